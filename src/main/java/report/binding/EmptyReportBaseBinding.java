/*
 * Abstract holder for the empty-report views, an icon and three text views, stored once as final
 * fields. EmptyReportBinding maps its inflated views into these fields by following this
 * constructor's parameter order.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyReportBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tipIcon;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView emptyTipTextView;
    @NonNull
    public final TextView tvNoreportTip;

    public EmptyReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView tipIcon, TextView tvTip, TextView emptyTipTextView,
        TextView tvNoreportTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipIcon = tipIcon;
        this.tvTip = tvTip;
        this.emptyTipTextView = emptyTipTextView;
        this.tvNoreportTip = tvNoreportTip;
    }

}
