/*
 * Holds the agreement read-state reply on top of BaseRsp. The data field pairs an agreement string
 * with a readFlag string.
 */
package com.billy.android.swipe.childrennurse.data.privacytip;

import com.billy.android.swipe.childrennurse.data.BaseRsp;

import java.io.Serializable;

public class GetAgreementReadStateRsp extends BaseRsp {
    public AgreementReadState data;

    public AgreementReadState getData() {
        return data;
    }

    public void setData(AgreementReadState data) {
        this.data = data;
    }

    public class AgreementReadState implements Serializable {
        public String agreement;
        /**
         * readFlag is a String, not a boolean, so callers must compare its text. It is null until
         * set.
         */
        public String readFlag;

        public String getAgreement() {
            return agreement;
        }

        public String getReadFlag() {
            return readFlag;
        }

        public void setAgreement(String agreement) {
            this.agreement = agreement;
        }

        public void setReadFlag(String readFlag) {
            this.readFlag = readFlag;
        }
    }
}
