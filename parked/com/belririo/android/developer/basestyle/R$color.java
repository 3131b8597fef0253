/*
 * Lists integer IDs for the color resources visible to this package, one non-final static field
 * each, with values rising in the same order as the names. A field holds an ID, not a color: code
 * passes it to a Resources or ContextCompat lookup to get the actual ARGB int or ColorStateList.
 * Apart from its private constructor the class has no methods, so there is no shared state and no
 * required order of calls.
 */
package com.belririo.android.developer.basestyle;

public final class R$color {
	
	/**
	 * Blocks instantiation; the class exists only as a holder for static ID fields.
	 */
	private R$color() {}
	
	/**
	 * 2131099652 is 0x7F060004, meaning package 0x7F, type 0x06 and entry 4, so entry numbers in
	 * this table start at 4 rather than 0.
	 */
	public static int abc_background_cache_hint_selector_material_dark = 2131099652;
	/**
	 * Each _dark/_light pair seen here sits one apart, as 2131099652 and 2131099653 do, but code
	 * should pick the variant by field name rather than by adding 1.
	 */
	public static int abc_background_cache_hint_selector_material_light = 2131099653;
	public static int abc_btn_colored_borderless_text_material = 2131099654;
	public static int abc_btn_colored_text_material = 2131099655;
	public static int abc_color_highlight_material = 2131099656;
	public static int abc_decor_view_status_guard = 2131099657;
	public static int abc_decor_view_status_guard_light = 2131099658;
	public static int abc_hint_foreground_material_dark = 2131099659;
	public static int abc_hint_foreground_material_light = 2131099660;
	public static int abc_primary_text_disable_only_material_dark = 2131099661;
	public static int abc_primary_text_disable_only_material_light = 2131099662;
	public static int abc_primary_text_material_dark = 2131099663;
	public static int abc_primary_text_material_light = 2131099664;
	public static int abc_search_url_text = 2131099665;
	public static int abc_search_url_text_normal = 2131099666;
	public static int abc_search_url_text_pressed = 2131099667;
	public static int abc_search_url_text_selected = 2131099668;
	public static int abc_secondary_text_material_dark = 2131099669;
	public static int abc_secondary_text_material_light = 2131099670;
	public static int abc_tint_btn_checkable = 2131099671;
	public static int abc_tint_default = 2131099672;
	public static int abc_tint_edittext = 2131099673;
	public static int abc_tint_seek_thumb = 2131099674;
	public static int abc_tint_spinner = 2131099675;
	public static int abc_tint_switch_track = 2131099676;
	public static int accent_material_dark = 2131099677;
	public static int accent_material_light = 2131099678;
	/**
	 * The two androidx_core fields take entries 31 and 32 (2131099679 and 2131099680), the slots
	 * their names earn in alphabetical order between the accent and background groups.
	 */
	public static int androidx_core_ripple_material_light = 2131099679;
	public static int androidx_core_secondary_text_default_material_light = 2131099680;
	/**
	 * The entry number goes from 32 to 38 here. IDs are unique but not contiguous, so code must
	 * never compute one field's ID from another by adding an offset.
	 */
	public static int background_floating_material_dark = 2131099686;
	public static int background_floating_material_light = 2131099687;
	public static int background_material_dark = 2131099688;
	public static int background_material_light = 2131099689;
	/**
	 * The hex-like tail of names such as base_v2_alert_alarm_eb5757 is only part of the name. The
	 * field's value is the ID 2131099690, and passing it where a color int is expected would treat
	 * that ID's bits as ARGB.
	 */
	public static int base_v2_alert_alarm_eb5757 = 2131099690;
	public static int base_v2_alert_input_bg_f9f9f9 = 2131099691;
	public static int base_v2_alert_line_e6e6e6 = 2131099692;
	public static int base_v2_brand_belririo = 2131099693;
	public static int base_v2_content_666666 = 2131099694;
	public static int base_v2_pv_acacac = 2131099695;
	public static int base_v2_sub_content_aaaaaa = 2131099696;
	public static int base_v2_tip_content_c7c7cc = 2131099697;
	public static int base_v2_title_content_222222 = 2131099698;
	/**
	 * After base_v2_title_content_222222 at entry 50, the next listed ID is entry 105
	 * (2131099753), a jump of 55.
	 */
	public static int bright_foreground_disabled_material_dark = 2131099753;
	public static int bright_foreground_disabled_material_light = 2131099754;
	public static int bright_foreground_inverse_material_dark = 2131099755;
	public static int bright_foreground_inverse_material_light = 2131099756;
	public static int bright_foreground_material_dark = 2131099757;
	public static int bright_foreground_material_light = 2131099758;
	public static int button_material_dark = 2131099759;
	public static int button_material_light = 2131099760;
	/**
	 * The four cardview fields take consecutive entries 113 to 116 (2131099761 to 2131099764).
	 */
	public static int cardview_dark_background = 2131099761;
	public static int cardview_light_background = 2131099762;
	public static int cardview_shadow_end_color = 2131099763;
	public static int cardview_shadow_start_color = 2131099764;
	/**
	 * Entry numbers leap from 116 to 288 (2131099764 to 2131099936) here, still inside the 16-bit
	 * entry range of type 0x06.
	 */
	public static int design_bottom_navigation_shadow_color = 2131099936;
	public static int design_box_stroke_color = 2131099937;
	/**
	 * The 13 design_dark_default_color fields (2131099938 to 2131099950) match the
	 * design_default_color group that follows, name for name, at an offset of 13. Look each one up
	 * by name, not by that offset.
	 */
	public static int design_dark_default_color_background = 2131099938;
	public static int design_dark_default_color_error = 2131099939;
	public static int design_dark_default_color_on_background = 2131099940;
	public static int design_dark_default_color_on_error = 2131099941;
	public static int design_dark_default_color_on_primary = 2131099942;
	public static int design_dark_default_color_on_secondary = 2131099943;
	public static int design_dark_default_color_on_surface = 2131099944;
	public static int design_dark_default_color_primary = 2131099945;
	public static int design_dark_default_color_primary_dark = 2131099946;
	public static int design_dark_default_color_primary_variant = 2131099947;
	public static int design_dark_default_color_secondary = 2131099948;
	public static int design_dark_default_color_secondary_variant = 2131099949;
	public static int design_dark_default_color_surface = 2131099950;
	public static int design_default_color_background = 2131099951;
	public static int design_default_color_error = 2131099952;
	public static int design_default_color_on_background = 2131099953;
	public static int design_default_color_on_error = 2131099954;
	public static int design_default_color_on_primary = 2131099955;
	public static int design_default_color_on_secondary = 2131099956;
	public static int design_default_color_on_surface = 2131099957;
	public static int design_default_color_primary = 2131099958;
	public static int design_default_color_primary_dark = 2131099959;
	public static int design_default_color_primary_variant = 2131099960;
	public static int design_default_color_secondary = 2131099961;
	public static int design_default_color_secondary_variant = 2131099962;
	public static int design_default_color_surface = 2131099963;
	public static int design_error = 2131099964;
	public static int design_fab_shadow_end_color = 2131099965;
	public static int design_fab_shadow_mid_color = 2131099966;
	public static int design_fab_shadow_start_color = 2131099967;
	public static int design_fab_stroke_end_inner_color = 2131099968;
	public static int design_fab_stroke_end_outer_color = 2131099969;
	public static int design_fab_stroke_top_inner_color = 2131099970;
	public static int design_fab_stroke_top_outer_color = 2131099971;
	public static int design_icon_tint = 2131099972;
	public static int design_snackbar_background_color = 2131099973;
	public static int dim_foreground_disabled_material_dark = 2131099974;
	public static int dim_foreground_disabled_material_light = 2131099975;
	public static int dim_foreground_material_dark = 2131099976;
	public static int dim_foreground_material_light = 2131099977;
	public static int error_color_material_dark = 2131099995;
	public static int error_color_material_light = 2131099996;
	public static int foreground_material_dark = 2131099998;
	public static int foreground_material_light = 2131099999;
	public static int highlighted_text_material_dark = 2131100002;
	public static int highlighted_text_material_light = 2131100003;
	/**
	 * material_blue_grey_800 sits at entry 689 (2131100337). From here on, the numbers inside
	 * names are ordered as text, not as numbers.
	 */
	public static int material_blue_grey_800 = 2131100337;
	public static int material_blue_grey_900 = 2131100338;
	public static int material_blue_grey_950 = 2131100339;
	public static int material_cursor_color = 2131100340;
	public static int material_deep_teal_200 = 2131100341;
	public static int material_deep_teal_500 = 2131100342;
	/**
	 * Because names sort as strings, material_grey_50 (2131100411) comes after material_grey_300
	 * (2131100410) and before material_grey_600. The digits in a name say nothing about ID order
	 * beyond that text ordering.
	 */
	public static int material_grey_100 = 2131100409;
	public static int material_grey_300 = 2131100410;
	public static int material_grey_50 = 2131100411;
	public static int material_grey_600 = 2131100412;
	public static int material_grey_800 = 2131100413;
	public static int material_grey_850 = 2131100414;
	public static int material_grey_900 = 2131100415;
	public static int material_on_background_disabled = 2131100420;
	public static int material_on_background_emphasis_high_type = 2131100421;
	public static int material_on_background_emphasis_medium = 2131100422;
	public static int material_on_primary_disabled = 2131100423;
	public static int material_on_primary_emphasis_high_type = 2131100424;
	public static int material_on_primary_emphasis_medium = 2131100425;
	public static int material_on_surface_disabled = 2131100426;
	public static int material_on_surface_emphasis_high_type = 2131100427;
	public static int material_on_surface_emphasis_medium = 2131100428;
	public static int material_on_surface_stroke = 2131100429;
	public static int material_slider_active_tick_marks_color = 2131100430;
	public static int material_slider_active_track_color = 2131100431;
	public static int material_slider_halo_color = 2131100432;
	public static int material_slider_inactive_tick_marks_color = 2131100433;
	public static int material_slider_inactive_track_color = 2131100434;
	public static int material_slider_thumb_color = 2131100435;
	public static int material_timepicker_button_background = 2131100436;
	public static int material_timepicker_button_stroke = 2131100437;
	public static int material_timepicker_clock_text_color = 2131100438;
	public static int material_timepicker_clockface = 2131100439;
	public static int material_timepicker_modebutton_tint = 2131100440;
	/**
	 * This is entry 868 (2131100516). If the resource behind a field like this is a color state
	 * list, resolve it with Resources.getColorStateList; Resources.getColor yields only its
	 * default color.
	 */
	public static int mtrl_btn_bg_color_selector = 2131100516;
	public static int mtrl_btn_ripple_color = 2131100517;
	public static int mtrl_btn_stroke_color_selector = 2131100518;
	public static int mtrl_btn_text_btn_bg_color_selector = 2131100519;
	public static int mtrl_btn_text_btn_ripple_color = 2131100520;
	public static int mtrl_btn_text_color_disabled = 2131100521;
	public static int mtrl_btn_text_color_selector = 2131100522;
	public static int mtrl_btn_transparent_bg_color = 2131100523;
	public static int mtrl_calendar_item_stroke_color = 2131100524;
	public static int mtrl_calendar_selected_range = 2131100525;
	public static int mtrl_card_view_foreground = 2131100526;
	public static int mtrl_card_view_ripple = 2131100527;
	public static int mtrl_chip_background_color = 2131100528;
	public static int mtrl_chip_close_icon_tint = 2131100529;
	public static int mtrl_chip_surface_color = 2131100530;
	public static int mtrl_chip_text_color = 2131100531;
	public static int mtrl_choice_chip_background_color = 2131100532;
	public static int mtrl_choice_chip_ripple_color = 2131100533;
	public static int mtrl_choice_chip_text_color = 2131100534;
	public static int mtrl_error = 2131100535;
	public static int mtrl_fab_bg_color_selector = 2131100536;
	public static int mtrl_fab_icon_text_color_selector = 2131100537;
	public static int mtrl_fab_ripple_color = 2131100538;
	public static int mtrl_filled_background_color = 2131100539;
	public static int mtrl_filled_icon_tint = 2131100540;
	public static int mtrl_filled_stroke_color = 2131100541;
	public static int mtrl_indicator_text_color = 2131100542;
	public static int mtrl_navigation_bar_colored_item_tint = 2131100543;
	public static int mtrl_navigation_bar_colored_ripple_color = 2131100544;
	public static int mtrl_navigation_bar_item_tint = 2131100545;
	public static int mtrl_navigation_bar_ripple_color = 2131100546;
	public static int mtrl_navigation_item_background_color = 2131100547;
	public static int mtrl_navigation_item_icon_tint = 2131100548;
	public static int mtrl_navigation_item_text_color = 2131100549;
	public static int mtrl_on_primary_text_btn_text_color_selector = 2131100550;
	public static int mtrl_on_surface_ripple_color = 2131100551;
	public static int mtrl_outlined_icon_tint = 2131100552;
	public static int mtrl_outlined_stroke_color = 2131100553;
	public static int mtrl_popupmenu_overlay_color = 2131100554;
	public static int mtrl_scrim_color = 2131100555;
	/**
	 * Entries jump from 907 to 912 between mtrl_scrim_color (2131100555) and
	 * mtrl_tabs_colored_ripple_color (2131100560).
	 */
	public static int mtrl_tabs_colored_ripple_color = 2131100560;
	public static int mtrl_tabs_icon_color_selector = 2131100561;
	public static int mtrl_tabs_icon_color_selector_colored = 2131100562;
	public static int mtrl_tabs_legacy_text_color_selector = 2131100563;
	public static int mtrl_tabs_ripple_color = 2131100564;
	public static int mtrl_text_btn_text_color_selector = 2131100565;
	public static int mtrl_textinput_default_box_stroke_color = 2131100566;
	public static int mtrl_textinput_disabled_color = 2131100567;
	public static int mtrl_textinput_filled_box_default_background_color = 2131100568;
	public static int mtrl_textinput_focused_box_stroke_color = 2131100569;
	public static int mtrl_textinput_hovered_box_stroke_color = 2131100570;
	public static int notification_action_color_filter = 2131100572;
	public static int notification_icon_bg_color = 2131100573;
	/**
	 * The nine pickerview fields run consecutively from 2131100575 to 2131100583, entries 927 to
	 * 935. bgColor comes before bg_topbar because the uppercase C (67) sorts ahead of the
	 * underscore (95).
	 */
	public static int pickerview_bgColor_default = 2131100575;
	public static int pickerview_bgColor_overlay = 2131100576;
	public static int pickerview_bg_topbar = 2131100577;
	public static int pickerview_timebtn_nor = 2131100578;
	public static int pickerview_timebtn_pre = 2131100579;
	public static int pickerview_topbar_title = 2131100580;
	public static int pickerview_wheelview_textcolor_center = 2131100581;
	public static int pickerview_wheelview_textcolor_divider = 2131100582;
	public static int pickerview_wheelview_textcolor_out = 2131100583;
	/**
	 * The eight primary_*_material fields run from entry 937 to 944 (2131100585 to 2131100592).
	 */
	public static int primary_dark_material_dark = 2131100585;
	public static int primary_dark_material_light = 2131100586;
	public static int primary_material_dark = 2131100587;
	public static int primary_material_light = 2131100588;
	public static int primary_text_default_material_dark = 2131100589;
	public static int primary_text_default_material_light = 2131100590;
	public static int primary_text_disabled_material_dark = 2131100591;
	public static int primary_text_disabled_material_light = 2131100592;
	/**
	 * The ripple_material pair takes entries 1022 and 1023 (2131100670 and 2131100671).
	 */
	public static int ripple_material_dark = 2131100670;
	public static int ripple_material_light = 2131100671;
	public static int secondary_text_default_material_dark = 2131100672;
	public static int secondary_text_default_material_light = 2131100673;
	public static int secondary_text_disabled_material_dark = 2131100674;
	public static int secondary_text_disabled_material_light = 2131100675;
	/**
	 * The six switch_thumb fields take consecutive entries 1154 to 1159 (2131100802 to
	 * 2131100807).
	 */
	public static int switch_thumb_disabled_material_dark = 2131100802;
	public static int switch_thumb_disabled_material_light = 2131100803;
	public static int switch_thumb_material_dark = 2131100804;
	public static int switch_thumb_material_light = 2131100805;
	public static int switch_thumb_normal_material_dark = 2131100806;
	public static int switch_thumb_normal_material_light = 2131100807;
	/**
	 * tooltip_background_light, at 2131100836 (0x7F0604A4), is the highest ID in this class. Its
	 * entry, 1188, is far below the 0xFFFF limit of the entry field.
	 */
	public static int tooltip_background_dark = 2131100835;
	public static int tooltip_background_light = 2131100836;
}
