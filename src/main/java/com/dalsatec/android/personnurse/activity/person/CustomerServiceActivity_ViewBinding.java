/*
 * Routes clicks on the contact row to CustomerServiceActivity.rl_contact through a debouncing
 * listener; unbind removes the listener and drops both references.
 */
package com.dalsatec.android.personnurse.activity.person;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
    private CustomerServiceActivity target;

    private View contactView;

    public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
        this.target = target;

        contactView = Utils.findRequiredView(source, R.id.rl_contact, "method 'rl_contact'");
        // DebouncingOnClickListener ignores a further click until the current one has been
        // handled, so a quick double tap does not open the dialer twice.
        contactView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rl_contact(view);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        contactView.setOnClickListener(null);
        contactView = null;
    }
}
