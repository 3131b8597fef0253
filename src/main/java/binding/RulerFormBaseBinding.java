/*
 * Holds the views of a ruler form: a save button, left and right panels, a scroll view, a content
 * text and the date-time item binding. The constructor forwards component, root and local field
 * count to ViewDataBinding, then stores each reference.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RulerFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  public final DateTimeItemBinding includeDate;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvContent;

  public RulerFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, DateTimeItemBinding includeDate, RelativeLayout leftPanel,
      RelativeLayout rightPanel, ScrollView sv, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.includeDate = includeDate;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.sv = sv;
    this.tvContent = tvContent;
  }
}
