/*
 * Holds the single Button handle of a layout, set once by ItemEvalBindingImpl from slot 1 of its
 * view array.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEvalBinding extends ViewDataBinding {
    @NonNull
    public final Button btnEval;

    public ItemEvalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnEval) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEval = btnEval;
    }
}
