/*
 * Integer ids for this module's color resources, with one static field per color name, to pass
 * wherever a color resource reference is needed; the private constructor blocks instances.
 */
package com.dalsatec.module_equipmentobservation;

public final class R$color {

	private R$color() {
	}

	public static int black = 2131099751;

	public static int eo_divider = 2131099991;

	public static int eo_txtcolor1 = 2131099992;

	public static int eo_txtcolor2 = 2131099993;

	public static int eo_txtcolor3 = 2131099994;

	public static int purple_200 = 2131100636;

	public static int purple_500 = 2131100637;

	public static int purple_700 = 2131100638;

	public static int teal_200 = 2131100808;

	public static int teal_700 = 2131100809;

	public static int white = 2131100898;

}
