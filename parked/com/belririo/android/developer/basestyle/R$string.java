/*
 * Maps string resource names to the int ids that calls such as Resources.getString,
 * Context.getString or TextView.setText take to load text. All 114 ids share the upper half
 * 0x7f12. Down the list both the ids and the alphabetical names ascend, but the lower halves have
 * many gaps. Callers only read the static fields, and the class cannot be instantiated.
 */
package com.belririo.android.developer.basestyle;

/**
 * Final, with a private constructor at the end, so it only carries static ids.
 */
public final class R$string {
  /**
   * Not final, so each use reads the field at run time. A switch cannot use these fields as case
   * labels, and a comparison must use == instead. The lower halves run from 0x0000 through 0x001a
   * without gaps across the first 27 fields.
   */
  public static int abc_action_bar_home_description = 0x7f120000;

  public static int abc_action_bar_up_description = 0x7f120001;

  public static int abc_action_menu_overflow_description = 0x7f120002;

  public static int abc_action_mode_done = 0x7f120003;

  public static int abc_activity_chooser_view_see_all = 0x7f120004;

  public static int abc_activitychooserview_choose_application = 0x7f120005;

  public static int abc_capital_off = 0x7f120006;

  public static int abc_capital_on = 0x7f120007;

  public static int abc_menu_alt_shortcut_label = 0x7f120008;

  public static int abc_menu_ctrl_shortcut_label = 0x7f120009;

  public static int abc_menu_delete_shortcut_label = 0x7f12000a;

  public static int abc_menu_enter_shortcut_label = 0x7f12000b;

  public static int abc_menu_function_shortcut_label = 0x7f12000c;

  public static int abc_menu_meta_shortcut_label = 0x7f12000d;

  public static int abc_menu_shift_shortcut_label = 0x7f12000e;

  public static int abc_menu_space_shortcut_label = 0x7f12000f;

  public static int abc_menu_sym_shortcut_label = 0x7f120010;

  public static int abc_prepend_shortcut_label = 0x7f120011;

  public static int abc_search_hint = 0x7f120012;

  public static int abc_searchview_description_clear = 0x7f120013;

  public static int abc_searchview_description_query = 0x7f120014;

  public static int abc_searchview_description_search = 0x7f120015;

  public static int abc_searchview_description_submit = 0x7f120016;

  public static int abc_searchview_description_voice = 0x7f120017;

  public static int abc_shareactionprovider_share_with = 0x7f120018;

  public static int abc_shareactionprovider_share_with_application = 0x7f120019;

  public static int abc_toolbar_collapse_description = 0x7f12001a;

  /**
   * The next id after 0x001a is 0x00b4, which leaves 153 unused lower values (0xb4 - 0x1a - 1 =
   * 180 - 26 - 1). Neighbouring fields cannot be assumed to be one apart.
   */
  public static int app_name = 0x7f1200b4;

  public static int appbar_scrolling_view_behavior = 0x7f1200c2;

  /**
   * 0x00d0 and the next id, 0x00d1, are adjacent, and the field after them jumps to 0x018d.
   */
  public static int base_v2_pickerview_cancle = 0x7f1200d0;

  public static int base_v2_pickerview_sure = 0x7f1200d1;

  public static int bottom_sheet_behavior = 0x7f12018d;

  public static int bottomsheet_action_expand_halfway = 0x7f120190;

  /**
   * Three consecutive ids run from 0x01a3 to 0x01a5. Then 0x01a6 and 0x01a7 are absent before
   * 0x01a8.
   */
  public static int character_counter_content_description = 0x7f1201a3;

  public static int character_counter_overflowed_content_description = 0x7f1201a4;

  public static int character_counter_pattern = 0x7f1201a5;

  public static int clear_text_end_icon_content_description = 0x7f1201a8;

  /**
   * 0x025c is followed by 0x025e, skipping 0x025d. After that, 0x025f and 0x0260 follow one apart.
   */
  public static int error_icon_content_description = 0x7f12025c;

  public static int exposed_dropdown_menu_content_description = 0x7f12025e;

  public static int fab_transformation_scrim_behavior = 0x7f12025f;

  public static int fab_transformation_sheet_behavior = 0x7f120260;

  public static int hide_bottom_view_on_scroll_behavior = 0x7f12029b;

  public static int icon_content_description = 0x7f1202b5;

  public static int item_view_role_description = 0x7f1202d0;

  /**
   * The material block runs from 0x034e to 0x0361 with no holes: 0x361 - 0x34e + 1 = 20 ids,
   * matching the 20 fields from here through material_timepicker_text_input_mode_description.
   */
  public static int material_clock_display_divider = 0x7f12034e;

  public static int material_clock_toggle_content_description = 0x7f12034f;

  public static int material_hour_selection = 0x7f120350;

  public static int material_hour_suffix = 0x7f120351;

  public static int material_minute_selection = 0x7f120352;

  public static int material_minute_suffix = 0x7f120353;

  public static int material_motion_easing_accelerated = 0x7f120354;

  public static int material_motion_easing_decelerated = 0x7f120355;

  public static int material_motion_easing_emphasized = 0x7f120356;

  public static int material_motion_easing_linear = 0x7f120357;

  public static int material_motion_easing_standard = 0x7f120358;

  public static int material_slider_range_end = 0x7f120359;

  public static int material_slider_range_start = 0x7f12035a;

  public static int material_timepicker_am = 0x7f12035b;

  public static int material_timepicker_clock_mode_description = 0x7f12035c;

  public static int material_timepicker_hour = 0x7f12035d;

  public static int material_timepicker_minute = 0x7f12035e;

  public static int material_timepicker_pm = 0x7f12035f;

  public static int material_timepicker_select_time = 0x7f120360;

  public static int material_timepicker_text_input_mode_description = 0x7f120361;

  /**
   * 0x04ef is followed by 0x04fb, a jump of 12. After that the ids rise by one up to 0x051c,
   * giving 0x51c - 0x4fb + 1 = 34 ids for 34 fields.
   */
  public static int mtrl_badge_numberless_content_description = 0x7f1204ef;

  public static int mtrl_chip_close_icon_content_description = 0x7f1204fb;

  public static int mtrl_exceed_max_badge_number_content_description = 0x7f1204fc;

  public static int mtrl_exceed_max_badge_number_suffix = 0x7f1204fd;

  public static int mtrl_picker_a11y_next_month = 0x7f1204fe;

  public static int mtrl_picker_a11y_prev_month = 0x7f1204ff;

  public static int mtrl_picker_announce_current_selection = 0x7f120500;

  public static int mtrl_picker_cancel = 0x7f120501;

  public static int mtrl_picker_confirm = 0x7f120502;

  public static int mtrl_picker_date_header_selected = 0x7f120503;

  public static int mtrl_picker_date_header_title = 0x7f120504;

  public static int mtrl_picker_date_header_unselected = 0x7f120505;

  public static int mtrl_picker_day_of_week_column_header = 0x7f120506;

  public static int mtrl_picker_invalid_format = 0x7f120507;

  public static int mtrl_picker_invalid_format_example = 0x7f120508;

  public static int mtrl_picker_invalid_format_use = 0x7f120509;

  public static int mtrl_picker_invalid_range = 0x7f12050a;

  public static int mtrl_picker_navigate_to_year_description = 0x7f12050b;

  public static int mtrl_picker_out_of_range = 0x7f12050c;

  public static int mtrl_picker_range_header_only_end_selected = 0x7f12050d;

  public static int mtrl_picker_range_header_only_start_selected = 0x7f12050e;

  public static int mtrl_picker_range_header_selected = 0x7f12050f;

  public static int mtrl_picker_range_header_title = 0x7f120510;

  public static int mtrl_picker_range_header_unselected = 0x7f120511;

  public static int mtrl_picker_save = 0x7f120512;

  public static int mtrl_picker_text_input_date_hint = 0x7f120513;

  public static int mtrl_picker_text_input_date_range_end_hint = 0x7f120514;

  public static int mtrl_picker_text_input_date_range_start_hint = 0x7f120515;

  public static int mtrl_picker_text_input_day_abbr = 0x7f120516;

  public static int mtrl_picker_text_input_month_abbr = 0x7f120517;

  public static int mtrl_picker_text_input_year_abbr = 0x7f120518;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120519;

  public static int mtrl_picker_toggle_to_day_selection = 0x7f12051a;

  public static int mtrl_picker_toggle_to_text_input_mode = 0x7f12051b;

  public static int mtrl_picker_toggle_to_year_selection = 0x7f12051c;

  /**
   * Five consecutive ids run from 0x05ab to 0x05af. Each must be read from its own field, not
   * found by an offset from the first.
   */
  public static int password_toggle_content_description = 0x7f1205ab;

  public static int path_password_eye = 0x7f1205ac;

  public static int path_password_eye_mask_strike_through = 0x7f1205ad;

  public static int path_password_eye_mask_visible = 0x7f1205ae;

  public static int path_password_strike_through = 0x7f1205af;

  /**
   * These ids take 0x05d9 through 0x05e0, eight in a row for eight fields.
   */
  public static int pickerview_cancel = 0x7f1205d9;

  public static int pickerview_day = 0x7f1205da;

  public static int pickerview_hours = 0x7f1205db;

  public static int pickerview_minutes = 0x7f1205dc;

  public static int pickerview_month = 0x7f1205dd;

  public static int pickerview_seconds = 0x7f1205de;

  public static int pickerview_submit = 0x7f1205df;

  public static int pickerview_year = 0x7f1205e0;

  /**
   * 0x07af is far past the previous 0x05e0. An array indexed by the lower half would need 0x0902 +
   * 1 = 2307 slots for 114 entries, so these sparse ids fit a map or exact comparison.
   */
  public static int search_menu_title = 0x7f1207af;

  /**
   * This is the highest id, 0x7f120902, and the last name alphabetically, so the ascending order
   * holds to the end.
   */
  public static int status_bar_notification_info_overflow = 0x7f120902;

  /**
   * Private and empty, so the class is never instantiated and only its static fields are used.
   */
  private R$string() {
  }
}
