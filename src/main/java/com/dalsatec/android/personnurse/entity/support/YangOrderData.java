package com.dalsatec.android.personnurse.entity.support;

import java.io.Serializable;

/**
 * One order in a list of support-project orders. The screens read none of its values.
 */
public class YangOrderData implements Serializable {
}
