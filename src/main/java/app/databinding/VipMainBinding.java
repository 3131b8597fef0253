/*
 * Holds typed references to ten views of one layout: two RelativeLayouts, a CircleImageView, three
 * TextViews, a ConstraintLayout, a CardView, a TabLayout and a ViewPager. A data binding subclass
 * finds the views and passes them to the constructor, which stores each one in a final field. The
 * class itself does nothing to link the TabLayout and the ViewPager.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VipMainBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CircleImageView cvHead;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHead1;

  /**
   * Typed as a CardView. The subclass fills it from the rl_vip_right ID, so the element under that
   * ID must be a CardView.
   */
  @NonNull
  public final CardView vipRightCard;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNameAndHello;

  @NonNull
  public final TextView tvVipEndDate;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass must list the ten views in exactly this parameter order. Several parameters share a
   * type, so swapping two TextViews or the two RelativeLayouts would still compile.
   */
  public VipMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, CircleImageView cvHead, TextView openVip, RelativeLayout rlHead,
      RelativeLayout rlHead1, CardView vipRightCard, TabLayout tabLayout, TextView tvNameAndHello,
      TextView tvVipEndDate, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.cvHead = cvHead;
    this.openVip = openVip;
    this.rlHead = rlHead;
    this.rlHead1 = rlHead1;
    this.vipRightCard = vipRightCard;
    this.tabLayout = tabLayout;
    this.tvNameAndHello = tvNameAndHello;
    this.tvVipEndDate = tvVipEndDate;
    this.viewPager = viewPager;
  }
}
