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

    public static synchronized BedDataManager getInstance() {
        if (sInstance == null) {
            sInstance = new BedDataManager();
        }
        return sInstance;
    }

    private static UserSession session() {
        return UserSession.getInstance();
    }

    /** The login account, which is the phone number. */
    public String getAccount() {
        return session().getAccount();
    }

    public String getName() {
        return session().getName();
    }

    /** "MALE", "FEMALE" or empty. */
    public String getGender() {
        return session().getGender();
    }

    public String getSex() {
        return getGender();
    }

    /** The room and building line shown under the name. */
    public String getDetail() {
        return session().address;
    }

    public String getAddress() {
        return session().address;
    }

    public String getBirthday() {
        return session().getBirthday();
    }

    public String getHeight() {
        return session().getHeight();
    }

    public String getWeight() {
        return session().getWeight();
    }

    public String getDeviceId() {
        return session().getDeviceId();
    }

    /** Takes effect in storage with {@link #save()}. */
    public void setDeviceId(String deviceId) {
        session().deviceId = deviceId;
    }

    public void save() {
        session().saveToPrefs();
    }
}
