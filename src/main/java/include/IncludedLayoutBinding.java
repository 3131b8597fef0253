/*
 * bind wraps the given view as the root without looking up any child, so a missing id cannot make
 * it fail; getRoot returns that same view.
 */
package include;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the mr_include_none layout (the empty-state block) that the sleep record and
 * rest report layouts include. No screen reads a view inside it, so it holds only its root.
 */
public final class IncludedLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludedLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedLayoutBinding bind(@NonNull View rootView) {
    return new IncludedLayoutBinding(rootView);
  }
}
