/*
 * Binds the date text field of UricAcidActivity and sends taps on the date row to its
 * rl_health_date method; unbind reverses both. The constructor finds the views by id in source.
 * unbind may run once.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class UricAcidActivity_ViewBinding implements Unbinder {
    public UricAcidActivity target;

    /**
     * Kept so that unbind can remove the click listener from this view.
     */
    public View viewHealthDate;

    public UricAcidActivity_ViewBinding(final UricAcidActivity target, View source) {
        this.target = target;

        View view;
        target.mHealthDate = Utils.findRequiredViewAsType(source, R.id.tv_health_date, "field 'mHealthDate'", TextView.class);
        // Throws if the date row is missing; the quoted text names the method in that error.
        view = Utils.findRequiredView(source, R.id.rl_health_date, "method 'rl_health_date'");
        viewHealthDate = view;
        // The debouncing listener ignores taps that come too fast after one another, so a double
        // tap opens the picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.rl_health_date(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        UricAcidActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHealthDate = null;

        // Removing the listener stops the row from calling an activity that has already been
        // unbound.
        viewHealthDate.setOnClickListener(null);
        viewHealthDate = null;
    }
}
