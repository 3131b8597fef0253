package app.bed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item_content layout, which activity_realexample includes. No screen reads a view inside
 * it, so it holds only its root.
 */
public final class ItemContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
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
