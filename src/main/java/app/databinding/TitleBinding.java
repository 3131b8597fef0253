/*
 * Holds the title text and its row for a generated subclass to supply. Unlike a binding that maps
 * its own root, this one takes the root LinearLayout as a constructor argument like any other
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the middle title of a title bar (bind_titlebar_middle): the title text and
 * the row that holds it, which is the layout's root.
 */
public abstract class TitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTxt;
    @NonNull
    public final LinearLayout rootLayout;

    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTxt
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTxt = titleTxt;
        this.rootLayout = rootLayout;
    }
}
