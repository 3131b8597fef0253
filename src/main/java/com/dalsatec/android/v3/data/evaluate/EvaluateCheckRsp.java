/*
 * Response that adds an EvaluateCheckData payload, held in data, to BaseRsp.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.healtheval.EvaluateCheckData;

public class EvaluateCheckRsp extends BaseRsp {

    public EvaluateCheckData data;

    public EvaluateCheckData getData() {
        return data;
    }
}
