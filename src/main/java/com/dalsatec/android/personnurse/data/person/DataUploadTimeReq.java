/*
 * Request carrying a user's sleep and siesta schedule: two switches and four times, all held as
 * strings.
 */
package com.dalsatec.android.personnurse.data.person;

import com.dalsatec.android.personnurse.data.BaseReq;

public class DataUploadTimeReq extends BaseReq {
    public String userId;
    public String sleepSwitch;
    public String siestaSwitch;
    public String sleepTime;
    public String wakeTime;
    public String siestaBedTime;
    public String siestaWakeTime;

    /**
     * Full form: sets every switch and time field from its argument, in the same order as the
     * fields are declared.
     */
    public DataUploadTimeReq(String token, String userId, String sleepSwitch, String siestaSwitch, String sleepTime, String wakeTime, String siestaBedTime, String siestaWakeTime) {
        super(token);
        this.userId = userId;
        this.sleepSwitch = sleepSwitch;
        this.siestaSwitch = siestaSwitch;
        this.sleepTime = sleepTime;
        this.wakeTime = wakeTime;
        this.siestaBedTime = siestaBedTime;
        this.siestaWakeTime = siestaWakeTime;
    }

    /**
     * Short form sets only the token and userId. Both switches and all four time fields stay null,
     * so the same class can send just the user id.
     */
    public DataUploadTimeReq(String token, String userId) {
        super(token);
        this.userId = userId;
    }
}
