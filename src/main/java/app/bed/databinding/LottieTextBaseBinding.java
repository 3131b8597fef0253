/*
 * Abstract holder of a LottieAnimationView and two TextViews. The constructor stores each one
 * once, in a public final field, after ViewDataBinding's constructor has run, and a subclass
 * supplies them in parameter order.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView tipText;

    /**
     * countText comes before tipText. Both are TextViews, so swapping them still compiles.
     */
    public LottieTextBaseBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount
            , LottieAnimationView animationView, TextView countText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.countText = countText;
        this.tipText = tipText;
    }
}
