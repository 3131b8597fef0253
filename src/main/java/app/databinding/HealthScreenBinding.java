/*
 * Gives typed, final access to the views of a screen: a back image, title and head layouts, two
 * tile views, and two runs of tip text views (four named tvNormalUserTip and seven named
 * tvHighUserTip), plus title and VIP text views. The constructor copies its nineteen view
 * arguments into fields one for one. A subclass locates the views and must pass them in parameter
 * order. Nothing here reads or sets view content.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HealthScreenBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View iconTile;
    /**
     * Typed as plain View, like iconTile, so any view class can be passed in.
     */
    @NonNull
    public final View iconTile2;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvHighUserTip1;
    @NonNull
    public final TextView tvHighUserTip2;
    @NonNull
    public final TextView tvHighUserTip3;
    @NonNull
    public final TextView tvHighUserTip4;
    @NonNull
    public final TextView tvHighUserTip5;
    @NonNull
    public final TextView tvHighUserTip6;
    @NonNull
    public final TextView tvHighUserTip7;
    @NonNull
    public final TextView tvNormalUserTip1;
    @NonNull
    public final TextView tvNormalUserTip2;
    @NonNull
    public final TextView tvNormalUserTip3;
    @NonNull
    public final TextView tvNormalUserTip4;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final TextView tvVipHealthScreenTitle;
    @NonNull
    public final TextView tvVipTip;

    /**
     * Parameters follow field names in alphabetical order, not screen position. All eleven tip
     * views are TextView, so a subclass that swaps two of them still compiles but leaves those
     * fields pointing at each other's views. _localFieldCount goes straight to ViewDataBinding.
     */
    public HealthScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View iconTile
        , View iconTile2
        , ImageView ivBack
        , RelativeLayout rlHead
        , RelativeLayout rlTitle
        , TextView tvHighUserTip1
        , TextView tvHighUserTip2
        , TextView tvHighUserTip3
        , TextView tvHighUserTip4
        , TextView tvHighUserTip5
        , TextView tvHighUserTip6
        , TextView tvHighUserTip7
        , TextView tvNormalUserTip1
        , TextView tvNormalUserTip2
        , TextView tvNormalUserTip3
        , TextView tvNormalUserTip4
        , TextView tvTitleName
        , TextView tvVipHealthScreenTitle
        , TextView tvVipTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconTile = iconTile;
        this.iconTile2 = iconTile2;
        this.ivBack = ivBack;
        this.rlHead = rlHead;
        this.rlTitle = rlTitle;
        this.tvHighUserTip1 = tvHighUserTip1;
        this.tvHighUserTip2 = tvHighUserTip2;
        this.tvHighUserTip3 = tvHighUserTip3;
        this.tvHighUserTip4 = tvHighUserTip4;
        this.tvHighUserTip5 = tvHighUserTip5;
        this.tvHighUserTip6 = tvHighUserTip6;
        this.tvHighUserTip7 = tvHighUserTip7;
        this.tvNormalUserTip1 = tvNormalUserTip1;
        this.tvNormalUserTip2 = tvNormalUserTip2;
        this.tvNormalUserTip3 = tvNormalUserTip3;
        this.tvNormalUserTip4 = tvNormalUserTip4;
        this.tvTitleName = tvTitleName;
        this.tvVipHealthScreenTitle = tvVipHealthScreenTitle;
        this.tvVipTip = tvVipTip;
    }

}
