/*
 * Binds a sleep-time row whose root is a RelativeLayout. mapBindings fills nine slots: slot 0 is
 * the root and slots 1 to 8 are the start and end icons, times, status icons, top layout and
 * explanation text listed in viewIdMap. The constructor passes slots 1 to 8 to the base and keeps
 * the root locally; execution only clears dirtyFlags.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class SleepTimeItemBinding extends IconTextBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.ll_top, 1);
    viewIdMap.put(R.id.iv_sleep_icon1, 2);
    viewIdMap.put(R.id.tvStartTime, 3);
    viewIdMap.put(R.id.ivStartStatus, 4);
    viewIdMap.put(R.id.iv_sleep_icon2, 5);
    viewIdMap.put(R.id.tvEndTime, 6);
    viewIdMap.put(R.id.ivEndStatus, 7);
    viewIdMap.put(R.id.tv_item_explain, 8);
  }

  public long dirtyFlags = -1L;

  public final RelativeLayout rootSection;

  public SleepTimeItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
  }
  public SleepTimeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order. First come four ImageViews from slots 7, 2, 5
    // and 4 (ivEndStatus, iv_sleep_icon1, iv_sleep_icon2, ivStartStatus). Then the ll_top layout
    // from slot 1, then TextViews from slots 6, 8 and 3 (tvEndTime, tv_item_explain, tvStartTime).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        );
    this.rootSection = (android.widget.RelativeLayout) bindings[0];
    this.rootSection.setTag(null);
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
