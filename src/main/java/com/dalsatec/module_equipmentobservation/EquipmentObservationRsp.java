/*
 * Response carrying a single boolean data flag on top of the shared BaseRsp fields; it is false
 * unless set.
 */
package com.dalsatec.module_equipmentobservation;

import com.lorlerex.network.BaseRsp;

public final class EquipmentObservationRsp extends BaseRsp {

    private boolean data;

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
