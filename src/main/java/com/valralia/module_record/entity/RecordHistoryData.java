/*
 * One page of record history: the item list plus a flag telling whether more pages follow.
 */
package com.valralia.module_record.entity;

import java.io.Serializable;
import java.util.List;

public final class RecordHistoryData implements Serializable {
    /**
     * Defaults to true, so an instance whose flag was never set reports itself as the last page.
     */
    private boolean isLastPage = true;
    private List<? extends RecordHistoryItem> list;

    public final boolean isLastPage() {
        return isLastPage;
    }

    public final void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public final List<RecordHistoryItem> getList() {
        return (List<RecordHistoryItem>) list;
    }

    public final void setList(List<? extends RecordHistoryItem> list) {
        this.list = list;
    }
}
