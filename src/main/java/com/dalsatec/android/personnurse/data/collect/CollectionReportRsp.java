/*
 * Response wrapper whose data holds one page of collected health reports, plus a flag telling
 * whether that page is the last.
 */
package com.dalsatec.android.personnurse.data.collect;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.healthreport.HealthReport;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 收藏报告请求响应
 */
public final class CollectionReportRsp extends BaseRsp {

    private CollectionReport data;

    public final CollectionReport getData() {
        return this.data;
    }

    public final void setData(CollectionReport data) {
        this.data = data;
    }

    /**
     * 收藏报告返回数据
     */
    public static final class CollectionReport implements Serializable {

        /**
         * Reports on the current page; this stays null until setList is called.
         */
        private ArrayList<HealthReport> list;
        // 是否是最后一页
        private boolean isLastPage;

        public final ArrayList<HealthReport> getList() {
            return list;
        }

        /**
         * Lets a pager stop requesting more pages once this is true; it reads false when never
         * set.
         */
        public final boolean isLastPage() {
            return isLastPage;
        }

        public final void setLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }


        public final void setList(ArrayList<HealthReport> list) {
            this.list = list;
        }
    }
}
