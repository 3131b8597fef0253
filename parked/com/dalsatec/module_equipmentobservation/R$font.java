/*
 * Integer ids for this module's font resources, one static field each.
 */
package com.dalsatec.module_equipmentobservation;

public final class R$font {

	private R$font() {
	}

	public static int roboto_medium = 2131296263;

	public static int roboto_regular = 2131296264;

}
