/*
 * Keeps final, typed references to eleven views of one layout for the data binding layer: a card
 * view, an image, four relative layouts and five text views. A subclass locates the views and
 * hands them to the constructor, which stores each one once, while the ViewDataBinding base keeps
 * the root view and the rebind state.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class AboutUsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvCompany;
  @NonNull
  public final android.widget.ImageView ivAboutCompany;
  @NonNull
  public final android.widget.RelativeLayout rlBeiAn;
  @NonNull
  public final android.widget.RelativeLayout rlPrivacyPolicy;
  @NonNull
  public final android.widget.RelativeLayout rlSupplentPolicy;
  @NonNull
  public final android.widget.RelativeLayout rlUserAgreement;
  @NonNull
  public final android.widget.TextView tvAppName;
  @NonNull
  public final android.widget.TextView tvBeiAn;
  @NonNull
  public final android.widget.TextView tvLoginRemark;
  @NonNull
  public final android.widget.TextView tvNewVersion;
  @NonNull
  public final android.widget.TextView tvView1;
  /**
   * Arguments are matched to fields by position in this list, not by their order in the layout, so
   * a caller must pass each view in the slot of the field it should fill.
   */
  public AboutUsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvCompany, android.widget.ImageView ivAboutCompany,
      android.widget.RelativeLayout rlBeiAn, android.widget.RelativeLayout rlPrivacyPolicy,
      android.widget.RelativeLayout rlSupplentPolicy, android.widget.RelativeLayout rlUserAgreement,
      android.widget.TextView tvAppName, android.widget.TextView tvBeiAn,
      android.widget.TextView tvLoginRemark, android.widget.TextView tvNewVersion,
      android.widget.TextView tvView1) {
    // The base must be set up first; the local field count tells it how many observable fields it
    // has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCompany = cvCompany;
    this.ivAboutCompany = ivAboutCompany;
    this.rlBeiAn = rlBeiAn;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlSupplentPolicy = rlSupplentPolicy;
    this.rlUserAgreement = rlUserAgreement;
    this.tvAppName = tvAppName;
    this.tvBeiAn = tvBeiAn;
    this.tvLoginRemark = tvLoginRemark;
    this.tvNewVersion = tvNewVersion;
    this.tvView1 = tvView1;
  }
}
