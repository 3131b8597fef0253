/*
 * Holds final references to a button, a LimitLengthEditext, a text view and a nested
 * ItemAttentionBinding, which a concrete subclass passes in; ViewDataBinding is initialised before
 * any field is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belririo.developer.view.editetext.LimitLengthEditext;

public abstract class InputBindingBase extends ViewDataBinding {

    public final Button btnConfirm;
    public final LimitLengthEditext etInput;
    /**
     * This is a binding, not a view: its own views are reached through it.
     */
    public final ItemAttentionBinding titleBar;
    public final TextView tvTitle;

    public InputBindingBase(Object bindingComponent, View root, int localFieldCount
            , Button btnConfirm
            , LimitLengthEditext etInput
            , ItemAttentionBinding titleBar
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etInput = etInput;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }
}
