/*
 * Holds a single Button reference for a layout; a data binding subclass sets it once through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EvalBinding extends ViewDataBinding {

  @NonNull
  public final Button btnEval;

  public EvalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEval = btnEval;
  }
}
