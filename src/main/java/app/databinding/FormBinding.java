/*
 * Holds the 63 views of one form layout in 64 final fields, so a subclass can hand over views it
 * found in an inflated tree and callers can reach each view by name. The constructor forwards
 * localFieldCount to ViewDataBinding and then stores every argument unchanged, storing etAdvise
 * twice. There is no binding logic, listener wiring or validation here; the class is only a typed
 * holder. Every field is declared NonNull except heartChart and breathChart, so callers must pass
 * a real view for all other parameters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

  /**
   * Arguments are positional, and many share a type: two dozen TextViews, five degree ImageViews
   * and four CheckBoxes. A subclass that passes them out of order still compiles but stores the
   * wrong views, so match this list exactly, including cbReason2 coming before cbReason1.
   */
  public FormBinding(Object bindingComponent, View root, int localFieldCount
  , android.widget.RadioButton btnHelpN
  , android.widget.RadioButton btnHelpY
  , androidx.cardview.widget.CardView cardView
  , androidx.cardview.widget.CardView cardView1
  , androidx.cardview.widget.CardView cardView2
  , android.widget.CheckBox cbReason2
  , android.widget.CheckBox cbReason1
  , android.widget.CheckBox cbReason3
  , android.widget.CheckBox cbReason4
  , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
  , androidx.constraintlayout.widget.ConstraintLayout constraintLayout1
  , de.hdodenhof.circleimageview.CircleImageView ivHead
  , android.widget.ImageView degree1
  , android.widget.ImageView degree2
  , android.widget.ImageView degree3
  , android.widget.ImageView degree4
  , android.widget.ImageView degree5
  , android.widget.TextView tvDegree
  , android.widget.TextView name2
  , android.widget.EditText etAdvise
  , android.widget.ImageView exampleTag
  , android.widget.TextView feedback
  , android.widget.TextView doneMask
  , android.widget.ImageView phoneIcon
  , android.widget.ImageView ivHomeContact
  , android.widget.ImageView ivWave
  , android.widget.ImageView ivSteady
  , android.widget.LinearLayout llFeedback
  , android.widget.LinearLayout serviceTime
  , android.widget.LinearLayout cardHeart
  , android.widget.LinearLayout cardBreath
  , android.widget.LinearLayout signLinearLayout2
  , android.widget.RadioGroup rgHelp
  , android.widget.RelativeLayout signRlayout
  , android.widget.RelativeLayout signRlayout1
  , android.widget.RelativeLayout rlFeedbackDone
  , android.widget.RelativeLayout llNoData
  , android.widget.LinearLayout llResultData
  , android.widget.RelativeLayout titleShowDetail
  , android.widget.RelativeLayout titleShowDetail1
  , android.widget.ScrollView scrollView
  , android.widget.TextView submitButton
  , android.widget.TextView resetButton
  , android.widget.TextView tvAdvise
  , android.widget.TextView tvShowDetailTab1
  , android.widget.TextView tvShowDetailTitle
  , android.widget.TextView tvShowDetailTitle1
  , android.widget.TextView tvGenderAge
  , android.widget.TextView tvPharmacyType
  , android.widget.TextView tvPharmacyName
  , android.widget.TextView tvShowDetailitemsNext1
  , android.widget.TextView tvHello
  , android.widget.TextView tvShowResult1
  , android.widget.TextView tvDate
  , android.widget.TextView tvResult
  , android.widget.TextView tvStatus
  , android.widget.TextView textView2
  , android.widget.TextView textView3
  , android.widget.TextView textView4
  , android.widget.TextView textView5
  , android.widget.TextView tvTestDuring
  , android.view.View heartChart
  , android.view.View breathChart
  ) {
    // localFieldCount sets how many observable fields ViewDataBinding can track for this binding;
    // nothing in this class registers any.
    super(bindingComponent, root, localFieldCount
    );
    this.btnHelpN = btnHelpN;
    this.btnHelpY = btnHelpY;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    // Only the parameter order matters to callers; the order of these assignments has no effect.
    this.cbReason2 = cbReason2;
    this.cbReason1 = cbReason1;
    this.cbReason3 = cbReason3;
    this.cbReason4 = cbReason4;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.ivHead = ivHead;
    this.degree1 = degree1;
    this.degree2 = degree2;
    this.degree3 = degree3;
    this.degree4 = degree4;
    this.degree5 = degree5;
    this.tvDegree = tvDegree;
    this.name2 = name2;
    this.etAdvise = etAdvise;
    // Both final fields are set from one argument, so they can never point at different views, and
    // there is no second EditText to find.
    this.inputEdit = etAdvise;
    this.exampleTag = exampleTag;
    this.feedback = feedback;
    this.doneMask = doneMask;
    this.phoneIcon = phoneIcon;
    this.ivHomeContact = ivHomeContact;
    this.ivWave = ivWave;
    this.ivSteady = ivSteady;
    this.llFeedback = llFeedback;
    this.serviceTime = serviceTime;
    this.cardHeart = cardHeart;
    this.cardBreath = cardBreath;
    this.signLinearLayout2 = signLinearLayout2;
    this.rgHelp = rgHelp;
    this.signRlayout = signRlayout;
    this.signRlayout1 = signRlayout1;
    this.rlFeedbackDone = rlFeedbackDone;
    this.llNoData = llNoData;
    this.llResultData = llResultData;
    this.titleShowDetail = titleShowDetail;
    this.titleShowDetail1 = titleShowDetail1;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.resetButton = resetButton;
    this.tvAdvise = tvAdvise;
    this.tvShowDetailTab1 = tvShowDetailTab1;
    this.tvShowDetailTitle = tvShowDetailTitle;
    this.tvShowDetailTitle1 = tvShowDetailTitle1;
    this.tvGenderAge = tvGenderAge;
    this.tvPharmacyType = tvPharmacyType;
    this.tvPharmacyName = tvPharmacyName;
    this.tvShowDetailitemsNext1 = tvShowDetailitemsNext1;
    this.tvHello = tvHello;
    this.tvShowResult1 = tvShowResult1;
    this.tvDate = tvDate;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvTestDuring = tvTestDuring;
    this.heartChart = heartChart;
    this.breathChart = breathChart;
  }
  // views
  @androidx.annotation.NonNull
  public final android.widget.RadioButton btnHelpN;
  /**
   * btnHelpN and btnHelpY are both RadioButtons passed first and second, and the constructor does
   * not check which is which.
   */
  @androidx.annotation.NonNull
  public final android.widget.RadioButton btnHelpY;
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cardView;
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cardView1;
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cardView2;
  /**
   * cbReason1 to cbReason4 are four independent CheckBoxes with no array or group in this class,
   * so code that collects the checked reasons must query each field.
   */
  @androidx.annotation.NonNull
  public final android.widget.CheckBox cbReason2;
  @androidx.annotation.NonNull
  public final android.widget.CheckBox cbReason1;
  @androidx.annotation.NonNull
  public final android.widget.CheckBox cbReason3;
  @androidx.annotation.NonNull
  public final android.widget.CheckBox cbReason4;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
  /**
   * ivHead is a CircleImageView, which extends ImageView, so ImageView methods apply to it.
   */
  @androidx.annotation.NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivHead;
  /**
   * degree1 to degree5 are five separate ImageViews and no array holds them, so any index-based
   * logic must map the numbers 1 to 5 onto these fields by hand.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView degree1;
  @androidx.annotation.NonNull
  public final android.widget.ImageView degree2;
  @androidx.annotation.NonNull
  public final android.widget.ImageView degree3;
  @androidx.annotation.NonNull
  public final android.widget.ImageView degree4;
  @androidx.annotation.NonNull
  public final android.widget.ImageView degree5;
  /**
   * tvDegree sits right after degree5 in the parameter list but is a TextView, so the two cannot
   * be swapped without a compile error.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvDegree;
  @androidx.annotation.NonNull
  public final android.widget.TextView name2;
  @androidx.annotation.NonNull
  public final android.widget.EditText etAdvise;
  /**
   * The advice input, the same view as etAdvise: the screen reads it under both names.
   */
  @androidx.annotation.NonNull
  public final android.widget.EditText inputEdit;
  @androidx.annotation.NonNull
  public final android.widget.ImageView exampleTag;
  @androidx.annotation.NonNull
  public final android.widget.TextView feedback;
  @androidx.annotation.NonNull
  public final android.widget.TextView doneMask;
  @androidx.annotation.NonNull
  public final android.widget.ImageView phoneIcon;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivHomeContact;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivWave;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivSteady;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llFeedback;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout serviceTime;
  /**
   * cardHeart and cardBreath are LinearLayouts, unlike cardView, cardView1 and cardView2, which
   * are CardViews.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout cardHeart;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout cardBreath;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout signLinearLayout2;
  @androidx.annotation.NonNull
  public final android.widget.RadioGroup rgHelp;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout signRlayout;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout signRlayout1;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlFeedbackDone;
  /**
   * llNoData is typed RelativeLayout while llResultData is a LinearLayout. The view in the layout
   * must really have the declared type, or the subclass cast throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout llNoData;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llResultData;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout titleShowDetail;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout titleShowDetail1;
  /**
   * scrollView is the one scroll container held here, and a ScrollView accepts a single direct
   * child.
   */
  @androidx.annotation.NonNull
  public final android.widget.ScrollView scrollView;
  /**
   * submitButton and resetButton are TextViews, not Buttons. Click listeners attach through View
   * as usual, but code must not cast them to Button.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView submitButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView resetButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvAdvise;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvShowDetailTab1;
  /**
   * tvShowDetailTitle and tvShowDetailTitle1 share a type and sit next to each other in the
   * parameter list, so a swap in a subclass call would compile unnoticed.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvShowDetailTitle;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvShowDetailTitle1;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvGenderAge;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvPharmacyType;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvPharmacyName;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvShowDetailitemsNext1;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvHello;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvShowResult1;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvDate;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvResult;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvStatus;
  /**
   * textView2 to textView5 are four TextViews told apart only by their numbers; no textView1 field
   * exists.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView textView2;
  @androidx.annotation.NonNull
  public final android.widget.TextView textView3;
  @androidx.annotation.NonNull
  public final android.widget.TextView textView4;
  @androidx.annotation.NonNull
  public final android.widget.TextView textView5;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvTestDuring;
  /**
   * The roots of the included heart-rate and breathing trend charts.
   */
  @androidx.annotation.Nullable
  public final android.view.View heartChart;
  /**
   * Like heartChart, this field may be null, so code must check it before calling methods on it.
   */
  @androidx.annotation.Nullable
  public final android.view.View breathChart;
}
