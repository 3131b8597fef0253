/*
 * Holds int identifiers that Android code in the com.zhy.view.flowlayout package can pass to
 * lookups such as findViewById to reach named views and layout options. Each public static field
 * maps one name to one int. Nothing computes these values, and the class has no behaviour of its
 * own. Because the fields are static but not final, they are not compile-time constants: a reader
 * gets whatever the field holds at the moment of access, and the fields cannot serve as case
 * labels in a switch.
 */
package com.zhy.view.flowlayout;

public final class R$id
{
  /**
   * The private constructor blocks instantiation, so every member is reached statically through
   * the class name, as in R$id.title.
   */
  private R$id()
  {
  }
  
  /**
   * Values increase down the list but with gaps. For example, action0 at 2131361852 is followed by
   * action_bar at 2131361856, a step of 4, so neighbouring names are not consecutive integers and
   * one identifier cannot be found from another by offset.
   */
  public static int action0 = 2131361852;
  public static int action_bar = 2131361856;
  public static int action_bar_activity_content = 2131361857;
  public static int action_bar_container = 2131361858;
  public static int action_bar_root = 2131361859;
  public static int action_bar_spinner = 2131361860;
  public static int action_bar_subtitle = 2131361861;
  public static int action_bar_title = 2131361862;
  public static int action_context_bar = 2131361864;
  public static int action_divider = 2131361865;
  public static int action_menu_divider = 2131361867;
  public static int action_menu_presenter = 2131361868;
  public static int action_mode_bar = 2131361870;
  public static int action_mode_bar_stub = 2131361871;
  public static int action_mode_close_button = 2131361872;
  public static int activity_chooser_view_content = 2131361876;
  public static int alertTitle = 2131361880;
  public static int always = 2131361884;
  public static int beginning = 2131361920;
  public static int buttonPanel = 2131362025;
  public static int cancel_action = 2131362036;
  public static int center = 2131362097;
  public static int checkbox = 2131362107;
  public static int chronometer = 2131362112;
  public static int collapseActionView = 2131362147;
  public static int contentPanel = 2131362159;
  public static int custom = 2131362174;
  public static int customPanel = 2131362176;
  public static int decor_content_parent = 2131362212;
  public static int default_activity_button = 2131362213;
  public static int disableHome = 2131362232;
  public static int edit_query = 2131362255;
  public static int end = 2131362265;
  public static int end_padder = 2131362267;
  public static int expand_activities_button = 2131362304;
  public static int expanded_menu = 2131362310;
  /**
   * Like every field here, this one is a single shared static slot with no final modifier. Any
   * assignment to it changes the value seen by every later reader of R$id.home.
   */
  public static int home = 2131362387;
  public static int homeAsUp = 2131362388;
  public static int icon = 2131362395;
  public static int ifRoom = 2131362401;
  public static int image = 2131362409;
  public static int info = 2131362480;
  public static int left = 2131362774;
  public static int line1 = 2131362781;
  public static int line3 = 2131362783;
  public static int listMode = 2131362788;
  public static int list_item = 2131362789;
  public static int media_actions = 2131362963;
  public static int middle = 2131362966;
  public static int multiply = 2131363008;
  public static int never = 2131363020;
  public static int none = 2131363035;
  public static int normal = 2131363036;
  public static int parentPanel = 2131363076;
  public static int progress_circular = 2131363107;
  public static int progress_horizontal = 2131363108;
  public static int radio = 2131363145;
  public static int right = 2131363206;
  public static int screen = 2131363626;
  public static int scrollView = 2131363630;
  public static int search_badge = 2131363633;
  public static int search_bar = 2131363634;
  public static int search_button = 2131363635;
  public static int search_close_btn = 2131363636;
  public static int search_edit_frame = 2131363637;
  public static int search_go_btn = 2131363639;
  public static int search_mag_icon = 2131363640;
  public static int search_plate = 2131363641;
  public static int search_src_text = 2131363642;
  public static int search_voice_btn = 2131363643;
  public static int select_dialog_listview = 2131363651;
  public static int shortcut = 2131363658;
  public static int showCustom = 2131363659;
  public static int showHome = 2131363661;
  public static int showTitle = 2131363662;
  public static int split_action_bar = 2131364118;
  public static int src_atop = 2131364123;
  public static int src_in = 2131364124;
  public static int src_over = 2131364125;
  public static int status_bar_latest_event_content = 2131364143;
  public static int submit_area = 2131364150;
  public static int tabMode = 2131364166;
  public static int text = 2131364183;
  public static int text2 = 2131364184;
  public static int textSpacerNoButtons = 2131364193;
  public static int time = 2131364213;
  public static int title = 2131364225;
  public static int title_template = 2131364236;
  public static int topPanel = 2131364252;
  public static int up = 2131364833;
  public static int useLogo = 2131364834;
  public static int withText = 2131364918;
  /**
   * wrap_content holds the largest value in this class, 2131364940, which is still below the int
   * maximum of 2147483647, so every identifier here is a positive int.
   */
  public static int wrap_content = 2131364940;
}
