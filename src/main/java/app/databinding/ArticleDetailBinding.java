/*
 * Binds an article detail layout. The view tree is scanned once into a 15-slot array, and each
 * slot is cast to a typed field: the parent class keeps 14 of them and this class keeps the root
 * scroll view. No variables or observable fields are bound, so the dirty flag only records whether
 * a rebind has been requested since the last executeBindings. Construction ends with
 * invalidateAll, so hasPendingBindings reports true until the first rebind clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class ArticleDetailBinding extends AbstractArticleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is reserved for the
   * root, so ids start at 1. The constructor reads slots by these numbers, so changing one here
   * means changing the matching cast below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clModule, 1);
    sViewsWithIds.put(R.id.cardPart1, 2);
    sViewsWithIds.put(R.id.ivBg, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.rltop, 5);
    sViewsWithIds.put(R.id.iv_article_type, 6);
    sViewsWithIds.put(R.id.tv_article_type, 7);
    sViewsWithIds.put(R.id.tvContent, 8);
    sViewsWithIds.put(R.id.tvTip, 9);
    sViewsWithIds.put(R.id.rl_container, 10);
    sViewsWithIds.put(R.id.tablayout, 11);
    sViewsWithIds.put(R.id.pageScrollView, 12);
    sViewsWithIds.put(R.id.rlTopRvList, 13);
    sViewsWithIds.put(R.id.rvList, 14);
  }

  // views
  @NonNull
  public final NestedScrollView rootScrollView;

  /**
   * Bit 0 is the only flag used; invalidateAll overwrites the -1 during construction.
   */
  public long mDirtyFlags = -1;
  public ArticleDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count is the 14 mapped ids plus the root slot, giving 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public ArticleDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: the card view
    // comes from slot 2 because R.id.cardPart1 maps to 2. The 0 means no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (com.dalsatec.android.personnurse.view.article.RevealScrollView) bindings[12]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.google.android.material.tabs.TabLayout) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        );
    this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the layout tag on the root before setRootTag attaches this binding to that view.
    this.rootScrollView.setTag(null);
    setRootTag(root);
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
