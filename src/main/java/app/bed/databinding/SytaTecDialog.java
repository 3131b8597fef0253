/*
 * Holds the real-time status views for both sides of the bed as final public fields, set once in
 * the constructor from the views a concrete binding passes in. The class only stores the
 * references and reads or writes none of the views.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the real-time bed status layout (activity_realtime): for the left and the
 * right sleeper, the heart-rate, breathing and movement rows with their icons, labels and values.
 */
public abstract class SytaTecDialog extends ViewDataBinding {
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView ivR1;
    @NonNull
    public final ImageView ivR2;
    @NonNull
    public final ImageView ivR3;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llRight;
    /**
     * Typed as a LinearLayout, so in the constructor it comes right after llLeft and llRight, not
     * among the RelativeLayouts.
     */
    @NonNull
    public final LinearLayout rlBedLeft;
    @NonNull
    public final RelativeLayout rlBr;
    @NonNull
    public final RelativeLayout rlBrRight;
    @NonNull
    public final RelativeLayout rlM;
    @NonNull
    public final RelativeLayout rlMRight;
    @NonNull
    public final RelativeLayout rlRate;
    @NonNull
    public final RelativeLayout rlRateRight;
    @NonNull
    public final RelativeLayout rlTip1;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv5R;
    @NonNull
    public final TextView tv6;
    @NonNull
    public final TextView tv7;
    @NonNull
    public final TextView tvBreathLeft;
    @NonNull
    public final TextView tvBreathRight;
    @NonNull
    public final TextView tvFrettingLeft;
    @NonNull
    public final TextView tvFrettingRight;
    @NonNull
    public final TextView tvHrLeft;
    @NonNull
    public final TextView tvHrRight;
    @NonNull
    public final TextView tvR6;
    @NonNull
    public final TextView tvR7;

    /**
     * Views are stored in the order given, so the concrete binding must pass them in exactly this
     * order: six ImageViews, three LinearLayouts, seven RelativeLayouts, then twelve TextViews.
     * Within a run of one type, a swap compiles and runs but binds the wrong view. For example,
     * exchanging the arguments for tvHrLeft and tvHrRight would leave each field holding the other
     * side's text view.
     */
    public SytaTecDialog(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv1
        , ImageView iv2
        , ImageView iv3
        , ImageView ivR1
        , ImageView ivR2
        , ImageView ivR3
        , LinearLayout llLeft
        , LinearLayout llRight
        , LinearLayout rlBedLeft
        , RelativeLayout rlBr
        , RelativeLayout rlBrRight
        , RelativeLayout rlM
        , RelativeLayout rlMRight
        , RelativeLayout rlRate
        , RelativeLayout rlRateRight
        , RelativeLayout rlTip1
        , TextView tv5
        , TextView tv5R
        , TextView tv6
        , TextView tv7
        , TextView tvBreathLeft
        , TextView tvBreathRight
        , TextView tvFrettingLeft
        , TextView tvFrettingRight
        , TextView tvHrLeft
        , TextView tvHrRight
        , TextView tvR6
        , TextView tvR7
        ) {
        // ViewDataBinding gets the component, the root and the observed-field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivR1 = ivR1;
        this.ivR2 = ivR2;
        this.ivR3 = ivR3;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.rlBedLeft = rlBedLeft;
        this.rlBr = rlBr;
        this.rlBrRight = rlBrRight;
        this.rlM = rlM;
        this.rlMRight = rlMRight;
        this.rlRate = rlRate;
        this.rlRateRight = rlRateRight;
        this.rlTip1 = rlTip1;
        this.tv5 = tv5;
        this.tv5R = tv5R;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tvBreathLeft = tvBreathLeft;
        this.tvBreathRight = tvBreathRight;
        this.tvFrettingLeft = tvFrettingLeft;
        this.tvFrettingRight = tvFrettingRight;
        this.tvHrLeft = tvHrLeft;
        this.tvHrRight = tvHrRight;
        this.tvR6 = tvR6;
        this.tvR7 = tvR7;
    }
}
