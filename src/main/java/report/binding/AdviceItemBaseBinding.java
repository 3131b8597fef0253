/*
 * Abstract data-binding base that holds the advice item's icon and its two text views. A subclass
 * maps the layout and passes the views to the constructor, which stores them in final public
 * fields.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdviceItemBaseBinding extends ViewDataBinding {
    // views
    public final ImageView adviceIcon;
    public final TextView adviceContentText;
    public final TextView adviceTitleText;

    public AdviceItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView adviceIcon
        , TextView adviceContentText
        , TextView adviceTitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adviceIcon = adviceIcon;
        this.adviceContentText = adviceContentText;
        this.adviceTitleText = adviceTitleText;
    }

}
