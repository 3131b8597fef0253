/*
 * Maps layout names to int identifiers that Android code can hand to a layout inflater or to
 * setContentView to build a view tree. The fields are static and non-final, so each one is read at
 * access time rather than inlined as a constant.
 */
package com.zhy.view.flowlayout;

public final class R$layout
{
  /**
   * Private so that the class only acts as a namespace for its static fields.
   */
  private R$layout()
  {
  }
  
  /**
   * Values climb by 1 through the first entries, from 2131558400 to 2131558407, and then skip, as
   * from 2131558407 to 2131558409, so an identifier cannot be derived by counting positions in the
   * list.
   */
  public static int abc_action_bar_title_item = 2131558400;
  public static int abc_action_bar_up_container = 2131558401;
  public static int abc_action_menu_item_layout = 2131558402;
  public static int abc_action_menu_layout = 2131558403;
  public static int abc_action_mode_bar = 2131558404;
  public static int abc_action_mode_close_item_material = 2131558405;
  public static int abc_activity_chooser_view = 2131558406;
  public static int abc_activity_chooser_view_list_item = 2131558407;
  public static int abc_alert_dialog_material = 2131558409;
  public static int abc_dialog_title_material = 2131558412;
  public static int abc_expanded_menu_layout = 2131558413;
  public static int abc_list_menu_item_checkbox = 2131558414;
  public static int abc_list_menu_item_icon = 2131558415;
  public static int abc_list_menu_item_layout = 2131558416;
  public static int abc_list_menu_item_radio = 2131558417;
  public static int abc_popup_menu_item_layout = 2131558419;
  public static int abc_screen_content_include = 2131558420;
  public static int abc_screen_simple = 2131558421;
  public static int abc_screen_simple_overlay_action_mode = 2131558422;
  public static int abc_screen_toolbar = 2131558423;
  public static int abc_search_dropdown_item_icons_2line = 2131558424;
  public static int abc_search_view = 2131558425;
  public static int abc_select_dialog_material = 2131558426;
  public static int notification_media_action = 2131558812;
  public static int notification_media_cancel_action = 2131558813;
  public static int notification_template_big_media = 2131558814;
  public static int notification_template_big_media_narrow = 2131558816;
  public static int notification_template_media = 2131558821;
  public static int notification_template_part_chronometer = 2131558823;
  public static int notification_template_part_time = 2131558824;
  public static int select_dialog_item_material = 2131558892;
  public static int select_dialog_multichoice_material = 2131558893;
  public static int select_dialog_singlechoice_material = 2131558894;
  /**
   * This is the largest value listed, 2131559051, which is still below the int maximum of
   * 2147483647.
   */
  public static int support_simple_spinner_dropdown_item = 2131559051;
}
