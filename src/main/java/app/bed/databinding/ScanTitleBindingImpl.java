/*
 * Builds a ScanTitleBindingBase from an inflated view tree. mapBindings fills a 9-slot array
 * through the id table. The long constructor casts each slot into the base fields, keeps slot 0 as
 * the root, stores this binding on the root and requests a first rebind. No data is bound, so the
 * dirty flag only records whether a rebind is pending: set by invalidateAll, cleared by
 * executeBindings, read by hasPendingBindings.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.zxing.client.android.view.ScanSurfaceView;
import com.dalsatec.module_bed.R;

public class ScanTitleBindingImpl extends ScanTitleBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout mboundView0;

  /**
   * -1 sets every bit so the binding is pending from construction until executeBindings first
   * runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The surface view takes slot 1. Slots 1 to 8 here are the indices the long constructor reads,
    // and slot 0 is left for the root.
    sViewsWithIds.put(R.id.scan_surface_view, 1);
    sViewsWithIds.put(R.id.rl_title_root, 2);
    sViewsWithIds.put(R.id.iv_titlebar_left, 3);
    sViewsWithIds.put(R.id.titlebar_middle, 4);
    sViewsWithIds.put(R.id.iv_titlebar_right, 5);
    sViewsWithIds.put(R.id.rl_bottom_root, 6);
    sViewsWithIds.put(R.id.iv_left, 7);
    sViewsWithIds.put(R.id.iv_right, 8);
  }

  public ScanTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the highest slot, 8, plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  public ScanTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Casts follow the base parameter order rather than slot order; for example, slot 1, the
    // ScanSurfaceView, is passed seventh, and slot 7, iv_left, is passed first.
    super(bindingComponent, root,0
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (ScanSurfaceView) bindings[1]
            , (TextView) bindings[4]
    );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
