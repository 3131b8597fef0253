/*
 * Binds the activity's pager, tab layout and date label from a root view by id. It fails with an
 * error naming the field if a view is missing or has the wrong type. unbind clears the bindings
 * again.
 */
package com.billy.android.swipe.childrennurse.activity.carerecord;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;

public class CareRecordActivity_ViewBinding implements Unbinder {
    public CareRecordActivity_ViewBinding(CareRecordActivity target, View source) {
        this.target = target;

        target.care_data_viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'care_data_viewpage'", ViewPager.class);
        target.carerecord_tablayout = Utils.findRequiredViewAsType(source, R.id.carerecord_tablayout,"field 'carerecord_tablayout'",TabLayout.class);
        target.mChooseDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mChooseDate'", TextView.class);
    }

    public CareRecordActivity target;
    @Override
    public void unbind() {
        CareRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second unbind hits the
        // IllegalStateException above instead of running again.
        this.target = null;

        target.care_data_viewpage = null;
        target.carerecord_tablayout = null;
        target.mChooseDate = null;
    }
}
