/*
 * Response wrapper whose data is a nested SelctBindBedInfo object holding a bed type id, its name
 * and a mattress thickness, all as strings.
 */
package com.dalsatec.bed.data;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

public final class SelctBindBedInfoRsp extends BaseRsp {

    private SelctBindBedInfo data;

    public SelctBindBedInfo getData() {
        return data;
    }

    public void setData(SelctBindBedInfo data) {
        this.data = data;
    }

    /**
     * Serializable value holder with plain getters and setters; no field is validated or
     * converted, so an unset field reads back as null.
     */
    public static final class SelctBindBedInfo implements Serializable {

        private String bedTypeId;
        private String bedTypeName;
        private String mattressThick;

        public String getBedTypeId() {
            return bedTypeId;
        }

        public void setBedTypeId(String bedTypeId) {
            this.bedTypeId = bedTypeId;
        }

        public String getBedTypeName() {
            return bedTypeName;
        }

        public void setBedTypeName(String bedTypeName) {
            this.bedTypeName = bedTypeName;
        }

        public String getMattressThick() {
            return mattressThick;
        }

        public void setMattressThick(String mattressThick) {
            this.mattressThick = mattressThick;
        }
    }
}
