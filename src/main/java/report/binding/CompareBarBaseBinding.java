/*
 * Abstract holder for the three stacked linear rows of a comparison bar. The rows are fixed at
 * construction as final fields, and CompareBarLayoutBinding fills them from an inflated layout.
 */
package report.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CompareBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout compareBarTopLayout;
    @NonNull
    public final LinearLayout compareBarMiddleLayout;
    @NonNull
    public final LinearLayout compareBarBottomLayout;

    /**
     * Which row each view becomes is decided by its parameter position, not by its name.
     */
    public CompareBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout compareBarTopLayout, LinearLayout compareBarMiddleLayout,
        LinearLayout compareBarBottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compareBarTopLayout = compareBarTopLayout;
        this.compareBarMiddleLayout = compareBarMiddleLayout;
        this.compareBarBottomLayout = compareBarBottomLayout;
    }

}
