/*
 * Binds AddNewRecordFragment's annotated views and the save button's click to the inflated layout,
 * and undoes both on unbind.
 */
package com.dalsatec.android.v3.fragment.main.record;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class AddNewRecordFragment_ViewBinding implements Unbinder {
  public AddNewRecordFragment target;

  public View saveView;

  public AddNewRecordFragment_ViewBinding(final AddNewRecordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing or the view has another type, naming the field in
    // the message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'scrollView'", ScrollView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlRuler1 = Utils.findRequiredViewAsType(source, R.id.rl_ruler1, "field 'rlRuler1'", RelativeLayout.class);
    target.rlRuler2 = Utils.findRequiredViewAsType(source, R.id.rl_ruler2, "field 'rlRuler2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'submit'");
    saveView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one submit call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    AddNewRecordFragment target = this.target;
    // A second unbind throws; otherwise every bound field and the click listener are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.tvContent = null;
    target.rlRuler1 = null;
    target.rlRuler2 = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
