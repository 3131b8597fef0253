/*
 * Serializable type that declares no fields or methods of its own.
 */
package com.dalsatec.android.personnurse.entity.report;

import java.io.Serializable;

public class HealthDailyData implements Serializable{
}
