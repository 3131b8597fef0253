/*
 * Maps each animator resource of this package to its integer ID in a non-final static field, for
 * APIs that inflate an animator or state-list animator by ID; nothing is computed.
 */
package com.belririo.android.developer.basestyle;

public final class R$animator {
	
	private R$animator() {}
	
	/**
	 * 2130837504 is 0x7F020000. It has the same package byte as the anim IDs but a different type
	 * byte, so no value here equals one in the anim table.
	 */
	public static int design_appbar_state_list_animator = 2130837504;
	public static int design_fab_hide_motion_spec = 2130837505;
	public static int design_fab_show_motion_spec = 2130837506;
	public static int fragment_close_enter = 2130837507;
	public static int fragment_close_exit = 2130837508;
	public static int fragment_fade_enter = 2130837509;
	public static int fragment_fade_exit = 2130837510;
	public static int fragment_open_enter = 2130837511;
	public static int fragment_open_exit = 2130837512;
	/**
	 * Values step from 2130837512 to 2130837522, so the order follows the names but the spacing is
	 * not fixed.
	 */
	public static int mtrl_btn_state_list_anim = 2130837522;
	public static int mtrl_btn_unelevated_state_list_anim = 2130837523;
	public static int mtrl_card_state_list_anim = 2130837524;
	public static int mtrl_chip_state_list_anim = 2130837525;
	public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837526;
	public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837527;
	public static int mtrl_extended_fab_hide_motion_spec = 2130837528;
	public static int mtrl_extended_fab_show_motion_spec = 2130837529;
	public static int mtrl_extended_fab_state_list_animator = 2130837530;
	public static int mtrl_fab_hide_motion_spec = 2130837531;
	public static int mtrl_fab_show_motion_spec = 2130837532;
	public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837533;
	public static int mtrl_fab_transformation_sheet_expand_spec = 2130837534;
}
