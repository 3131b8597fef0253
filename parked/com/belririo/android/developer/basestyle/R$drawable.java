/*
 * Holds one integer identifier per drawable, for the Android resource calls that take a drawable
 * id instead of a name. Callers read a field by name and pass its number on. The class has no
 * methods, and the fields are its only state. Fields are listed in name order, and their values
 * rise strictly in that same order, so no two fields share a value. Every value starts with
 * 0x7f08, so a number taken from this class can be told apart from one in another range by its
 * high half.
 */
package com.belririo.android.developer.basestyle;

/**
 * Final, and its only constructor is private, so the class can neither be subclassed nor
 * instantiated. It serves only as a holder for the static fields below, which are reached through
 * the class name.
 */
public final class R$drawable {
  /**
   * The fields are public static but not final, so none is a compile-time constant. The compiler
   * does not inline them, and each read fetches the field's current value. They also cannot be
   * used as case labels in a switch statement; an if-else chain comparing against the fields works
   * instead. Any code may assign to them, and such a write changes the id that every later reader
   * of that field gets.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080023;
  public static int abc_action_bar_item_background_material = 0x7f080024;
  public static int abc_btn_borderless_material = 0x7f080025;
  public static int abc_btn_check_material = 0x7f080026;
  public static int abc_btn_check_material_anim = 0x7f080027;
  /**
   * This name and the next one share a stem and differ only in a numeric suffix. They are still
   * two separate fields with their own ids, 0x7f080028 and 0x7f080029. Code that needs both must
   * read both; it must not build the second name or number from the first.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f080028;
  public static int abc_btn_check_to_on_mtrl_015 = 0x7f080029;
  public static int abc_btn_colored_material = 0x7f08002a;
  public static int abc_btn_default_mtrl_shape = 0x7f08002b;
  public static int abc_btn_radio_material = 0x7f08002c;
  public static int abc_btn_radio_material_anim = 0x7f08002d;
  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08002e;
  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f08002f;
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080030;
  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080031;
  public static int abc_cab_background_internal_bg = 0x7f080032;
  public static int abc_cab_background_top_material = 0x7f080033;
  public static int abc_cab_background_top_mtrl_alpha = 0x7f080034;
  public static int abc_control_background_material = 0x7f080035;
  public static int abc_dialog_material_background = 0x7f080036;
  public static int abc_edit_text_material = 0x7f080037;
  public static int abc_ic_ab_back_material = 0x7f080038;
  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080039;
  public static int abc_ic_clear_material = 0x7f08003a;
  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003b;
  public static int abc_ic_go_search_api_material = 0x7f08003c;
  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08003d;
  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08003e;
  public static int abc_ic_menu_overflow_material = 0x7f08003f;
  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080040;
  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080041;
  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080042;
  public static int abc_ic_search_api_material = 0x7f080043;
  public static int abc_ic_voice_search_api_material = 0x7f080044;
  public static int abc_item_background_holo_dark = 0x7f080045;
  public static int abc_item_background_holo_light = 0x7f080046;
  public static int abc_list_divider_material = 0x7f080047;
  public static int abc_list_divider_mtrl_alpha = 0x7f080048;
  public static int abc_list_focused_holo = 0x7f080049;
  public static int abc_list_longpressed_holo = 0x7f08004a;
  public static int abc_list_pressed_holo_dark = 0x7f08004b;
  public static int abc_list_pressed_holo_light = 0x7f08004c;
  public static int abc_list_selector_background_transition_holo_dark = 0x7f08004d;
  public static int abc_list_selector_background_transition_holo_light = 0x7f08004e;
  public static int abc_list_selector_disabled_holo_dark = 0x7f08004f;
  public static int abc_list_selector_disabled_holo_light = 0x7f080050;
  public static int abc_list_selector_holo_dark = 0x7f080051;
  public static int abc_list_selector_holo_light = 0x7f080052;
  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080053;
  public static int abc_popup_background_mtrl_mult = 0x7f080054;
  public static int abc_ratingbar_indicator_material = 0x7f080055;
  public static int abc_ratingbar_material = 0x7f080056;
  public static int abc_ratingbar_small_material = 0x7f080057;
  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080058;
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080059;
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005a;
  public static int abc_scrubber_primary_mtrl_alpha = 0x7f08005b;
  public static int abc_scrubber_track_mtrl_alpha = 0x7f08005c;
  public static int abc_seekbar_thumb_material = 0x7f08005d;
  public static int abc_seekbar_tick_mark_material = 0x7f08005e;
  public static int abc_seekbar_track_material = 0x7f08005f;
  public static int abc_spinner_mtrl_am_alpha = 0x7f080060;
  public static int abc_spinner_textfield_background_material = 0x7f080061;
  public static int abc_star_black_48dp = 0x7f080062;
  public static int abc_star_half_black_48dp = 0x7f080063;
  public static int abc_switch_thumb_material = 0x7f080064;
  public static int abc_switch_track_mtrl_alpha = 0x7f080065;
  public static int abc_tab_indicator_material = 0x7f080066;
  public static int abc_tab_indicator_mtrl_alpha = 0x7f080067;
  public static int abc_text_cursor_material = 0x7f080068;
  public static int abc_text_select_handle_left_mtrl = 0x7f080069;
  public static int abc_text_select_handle_middle_mtrl = 0x7f08006a;
  public static int abc_text_select_handle_right_mtrl = 0x7f08006b;
  public static int abc_textfield_activated_mtrl_alpha = 0x7f08006c;
  public static int abc_textfield_default_mtrl_alpha = 0x7f08006d;
  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08006e;
  public static int abc_textfield_search_default_mtrl_alpha = 0x7f08006f;
  public static int abc_textfield_search_material = 0x7f080070;
  public static int abc_vector_test = 0x7f080071;
  /**
   * The value jumps from 0x7f080071 on the field above to 0x7f080090 here, so the ids in this
   * class are not contiguous. Working out one drawable's id by adding an offset to another's can
   * land on a number that no field here holds. For example, 0x7f080071 plus one is 0x7f080072,
   * which appears nowhere in this class.
   */
  public static int avd_hide_password = 0x7f080090;
  public static int avd_show_password = 0x7f080091;
  public static int base_v2_alert_round8 = 0x7f080099;
  public static int base_v2_tl16_tr16_ffffff = 0x7f08009a;
  /**
   * Another large jump follows, from 0x7f08009a above to 0x7f080174 here. Code that sizes an array
   * or a lookup table by the spread of these values would allocate far more slots than there are
   * fields. A map keyed by id fits the sparse range better.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f080174;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080175;
  public static int btn_checkbox_unchecked_mtrl = 0x7f080176;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080177;
  public static int btn_radio_off_mtrl = 0x7f080178;
  public static int btn_radio_off_to_on_mtrl_animation = 0x7f080179;
  public static int btn_radio_on_mtrl = 0x7f08017a;
  public static int btn_radio_on_to_off_mtrl_animation = 0x7f08017b;
  public static int design_fab_background = 0x7f080193;
  public static int design_ic_visibility = 0x7f080194;
  public static int design_ic_visibility_off = 0x7f080195;
  public static int design_password_eye = 0x7f080196;
  public static int design_snackbar_background = 0x7f080197;
  /**
   * Even neighbouring fields can skip a value. This field is 0x7f080233 and the next is
   * 0x7f080235, so 0x7f080234 belongs to no field in this class.
   */
  public static int ic_clock_black_24dp = 0x7f080233;
  public static int ic_keyboard_black_24dp = 0x7f080235;
  public static int ic_mtrl_checked_circle = 0x7f08023b;
  public static int ic_mtrl_chip_checked_black = 0x7f08023c;
  public static int ic_mtrl_chip_checked_circle = 0x7f08023d;
  public static int ic_mtrl_chip_close_circle = 0x7f08023e;
  public static int material_cursor_drawable = 0x7f0802f0;
  public static int material_ic_calendar_black_24dp = 0x7f0802f1;
  public static int material_ic_clear_black_24dp = 0x7f0802f2;
  public static int material_ic_edit_black_24dp = 0x7f0802f3;
  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802f4;
  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802f5;
  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802f6;
  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802f7;
  public static int material_ic_menu_arrow_down_black_24dp = 0x7f0802f8;
  public static int material_ic_menu_arrow_up_black_24dp = 0x7f0802f9;
  public static int mtrl_dialog_background = 0x7f08039c;
  public static int mtrl_dropdown_arrow = 0x7f08039d;
  public static int mtrl_ic_arrow_drop_down = 0x7f08039e;
  public static int mtrl_ic_arrow_drop_up = 0x7f08039f;
  public static int mtrl_ic_cancel = 0x7f0803a0;
  /**
   * The step from 0x7f0803a0 on the field above to 0x7f0803a4 here skips three numbers. A loop
   * that walks consecutive ids from one drawable to find the next would pass through values no
   * field here defines.
   */
  public static int mtrl_ic_error = 0x7f0803a4;
  public static int mtrl_navigation_bar_item_background = 0x7f0803a6;
  public static int mtrl_popupmenu_background = 0x7f0803a7;
  public static int mtrl_tabs_default_indicator = 0x7f0803b5;
  public static int navigation_empty_icon = 0x7f0803cf;
  public static int notification_action_background = 0x7f0803d5;
  public static int notification_bg = 0x7f0803d6;
  public static int notification_bg_low = 0x7f0803d7;
  public static int notification_bg_low_normal = 0x7f0803d8;
  public static int notification_bg_low_pressed = 0x7f0803d9;
  public static int notification_bg_normal = 0x7f0803da;
  public static int notification_bg_normal_pressed = 0x7f0803db;
  public static int notification_icon_background = 0x7f0803dc;
  public static int notification_template_icon_bg = 0x7f0803dd;
  public static int notification_template_icon_low_bg = 0x7f0803de;
  public static int notification_tile_bg = 0x7f0803df;
  public static int notify_panel_notification_icon_bg = 0x7f0803e0;
  /**
   * The value jumps here from 0x7f0803e0 to 0x7f0804e5. Ordering by value still matches ordering
   * by name, so a sorted list of these fields stays sorted either way.
   */
  public static int selector_pickerview_btn = 0x7f0804e5;
  public static int tooltip_frame_dark = 0x7f080648;
  /**
   * This is the last and largest value here, 0x7f080649. Every value in the class lies between
   * 0x7f080023 and this one, so none of them is zero. A caller can therefore keep 0 to mean that
   * no drawable has been chosen without clashing with any field.
   */
  public static int tooltip_frame_light = 0x7f080649;

  /**
   * This empty private constructor is the only one, which is why no code outside the class can
   * create an instance. It does nothing and exists only to block instantiation.
   */
  private R$drawable() {}
}
