/*
 * Holds integer resource IDs for this package's animation resources, one public static field per
 * resource, for Android APIs that load an animation by ID. The class computes nothing; each value
 * is read straight from its field. Because the fields are not final, javac does not inline them
 * into callers, so every use reads the value stored here at run time.
 */
package com.belririo.android.developer.basestyle;

public final class R$anim {
	
	/**
	 * Private so the class is never instantiated; it only groups static fields.
	 */
	private R$anim() {}
	
	/**
	 * Android packs a resource ID as a package byte, a type byte and a 16-bit entry. 2130771968 is
	 * 0x7F010000, so this is entry 0 of its type.
	 */
	public static int abc_fade_in = 2130771968;
	public static int abc_fade_out = 2130771969;
	public static int abc_grow_fade_in_from_bottom = 2130771970;
	public static int abc_popup_enter = 2130771971;
	public static int abc_popup_exit = 2130771972;
	public static int abc_shrink_fade_out_from_bottom = 2130771973;
	public static int abc_slide_in_bottom = 2130771974;
	public static int abc_slide_in_top = 2130771975;
	public static int abc_slide_out_bottom = 2130771976;
	public static int abc_slide_out_top = 2130771977;
	public static int abc_tooltip_enter = 2130771978;
	public static int abc_tooltip_exit = 2130771979;
	/**
	 * Values jump from 2130771979 to 2130771983 here, so neighbouring fields cannot be assumed to
	 * be one apart.
	 */
	public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771983;
	public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771984;
	public static int btn_checkbox_to_checked_icon_null_animation = 2130771985;
	public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771986;
	public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771987;
	public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771988;
	public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771989;
	public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771990;
	public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771991;
	public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771992;
	public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771993;
	public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771994;
	public static int design_bottom_sheet_slide_in = 2130771995;
	public static int design_bottom_sheet_slide_out = 2130771996;
	public static int design_snackbar_in = 2130771997;
	public static int design_snackbar_out = 2130771998;
	public static int fragment_fast_out_extra_slow_in = 2130772003;
	public static int mtrl_bottom_sheet_slide_in = 2130772010;
	public static int mtrl_bottom_sheet_slide_out = 2130772011;
	public static int mtrl_card_lowers_interpolator = 2130772012;
	public static int pickerview_dialog_scale_in = 2130772013;
	public static int pickerview_dialog_scale_out = 2130772014;
	public static int pickerview_slide_in_bottom = 2130772015;
	public static int pickerview_slide_out_bottom = 2130772016;
}
