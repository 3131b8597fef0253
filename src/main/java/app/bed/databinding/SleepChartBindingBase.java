/*
 * Holds the views of the bind-bed screen as final public fields, so the screen reaches them
 * directly. Every field is set exactly once in the constructor, from the views the concrete
 * binding passes in. There are no getters and no logic, only storage.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the bind-bed screen (bed_activity_bindbed): the change-network and unbind
 * buttons, the bed picture, the six setting rows and the eight value texts, in the order the
 * concrete binding passes them.
 */
public abstract class SleepChartBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout rlItemOne;
    @NonNull
    public final RelativeLayout rlItemTwo;
    @NonNull
    public final RelativeLayout rlItemThree;
    @NonNull
    public final RelativeLayout rlItemFour;
    @NonNull
    public final RelativeLayout rlItemFive;
    @NonNull
    public final RelativeLayout rlItemSix;
    @NonNull
    public final TextView tvValueOne;
    @NonNull
    public final TextView tvValueTwo;
    @NonNull
    public final TextView tvValueThree;
    @NonNull
    public final TextView tvValueFour;
    @NonNull
    public final TextView tvValueFive;
    @NonNull
    public final TextView tvValueSix;
    @NonNull
    public final TextView tvValueSeven;
    @NonNull
    public final TextView tvValueEight;

    /**
     * Parameters are stored in the order given, so the concrete binding must pass its views in
     * exactly this order. Many share a type (two ConstraintLayouts, six RelativeLayouts, eight
     * TextViews), so swapping two of the same type compiles and runs but puts each view in the
     * other's field. For example, passing the second value view first would leave tvValueOne
     * holding the view meant for tvValueTwo.
     */
    public SleepChartBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent
        , ConstraintLayout clHeader
        , ImageView ivIcon
        , RelativeLayout rlItemOne
        , RelativeLayout rlItemTwo
        , RelativeLayout rlItemThree
        , RelativeLayout rlItemFour
        , RelativeLayout rlItemFive
        , RelativeLayout rlItemSix
        , TextView tvValueOne
        , TextView tvValueTwo
        , TextView tvValueThree
        , TextView tvValueFour
        , TextView tvValueFive
        , TextView tvValueSix
        , TextView tvValueSeven
        , TextView tvValueEight
        ) {
        // ViewDataBinding receives the component, the root and the observed-field count before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clHeader = clHeader;
        this.ivIcon = ivIcon;
        this.rlItemOne = rlItemOne;
        this.rlItemTwo = rlItemTwo;
        this.rlItemThree = rlItemThree;
        this.rlItemFour = rlItemFour;
        this.rlItemFive = rlItemFive;
        this.rlItemSix = rlItemSix;
        this.tvValueOne = tvValueOne;
        this.tvValueTwo = tvValueTwo;
        this.tvValueThree = tvValueThree;
        this.tvValueFour = tvValueFour;
        this.tvValueFive = tvValueFive;
        this.tvValueSix = tvValueSix;
        this.tvValueSeven = tvValueSeven;
        this.tvValueEight = tvValueEight;
    }
}
