/*
 * Connects the address screen to its layout. Each bound field is looked up by id under the given
 * root view and cast to its declared type. Taps on the four breadcrumb rows are forwarded to the
 * matching rl_address_ handlers through debouncing listeners. The four row views are kept in
 * fields so unbind can detach those listeners, and unbind may run only once.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

/**
 * 选择服务对象地址界面
 *
 */

public class SelectAddressDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public SelectAddressDetailActivity target;

    /**
     * The row views that carry click listeners, kept only so unbind can remove them.
     */
    public View address1View;
    public View address2View;
    public View address3View;
    public View address4View;

    public SelectAddressDetailActivity_ViewBinding(SelectAddressDetailActivity target, View source) {
        this.target = target;

        View view;
        // A view missing from the layout or of another type makes the lookup throw, and the quoted
        // text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRecyclerView'", RecyclerView.class);

        target.mAddressProcess = Utils.findRequiredViewAsType(source, R.id.ll_address_process, "field 'mAddressProcess'", LinearLayout.class);

        // The row is found once and used both as the field value and as the click source, which is
        // why the description names both the field and the method.
        view = Utils.findRequiredView(source, R.id.rl_address_1, "field 'mRlAddress1' and method 'rl_address_1'");
        target.mRlAddress1 = Utils.castView(view, R.id.rl_address_1, "field 'mRlAddress1'", RelativeLayout.class);
        address1View = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a quick double tap does not run the handler twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.rl_address_1(p0);
                    }
                });
        // Connectors are stored as plain View, so they need no cast.
        target.mView1_2 = Utils.findRequiredView(source, R.id.view1_2, "field 'mView1_2'");
        target.mAddressProcessTxt1 = Utils.findRequiredViewAsType(source, R.id.tv_address_process_txt1, "field 'mAddressProcessTxt1'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rl_address_2, "field 'mRlAddress2' and method 'rl_address_2'");
        target.mRlAddress2 = Utils.castView(view, R.id.rl_address_2, "field 'mRlAddress2'", RelativeLayout.class);
        address2View = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.rl_address_2(p0);
                    }
                });
        target.mView2_3 = Utils.findRequiredView(source, R.id.view2_3, "field 'mView2_3'");
        target.mAddressProcessTxt2 = Utils.findRequiredViewAsType(source, R.id.tv_address_process_txt2, "field 'mAddressProcessTxt2'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rl_address_3, "field 'mRlAddress3' and method 'rl_address_3'");
        target.mRlAddress3 = Utils.castView(view, R.id.rl_address_3, "field 'mRlAddress3'", RelativeLayout.class);
        address3View = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.rl_address_3(p0);
                    }
                });
        target.mView3_3 = Utils.findRequiredView(source, R.id.view3_3, "field 'mView3_3'");
        target.mAddressProcessTxt3 = Utils.findRequiredViewAsType(source, R.id.tv_address_process_txt3, "field 'mAddressProcessTxt3'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rl_address_4, "field 'mRlAddress4' and method 'rl_address_4'");
        target.mRlAddress4 = Utils.castView(view, R.id.rl_address_4, "field 'mRlAddress4'", RelativeLayout.class);
        address4View = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.rl_address_4(p0);
                    }
                });
        target.mAddressProcessTxt4 = Utils.findRequiredViewAsType(source, R.id.tv_address_process_txt4, "field 'mAddressProcessTxt4'", TextView.class);
    }

    /**
     * Nulls target first so any later call throws, then clears every view field on the activity so
     * it no longer holds the layout.
     */
    @Override
    public void unbind() {
        SelectAddressDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mAddressProcess = null;
        target.mRlAddress1 = null;
        target.mView1_2 = null;
        target.mAddressProcessTxt1 = null;
        target.mRlAddress2 = null;
        target.mView2_3 = null;
        target.mAddressProcessTxt2 = null;
        target.mRlAddress3 = null;
        target.mView3_3 = null;
        target.mAddressProcessTxt3 = null;
        target.mRlAddress4 = null;
        target.mAddressProcessTxt4 = null;

        // Removing the listeners drops the rows' references to these callbacks and through them to
        // the activity.
        address1View.setOnClickListener(null);
        address1View = null;
        address2View.setOnClickListener(null);
        address2View = null;
        address3View.setOnClickListener(null);
        address3View = null;
        address4View.setOnClickListener(null);
        address4View = null;
    }
}
