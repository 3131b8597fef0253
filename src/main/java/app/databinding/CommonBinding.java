/*
 * Holds final references to the views of a layout, which a concrete subclass maps and passes in.
 * The constructor hands the binding component, root and local field count to ViewDataBinding
 * first, then stores each view in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CommonBinding extends ViewDataBinding {

    public final Button btnNext;
    public final FrameLayout flContainer;
    /**
     * This is a ViewStubProxy, not a view: the stubbed layout exists only once the proxy has
     * inflated it.
     */
    public final androidx.databinding.ViewStubProxy includedTitle;
    public final RelativeLayout rlHeader;
    public final RelativeLayout rlBody;
    public final TextView tvTip;

    public CommonBinding(Object bindingComponent, View root, int localFieldCount
            , Button btnNext
            , FrameLayout flContainer
            , androidx.databinding.ViewStubProxy includedTitle
            , RelativeLayout rlHeader
            , RelativeLayout rlBody
            , TextView tvTip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.flContainer = flContainer;
        this.includedTitle = includedTitle;
        this.rlHeader = rlHeader;
        this.rlBody = rlBody;
        this.tvTip = tvTip;
    }
}
