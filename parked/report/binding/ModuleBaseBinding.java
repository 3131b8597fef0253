package report.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding the views and included bindings shared by module-style report layouts; subclasses
 * pick which slot fills each field.
 */
public abstract class ModuleBaseBinding extends ViewDataBinding {

	// views
	@NonNull
	public final View block;
	@NonNull
	public final SleepReportBaseBinding moduleTip;
	@NonNull
	public final SleepChartBaseBinding barChartMonth;
	@NonNull
	public final IndexItemBaseBinding pwIndexLeft;
	@NonNull
	public final IndexItemBaseBinding pwIndexRight;
	@NonNull
	public final BarChartModuleBaseBinding moduleName;
	@NonNull
	public final TextItemBinding tipOne;
	@NonNull
	public final TextItemBinding tipTwo;
	@NonNull
	public final TextItemBinding tipThree;
	@NonNull
	public final TextItemBinding tipFour;
	@NonNull
	public final TextItemBinding tipFive;
	@NonNull
	public final android.widget.ImageView ivPwIndex;
	@NonNull
	public final android.widget.RelativeLayout rlModule;
	@NonNull
	public final android.widget.LinearLayout llModule;
	@NonNull
	public final com.dalsatec.report.view.BCircularProgressView progressBar;
	@NonNull
	public final android.widget.RelativeLayout rlIndex;
	@NonNull
	public final com.fennovo.refreshlayout.MyRefreshLayout swipeRefreshLayout;
	@NonNull
	public final TextView tvItemExplain;
	@NonNull
	public final TextView tvPwLeft;
	@NonNull
	public final TextView tvPwRight;
	@NonNull
	public final TextView tvPwTop;

	/**
	 * Parameter order must match the subclass super call exactly, since all view arguments of the
	 * same type are accepted in any position.
	 */
	public ModuleBaseBinding(Object bindingComponent, View root, int localFieldCount
		, View block
		, SleepReportBaseBinding moduleTip
		, SleepChartBaseBinding barChartMonth
		, IndexItemBaseBinding pwIndexLeft
		, IndexItemBaseBinding pwIndexRight
		, BarChartModuleBaseBinding moduleName
		, TextItemBinding tipOne
		, TextItemBinding tipTwo
		, TextItemBinding tipThree
		, TextItemBinding tipFour
		, TextItemBinding tipFive
		, android.widget.ImageView ivPwIndex
		, android.widget.RelativeLayout rlModule
		, android.widget.LinearLayout llModule
		, com.dalsatec.report.view.BCircularProgressView progressBar
		, android.widget.RelativeLayout rlIndex
		, com.fennovo.refreshlayout.MyRefreshLayout swipeRefreshLayout
		, TextView tvItemExplain
		, TextView tvPwLeft
		, TextView tvPwRight
		, TextView tvPwTop
		) {
		super(bindingComponent, root, localFieldCount);
		this.block = block;
		this.moduleTip = moduleTip;
		this.barChartMonth = barChartMonth;
		this.pwIndexLeft = pwIndexLeft;
		this.pwIndexRight = pwIndexRight;
		this.moduleName = moduleName;
		this.tipOne = tipOne;
		this.tipTwo = tipTwo;
		this.tipThree = tipThree;
		this.tipFour = tipFour;
		this.tipFive = tipFive;
		this.ivPwIndex = ivPwIndex;
		this.rlModule = rlModule;
		this.llModule = llModule;
		this.progressBar = progressBar;
		this.rlIndex = rlIndex;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.tvItemExplain = tvItemExplain;
		this.tvPwLeft = tvPwLeft;
		this.tvPwRight = tvPwRight;
		this.tvPwTop = tvPwTop;
	}

}
