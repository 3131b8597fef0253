/*
 * Base binding for a step-style layout that holds four address rows, four extra rows and three
 * process text views as final fields. The constructor initializes ViewDataBinding, then assigns
 * each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractStepBinding extends ViewDataBinding {

    public final RelativeLayout rlAddress1;

    public final RelativeLayout rlAddress2;

    public final RelativeLayout rlAddress3;

    public final RelativeLayout rlAddress4;

    public final RelativeLayout rlExtra1;

    public final RelativeLayout rlExtra2;

    public final RelativeLayout rlExtra3;

    public final RelativeLayout rlExtra4;

    public final TextView tvProcessTxt1;

    public final TextView tvProcessTxt2;

    public final TextView tvProcessTxt3;

    /**
     * Eight parameters share the RelativeLayout type and three share TextView, so the compiler
     * cannot catch a caller that swaps two of them. Callers must keep this exact order: address 1
     * to 4, then extra 1 to 4, then process text 1 to 3.
     */
    public AbstractStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlAddress1, RelativeLayout rlAddress2, RelativeLayout rlAddress3,
        RelativeLayout rlAddress4, RelativeLayout rlExtra1, RelativeLayout rlExtra2,
        RelativeLayout rlExtra3, RelativeLayout rlExtra4, TextView tvProcessTxt1,
        TextView tvProcessTxt2, TextView tvProcessTxt3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAddress1 = rlAddress1;
        this.rlAddress2 = rlAddress2;
        this.rlAddress3 = rlAddress3;
        this.rlAddress4 = rlAddress4;
        this.rlExtra1 = rlExtra1;
        this.rlExtra2 = rlExtra2;
        this.rlExtra3 = rlExtra3;
        this.rlExtra4 = rlExtra4;
        this.tvProcessTxt1 = tvProcessTxt1;
        this.tvProcessTxt2 = tvProcessTxt2;
        this.tvProcessTxt3 = tvProcessTxt3;
    }
}
