/*
 * Distance reply on top of BaseRsp. The data field holds a distance as a string plus an exactness
 * flag.
 */
package com.billy.android.swipe.childrennurse.data.unhealth;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

public class CalculateDistanceRsp extends BaseRsp {
    public CalculateDistanceData data;

    public CalculateDistanceData getData() {
        return data;
    }

    public void setData(CalculateDistanceData data) {
        this.data = data;
    }

    public class CalculateDistanceData implements Serializable{
        public String distance;
        /**
         * This is a primitive boolean, so it reads false when never set. Callers check it
         * alongside the distance string.
         */
        public boolean exactness;

        public String getDistance() {
            return distance;
        }

        public boolean isExactness() {
            return exactness;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setExactness(boolean exactness) {
            this.exactness = exactness;
        }
    }
}
