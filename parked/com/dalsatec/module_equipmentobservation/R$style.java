/*
 * Integer ids for this module's style resources, one static field each.
 */
package com.dalsatec.module_equipmentobservation;

public final class R$style {

	private R$style() {
	}

	public static int DialogTheme = 2131951896;

	public static int item_view_4 = 2131952777;

}
