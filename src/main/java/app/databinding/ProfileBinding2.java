/*
 * Stores six views for subclasses and renames each constructor parameter as a field. b becomes
 * button, ivHeadAdd becomes imageView and ivImage becomes avatarView. layout1 becomes rootLayout,
 * layout2 becomes contentLayout and tvService becomes nameView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding2 extends ViewDataBinding {

  /**
   * layout1 and layout2 share a type, so swapping them in a subclass call compiles but exchanges
   * rootLayout and contentLayout.
   */
  public ProfileBinding2(Object bindingComponent, View root, int localFieldCount
  , android.widget.Button b
  , android.widget.ImageView ivHeadAdd
  , de.hdodenhof.circleimageview.CircleImageView ivImage
  , android.widget.RelativeLayout layout1
  , android.widget.RelativeLayout layout2
  , android.widget.TextView tvService
  ) {
    super(bindingComponent, root, localFieldCount
    );
    this.button = b;
    this.imageView = ivHeadAdd;
    this.avatarView = ivImage;
    this.rootLayout = layout1;
    this.contentLayout = layout2;
    this.nameView = tvService;
  }
  // views
  @androidx.annotation.NonNull
  public final android.widget.Button button;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView;
  /**
   * avatarView is a CircleImageView, which extends ImageView, so image-loading code for ImageView
   * works on it.
   */
  @androidx.annotation.NonNull
  public final de.hdodenhof.circleimageview.CircleImageView avatarView;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rootLayout;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout contentLayout;
  @androidx.annotation.NonNull
  public final android.widget.TextView nameView;
}
