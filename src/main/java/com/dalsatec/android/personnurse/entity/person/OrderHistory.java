package com.dalsatec.android.personnurse.entity.person;

import java.io.Serializable;

/**
 * One entry of a warning service's order history. The screens read none of its values.
 */
public class OrderHistory implements Serializable {
}
