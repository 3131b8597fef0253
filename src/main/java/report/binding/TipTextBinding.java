/*
 * Holds two view references, a TextView and a RoundRelativeLayout, set once in the constructor by
 * a subclass such as TipViewBinding, which takes them from mapBindings slots 2 and 1.
 */
package report.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_common.view.RoundRelativeLayout;

public abstract class TipTextBinding extends ViewDataBinding {

    public final TextView tvTip;
    public final RoundRelativeLayout roundLayout;

    public TipTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvTip
            , RoundRelativeLayout roundLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tvTip = tvTip;
        this.roundLayout = roundLayout;
    }
}
