/*
 * Keeps the status-bar view that a concrete subclass maps from the layout and hands up through the
 * constructor, which passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the startup screen (ks_activity_startup): the view under the status bar
 * that the screen hands to the immersion bar as its title bar.
 */
public abstract class StartupBinding extends ViewDataBinding {
    @NonNull
    public final View viewStatusBar;

    public StartupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStatusBar = viewStatusBar;
    }
}
