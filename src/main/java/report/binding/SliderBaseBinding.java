/*
 * Holds final references to a slider layout's views, as handed over positionally by a subclass
 * after data binding maps the layout. Among them are two nested PickTimeBinding objects, cardLeft
 * and cardRight, and a NiftySlider. Only storage happens here; rebinding belongs to the subclass.
 */
package report.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SliderBaseBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    public final android.widget.TextView tvTitle;
    /**
     * cardLeft and cardRight are bindings of included layouts rather than views, so their inner
     * views are reached through their own fields.
     */
    public final report.binding.PickTimeBinding cardLeft;
    public final report.binding.PickTimeBinding cardRight;
    public final android.widget.LinearLayout llContent;
    public final com.litao.slider.NiftySlider niftySlider;
    public final android.widget.RelativeLayout rlLeft;
    public final android.widget.RelativeLayout rlRight;
    public final android.view.View divider;
    public final android.widget.TextView tvValue1;
    public final android.widget.TextView tvValue2;
    public final android.widget.TextView tvValue3;
    public final android.widget.TextView tvValue4;

    /**
     * There are five TextView and two RelativeLayout parameters, so argument order in the subclass
     * call is all that keeps tvValue1 to tvValue4 and rlLeft and rlRight attached to the intended
     * views.
     */
    public SliderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintRoot
        , android.widget.TextView tvTitle
        , report.binding.PickTimeBinding cardLeft
        , report.binding.PickTimeBinding cardRight
        , android.widget.LinearLayout llContent
        , com.litao.slider.NiftySlider niftySlider
        , android.widget.RelativeLayout rlLeft
        , android.widget.RelativeLayout rlRight
        , android.view.View divider
        , android.widget.TextView tvValue1
        , android.widget.TextView tvValue2
        , android.widget.TextView tvValue3
        , android.widget.TextView tvValue4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.tvTitle = tvTitle;
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.llContent = llContent;
        this.niftySlider = niftySlider;
        this.rlLeft = rlLeft;
        this.rlRight = rlRight;
        this.divider = divider;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
    }

}
