/*
 * Wraps a view that is already inflated as a view binding without looking up any child, so bind
 * accepts any view and getRoot returns that same view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the v4_item_home_eval layout, which v4_fragment_personhome includes. No screen reads a view inside
 * it, so it holds only its root.
 */
public final class HomeEvalItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HomeEvalItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEvalItemBinding bind(@NonNull View rootView) {
    return new HomeEvalItemBinding(rootView);
  }
}
