/*
 * Response that carries one AgreementReadState object as its data, with two agreement strings and
 * a read flag, all held as text behind plain accessors.
 */
package com.dalsatec.android.personnurse.data.privacytip;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

public class GetAgreementReadStateRsp extends BaseRsp {
    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * GetAgreementReadStateRsp and can only be created through one.
     */
    public class AgreementReadState implements Serializable {
        public String agreement;
        public String agreement2;
        public String readFlag;

        public String getAgreement() {
            return agreement;
        }

        public String getAgreement2() {
            return agreement2;
        }

        public String getReadFlag() {
            return readFlag;
        }

        public void setAgreement(String agreement) {
            this.agreement = agreement;
        }

        public void setAgreement2(String agreement2) {
            this.agreement2 = agreement2;
        }

        public void setReadFlag(String readFlag) {
            this.readFlag = readFlag;
        }
    }

    /**
     * Stays null until assigned through setData or by writing the public field.
     */
    public AgreementReadState data;

    public AgreementReadState getData() {
        return data;
    }

    public void setData(AgreementReadState data) {
        this.data = data;
    }
}
