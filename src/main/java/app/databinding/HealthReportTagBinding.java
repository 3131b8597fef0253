/*
 * Holds a FrameLayout and a MyTagFlowLayout from a health-report tag layout, stored once by a
 * subclass constructor as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_common.view.tagflowlayout.MyTagFlowLayout;

public abstract class HealthReportTagBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final MyTagFlowLayout tfHealthReport;

  /**
   * container comes before tfHealthReport here, which is the reverse of their slots 2 and 1 in the
   * subclass.
   */
  public HealthReportTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, MyTagFlowLayout tfHealthReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tfHealthReport = tfHealthReport;
  }
}
