/*
 * Holds one process-wide instance whose float fields each have a plain getter and setter; nothing
 * is persisted, validated or converted. Every field starts at 0, so a setter called with 0 makes
 * that value read as not yet known again.
 */
package fc;

/**
 * The user's latest body and health readings, shared by the record screens: the rulers open at
 * these values, and a value of 0 (not yet known) makes them open at their defaults.
 */
public class BodyMetrics {

    /**
     * Created when the class is first loaded; getInstance always returns this same object.
     */
    private static final BodyMetrics INSTANCE = new BodyMetrics();

    /**
     * Blood pressure is kept as two independent values, so a screen may update one without the
     * other.
     */
    private float systolic;
    private float diastolic;
    private float heartRate;
    /**
     * The two blood sugar readings are stored apart, so each ruler opens at its own last value.
     */
    private float firstBloodSugar;
    private float secondBloodSugar;
    private float bloodOxygen;
    private float uricAcid;
    private float height;
    private float weight;

    public static BodyMetrics getInstance() {
        return INSTANCE;
    }

    public float getSystolic() {
        return systolic;
    }

    public void setSystolic(float systolic) {
        this.systolic = systolic;
    }

    public float getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(float diastolic) {
        this.diastolic = diastolic;
    }

    public float getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(float heartRate) {
        this.heartRate = heartRate;
    }

    /** Blood sugar before a meal. */
    public float getFirstBloodSugar() {
        return firstBloodSugar;
    }

    public void setFirstBloodSugar(float firstBloodSugar) {
        this.firstBloodSugar = firstBloodSugar;
    }

    /** Blood sugar after a meal. */
    public float getSecondBloodSugar() {
        return secondBloodSugar;
    }

    public void setSecondBloodSugar(float secondBloodSugar) {
        this.secondBloodSugar = secondBloodSugar;
    }

    public float getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(float bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public float getUricAcid() {
        return uricAcid;
    }

    public void setUricAcid(float uricAcid) {
        this.uricAcid = uricAcid;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
