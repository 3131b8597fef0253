package com.dalsatec.android.personnurse.entity.realtimedata;

import java.io.Serializable;

/**
 * One sensor reading of a GetSensorDatasRsp list; no file reads its fields.
 */
public class SensorDataNew implements Serializable {
}
