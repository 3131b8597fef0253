/*
 * Exposes ten views of one layout to the data binding layer: two check boxes, two edit views of a
 * custom type that both use CanNotPasteEditView, two image views, a button and three text views.
 * Each is stored once in a final field by the constructor, and the subclass decides which inflated
 * view goes to which parameter.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class PasswordResetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbDisplayPassword;
  @NonNull
  public final android.widget.CheckBox cbDisplayPassword2;
  @NonNull
  public final com.billy.android.swipe.childrennurse.view.CanNotPasteEditView etNewPassword2;
  @NonNull
  public final com.billy.android.swipe.childrennurse.view.CanNotPasteEditView etOldPassword;
  @NonNull
  public final android.widget.ImageView ivDeletePassword;
  @NonNull
  public final android.widget.ImageView ivDeletePassword2;
  @NonNull
  public final android.widget.Button btnResetPasswordOk;
  @NonNull
  public final android.widget.TextView tvOldPassword;
  @NonNull
  public final android.widget.TextView tvOldPassword2;
  @NonNull
  public final android.widget.TextView tvPsdLengthTip;
  /**
   * Parameters pair with fields by position, and several share a type, so swapping two check
   * boxes, edit views, images or text views still compiles but wires each field to the wrong view.
   */
  public PasswordResetBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.CheckBox cbDisplayPassword,
      android.widget.CheckBox cbDisplayPassword2,
      com.billy.android.swipe.childrennurse.view.CanNotPasteEditView etNewPassword2,
      com.billy.android.swipe.childrennurse.view.CanNotPasteEditView etOldPassword,
      android.widget.ImageView ivDeletePassword, android.widget.ImageView ivDeletePassword2,
      android.widget.Button btnResetPasswordOk, android.widget.TextView tvOldPassword,
      android.widget.TextView tvOldPassword2, android.widget.TextView tvPsdLengthTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDisplayPassword = cbDisplayPassword;
    this.cbDisplayPassword2 = cbDisplayPassword2;
    this.etNewPassword2 = etNewPassword2;
    this.etOldPassword = etOldPassword;
    this.ivDeletePassword = ivDeletePassword;
    this.ivDeletePassword2 = ivDeletePassword2;
    this.btnResetPasswordOk = btnResetPasswordOk;
    this.tvOldPassword = tvOldPassword;
    this.tvOldPassword2 = tvOldPassword2;
    this.tvPsdLengthTip = tvPsdLengthTip;
  }
}
