/*
 * Abstract holder that gives subclasses final, typed access to an icon, a container layout and a
 * label, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ArticleTypeBaseBinding extends ViewDataBinding {

    public final ImageView icon;
    public final RelativeLayout container;
    public final TextView label;

    /**
     * Forwards bindingComponent, root and localFieldCount to ViewDataBinding first; the three view
     * fields are assigned only after that returns.
     */
    public ArticleTypeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , RelativeLayout container
        , TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
}
