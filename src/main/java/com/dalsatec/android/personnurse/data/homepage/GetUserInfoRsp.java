/*
 * Response for the user info request. Its data is a UserInfo that bundles the user record,
 * warning-service data, yesterday's sleep summary, a report flag and a list of services, each
 * reachable through a getter and a setter.
 */
package com.dalsatec.android.personnurse.data.homepage;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.homepage.ServiceListData;
import com.dalsatec.android.personnurse.entity.homepage.UserData;
import com.dalsatec.android.personnurse.entity.person.WarningServiceData;
import com.dalsatec.android.personnurse.entity.person.YesterdaySleepInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class GetUserInfoRsp extends BaseRsp {

    public  UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }

    /**
     * Because this is a non-static inner class, each instance holds a reference to its enclosing
     * GetUserInfoRsp.
     */
    public class UserInfo implements Serializable {
        public UserData user;
        public WarningServiceData warningService;

        public YesterdaySleepInfo sleepInfo;

        /**
         * This is a primitive boolean, so it reads false when the response never set it; it is
         * read through isHasReport().
         */
        public boolean hasReport;

        /**
         * Null rather than empty when unset; getServiceList returns this same list, so changes
         * made through it alter the response.
         */
        public ArrayList<ServiceListData> serviceList;

        public ArrayList<ServiceListData> getServiceList() {
            return serviceList;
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

        public boolean isHasReport() {
            return hasReport;
        }

        public void setHasReport(boolean hasReport) {
            this.hasReport = hasReport;
        }

        public void setServiceList(ArrayList<ServiceListData> serviceList) {
            this.serviceList = serviceList;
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
