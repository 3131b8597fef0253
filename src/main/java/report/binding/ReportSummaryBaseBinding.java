/*
 * Holds twenty-one final view references for a subclass's layout: one LinearLayout, five
 * RelativeLayouts, ten TextViews and five plain Views, each set once in the constructor. The class
 * does no binding work itself. Tag clearing, setRootTag and dirty tracking all belong to the
 * subclass that maps the layout.
 */
package report.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReportSummaryBaseBinding extends ViewDataBinding {

    public final LinearLayout llModule;
    public final RelativeLayout rlOne;
    public final RelativeLayout rlTwo;
    public final RelativeLayout rlThree;
    public final RelativeLayout rlFour;
    public final RelativeLayout rlFive;
    public final TextView tvOne;
    public final TextView tvTwo;
    public final TextView tvThree;
    public final TextView tvFour;
    public final TextView tvFive;
    public final TextView tvSix;
    public final TextView tvSeven;
    public final TextView tvEight;
    public final TextView tvNine;
    public final TextView tvTen;
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final View viewFive;

    /**
     * Parameters arrive in same-type runs of five, ten and five, so a subclass that misorders
     * arguments within a run still compiles but assigns the wrong view. No argument is checked for
     * null.
     */
    public ReportSummaryBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llModule
            , RelativeLayout rlOne
            , RelativeLayout rlTwo
            , RelativeLayout rlThree
            , RelativeLayout rlFour
            , RelativeLayout rlFive
            , TextView tvOne
            , TextView tvTwo
            , TextView tvThree
            , TextView tvFour
            , TextView tvFive
            , TextView tvSix
            , TextView tvSeven
            , TextView tvEight
            , TextView tvNine
            , TextView tvTen
            , View viewOne
            , View viewTwo
            , View viewThree
            , View viewFour
            , View viewFive) {
        // Only localFieldCount goes to ViewDataBinding, and the views are kept here.
        super(bindingComponent, root, localFieldCount);
        this.llModule = llModule;
        this.rlOne = rlOne;
        this.rlTwo = rlTwo;
        this.rlThree = rlThree;
        this.rlFour = rlFour;
        this.rlFive = rlFive;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
        this.tvSix = tvSix;
        this.tvSeven = tvSeven;
        this.tvEight = tvEight;
        this.tvNine = tvNine;
        this.tvTen = tvTen;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
    }
}
