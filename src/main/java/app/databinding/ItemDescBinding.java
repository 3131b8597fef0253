/*
 * Holds four typed view handles, one image and three text views, stored once by
 * ItemDescBindingImpl from its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDescBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDesc;
    @NonNull
    public final TextView tvDescSubtitle;
    @NonNull
    public final TextView tvDescTitle;
    @NonNull
    public final TextView tvDetail;

    /**
     * The views follow the three ViewDataBinding arguments in alphabetical field order, which the
     * subclass must match when it casts its slots.
     */
    public ItemDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivDesc, TextView tvDescSubtitle, TextView tvDescTitle, TextView tvDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDesc = ivDesc;
        this.tvDescSubtitle = tvDescSubtitle;
        this.tvDescTitle = tvDescTitle;
        this.tvDetail = tvDetail;
    }
}
