/*
 * Keeps final references to four icon ImageViews, their LinearLayout holder and three TextViews,
 * supplied positionally by a subclass after data binding has mapped the layout. It adds nothing to
 * ViewDataBinding beyond storing them.
 */
package report.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView ivIcon1;
    public final android.widget.ImageView ivIcon2;
    public final android.widget.ImageView ivIcon3;
    public final android.widget.ImageView ivIcon4;
    public final android.widget.LinearLayout layoutIcons;
    public final android.widget.TextView timeSleepAvg;
    public final android.widget.TextView tvItemExplain;
    public final android.widget.TextView timeOutsleepAvg;

    /**
     * Four parameters are ImageViews and three are TextViews, so swapping two of the same type in
     * a subclass call compiles but attaches the wrong view.
     */
    public IconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon1
        , android.widget.ImageView ivIcon2
        , android.widget.ImageView ivIcon3
        , android.widget.ImageView ivIcon4
        , android.widget.LinearLayout layoutIcons
        , android.widget.TextView timeSleepAvg
        , android.widget.TextView tvItemExplain
        , android.widget.TextView timeOutsleepAvg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.layoutIcons = layoutIcons;
        this.timeSleepAvg = timeSleepAvg;
        this.tvItemExplain = tvItemExplain;
        this.timeOutsleepAvg = timeOutsleepAvg;
    }

}
