/*
 * Abstract holder of a CardView, two ImageViews, four RelativeLayouts and a TextView. The
 * constructor stores each one once, in a public final field, after ViewDataBinding's constructor
 * has run.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ShareCodeBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView reloadIcon;
    @NonNull
    public final RelativeLayout countLayout;
    @NonNull
    public final RelativeLayout noticeLayout;
    @NonNull
    public final RelativeLayout shareCodeLayout;
    @NonNull
    public final RelativeLayout reloadLayout;
    @NonNull
    public final TextView countText;

    /**
     * The parameters list reloadLayout before shareCodeLayout, the reverse of the field order.
     * Values are assigned by name, so callers must follow the parameter order.
     */
    public ShareCodeBaseBinding(Object _bindingComponent, View _root,
                                int _localFieldCount
            , CardView cardView, ImageView shareIcon, ImageView reloadIcon, RelativeLayout countLayout, RelativeLayout noticeLayout, RelativeLayout reloadLayout, RelativeLayout shareCodeLayout, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.shareIcon = shareIcon;
        this.reloadIcon = reloadIcon;
        this.countLayout = countLayout;
        this.noticeLayout = noticeLayout;
        this.shareCodeLayout = shareCodeLayout;
        this.reloadLayout = reloadLayout;
        this.countText = countText;
    }
}
