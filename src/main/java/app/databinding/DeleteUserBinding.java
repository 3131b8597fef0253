/*
 * Holds typed references to one button, one warning image and two text views of a delete-user
 * layout. A subclass constructor supplies them once, and they stay fixed as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeleteUserBinding extends ViewDataBinding {
  public final Button btnDeleteuser;

  public final ImageView ivWarn;

  public final TextView tvDeleteuserCur;

  public final TextView tvDeleteuserTip;

  /**
   * The base class takes the component, root and observed-field count; each view argument is
   * stored as given, so a null passed here stays null in its field.
   */
  public DeleteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDeleteuser, ImageView ivWarn, TextView tvDeleteuserCur, TextView tvDeleteuserTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteuser = btnDeleteuser;
    this.ivWarn = ivWarn;
    this.tvDeleteuserCur = tvDeleteuserCur;
    this.tvDeleteuserTip = tvDeleteuserTip;
  }
}
