/*
 * Response whose data holds one page of history as EvaluateCommand entries, plus an isLastPage
 * flag.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;
import java.util.List;

public class EvaluateHistoryRsp extends BaseRsp {

    public HistoryData data;

    public HistoryData getData() {
        return data;
    }

    /**
     * This is a non-static inner class, so each HistoryData keeps a reference to its enclosing
     * EvaluateHistoryRsp.
     */
    public class HistoryData implements Serializable {
        public boolean isLastPage;
        public List<EvaluateCommand> list;

        public List<EvaluateCommand> getList() {
            return list;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }
    }
}
