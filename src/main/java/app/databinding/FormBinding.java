package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the form layout. There are 61 views, all passed by position, so the parameter
 * order alone decides which view lands in which field.
 */
public abstract class FormBinding extends ViewDataBinding {

  public FormBinding(Object bindingComponent, View root, int localFieldCount
  , android.widget.RadioButton btn1BT
  , android.widget.RadioButton btnRadioButton
  , androidx.cardview.widget.CardView cardView
  , androidx.cardview.widget.CardView cardView1
  , androidx.cardview.widget.CardView cardView2
  , android.widget.CheckBox checkBox1
  , android.widget.CheckBox checkBox2
  , android.widget.CheckBox checkBox3
  , android.widget.CheckBox checkBox4
  , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
  , androidx.constraintlayout.widget.ConstraintLayout constraintLayout1
  , de.hdodenhof.circleimageview.CircleImageView ivAvatar
  , android.widget.ImageView ivDwb1
  , android.widget.ImageView ivDwb3
  , android.widget.ImageView ivGlp3
  , android.widget.ImageView ivService2
  , android.widget.ImageView ivSex
  , android.widget.TextView name1
  , android.widget.TextView name2
  , android.widget.EditText nickETt
  , android.widget.ImageView nickIcon
  , android.widget.TextView phone
  , android.widget.TextView phoneDescTV
  , android.widget.ImageView phoneIcon
  , android.widget.ImageView sex
  , android.widget.ImageView sexIcon
  , android.widget.ImageView serviceImgV
  , android.widget.LinearLayout serviceNoLayout
  , android.widget.LinearLayout serviceTime
  , android.widget.LinearLayout signLinearLayout
  , android.widget.LinearLayout signLinearLayout1
  , android.widget.LinearLayout signLinearLayout2
  , android.widget.RadioGroup signRadioBTN
  , android.widget.RelativeLayout signRlayout
  , android.widget.RelativeLayout signRlayout1
  , android.widget.RelativeLayout signRlayout2
  , android.widget.RelativeLayout signRlayout3
  , android.widget.LinearLayout signSex
  , android.widget.RelativeLayout titleShowDetail
  , android.widget.RelativeLayout titleShowDetail1
  , android.widget.ScrollView tvScrollView
  , android.widget.TextView tvServiceNo
  , android.widget.TextView tvShowDetailContent
  , android.widget.TextView tvShowDetailTab
  , android.widget.TextView tvShowDetailTab1
  , android.widget.TextView tvShowDetailTitle
  , android.widget.TextView tvShowDetailTitle1
  , android.widget.TextView tvShowDetailitems
  , android.widget.TextView tvShowDetailitems1
  , android.widget.TextView tvShowDetailitemsNext
  , android.widget.TextView tvShowDetailitemsNext1
  , android.widget.TextView tvShowResult
  , android.widget.TextView tvShowResult1
  , android.widget.TextView tvSign
  , android.widget.TextView tvSubmit
  , android.widget.TextView textView1
  , android.widget.TextView textView2
  , android.widget.TextView textView3
  , android.widget.TextView textView4
  , android.widget.TextView textView5
  , android.widget.TextView textView6
  ) {
    // No observable fields are declared. The field count comes from the subclass.
    super(bindingComponent, root, localFieldCount
    );
    // Each field takes the parameter of the same name. Long runs of the same type, such as the
    // TextViews at the end, would accept a swapped argument without any compile error. Any reorder
    // must therefore match every subclass call exactly.
    this.btn1BT = btn1BT;
    this.btnRadioButton = btnRadioButton;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.ivAvatar = ivAvatar;
    this.ivDwb1 = ivDwb1;
    this.ivDwb3 = ivDwb3;
    this.ivGlp3 = ivGlp3;
    this.ivService2 = ivService2;
    this.ivSex = ivSex;
    this.name1 = name1;
    this.name2 = name2;
    this.nickETt = nickETt;
    this.nickIcon = nickIcon;
    this.phone = phone;
    this.phoneDescTV = phoneDescTV;
    this.phoneIcon = phoneIcon;
    this.sex = sex;
    this.sexIcon = sexIcon;
    this.serviceImgV = serviceImgV;
    this.serviceNoLayout = serviceNoLayout;
    this.serviceTime = serviceTime;
    this.signLinearLayout = signLinearLayout;
    this.signLinearLayout1 = signLinearLayout1;
    this.signLinearLayout2 = signLinearLayout2;
    this.signRadioBTN = signRadioBTN;
    this.signRlayout = signRlayout;
    this.signRlayout1 = signRlayout1;
    this.signRlayout2 = signRlayout2;
    this.signRlayout3 = signRlayout3;
    this.signSex = signSex;
    this.titleShowDetail = titleShowDetail;
    this.titleShowDetail1 = titleShowDetail1;
    this.tvScrollView = tvScrollView;
    this.tvServiceNo = tvServiceNo;
    this.tvShowDetailContent = tvShowDetailContent;
    this.tvShowDetailTab = tvShowDetailTab;
    this.tvShowDetailTab1 = tvShowDetailTab1;
    this.tvShowDetailTitle = tvShowDetailTitle;
    this.tvShowDetailTitle1 = tvShowDetailTitle1;
    this.tvShowDetailitems = tvShowDetailitems;
    this.tvShowDetailitems1 = tvShowDetailitems1;
    this.tvShowDetailitemsNext = tvShowDetailitemsNext;
    this.tvShowDetailitemsNext1 = tvShowDetailitemsNext1;
    this.tvShowResult = tvShowResult;
    this.tvShowResult1 = tvShowResult1;
    this.tvSign = tvSign;
    this.tvSubmit = tvSubmit;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }
  // views
  @androidx.annotation.NonNull
  public final android.widget.RadioButton btn1BT;
  @androidx.annotation.NonNull
  public final android.widget.RadioButton btnRadioButton;
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cardView;
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cardView1;
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cardView2;
  @androidx.annotation.NonNull
  public final android.widget.CheckBox checkBox1;
  @androidx.annotation.NonNull
  public final android.widget.CheckBox checkBox2;
  @androidx.annotation.NonNull
  public final android.widget.CheckBox checkBox3;
  @androidx.annotation.NonNull
  public final android.widget.CheckBox checkBox4;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
  @androidx.annotation.NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivDwb1;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivDwb3;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivGlp3;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivService2;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivSex;
  @androidx.annotation.NonNull
  public final android.widget.TextView name1;
  @androidx.annotation.NonNull
  public final android.widget.TextView name2;
  @androidx.annotation.NonNull
  public final android.widget.EditText nickETt;
  @androidx.annotation.NonNull
  public final android.widget.ImageView nickIcon;
  @androidx.annotation.NonNull
  public final android.widget.TextView phone;
  @androidx.annotation.NonNull
  public final android.widget.TextView phoneDescTV;
  @androidx.annotation.NonNull
  public final android.widget.ImageView phoneIcon;
  @androidx.annotation.NonNull
  public final android.widget.ImageView sex;
  @androidx.annotation.NonNull
  public final android.widget.ImageView sexIcon;
  @androidx.annotation.NonNull
  public final android.widget.ImageView serviceImgV;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout serviceNoLayout;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout serviceTime;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout signLinearLayout;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout signLinearLayout1;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout signLinearLayout2;
  @androidx.annotation.NonNull
  public final android.widget.RadioGroup signRadioBTN;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout signRlayout;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout signRlayout1;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout signRlayout2;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout signRlayout3;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout signSex;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout titleShowDetail;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout titleShowDetail1;
  @androidx.annotation.NonNull
  public final android.widget.ScrollView tvScrollView;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvServiceNo;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvShowDetailContent;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvShowDetailTab;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvShowDetailTab1;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvShowDetailTitle;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvShowDetailTitle1;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvShowDetailitems;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvShowDetailitems1;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvShowDetailitemsNext;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvShowDetailitemsNext1;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvShowResult;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvShowResult1;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvSign;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvSubmit;
  @androidx.annotation.NonNull
  public final android.widget.TextView textView1;
  @androidx.annotation.NonNull
  public final android.widget.TextView textView2;
  @androidx.annotation.NonNull
  public final android.widget.TextView textView3;
  @androidx.annotation.NonNull
  public final android.widget.TextView textView4;
  @androidx.annotation.NonNull
  public final android.widget.TextView textView5;
  @androidx.annotation.NonNull
  public final android.widget.TextView textView6;
}
