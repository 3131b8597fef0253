/*
 * Binds the abnormal-item card. mapBindings walks the root into an eight-slot array, with slot 0
 * the CardView root and slots 1 to 7 the views in viewIdMap, and the second constructor casts them
 * into the base fields. No variables are bound, so executeBindings only clears dirtyFlags, and the
 * object reports pending work from construction until that first run.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class AbnormalItemBinding extends AbnormalItemBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Keys are view ids and values are slot indexes; each index must stay below the count 8 passed
   * to mapBindings.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.rl_abnormal_item, 1);
    viewIdMap.put(R.id.tv_item_name, 2);
    viewIdMap.put(R.id.tv_abnormal_status, 3);
    viewIdMap.put(R.id.ll_abnormal, 4);
    viewIdMap.put(R.id.iv_abnormal_status, 5);
    viewIdMap.put(R.id.iv_abnormal_isopen, 6);
    viewIdMap.put(R.id.tv_abnormal_detail, 7);
  }

  /**
   * Starts at -1, becomes 1 through the constructor's invalidateAll and goes to 0 after
   * executeBindings; any non-zero value counts as pending.
   */
  public long dirtyFlags = -1L;

  public final CardView abnormalCard;

  public AbnormalItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }
  public AbnormalItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot goes to the base field of its id: slot 5 (iv_abnormal_status) is statusIcon,
    // slot 2 (tv_item_name) itemNameText and slot 7 (tv_abnormal_detail) detailText.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    this.abnormalCard = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the root's tag once the root is in slot 0, before setRootTag stores this binding on
    // the root.
    this.abnormalCard.setTag(null);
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
