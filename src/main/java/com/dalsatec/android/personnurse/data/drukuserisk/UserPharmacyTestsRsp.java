/*
 * Response wrapper whose data carries one page of medication risk entries together with a
 * last-page flag for paging.
 */
package com.dalsatec.android.personnurse.data.drukuserisk;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.drukuserisk.DrukUseRisk;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用药检测报告列表响应类
 */
public final class UserPharmacyTestsRsp extends BaseRsp {

    private DrukUseRisks data;

    public final DrukUseRisks getData() {
        return data;
    }

    public final void setData(DrukUseRisks data) {
        this.data = data;
    }

    public static final class DrukUseRisks implements Serializable {

        // 是否最后一页
        private Boolean isLastPage = true;
        /**
         * Entries on the current page; this stays null until setList is called.
         */
        private ArrayList<DrukUseRisk> list;

        public final ArrayList<DrukUseRisk> getList() {
            return list;
        }

        /**
         * The flag starts as true, so a payload that never sets it reads as the last page. Because
         * it is a boxed Boolean, it returns null if setLastPage was given null, and callers that
         * unbox it must allow for that.
         */
        public final Boolean isLastPage() {
            return isLastPage;
        }

        public final void setLastPage(Boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public final void setList(ArrayList<DrukUseRisk> list) {
            this.list = list;
        }

    }
}
