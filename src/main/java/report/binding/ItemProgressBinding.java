/*
 * Binds a progress row laid out in a LinearLayout. mapBindings fills five slots, slot 0 the root
 * and slots 1 to 4 the ids in viewIdMap, and the constructor casts them into the base fields.
 * executeBindings only clears dirtyFlags, so the binding tracks rebind requests without setting
 * any view values.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class ItemProgressBinding extends ItemProgressBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.tv_item_name, 1);
    viewIdMap.put(R.id.iv_item_js, 2);
    viewIdMap.put(R.id.tv_item_status, 3);
    viewIdMap.put(R.id.progressBar, 4);
  }

  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public ItemProgressBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }
  public ItemProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go by base parameter order: iv_item_js (2) becomes statusIcon, progressBar (4)
    // progressView, tv_item_name (1) nameText and tv_item_status (3) statusText.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.dalsatec.report.view.BCircularProgressView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // The root has no base field, so it is kept here.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

}
