package com.dalsatec.android.personnurse.entity.support;

import java.io.Serializable;

/**
 * One service address of a user, as GetAddressbyUserIdRsp lists them (Gson fills it from the body).
 */
public class ServiceAddressData implements Serializable {
}
