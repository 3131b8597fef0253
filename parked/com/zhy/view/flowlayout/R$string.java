/*
 * Lists int identifiers for string resources, which Android code passes to lookups such as
 * getString to obtain the text for a name. The class holds no text itself.
 */
package com.zhy.view.flowlayout;

public final class R$string
{
  private R$string()
  {
  }
  
  public static int abc_action_bar_home_description = 2131886080;
  public static int abc_action_bar_up_description = 2131886081;
  public static int abc_action_menu_overflow_description = 2131886082;
  public static int abc_action_mode_done = 2131886083;
  public static int abc_activity_chooser_view_see_all = 2131886084;
  public static int abc_activitychooserview_choose_application = 2131886085;
  public static int abc_search_hint = 2131886098;
  public static int abc_searchview_description_clear = 2131886099;
  public static int abc_searchview_description_query = 2131886100;
  public static int abc_searchview_description_search = 2131886101;
  public static int abc_searchview_description_submit = 2131886102;
  public static int abc_searchview_description_voice = 2131886103;
  public static int abc_shareactionprovider_share_with = 2131886104;
  public static int abc_shareactionprovider_share_with_application = 2131886105;
  public static int abc_toolbar_collapse_description = 2131886106;
  /**
   * app_name jumps from 2131886106 to 2131886260, a gap of 154. The abc_ entries above step by 1,
   * except for the jump from 2131886085 to 2131886098.
   */
  public static int app_name = 2131886260;
  public static int gravity_center = 2131886705;
  public static int gravity_left = 2131886706;
  public static int gravity_right = 2131886707;
  public static int status_bar_notification_info_overflow = 2131888386;
}
