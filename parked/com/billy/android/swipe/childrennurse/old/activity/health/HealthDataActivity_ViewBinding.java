/*
 * Connects HealthDataActivity's five view fields to views found under a given root view and clears
 * them again on unbind. The constructor must run before the activity uses those fields.
 */
package com.billy.android.swipe.childrennurse.old.activity.health;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;

public class HealthDataActivity_ViewBinding implements Unbinder {
    public HealthDataActivity target;

    public HealthDataActivity_ViewBinding(HealthDataActivity target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts it to the given class; the quoted field
        // name appears in the error raised when the view is missing or is of another type.
        target.health_data_text = Utils.findRequiredViewAsType(source, R.id.health_data_text, "field 'health_data_text'",
                TextView.class);
        target.health_data = Utils.findRequiredViewAsType(source, R.id.health_data, "field 'health_data'",
                LinearLayout.class);
        target.health_data_tablayout = Utils.findRequiredViewAsType(source, R.id.health_data_tablayout,
                "field 'health_data_tablayout'", TabLayout.class);
        target.health_data_viewpage = Utils.findRequiredViewAsType(source, R.id.health_data_viewpage,
                "field 'health_data_viewpage'", ViewPager.class);
        target.health_data_type = Utils.findRequiredViewAsType(source, R.id.health_data_type, "field 'health_data_type'",
                RadioGroup.class);
    }

    @Override
    public void unbind() {
        HealthDataActivity target = this.target;
        // A second call to unbind fails here because the first call has already set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views.
        target.health_data_text = null;
        target.health_data = null;
        target.health_data_tablayout = null;
        target.health_data_viewpage = null;
        target.health_data_type = null;
    }
}
