/*
 * Holds eight typed handles for an item layout, a CardView, three images, a container and three
 * text views, all stored once by ItemReportCardBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReportCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardItem;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivTime;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final RelativeLayout rlReportTitle;
    @NonNull
    public final TextView tvItemContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * Parameters are in alphabetical field order. Three ImageViews and three TextViews sit side by
     * side, so a swapped argument would compile and bind the wrong view.
     */
    public ItemReportCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardItem, ImageView ivDelete, ImageView ivTime, ImageView ivType,
        RelativeLayout rlReportTitle, TextView tvItemContent, TextView tvName, TextView tvTime) {
        // The local field count comes from the subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardItem = cardItem;
        this.ivDelete = ivDelete;
        this.ivTime = ivTime;
        this.ivType = ivType;
        this.rlReportTitle = rlReportTitle;
        this.tvItemContent = tvItemContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
}
