/*
 * Connects MyFragment to its layout: the constructor finds the snore text and order section by id
 * and sends clicks on the three order shortcuts to orderTypeChooser. It keeps those three views so
 * unbind can remove their listeners and drop every reference.
 */
package com.dalsatec.android.smartpension.activity.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class MyFragment_ViewBinding implements Unbinder {
  public MyFragment target;

  public View viewOrder1;

  public View viewOrder2;

  public View viewOrder3;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.mPersonCenterSnore = Utils.findRequiredViewAsType(source, R.id.person_center_snore, "field 'mPersonCenterSnore'", TextView.class);
    target.mRlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'mRlOrder'", RelativeLayout.class);
    // The three shortcuts share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_order_1, "method 'orderTypeChooser'");
    viewOrder1 = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderTypeChooser(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_2, "method 'orderTypeChooser'");
    viewOrder2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderTypeChooser(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_3, "method 'orderTypeChooser'");
    viewOrder3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderTypeChooser(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonCenterSnore = null;
    target.mRlOrder = null;

    // Removing the listeners stops the shortcut views from keeping the fragment reachable after
    // unbinding.
    viewOrder1.setOnClickListener(null);
    viewOrder1 = null;
    viewOrder2.setOnClickListener(null);
    viewOrder2 = null;
    viewOrder3.setOnClickListener(null);
    viewOrder3 = null;
  }
}
