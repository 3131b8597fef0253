/*
 * Binds a media player layout made of a background image, a progress row, a seek bar, control
 * buttons and titles. mapBindings fills a 14-slot array from the thirteen mapped ids plus the root
 * in slot 0. The second constructor passes the thirteen views to PlayerControlBaseBinding in that
 * class's parameter order and keeps the root as rootLayout. The dirty flag goes from 1 after
 * construction to 0 after executeBindings, guarded by the instance lock.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

public class MusicPlayerBinding extends PlayerControlBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 13 are listed in layout order, but the constructor reads them in a different
     * order, so the slot number decides which field a view reaches, not its position here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.rlProcess, 2);
        sViewsWithIds.put(R.id.tvProgress, 3);
        sViewsWithIds.put(R.id.tvTotal, 4);
        sViewsWithIds.put(R.id.seekBar, 5);
        sViewsWithIds.put(R.id.rlBtn, 6);
        sViewsWithIds.put(R.id.btnPrev, 7);
        sViewsWithIds.put(R.id.btnNext, 8);
        sViewsWithIds.put(R.id.btnPlay, 9);
        sViewsWithIds.put(R.id.btnPause, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.title_small, 12);
        sViewsWithIds.put(R.id.ivMusicMore, 13);
    }

    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public MusicPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the thirteen id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public MusicPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Button slots are passed as 8, 10, 9 and 7 to fill next, pause, play and previous in
        // turn. All are ImageViews, so reordering them would compile and bind the wrong button.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[13],
                (android.widget.RelativeLayout) bindings[6],
                (android.widget.RelativeLayout) bindings[2],
                (SeekBar) bindings[5],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4]
        );
        // Slot 0 must be present, because setTag on the next line needs a non-null root.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; only the dirty flags are cleared.
        synchronized(this) {
                mDirtyFlags = 0L;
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
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
