/*
 * Builds a ConnectBedBindingBase from an inflated view tree. The short constructor has mapBindings
 * fill a 7-slot array using the id table. The long constructor casts the slots into the base
 * fields, keeps slot 0 as the root, stores this binding on the root and asks for a first rebind.
 * Since no data is bound, the dirty flag only records whether that rebind is still pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

public class ConnectBedBindingImpl extends ConnectBedBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout mboundView0;

  /**
   * -1 makes a new binding count as pending before its first rebind.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlNoBed, 1);
    sViewsWithIds.put(R.id.ivBedBg, 2);
    sViewsWithIds.put(R.id.btnConnectBed, 3);
    sViewsWithIds.put(R.id.rlBedNoC, 4);
    sViewsWithIds.put(R.id.ivBedNocBg, 5);
    sViewsWithIds.put(R.id.container, 6);
  }

  public ConnectBedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 covers slots 1 to 6 from the table plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * With nothing bound, running the bindings just resets the flag to 0.
   */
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

  public ConnectBedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Slots follow the id table: connectButton is 3, container 6, noBedRoot 1; arguments must stay
    // in the base constructor's parameter order.
    super(bindingComponent, root,0
            , (Button) bindings[3]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[1]
    );
    // The root sits in slot 0 and has no id entry; its plain tag is cleared and the binding is
    // then stored on it.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
