/*
 * A Serializable holder for one location result, so a fix can be passed in a Bundle or an Intent
 * extra. Its fields are public and also have accessors, so code may set them either way.
 */
package app.location.core.model;

import java.io.Serializable;

/**
 * One location fix as the location client reports it: error code (0 for a valid fix) with its
 * info and detail text, latitude, longitude and the street address.
 */
public class LocationInfo implements Serializable {
    public int errorCode;
    public String errorInfo;
    public String errorDetail;
    /**
     * Coordinates default to 0.0, so an info that was never given a fix reads as latitude 0,
     * longitude 0; check errorCode before using them.
     */
    public double latitude;
    public double longitude;
    public String address;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
