/*
 * Binds the health screen layout. mapBindings walks the inflated tree and fills a 20-slot array,
 * using sViewsWithIds to place each listed view. The constructor then passes the slots to
 * HealthScreenBinding in its parameter order and keeps slot 0 as rootLayout. There are no bound
 * variables, so mDirtyFlags only tracks a pending rebind: invalidateAll sets bit 0 and schedules
 * executeBindings, which resets the flags to 0 and applies nothing; hasPendingBindings reports
 * whether they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class HealthScreenBindingImpl extends HealthScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 19; slot 0 is the root. For example, tv_high_user_tip1 lands in
        // slot 13, which the constructor passes as tvHighUserTip1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title_name, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.rl_head, 4);
        sViewsWithIds.put(R.id.tv_vip_tip, 5);
        sViewsWithIds.put(R.id.tv_vip_health_screen_title, 6);
        sViewsWithIds.put(R.id.icon_tile, 7);
        sViewsWithIds.put(R.id.tv_normal_user_tip1, 8);
        sViewsWithIds.put(R.id.tv_normal_user_tip2, 9);
        sViewsWithIds.put(R.id.tv_normal_user_tip3, 10);
        sViewsWithIds.put(R.id.tv_normal_user_tip4, 11);
        sViewsWithIds.put(R.id.icon_tile2, 12);
        sViewsWithIds.put(R.id.tv_high_user_tip1, 13);
        sViewsWithIds.put(R.id.tv_high_user_tip2, 14);
        sViewsWithIds.put(R.id.tv_high_user_tip3, 15);
        sViewsWithIds.put(R.id.tv_high_user_tip4, 16);
        sViewsWithIds.put(R.id.tv_high_user_tip5, 17);
        sViewsWithIds.put(R.id.tv_high_user_tip6, 18);
        sViewsWithIds.put(R.id.tv_high_user_tip7, 19);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 1, and
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public HealthScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the nineteen listed ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public HealthScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order. iconTile is first, so
        // bindings[7] (icon_tile) is passed first, and bindings[1] (rl_title) goes fifth as
        // rlTitle. A view of the wrong class in a slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root view; its layout tag is cleared and the binding is stored on it
        // before the first invalidate.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * No included bindings exist, so a nonzero flag is the only reason to report pending work. The
     * lock keeps the read in step with invalidateAll and executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0 under the lock; requestRebind() runs after the lock is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
