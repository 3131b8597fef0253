/*
 * Abstract base that holds two ImageViews, three RelativeLayouts, a RecyclerView and three
 * TextViews. Each is stored once by the constructor in a public final field, and subclasses supply
 * the views after casting the mapped slots.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final ImageView ivLeft;

    public final ImageView ivRight;

    public final RelativeLayout rlContent;

    public final RelativeLayout rlTitle;

    public final RelativeLayout rlTopTitle;

    public final RecyclerView swipeTarget;

    public final TextView tvContent;

    public final TextView tvTitle;

    public final TextView tvTopTitle;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and ViewDataBinding sizes its per-field
     * listener storage from it. The views are stored as given, with no null check. Parameters are
     * positional, so two views of the same type passed in swapped order still compile.
     */
    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView ivLeft, ImageView ivRight, RelativeLayout rlContent,
                               RelativeLayout rlTitle, RelativeLayout rlTopTitle,
                               RecyclerView swipeTarget, TextView tvContent, TextView tvTitle,
                               TextView tvTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.rlContent = rlContent;
        this.rlTitle = rlTitle;
        this.rlTopTitle = rlTopTitle;
        this.swipeTarget = swipeTarget;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvTopTitle = tvTopTitle;
    }
}
