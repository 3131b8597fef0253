/*
 * Connects a layout with a ConstraintLayout root to LottieTextBaseBinding. Three ids map to slots
 * 1–3, mapBindings fills a 4-slot array, and the array constructor passes the animation view and
 * the two texts on, then stores the root. The only state is a dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears without touching any view.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsatec.module_bed.R;

public class LottieTipBinding extends LottieTextBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Here the slot order matches the argument order: 1 is the animation view, 2 is countText
        // and 3 is tipText.
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.count, 2);
        sViewsWithIds.put(R.id.tip, 3);
    }

    public LottieTipBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LottieTipBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // If the root stops being a ConstraintLayout, this cast throws.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is nonzero from construction until the first executeBindings, so a new
            // binding always reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
