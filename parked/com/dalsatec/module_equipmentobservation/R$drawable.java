/*
 * Integer ids for this module's drawable resources, one static field each.
 */
package com.dalsatec.module_equipmentobservation;

public final class R$drawable {

	private R$drawable() {
	}

	public static int eo_background_dialog = 2131231161;

	public static int eo_bg_ffffff_r8 = 2131231162;

}
