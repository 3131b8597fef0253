/*
 * Abstract base for a binding that holds two TwoMoonView views, the child binding of an included
 * title layout, and the containers and labels around them. Each is stored once by the constructor
 * in a public final field, and subclasses supply the views cast from their mapped slots.
 */
package report.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.view.TwoMoonView;

public abstract class TwoMoonBaseBinding extends ViewDataBinding {

    /**
     * Child binding. This class neither links it with setContainedBinding nor forwards rebind
     * calls to it.
     */
    public final SingleRootBinding titleBinding;

    public final LinearLayout llBase;

    public final RelativeLayout rlLeft;

    public final RelativeLayout rlNoMoon;

    public final TwoMoonView tmvLast;

    public final TwoMoonView moonViewM;

    public final TextView tvItemExplain;

    public final TextView tvMiddle;

    public final TextView tvRight;

    /**
     * Parameters are positional. tmvLast and moonViewM are both TwoMoonView, and tvItemExplain,
     * tvMiddle and tvRight are all TextView, so a subclass that swaps two of them still compiles
     * and silently fills the wrong field.
     */
    public TwoMoonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              SingleRootBinding titleBinding, LinearLayout llBase, RelativeLayout rlLeft,
                              RelativeLayout rlNoMoon, TwoMoonView tmvLast,
                              TwoMoonView moonViewM, TextView tvItemExplain, TextView tvMiddle,
                              TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        this.llBase = llBase;
        this.rlLeft = rlLeft;
        this.rlNoMoon = rlNoMoon;
        this.tmvLast = tmvLast;
        this.moonViewM = moonViewM;
        this.tvItemExplain = tvItemExplain;
        this.tvMiddle = tvMiddle;
        this.tvRight = tvRight;
    }
}
