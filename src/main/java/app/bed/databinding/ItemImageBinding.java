/*
 * Wraps an already inflated image item and finds its image view and caption text once, in bind,
 * keeping them as final fields for the caller.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item_image layout, which activity_realexample includes. RealExampleActivity fills its
 * views.
 */
public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvImgJs;

  private ItemImageBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // Both lookups search from the given root downward and take the first view with each id.
    this.ivImage = rootView.findViewById(com.dalsatec.module_bed.R.id.iv_image);
    this.tvImgJs = rootView.findViewById(com.dalsatec.module_bed.R.id.tv_img_js);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    return new ItemImageBinding(rootView);
  }
}
