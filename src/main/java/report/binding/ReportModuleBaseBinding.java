/*
 * Holds the shared view and child-binding references for a module layout, assigned once in the
 * constructor from whatever a subclass maps. ReportAbnormalBinding, for instance, fills it from
 * its 29-slot mapBindings array. Ten of the fields are included child bindings and the rest are
 * plain views. Registering those children with setContainedBinding, executing them and tracking
 * dirty state are all left to the subclass, so a new subclass must do that itself or the children
 * will not rebind along with it.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fennovo.refreshlayout.MyRefreshLayout;

public abstract class ReportModuleBaseBinding extends ViewDataBinding {

    public final View block;
    public final SleepReportBaseBinding includeComplianceRate;
    public final SleepChartBaseBinding includeLayoutAntiSnore;
    public final SleepChartBaseBinding includeLayoutBreathpw;
    public final SleepChartBaseBinding includeLayoutHeartchange;
    public final SleepChartBaseBinding includeLayoutSnore;
    public final BarChartModuleBaseBinding includeStatictis;
    public final TextItemBinding titleCompare;
    public final TextItemBinding titleDistribution;
    public final TextItemBinding titleStability;
    public final TextItemBinding titleSnore;
    public final ImageView ivNoSnore;
    public final ImageView ivNoAntiSnore;
    public final RelativeLayout rlAbnormalNull;
    public final LinearLayout llModule;
    public final TextView tvOne;
    public final TextView tvTwo;
    public final RelativeLayout rlOne;
    public final RelativeLayout rlAbnormalNullAntiSnore;
    public final RelativeLayout rlThree;
    public final MyRefreshLayout refreshLayout;
    public final TextView tvNoSnore;
    public final TextView tvNoAntiSnore;

    /**
     * Arguments bind by position with no checks. ReportAbnormalBinding passes slot 17 as
     * includeLayoutAntiSnore and slot 14 as includeLayoutBreathpw. Reordering the four
     * SleepChartBaseBinding or the four TextItemBinding parameters would therefore still compile
     * but swap children between fields.
     */
    public ReportModuleBaseBinding(Object bindingComponent, View root, int localFieldCount
            , View block
            , SleepReportBaseBinding includeComplianceRate
            , SleepChartBaseBinding includeLayoutAntiSnore
            , SleepChartBaseBinding includeLayoutBreathpw
            , SleepChartBaseBinding includeLayoutHeartchange
            , SleepChartBaseBinding includeLayoutSnore
            , BarChartModuleBaseBinding includeStatictis
            , TextItemBinding titleCompare
            , TextItemBinding titleDistribution
            , TextItemBinding titleStability
            , TextItemBinding titleSnore
            , ImageView ivNoSnore
            , ImageView ivNoAntiSnore
            , RelativeLayout rlAbnormalNull
            , LinearLayout llModule
            , TextView tvOne
            , TextView tvTwo
            , RelativeLayout rlOne
            , RelativeLayout rlAbnormalNullAntiSnore
            , RelativeLayout rlThree
            , MyRefreshLayout refreshLayout
            , TextView tvNoSnore
            , TextView tvNoAntiSnore) {
        // Hands the local field count to ViewDataBinding. ReportAbnormalBinding passes 10 here.
        super(bindingComponent, root, localFieldCount);
        this.block = block;
        this.includeComplianceRate = includeComplianceRate;
        this.includeLayoutAntiSnore = includeLayoutAntiSnore;
        this.includeLayoutBreathpw = includeLayoutBreathpw;
        this.includeLayoutHeartchange = includeLayoutHeartchange;
        this.includeLayoutSnore = includeLayoutSnore;
        this.includeStatictis = includeStatictis;
        this.titleCompare = titleCompare;
        this.titleDistribution = titleDistribution;
        this.titleStability = titleStability;
        this.titleSnore = titleSnore;
        this.ivNoSnore = ivNoSnore;
        this.ivNoAntiSnore = ivNoAntiSnore;
        this.rlAbnormalNull = rlAbnormalNull;
        this.llModule = llModule;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.rlOne = rlOne;
        this.rlAbnormalNullAntiSnore = rlAbnormalNullAntiSnore;
        this.rlThree = rlThree;
        this.refreshLayout = refreshLayout;
        this.tvNoSnore = tvNoSnore;
        this.tvNoAntiSnore = tvNoAntiSnore;
    }
}
