/*
 * Location upload request holding longitude and latitude as text beside the BaseReq token.
 */
package com.dalsatec.android.smartpension.data.smarthome;

import com.dalsatec.android.personnurse.data.BaseReq;

public class UploadLocationReq extends BaseReq {
    public String longitude;
    public String latitude;

    /**
     * Longitude comes first, and swapped arguments still compile.
     */
    public UploadLocationReq(String token, String longitude, String latitude) {
        super(token);
        this.longitude = longitude;
        this.latitude = latitude;
    }

}
