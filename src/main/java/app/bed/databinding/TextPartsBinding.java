/*
 * Connects a layout with a RelativeLayout root, a LinearLayout and eleven identified parts to
 * TextPartsBaseBinding. mapBindings fills a 13-slot array. The constructor turns nine of the slots
 * into child bindings through ItemImageBinding.bind and ItemContentBinding.bind, and casts the
 * last two slots to TextView. It then stores slots 0 and 1 and clears their tags. The only state
 * is a dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

public class TextPartsBinding extends TextPartsBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Filled from slot 1, which has no entry in sViewsWithIds. Whatever mapBindings puts there
     * must be a LinearLayout, or the cast throws.
     */
    @NonNull
    public final LinearLayout contentLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids start at slot 2 because slots 0 and 1 hold the root and contentLayout. The slots
        // don't follow part order: R.id.imgPart1 sits at 5, between textPart3 at 4 and textPart4
        // at 6.
        sViewsWithIds.put(R.id.textPart1, 2);
        sViewsWithIds.put(R.id.textPart2, 3);
        sViewsWithIds.put(R.id.textPart3, 4);
        sViewsWithIds.put(R.id.imgPart1, 5);
        sViewsWithIds.put(R.id.textPart4, 6);
        sViewsWithIds.put(R.id.textPart5, 7);
        sViewsWithIds.put(R.id.imgPart2, 8);
        sViewsWithIds.put(R.id.textPart6, 9);
        sViewsWithIds.put(R.id.textPart7, 10);
        sViewsWithIds.put(R.id.tvbt, 11);
        sViewsWithIds.put(R.id.tvbtip, 12);
    }

    public TextPartsBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // 13 covers slots 0 to 12: the root, contentLayout and the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public TextPartsBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The first nine arguments are child bindings, not views, so the order follows the base
        // parameters: the image parts (slots 5 and 8) come first, then the content parts.
        super(bindingComponent, root, 0
                , bindings[5] != null ? ItemImageBinding.bind((View) bindings[5]) : null
                , bindings[8] != null ? ItemImageBinding.bind((View) bindings[8]) : null
                , bindings[2] != null ? ItemContentBinding.bind((View) bindings[2]) : null
                , bindings[3] != null ? ItemContentBinding.bind((View) bindings[3]) : null
                , bindings[4] != null ? ItemContentBinding.bind((View) bindings[4]) : null
                , bindings[6] != null ? ItemContentBinding.bind((View) bindings[6]) : null
                , bindings[7] != null ? ItemContentBinding.bind((View) bindings[7]) : null
                , bindings[9] != null ? ItemContentBinding.bind((View) bindings[9]) : null
                , bindings[10] != null ? ItemContentBinding.bind((View) bindings[10]) : null
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Untagged like the root, then setRootTag links this binding to the root view.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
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
