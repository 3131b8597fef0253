/*
 * Stores final references to a two-sided score layout: two ImageViews, two RelativeLayouts and six
 * TextViews. A subclass passes them positionally once data binding has mapped the views. No
 * binding logic lives here.
 */
package report.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScoreBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView ivLeft;
    public final android.widget.ImageView ivRight;
    public final android.widget.RelativeLayout layoutLeft;
    public final android.widget.RelativeLayout layoutRight;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.TextView tvValue;
    public final android.widget.TextView tvUnit;
    public final android.widget.TextView tvLabel;
    public final android.widget.TextView tvNote;

    /**
     * Six consecutive TextView parameters share one type, so their order in the subclass call
     * alone decides which view each field refers to. The score status binding shows that names
     * such as tvTitle need not match the view ids.
     */
    public ScoreBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLeft
        , android.widget.ImageView ivRight
        , android.widget.RelativeLayout layoutLeft
        , android.widget.RelativeLayout layoutRight
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvValue
        , android.widget.TextView tvUnit
        , android.widget.TextView tvLabel
        , android.widget.TextView tvNote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvValue = tvValue;
        this.tvUnit = tvUnit;
        this.tvLabel = tvLabel;
        this.tvNote = tvNote;
    }

}
