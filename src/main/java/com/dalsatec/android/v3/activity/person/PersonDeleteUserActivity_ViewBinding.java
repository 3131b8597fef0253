/*
 * Connects a PersonDeleteUserActivity to its inflated views: it fills the current-account text
 * field and attaches a debouncing click listener to the delete button that forwards to the
 * activity's onclick. unbind detaches that listener, clears the field, and throws if the binding
 * was already cleared.
 */
package com.dalsatec.android.v3.activity.person;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class PersonDeleteUserActivity_ViewBinding implements Unbinder {
  public PersonDeleteUserActivity target;

  public View viewDeleteUser;

  public PersonDeleteUserActivity_ViewBinding(final PersonDeleteUserActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvDeleteUserCur = Utils.findRequiredViewAsType(source, R.id.tv_deleteuser_cur, "field 'mTvDeleteUserCur'", TextView.class);
    // The listener calls onclick with a lowercase c, matching the activity's method name exactly.
    view = Utils.findRequiredView(source, R.id.btn_deleteuser, "method 'onclick'");
    viewDeleteUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonDeleteUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDeleteUserCur = null;

    viewDeleteUser.setOnClickListener(null);
    viewDeleteUser = null;
  }
}
