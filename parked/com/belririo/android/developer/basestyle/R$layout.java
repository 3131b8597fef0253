/*
 * Maps layout resource names to the int ids that Android view inflation takes, for example
 * LayoutInflater.inflate or Activity.setContentView. Every id here has 0x7f0d as its upper 16 bits
 * and differs only in the lower 16. Down the list the ids ascend and the names run in alphabetical
 * order. Callers only read the static fields; there is no logic and no instance.
 */
package com.belririo.android.developer.basestyle;

/**
 * Final, with a private constructor, so it can only act as a holder of static ids and can be
 * neither subclassed nor instantiated from outside.
 */
public final class R$layout {
  /**
   * The fields are static but not final, so they are not compile-time constants. Each use reads
   * the field at run time, and a switch cannot use them as case labels, so code that branches on a
   * layout id has to compare with == in if-else chains.
   */
  public static int abc_action_bar_title_item = 0x7f0d0000;

  public static int abc_action_bar_up_container = 0x7f0d0001;

  public static int abc_action_menu_item_layout = 0x7f0d0002;

  public static int abc_action_menu_layout = 0x7f0d0003;

  public static int abc_action_mode_bar = 0x7f0d0004;

  public static int abc_action_mode_close_item_material = 0x7f0d0005;

  public static int abc_activity_chooser_view = 0x7f0d0006;

  public static int abc_activity_chooser_view_list_item = 0x7f0d0007;

  public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;

  public static int abc_alert_dialog_material = 0x7f0d0009;

  public static int abc_alert_dialog_title_material = 0x7f0d000a;

  public static int abc_cascading_menu_item_layout = 0x7f0d000b;

  public static int abc_dialog_title_material = 0x7f0d000c;

  public static int abc_expanded_menu_layout = 0x7f0d000d;

  public static int abc_list_menu_item_checkbox = 0x7f0d000e;

  public static int abc_list_menu_item_icon = 0x7f0d000f;

  public static int abc_list_menu_item_layout = 0x7f0d0010;

  public static int abc_list_menu_item_radio = 0x7f0d0011;

  public static int abc_popup_menu_header_item_layout = 0x7f0d0012;

  public static int abc_popup_menu_item_layout = 0x7f0d0013;

  public static int abc_screen_content_include = 0x7f0d0014;

  public static int abc_screen_simple = 0x7f0d0015;

  public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;

  public static int abc_screen_toolbar = 0x7f0d0017;

  public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;

  public static int abc_search_view = 0x7f0d0019;

  public static int abc_select_dialog_material = 0x7f0d001a;

  public static int abc_tooltip = 0x7f0d001b;

  /**
   * The lower half jumps here from 0x001b to 0x0055, so the ids are not dense. One id cannot be
   * computed from another by adding an offset.
   */
  public static int base_v2_alert_dialog = 0x7f0d0055;

  public static int base_v2_alert_dialog_input = 0x7f0d0056;

  /**
   * Even within one prefix there are holes: 0x0056 is followed by 0x0058, and then 0x005a.
   */
  public static int base_v2_alert_dialog_vertical = 0x7f0d0058;

  public static int base_v2_alert_tip = 0x7f0d005a;

  public static int base_v2_alert_tip_notitle = 0x7f0d005b;

  public static int base_v2_my_pickerview = 0x7f0d005c;

  public static int base_v2_my_timepickerview = 0x7f0d005d;

  public static int custom_dialog = 0x7f0d0082;

  public static int design_bottom_navigation_item = 0x7f0d0085;

  public static int design_bottom_sheet_dialog = 0x7f0d0086;

  public static int design_layout_snackbar = 0x7f0d0087;

  public static int design_layout_snackbar_include = 0x7f0d0088;

  public static int design_layout_tab_icon = 0x7f0d0089;

  public static int design_layout_tab_text = 0x7f0d008a;

  public static int design_menu_item_action_area = 0x7f0d008b;

  public static int design_navigation_item = 0x7f0d008c;

  public static int design_navigation_item_header = 0x7f0d008d;

  public static int design_navigation_item_separator = 0x7f0d008e;

  public static int design_navigation_item_subheader = 0x7f0d008f;

  public static int design_navigation_menu = 0x7f0d0090;

  public static int design_navigation_menu_item = 0x7f0d0091;

  public static int design_text_input_end_icon = 0x7f0d0092;

  public static int design_text_input_start_icon = 0x7f0d0093;

  /**
   * The gaps widen from 0x0093 to 0x00ba and then to 0x010b. An array indexed by the lower half
   * would need 0x028b + 1 = 652 slots for 108 fields, so a lookup keyed on these ids fits a map or
   * exact comparison.
   */
  public static int include_pickerview_topbar = 0x7f0d00ba;

  public static int layout_basepickerview = 0x7f0d010b;

  public static int material_chip_input_combo = 0x7f0d0122;

  public static int material_clock_display = 0x7f0d0123;

  public static int material_clock_display_divider = 0x7f0d0124;

  public static int material_clock_period_toggle = 0x7f0d0125;

  public static int material_clock_period_toggle_land = 0x7f0d0126;

  public static int material_clockface_textview = 0x7f0d0127;

  public static int material_clockface_view = 0x7f0d0128;

  public static int material_radial_view_group = 0x7f0d0129;

  public static int material_textinput_timepicker = 0x7f0d012a;

  public static int material_time_chip = 0x7f0d012b;

  public static int material_time_input = 0x7f0d012c;

  public static int material_timepicker = 0x7f0d012d;

  public static int material_timepicker_dialog = 0x7f0d012e;

  public static int material_timepicker_textinput_display = 0x7f0d012f;

  /**
   * The mtrl ids rise by one from 0x0179 to 0x017e, then skip 0x017f before 0x0180.
   */
  public static int mtrl_alert_dialog = 0x7f0d0179;

  public static int mtrl_alert_dialog_actions = 0x7f0d017a;

  public static int mtrl_alert_dialog_title = 0x7f0d017b;

  public static int mtrl_alert_select_dialog_item = 0x7f0d017c;

  public static int mtrl_alert_select_dialog_multichoice = 0x7f0d017d;

  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d017e;

  public static int mtrl_calendar_day = 0x7f0d0180;

  public static int mtrl_calendar_day_of_week = 0x7f0d0181;

  public static int mtrl_calendar_days_of_week = 0x7f0d0182;

  public static int mtrl_calendar_horizontal = 0x7f0d0183;

  public static int mtrl_calendar_month = 0x7f0d0184;

  public static int mtrl_calendar_month_labeled = 0x7f0d0185;

  public static int mtrl_calendar_month_navigation = 0x7f0d0186;

  public static int mtrl_calendar_months = 0x7f0d0187;

  public static int mtrl_calendar_vertical = 0x7f0d0188;

  public static int mtrl_calendar_year = 0x7f0d0189;

  public static int mtrl_layout_snackbar = 0x7f0d018a;

  public static int mtrl_layout_snackbar_include = 0x7f0d018b;

  public static int mtrl_navigation_rail_item = 0x7f0d018c;

  public static int mtrl_picker_actions = 0x7f0d018d;

  public static int mtrl_picker_dialog = 0x7f0d018e;

  public static int mtrl_picker_fullscreen = 0x7f0d018f;

  public static int mtrl_picker_header_dialog = 0x7f0d0190;

  public static int mtrl_picker_header_fullscreen = 0x7f0d0191;

  public static int mtrl_picker_header_selection_text = 0x7f0d0192;

  public static int mtrl_picker_header_title_text = 0x7f0d0193;

  public static int mtrl_picker_header_toggle = 0x7f0d0194;

  public static int mtrl_picker_text_input_date = 0x7f0d0195;

  public static int mtrl_picker_text_input_date_range = 0x7f0d0196;

  /**
   * 0x019a and 0x019b are consecutive, and the next field jumps to 0x01a2.
   */
  public static int notification_action = 0x7f0d019a;

  public static int notification_action_tombstone = 0x7f0d019b;

  public static int notification_template_custom_big = 0x7f0d01a2;

  public static int notification_template_icon_group = 0x7f0d01a3;

  public static int notification_template_part_chronometer = 0x7f0d01a7;

  public static int notification_template_part_time = 0x7f0d01a8;

  /**
   * 0x01b8 and its neighbour 0x01b9 share the 0x7f0d upper half with every field here, so (id >>>
   * 16) == 0x7f0d holds for each of them.
   */
  public static int pickerview_options = 0x7f0d01b8;

  public static int pickerview_time = 0x7f0d01b9;

  public static int select_dialog_item_material = 0x7f0d01ec;

  public static int select_dialog_multichoice_material = 0x7f0d01ed;

  public static int select_dialog_singlechoice_material = 0x7f0d01ee;

  /**
   * This is the highest id and the last name, so the ascending order holds to the end of the list.
   */
  public static int support_simple_spinner_dropdown_item = 0x7f0d028b;

  /**
   * Private and empty, so all access goes through the static fields.
   */
  private R$layout() {
  }
}
