/*
 * Response whose data bundles one user's record: the UserData, a YesterdaySleepInfo, a list of
 * OlderData orders, a hasReport flag and a WarningServiceData. Each part is an independent field
 * of UserRecordData, read and written through public fields or the bean getters and setters.
 */
package com.dalsatec.android.personnurse.data.person;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.homepage.UserData;
import com.dalsatec.android.personnurse.entity.order.OlderData;
import com.dalsatec.android.personnurse.entity.person.WarningServiceData;
import com.dalsatec.android.personnurse.entity.person.YesterdaySleepInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class GetUserRecordRsp extends BaseRsp {
    public UserRecordData data;

    public UserRecordData getData() {
        return data;
    }

    public void setData(UserRecordData data) {
        this.data = data;
    }

    /**
     * Non-static inner class holding a reference to its enclosing GetUserRecordRsp. Each object
     * field defaults to null independently, since nothing here requires them to be set together.
     */
    public class UserRecordData implements Serializable {
        public UserData user;
        public YesterdaySleepInfo sleepInfo;
        public ArrayList<OlderData> order;
        public boolean hasReport;
        public WarningServiceData warningService;

        public ArrayList<OlderData> getOrder() {
            return order;
        }

        public YesterdaySleepInfo getSleepInfo() {
            return sleepInfo;
        }

        public UserData getUser() {
            return user;
        }

        public WarningServiceData getWarningService() {
            return warningService;
        }

        /**
         * Boolean getter named isHasReport, following bean naming for a field called hasReport;
         * the value is false until something sets it.
         */
        public boolean isHasReport() {
            return hasReport;
        }

        public void setHasReport(boolean hasReport) {
            this.hasReport = hasReport;
        }

        public void setOrder(ArrayList<OlderData> order) {
            this.order = order;
        }

        public void setSleepInfo(YesterdaySleepInfo sleepInfo) {
            this.sleepInfo = sleepInfo;
        }

        public void setUser(UserData user) {
            this.user = user;
        }

        public void setWarningService(WarningServiceData warningService) {
            this.warningService = warningService;
        }
    }
}
