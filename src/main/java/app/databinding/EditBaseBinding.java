/*
 * Holds references for a form layout: a Button, a CardView, a LimitLengthEditext, a RecyclerView,
 * six TextViews and an EditText. A concrete binding finds and casts these views and passes them
 * in. The parent constructor runs first with the observable-field count, and then each reference
 * is stored once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belririo.developer.view.editetext.LimitLengthEditext;

public abstract class EditBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LimitLengthEditext limitEditText;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final EditText etInput;

  public EditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CardView cardView, LimitLengthEditext limitEditText,
      RecyclerView recycle, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3,
      TextView tvLabel4, TextView tvLabel5, TextView tvLabel6, EditText etInput) {
    // All eleven view arguments are stored as given. The constructor checks none of them, so the
    // @NonNull on the fields relies on the caller passing views that were actually found.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.limitEditText = limitEditText;
    this.recycle = recycle;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.etInput = etInput;
  }
}
