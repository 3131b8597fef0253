/*
 * Binds tvContent and rlRuler1 of AddNewDecimalRecordFragment from its layout and sends debounced
 * clicks on the save button to submit(). unbind() may run only once: it clears both fields and
 * removes the save listener.
 */
package com.dalsatec.android.v3.fragment.main.record;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class AddNewDecimalRecordFragment_ViewBinding implements Unbinder {
  public AddNewDecimalRecordFragment target;

  /**
   * The fragment has no field for the save button, so the button is kept here so that unbind() can
   * detach its listener.
   */
  public View saveView;

  public AddNewDecimalRecordFragment_ViewBinding(final AddNewDecimalRecordFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlRuler1 = Utils.findRequiredViewAsType(source, com.dalsatec.android.swipe.childrennurse.R.id.rl_ruler1, "field 'rlRuler1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.dalsatec.android.swipe.childrennurse.R.id.bt_save, "method 'submit'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    AddNewDecimalRecordFragment target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.rlRuler1 = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
