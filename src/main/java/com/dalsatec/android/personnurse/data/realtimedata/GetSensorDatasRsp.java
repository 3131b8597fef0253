/*
 * Response whose data field is a list of SensorDataNew entries, exposed both as a public field and
 * through the getter and setter.
 */
package com.dalsatec.android.personnurse.data.realtimedata;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.realtimedata.SensorDataNew;

import java.util.ArrayList;

public class GetSensorDatasRsp extends BaseRsp {
    public ArrayList<SensorDataNew> data;

    public ArrayList<SensorDataNew> getData() {
        return data;
    }

    public void setData(ArrayList<SensorDataNew> data) {
        this.data = data;
    }
}
