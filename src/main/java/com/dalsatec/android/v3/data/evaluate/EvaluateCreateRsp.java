/*
 * Response that adds a CreateResult payload, held in data, to BaseRsp.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.healtheval.CreateResult;

public class EvaluateCreateRsp extends BaseRsp {

    public CreateResult data;

    public CreateResult getData() {
        return data;
    }
}
