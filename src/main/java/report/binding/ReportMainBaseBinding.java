/*
 * Holds twenty view references for a subclass that maps its layout. The constructor forwards
 * bindingComponent, root and localFieldCount to ViewDataBinding and stores each remaining
 * argument, once, in the field of the same name, so the references never change afterwards. The
 * class sets no tags, tracks no dirty state and registers no child bindings. That work is left to
 * the subclass.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.fennovo.refreshlayout.MyRefreshLayout;

public abstract class ReportMainBaseBinding extends ViewDataBinding {

    public final View headerView;
    public final ImageView ivIcon;
    public final RelativeLayout rootLayout;
    public final LinearLayout llModule;
    public final NestedScrollView nestedScroll;
    public final RelativeLayout rlOne;
    public final RelativeLayout rlHeartTiredIndex;
    public final RelativeLayout rlThree;
    public final RelativeLayout rlFour;
    public final RelativeLayout rlFive;
    public final RelativeLayout rlSix;
    public final RelativeLayout rlSeven;
    public final RelativeLayout rlEight;
    public final RelativeLayout rlNine;
    public final MyRefreshLayout refreshLayout;
    public final TextView tvOne;
    public final TextView tvTwo;
    public final TextView tvThree;
    public final TextView tvFour;
    public final TextView tvFive;

    /**
     * Arguments bind by position. Nine RelativeLayout parameters from rlOne to rlNine sit in a
     * row, and five TextView parameters sit in another, so a subclass that passes them in the
     * wrong order still compiles and wires the wrong view to a field. Nothing here checks for
     * null.
     */
    public ReportMainBaseBinding(Object bindingComponent, View root, int localFieldCount
            , View headerView
            , ImageView ivIcon
            , RelativeLayout rootLayout
            , LinearLayout llModule
            , NestedScrollView nestedScroll
            , RelativeLayout rlOne
            , RelativeLayout rlHeartTiredIndex
            , RelativeLayout rlThree
            , RelativeLayout rlFour
            , RelativeLayout rlFive
            , RelativeLayout rlSix
            , RelativeLayout rlSeven
            , RelativeLayout rlEight
            , RelativeLayout rlNine
            , MyRefreshLayout refreshLayout
            , TextView tvOne
            , TextView tvTwo
            , TextView tvThree
            , TextView tvFour
            , TextView tvFive) {
        // Only localFieldCount reaches the superclass. All the view arguments stay in this class's
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.ivIcon = ivIcon;
        this.rootLayout = rootLayout;
        this.llModule = llModule;
        this.nestedScroll = nestedScroll;
        this.rlOne = rlOne;
        this.rlHeartTiredIndex = rlHeartTiredIndex;
        this.rlThree = rlThree;
        this.rlFour = rlFour;
        this.rlFive = rlFive;
        this.rlSix = rlSix;
        this.rlSeven = rlSeven;
        this.rlEight = rlEight;
        this.rlNine = rlNine;
        this.refreshLayout = refreshLayout;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
    }
}
