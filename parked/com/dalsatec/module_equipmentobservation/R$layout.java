/*
 * Integer ids for this module's layout resources, one static field per layout name.
 */
package com.dalsatec.module_equipmentobservation;

public final class R$layout {

	private R$layout() {
	}

	public static int eo_dialog_deviceobserve = 2131558565;

	public static int eo_dialog_item = 2131558566;

	public static int eo_phone_dialog_layout = 2131558567;

}
