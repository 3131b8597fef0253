/*
 * Wraps an already inflated item layout and looks up its title and content text views once, in
 * bind, so callers keep the references instead of searching the tree again.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item_content layout, which activity_realexample includes. RealExampleActivity fills its
 * views.
 */
public final class ItemContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  private ItemContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // findViewById searches the root and all its descendants and returns the first match.
    this.tvTitle = rootView.findViewById(com.dalsatec.module_bed.R.id.tv_title);
    this.tvContent = rootView.findViewById(com.dalsatec.module_bed.R.id.tv_content);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBinding bind(@NonNull View rootView) {
    return new ItemContentBinding(rootView);
  }
}
