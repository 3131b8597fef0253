/*
 * Lazy, process-wide singleton that holds no data itself and reads every field from UserSession at
 * call time, so it reflects the session's current values. Getters turn null into an empty string.
 * setDeviceId changes only the session in memory, and save calls the session's saveToPrefs.
 */
package app.childcare.client.android.core.module.data;

import app.user.UserSession;

/**
 * The signed-in person as the older (bed) version's screens read it: name, sex, body data,
 * address and the bound bed device. The data lives in {@link UserSession}.
 */
public class BedDataManager {
    private static BedDataManager sInstance;

    private BedDataManager() {
    }

    /**
     * synchronized so two threads calling it for the first time cannot create two instances.
     */
    public static synchronized BedDataManager getInstance() {
        if (sInstance == null) {
            sInstance = new BedDataManager();
        }
        return sInstance;
    }

    private static UserSession session() {
        return UserSession.getInstance();
    }

    /** Unset values read as "", as from preferences. */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /** The login account, which is the phone number. */
    public String getAccount() {
        return orEmpty(session().getAccount());
    }

    public String getName() {
        return orEmpty(session().getName());
    }

    /** "MALE", "FEMALE" or empty. */
    public String getGender() {
        return orEmpty(session().getGender());
    }

    public String getSex() {
        // Same value as getGender.
        return getGender();
    }

    /** The room and building line shown under the name. */
    public String getDetail() {
        // Returns the same address field as getAddress.
        return orEmpty(session().address);
    }

    public String getAddress() {
        return orEmpty(session().address);
    }

    public String getBirthday() {
        return orEmpty(session().getBirthday());
    }

    public String getHeight() {
        return orEmpty(session().getHeight());
    }

    public String getWeight() {
        return orEmpty(session().getWeight());
    }

    public String getDeviceId() {
        // Empty when the session holds no device id.
        return orEmpty(session().getDeviceId());
    }

    /** Takes effect in storage with {@link #save()}. */
    public void setDeviceId(String deviceId) {
        session().setDeviceId(deviceId);
    }

    public void save() {
        session().saveToPrefs();
    }
}
