/*
 * Binds the score status layout, which has no includes and no observed fields. Ten id views map to
 * slots 1 to 10, the root is slot 0, and the constructor casts them into the score base fields.
 * The dirty flag is the only state, and executeBindings clears it without setting any view
 * property.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class ScoreStatusBinding extends ScoreBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNow, 1);
        sViewsWithIds.put(R.id.rrl1, 2);
        sViewsWithIds.put(R.id.tvScore1, 3);
        sViewsWithIds.put(R.id.tvTip, 4);
        sViewsWithIds.put(R.id.tvLast, 5);
        sViewsWithIds.put(R.id.rrl2, 6);
        sViewsWithIds.put(R.id.tvScore2, 7);
        sViewsWithIds.put(R.id.tvTip2, 8);
        sViewsWithIds.put(R.id.ivStatus, 9);
        sViewsWithIds.put(R.id.iv_m_all_null, 10);
    }
    // views
    public final android.widget.LinearLayout llRoot;

    public ScoreStatusBinding(DataBindingComponent bindingComponent, View root) {
        // 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ScoreStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names differ from the ids: tvLast becomes tvTitle, tvNow tvSubtitle, tvScore1
        // tvValue, tvScore2 tvUnit, tvTip tvLabel, tvTip2 tvNote, rrl1 layoutLeft, rrl2
        // layoutRight, iv_m_all_null ivLeft and ivStatus ivRight.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        // Replaces the flag's all-ones start value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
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
        synchronized(this) {
                // Bit 0 serves as the invalidate-all bit because the local field count is 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
