/*
 * Binds the yoga screen's views without any bound variables. mapBindings is asked for a single
 * slot and given no id table, so it returns only the root. Every other view is then found with
 * findViewById under the root in the constructor. The dirty flag only tracks whether a rebind is
 * pending, and executeBindings has nothing to set, so a rebind just clears it.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_yoga layout, as the module's mapper names it. The views YogaActivity
 * reads are looked up by id under the root.
 */
public class ActivityYogaBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings records no views by id, which is why the constructor looks
        // them up itself.
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor then narrows it to one bit, and
     * executeBindings clears it to zero.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.FrameLayout videoContainer;
    @NonNull
    public final android.widget.FrameLayout videoLayout;
    @NonNull
    public final com.dalsatec.module_video.MyUniversalVideoView videoView;
    @NonNull
    public final com.universalvideoview.UniversalMediaController mediaController;
    @NonNull
    public final android.widget.FrameLayout fullscreenContainer;
    @NonNull
    public final android.widget.RelativeLayout rlStart;
    @NonNull
    public final android.widget.ImageView ivYoga;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.Button btnStart;
    @NonNull
    public final android.widget.Button btnStop;
    @NonNull
    public final com.dalsatec.module_common.view.tagflowlayout.MyTagFlowLayout rvTag;
    @NonNull
    public final android.widget.TextView tvExplain;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvYoga;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityYogaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 1 covers only slot 0, the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivityYogaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These lookups search the whole tree under root, so a view inside a nested layout is
        // still found.
        this.contentLayout = root.findViewById(com.dalsatec.module_bed.R.id.contentLayout);
        this.videoContainer = root.findViewById(com.dalsatec.module_bed.R.id.videoContainer);
        this.videoLayout = root.findViewById(com.dalsatec.module_bed.R.id.videoLayout);
        this.videoView = root.findViewById(com.dalsatec.module_bed.R.id.videoView);
        this.mediaController = root.findViewById(com.dalsatec.module_bed.R.id.mediaController);
        this.fullscreenContainer = root.findViewById(com.dalsatec.module_bed.R.id.fullscreenContainer);
        this.rlStart = root.findViewById(com.dalsatec.module_bed.R.id.rlStart);
        this.ivYoga = root.findViewById(com.dalsatec.module_bed.R.id.ivYoga);
        this.tvName = root.findViewById(com.dalsatec.module_bed.R.id.tvName);
        this.tvTime = root.findViewById(com.dalsatec.module_bed.R.id.tvTime);
        this.btnStart = root.findViewById(com.dalsatec.module_bed.R.id.btnStart);
        this.btnStop = root.findViewById(com.dalsatec.module_bed.R.id.btnStop);
        this.rvTag = root.findViewById(com.dalsatec.module_bed.R.id.rvTag);
        this.tvExplain = root.findViewById(com.dalsatec.module_bed.R.id.tvExplain);
        this.rvYoga = root.findViewById(com.dalsatec.module_bed.R.id.rvYoga);
        // Ties this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, since a rebind request and its
        // execution may happen on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-bits value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound in this layout, so running the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
