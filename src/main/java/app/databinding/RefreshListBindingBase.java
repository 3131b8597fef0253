/*
 * Holds final references to an action button, a content RelativeLayout, a RecyclerView and a
 * MyRefreshLayout, which a subclass passes in after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.refreshlayout.MyRefreshLayout;

public abstract class RefreshListBindingBase extends ViewDataBinding {

    public final Button btnAction;
    public final RelativeLayout rlContent;
    public final MyRefreshLayout swipeRefreshLayout;
    public final RecyclerView rvList;

    /**
     * Parameters take the RecyclerView before the MyRefreshLayout, the opposite of the field
     * order; callers must follow the parameter order.
     */
    public RefreshListBindingBase(Object bindingComponent, View root, int localFieldCount
            , Button btnAction
            , RelativeLayout rlContent
            , RecyclerView rvList
            , MyRefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.rlContent = rlContent;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvList = rvList;
    }

}
