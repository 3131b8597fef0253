/*
 * Abstract holder for the report fragment screen. It holds a block view, a module list, a refresh
 * container, four system text views and six relative layouts, all final and set once. The
 * constructor's parameter order differs from the field order, with topModuleLayout second, and
 * ReportFragmentBinding passes its slots in that parameter order.
 */
package report.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fennovo.refreshlayout.MyRefreshLayout;

public abstract class ReportFragmentBaseBinding extends ViewDataBinding {
    @NonNull
    public final View blockView;
    @NonNull
    public final LinearLayout moduleListLayout;
    @NonNull
    public final RelativeLayout moduleContainerLayout;
    /**
     * itemLayoutA to itemLayoutE share a type, so only argument position tells them apart.
     * ReportFragmentBinding fills A to D from slots 3 to 6 and E from slot 1.
     */
    @NonNull
    public final RelativeLayout itemLayoutA;
    @NonNull
    public final RelativeLayout itemLayoutB;
    @NonNull
    public final RelativeLayout itemLayoutC;
    @NonNull
    public final RelativeLayout itemLayoutD;
    @NonNull
    public final RelativeLayout itemLayoutE;
    @NonNull
    public final MyRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView systemItemText1;
    @NonNull
    public final TextView systemItemText2;
    @NonNull
    public final TextView systemItemText3;
    @NonNull
    public final TextView systemItemText4;
    @NonNull
    public final RelativeLayout topModuleLayout;

    /**
     * _localFieldCount is forwarded unchanged; ReportFragmentBinding passes 0.
     */
    public ReportFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View blockView, RelativeLayout topModuleLayout, LinearLayout moduleListLayout,
        RelativeLayout moduleContainerLayout, RelativeLayout itemLayoutA,
        RelativeLayout itemLayoutB, RelativeLayout itemLayoutC, RelativeLayout itemLayoutD,
        RelativeLayout itemLayoutE, MyRefreshLayout swipeRefreshLayout, TextView systemItemText1,
        TextView systemItemText2, TextView systemItemText3, TextView systemItemText4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockView = blockView;
        this.topModuleLayout = topModuleLayout;
        this.moduleListLayout = moduleListLayout;
        this.moduleContainerLayout = moduleContainerLayout;
        this.itemLayoutA = itemLayoutA;
        this.itemLayoutB = itemLayoutB;
        this.itemLayoutC = itemLayoutC;
        this.itemLayoutD = itemLayoutD;
        this.itemLayoutE = itemLayoutE;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.systemItemText1 = systemItemText1;
        this.systemItemText2 = systemItemText2;
        this.systemItemText3 = systemItemText3;
        this.systemItemText4 = systemItemText4;
    }

}
