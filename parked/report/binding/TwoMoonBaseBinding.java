package report.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.view.TwoMoonView;

/**
 * Shared fields for the two-moon sleep view layout, with its left and right panels and one
 * included title binding.
 */
public abstract class TwoMoonBaseBinding extends ViewDataBinding {

    public final SingleRootBinding titleBinding;

    public final LinearLayout llBase;

    public final RelativeLayout rlLeft;

    public final RelativeLayout rlRight;

    public final TwoMoonView sleepViewLeft;

    public final TwoMoonView sleepViewRight;

    public final TextView tvLeft;

    public final TextView tvMiddle;

    public final TextView tvRight;

    /**
     * Subclasses must pass these views in this exact order. titleBinding is an included child
     * binding.
     */
    public TwoMoonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              SingleRootBinding titleBinding, LinearLayout llBase, RelativeLayout rlLeft,
                              RelativeLayout rlRight, TwoMoonView sleepViewLeft,
                              TwoMoonView sleepViewRight, TextView tvLeft, TextView tvMiddle,
                              TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        this.llBase = llBase;
        this.rlLeft = rlLeft;
        this.rlRight = rlRight;
        this.sleepViewLeft = sleepViewLeft;
        this.sleepViewRight = sleepViewRight;
        this.tvLeft = tvLeft;
        this.tvMiddle = tvMiddle;
        this.tvRight = tvRight;
    }
}
