/*
 * Holds typed handles for two included sub-layout bindings and three plain views, all set once by
 * FragmentEventBindingImpl from its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEventBinding extends ViewDataBinding {
    /**
     * Holds a sub-layout's own binding object rather than a view. The subclass passes null when
     * the array slot for the include is empty.
     */
    @NonNull
    public final RelationRemarkBinding includeRelation;
    @NonNull
    public final IncludeUserInfoBinding includeUserInfo;
    @NonNull
    public final NestedScrollView nsvEvent;
    @NonNull
    public final RelativeLayout rlUnbind;
    @NonNull
    public final TextView tvRemarkTip4;

    /**
     * Argument order is fixed: the two include bindings come first, then the three views.
     */
    public FragmentEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelationRemarkBinding includeRelation, IncludeUserInfoBinding includeUserInfo,
        NestedScrollView nsvEvent, RelativeLayout rlUnbind, TextView tvRemarkTip4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRelation = includeRelation;
        this.includeUserInfo = includeUserInfo;
        this.nsvEvent = nsvEvent;
        this.rlUnbind = rlUnbind;
        this.tvRemarkTip4 = tvRemarkTip4;
    }
}
