/*
 * Holds twenty typed views of a profile form: a header image, phone and name inputs, a gender
 * radio group with two buttons, rows for birthday, height, weight and notice, their text views,
 * and a finish button. A subclass constructor assigns each reference once. Callers read the fields
 * directly to attach listeners or set text.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belririo.developer.view.editetext.LimitLengthEditext;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PersonInfoBinding2 extends ViewDataBinding {
  public final Button btnFinish;

  public final EditText etPersonPhone;

  /**
   * Typed as LimitLengthEditext rather than EditText, so a subclass must pass that exact view type
   * here.
   */
  public final LimitLengthEditext etPersonRealname;

  public final CircleImageView ivHeader;

  public final ImageView ivNameWrite;

  public final RadioButton rbFemale;

  public final RadioButton rbMale;

  public final RadioGroup rgGender;

  public final RelativeLayout rlHeader;

  public final RelativeLayout rlHeight;

  public final RelativeLayout rlNotice;

  public final RelativeLayout rlPerson3;

  public final RelativeLayout rlPerson4;

  public final RelativeLayout rlQBirthday;

  public final RelativeLayout rlWeight;

  public final TextView tvChangeHeader;

  public final TextView tvPerson41;

  public final TextView tvPersonAge;

  public final TextView tvPersonHeight;

  public final TextView tvPersonWeight;

  /**
   * Parameters are grouped by type and then by name, not by screen position. Seven RelativeLayouts
   * and five TextViews share types, so an argument passed in the wrong place still compiles but
   * points a field at the wrong view. Every argument is stored as given, with no null check.
   */
  public PersonInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinish, EditText etPersonPhone, LimitLengthEditext etPersonRealname,
      CircleImageView ivHeader, ImageView ivNameWrite, RadioButton rbFemale, RadioButton rbMale,
      RadioGroup rgGender, RelativeLayout rlHeader, RelativeLayout rlHeight,
      RelativeLayout rlNotice, RelativeLayout rlPerson3, RelativeLayout rlPerson4,
      RelativeLayout rlQBirthday, RelativeLayout rlWeight, TextView tvChangeHeader,
      TextView tvPerson41, TextView tvPersonAge, TextView tvPersonHeight,
      TextView tvPersonWeight) {
    // Zero observed fields are passed on by the subclass, so no field is watched for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.etPersonPhone = etPersonPhone;
    this.etPersonRealname = etPersonRealname;
    this.ivHeader = ivHeader;
    this.ivNameWrite = ivNameWrite;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.rlHeader = rlHeader;
    this.rlHeight = rlHeight;
    this.rlNotice = rlNotice;
    this.rlPerson3 = rlPerson3;
    this.rlPerson4 = rlPerson4;
    this.rlQBirthday = rlQBirthday;
    this.rlWeight = rlWeight;
    this.tvChangeHeader = tvChangeHeader;
    this.tvPerson41 = tvPerson41;
    this.tvPersonAge = tvPersonAge;
    this.tvPersonHeight = tvPersonHeight;
    this.tvPersonWeight = tvPersonWeight;
  }
}
