/*
 * Integer ids for the views in this module's layouts, with one static field per id name, to pass
 * to view lookups by id; the private constructor below keeps the class from ever being
 * instantiated.
 */
package com.dalsatec.module_equipmentobservation;

public final class R$id {

	private R$id() {
	}

	public static int btn_dialog_cancel = 2131361992;

	public static int btn_dialog_confirm = 2131361993;

	public static int id_ok = 2131362400;

	public static int ll_cancel = 2131362822;

	public static int ll_dialog_items = 2131362838;

	public static int rl_dt_top = 2131363379;

	public static int rl_item = 2131363413;

	public static int tv_dialog_content = 2131364537;

	public static int tv_dialog_title = 2131364538;

	public static int tv_item = 2131364577;

	public static int tv_tip1 = 2131364788;

	public static int view = 2131364850;

	public static int view1 = 2131364851;

	public static int view_bottom_line = 2131364870;

}
