/*
 * Abstract holder of two ItemImageBinding and seven ItemContentBinding objects plus two TextViews.
 * The constructor stores each one once, in a public final field, after ViewDataBinding's
 * constructor has received the component, root and local field count.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPartsBaseBinding extends ViewDataBinding {
    @NonNull
    public final ItemImageBinding imgPart1;
    @NonNull
    public final ItemImageBinding imgPart2;
    @NonNull
    public final ItemContentBinding textPart1;
    @NonNull
    public final ItemContentBinding textPart2;
    @NonNull
    public final ItemContentBinding textPart3;
    @NonNull
    public final ItemContentBinding textPart4;
    @NonNull
    public final ItemContentBinding textPart5;
    @NonNull
    public final ItemContentBinding textPart6;
    @NonNull
    public final ItemContentBinding textPart7;
    @NonNull
    public final TextView tvbt;
    @NonNull
    public final TextView tvbtip;

    /**
     * Seven ItemContentBinding arguments follow one another, so only their order maps the parts to
     * textPart1 through textPart7.
     */
    public TextPartsBaseBinding(Object _bindingComponent, View _root,
                                int _localFieldCount
            , ItemImageBinding imgPart1, ItemImageBinding imgPart2, ItemContentBinding textPart1, ItemContentBinding textPart2, ItemContentBinding textPart3, ItemContentBinding textPart4, ItemContentBinding textPart5, ItemContentBinding textPart6, ItemContentBinding textPart7, TextView tvbt, TextView tvbtip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPart1 = imgPart1;
        this.imgPart2 = imgPart2;
        this.textPart1 = textPart1;
        this.textPart2 = textPart2;
        this.textPart3 = textPart3;
        this.textPart4 = textPart4;
        this.textPart5 = textPart5;
        this.textPart6 = textPart6;
        this.textPart7 = textPart7;
        this.tvbt = tvbt;
        this.tvbtip = tvbtip;
    }
}
