/*
 * Abstract holder of two ImageViews, four RelativeLayouts, a RecyclerView and two TextViews in
 * public final fields. The constructor fills them once, after it hands the component, root and
 * local field count to ViewDataBinding.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final RelativeLayout layout4;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;

    /**
     * Takes nine view arguments. Within each run of the same type (icon1–icon2, layout1–layout4,
     * title1–title2), a swap compiles and binds the wrong view.
     */
    public RecyclerLayoutBaseBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount
            , ImageView icon1, ImageView icon2, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, RelativeLayout layout4, RecyclerView recyclerView, TextView title1, TextView title2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.recyclerView = recyclerView;
        this.title1 = title1;
        this.title2 = title2;
    }
}
