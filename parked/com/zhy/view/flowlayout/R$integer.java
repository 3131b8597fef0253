/*
 * Holds four static int identifiers naming integer resources, each read by name without creating
 * an instance.
 */
package com.zhy.view.flowlayout;

public final class R$integer
{
  private R$integer()
  {
  }
  
  public static int abc_config_activityDefaultDur = 2131427328;
  public static int abc_config_activityShortDur = 2131427329;
  public static int cancel_button_image_alpha = 2131427334;
  public static int status_bar_notification_info_maxnum = 2131427423;
}
