/*
 * Keeps the single FrameLayout of a layout as the final field flRoot, set once from whatever view
 * a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout flRoot;

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
    }

}
