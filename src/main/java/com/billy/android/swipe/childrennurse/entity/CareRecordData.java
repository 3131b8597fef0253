/*
 * Serializable type with no fields or methods, so its instances carry no data.
 */
package com.billy.android.swipe.childrennurse.entity;

import java.io.Serializable;

public class CareRecordData implements Serializable{
}
