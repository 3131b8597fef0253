/*
 * Serializable type with no fields or methods, so its instances hold no data.
 */
package com.billy.android.swipe.childrennurse.entity;

import java.io.Serializable;

public class User implements Serializable {
}
