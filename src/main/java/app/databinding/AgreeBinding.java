/*
 * Holds typed references to a layout's views: a submit button, a radio group with two radio
 * buttons, a RelativeLayout, a plain View and the binding of an included layout. A data binding
 * subclass looks the views up and passes them to the constructor, which stores each in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AgreeBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSubmit;

  /**
   * Built in the subclass by ItemAttentionBinding.bind; the subclass passes null here when slot 2
   * of its lookup array is empty.
   */
  @NonNull
  public final ItemAttentionBinding includeUserInfo;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgWhetherAgree;

  @NonNull
  public final RelativeLayout rlAgreenTobeAdded;

  @NonNull
  public final View viewEm;

  public AgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ItemAttentionBinding includeUserInfo, RadioButton rbNo, RadioButton rbYes,
      RadioGroup rgWhetherAgree, RelativeLayout rlAgreenTobeAdded, View viewEm) {
    // Parameters come in alphabetical order of field name, and AgreeBindingImpl passes 0 as the
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.includeUserInfo = includeUserInfo;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgWhetherAgree = rgWhetherAgree;
    this.rlAgreenTobeAdded = rlAgreenTobeAdded;
    this.viewEm = viewEm;
  }
}
