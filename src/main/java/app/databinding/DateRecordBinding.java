/*
 * Binds a date-record layout with no variables or observable fields. A static id table assigns six
 * views to slots 1 to 6, and the constructor pulls those views out of the inflated tree and passes
 * them to CommonBinding. A ViewStub is wrapped so that its layout can be bound after it inflates.
 * Binding work only clears a dirty flag and, once the stub has inflated, rebinds the stub's
 * layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalsatec.android.personnurse.R;

public class DateRecordBinding extends CommonBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is not in this table and is cast to rootLayout below, which is why mapBindings is
    // asked for 7 slots (0 through 6).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_date1, 1);
    sViewsWithIds.put(R.id.rl_date, 2);
    sViewsWithIds.put(R.id.tv_date, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.btn_new_druk, 5);
    sViewsWithIds.put(R.id.emptyshow, 6);
  }
  // views
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rootLayout;

  public DateRecordBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public DateRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order: 5, 4, 6, 2, 1, 3. If a view
    // in the layout has the wrong type, its cast throws ClassCastException during construction.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.FrameLayout) bindings[4]
        , new ViewStubProxy((android.view.ViewStub) bindings[6])
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Registers this binding as the stub's container, so a layout the stub inflates later is
    // rebound through executeBindings below.
    this.includedTitle.setContainingBinding(this);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and schedules the first bind, replacing the all-ones starting
    // value. hasPendingBindings returns true until executeBindings clears the flag.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Every variable id is reported as set, yet nothing is stored, since no field here holds a
    // variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so no change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flag is cleared under the same lock invalidateAll uses. An invalidation that arrives
      // after this reset stays set and schedules another pass.
      mDirtyFlags = 0;
    }
    // the stub's layout is bound only once it has been inflated
    if (includedTitle.getBinding() != null) {
      executeBindingsOn(includedTitle.getBinding());
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
