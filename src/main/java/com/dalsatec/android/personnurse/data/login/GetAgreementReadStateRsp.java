/*
 * Response for the user's agreement read state, with three flags kept as strings in a nested
 * Serializable object.
 */
package com.dalsatec.android.personnurse.data.login;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

/**
 * 查询协议阅读状态
 */
public final class GetAgreementReadStateRsp extends BaseRsp {

    private AgreementReadState data;

    public final AgreementReadState getData() {
        return data;
    }

    public final void setData(AgreementReadState data) {
        this.data = data;
    }

    /**
     * Each flag is the text "0" for unread or "1" for read, so compare it with string equals
     * rather than as a number. Any flag is null until set.
     */
    public final static class AgreementReadState implements Serializable {
        /** 是否阅读了 相关协议 0：未读 1：已读*/
        private String agreement2;
        /** 是否阅读了 隐私协议 0：未读 1：已读*/
        private String agreement;
        /** 是否阅读了协议 0：未读 1：已读*/
        private String readFlag;

        /**
         * Returns the privacy agreement flag; agreement2 holds the flag for the related agreement
         * instead.
         */
        public final String getAgreement() {
            return agreement;
        }

        public final String getAgreement2() {
            return agreement2;
        }

        public final String getReadFlag() {
            return readFlag;
        }

        public final void setAgreement(String agreement) {
            this.agreement = agreement;
        }

        public final void setAgreement2(String agreement2) {
            this.agreement2 = agreement2;
        }

        public final void setReadFlag(String readFlag) {
            this.readFlag = readFlag;
        }
    }
}
