/*
 * Abstract holder for profile screen views. The constructor passes binding setup to
 * ViewDataBinding and stores ten references, from a custom scroll view to a pager, in public final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileLayout extends ViewDataBinding {

    /**
     * Parameters are matched by position, and the two LinearLayouts and two TextViews share types.
     * Swapping llFixedView with llTopView, or tvName with tvVipEndDate, compiles but stores each
     * view under the other's name, so the subclass must follow this order.
     */
    public ProfileLayout(Object bindingComponent, View root, int localFieldCount, com.dalsatec.android.personnurse.view.vip.CustomNestedScrollView customNestedScrollView, de.hdodenhof.circleimageview.CircleImageView cvHead, android.widget.ImageView ivTqDetail, android.widget.LinearLayout llFixedView, android.widget.LinearLayout llTopView, android.widget.RelativeLayout rlHeader, com.google.android.material.tabs.TabLayout tablayout, android.widget.TextView tvName, android.widget.TextView tvVipEndDate, com.dalsatec.android.personnurse.view.FixedViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.customNestedScrollView = customNestedScrollView;
        this.cvHead = cvHead;
        this.ivTqDetail = ivTqDetail;
        this.llFixedView = llFixedView;
        this.llTopView = llTopView;
        this.rlHeader = rlHeader;
        this.tablayout = tablayout;
        this.tvName = tvName;
        this.tvVipEndDate = tvVipEndDate;
        // Every field is final and assigned once, so a view cannot be swapped after construction.
        this.viewpager = viewpager;
    }
    public final com.dalsatec.android.personnurse.view.vip.CustomNestedScrollView customNestedScrollView;
    public final de.hdodenhof.circleimageview.CircleImageView cvHead;
    public final android.widget.ImageView ivTqDetail;
    public final android.widget.LinearLayout llFixedView;
    public final android.widget.LinearLayout llTopView;
    public final android.widget.RelativeLayout rlHeader;
    public final com.google.android.material.tabs.TabLayout tablayout;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvVipEndDate;
    public final com.dalsatec.android.personnurse.view.FixedViewPager viewpager;
}
