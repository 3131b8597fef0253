/*
 * Integer ids for this module's string resources, with one static field per name, resolved into
 * text through the Android resource API; the class is never instantiated.
 */
package com.dalsatec.module_equipmentobservation;

public final class R$string {

	private R$string() {
	}

	public static int eo_cancel = 2131886674;

	public static int eo_confirm = 2131886675;

	public static int eo_count_down = 2131886676;

	public static int eo_know = 2131886677;

	public static int eo_name = 2131886678;

	public static int eo_phone = 2131886679;

	public static int eo_phone_call = 2131886680;

	public static int eo_phone_num = 2131886681;

	public static int eo_poor_signal = 2131886682;

}
