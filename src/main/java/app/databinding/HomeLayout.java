/*
 * Abstract holder for the home layout's view references. The constructor forwards the first three
 * arguments to ViewDataBinding and stores each view argument in a public final field that a
 * concrete subclass fills once. Callers then read the views through these fields; nothing here
 * inflates, finds or updates a view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeLayout extends ViewDataBinding {

    /**
     * Arguments are matched by position and many share a type, such as three BadgeViews, three
     * CardViews and several RelativeLayouts and TextViews. A subclass that swaps two of the same
     * type still compiles but stores the wrong view, and a null argument is stored as null.
     */
    public HomeLayout(Object bindingComponent, View root, int localFieldCount, com.jauker.widget.BadgeView badge1, com.jauker.widget.BadgeView badge2
            , com.jauker.widget.BadgeView badge3, androidx.cardview.widget.CardView card_1, androidx.cardview.widget.CardView card_2
            , androidx.cardview.widget.CardView card_3, android.widget.ImageView icon1, android.widget.ImageView icon2
            , de.hdodenhof.circleimageview.CircleImageView ivHomeHead, android.widget.ImageView ivRenShu, android.widget.ImageView ivTianQi
            , android.widget.LinearLayout llContent, androidx.core.widget.NestedScrollView nestedScrollView, android.widget.RelativeLayout rlTop
            , android.widget.RelativeLayout rlModule1, android.widget.RelativeLayout rlModule2, android.widget.RelativeLayout rlModule3, androidx.constraintlayout.widget.ConstraintLayout rootContainer
            , android.widget.RelativeLayout shareRelayLayout, android.widget.RelativeLayout shareRelayLayout2, android.widget.RelativeLayout shareRelayLayout3, com.fennovo.refreshlayout.MyRefreshLayout swipeRefreshLayout
            , android.widget.TextView tvRenShuTitle, android.widget.TextView tvRenShuValue, android.widget.TextView tvTianQiValue, android.widget.TextView tvTianQiWeek
            , androidx.viewpager.widget.ViewPager vp) {
        // localFieldCount goes straight to ViewDataBinding as the number of observable fields this
        // binding can track.
        super(bindingComponent, root, localFieldCount);
        this.badge1 = badge1;
        this.badge2 = badge2;
        this.badge3 = badge3;
        // The parameters card_1, card_2 and card_3 are stored under the names card1, card2 and
        // card3.
        this.card1 = card_1;
        this.card2 = card_2;
        this.card3 = card_3;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.ivHomeHead = ivHomeHead;
        this.ivRenShu = ivRenShu;
        this.ivTianQi = ivTianQi;
        this.llContent = llContent;
        this.nestedScrollView = nestedScrollView;
        this.rlTop = rlTop;
        this.rlModule1 = rlModule1;
        this.rlModule2 = rlModule2;
        this.rlModule3 = rlModule3;
        this.rootContainer = rootContainer;
        this.shareRelayLayout = shareRelayLayout;
        this.shareRelayLayout2 = shareRelayLayout2;
        this.shareRelayLayout3 = shareRelayLayout3;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvRenShuTitle = tvRenShuTitle;
        this.tvRenShuValue = tvRenShuValue;
        this.tvTianQiValue = tvTianQiValue;
        this.tvTianQiWeek = tvTianQiWeek;
        this.vp = vp;
    }
    /**
     * Fields are final and assigned only in the constructor, so each reference is fixed for the
     * binding's lifetime.
     */
    public final com.jauker.widget.BadgeView badge1;
    public final com.jauker.widget.BadgeView badge2;
    public final com.jauker.widget.BadgeView badge3;
    public final androidx.cardview.widget.CardView card1;
    public final androidx.cardview.widget.CardView card2;
    public final androidx.cardview.widget.CardView card3;
    public final android.widget.ImageView icon1;
    public final android.widget.ImageView icon2;
    public final de.hdodenhof.circleimageview.CircleImageView ivHomeHead;
    public final android.widget.ImageView ivRenShu;
    public final android.widget.ImageView ivTianQi;
    public final android.widget.LinearLayout llContent;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final android.widget.RelativeLayout rlTop;
    public final android.widget.RelativeLayout rlModule1;
    public final android.widget.RelativeLayout rlModule2;
    public final android.widget.RelativeLayout rlModule3;
    /**
     * rootContainer is the only ConstraintLayout reference; the other container fields are
     * RelativeLayouts, a LinearLayout and a NestedScrollView.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    public final android.widget.RelativeLayout shareRelayLayout;
    public final android.widget.RelativeLayout shareRelayLayout2;
    public final android.widget.RelativeLayout shareRelayLayout3;
    public final com.fennovo.refreshlayout.MyRefreshLayout swipeRefreshLayout;
    public final android.widget.TextView tvRenShuTitle;
    public final android.widget.TextView tvRenShuValue;
    public final android.widget.TextView tvTianQiValue;
    public final android.widget.TextView tvTianQiWeek;
    /**
     * vp is a plain ViewPager, unlike the FixedViewPager type used by the other layout holders.
     */
    public final androidx.viewpager.widget.ViewPager vp;
}
