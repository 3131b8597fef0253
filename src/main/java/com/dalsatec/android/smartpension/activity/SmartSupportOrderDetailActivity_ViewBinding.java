/*
 * Binds SmartSupportOrderDetailActivity's annotated views and click handlers. The constructor
 * looks up each view by id in the given root and assigns it to the activity's field, then attaches
 * debounced click listeners that forward to the two handler methods. It keeps the target and the
 * two clickable views so that unbind can null every field and detach both listeners. Unbinding
 * works once; a second call throws because the target has already been cleared.
 */
package com.dalsatec.android.smartpension.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class SmartSupportOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which clears it first; a null target marks the binding as already
     * released.
     */
    public SmartSupportOrderDetailActivity target;

    /**
     * The two clickable views are kept so unbind can remove the listeners that reference the
     * activity.
     */
    public View view2131298863;
    public View view2131297114;

    public SmartSupportOrderDetailActivity_ViewBinding(final SmartSupportOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // absent from the root or the view has another type, so a layout change surfaces here.
        target.mSupportOrderdetailTip1 = Utils.findRequiredViewAsType(source, R.id.tv_support_orderdetail_tip1, "field 'mSupportOrderdetailTip1'", TextView.class);
        target.mProductIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_producticon, "field 'mProductIcon'", ImageView.class);
        target.mServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'mServiceName'", TextView.class);
        target.mServiceProvide = Utils.findRequiredViewAsType(source, R.id.tv_service_provider, "field 'mServiceProvide'", TextView.class);
        target.mProjectPrice = Utils.findRequiredViewAsType(source, R.id.tv_project_price, "field 'mProjectPrice'", TextView.class);
        target.mSubmitOrderName = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_name, "field 'mSubmitOrderName'", TextView.class);
        target.mSubmitOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_submintorder_phone, "field 'mSubmitOrderPhone'", TextView.class);
        target.mSubmitOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_submintorder_address, "field 'mSubmitOrderAddress'", TextView.class);
        target.mSupportOrderdetailServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_supportorderdetail_servicetime, "field 'mSupportOrderdetailServiceTime'", TextView.class);
        target.mSupportOrderdetailOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_supportorderdetail_orderno, "field 'mSupportOrderdetailOrderNo'", TextView.class);
        target.mSupportOrderdetailOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_supportorderdetail_ordertime, "field 'mSupportOrderdetailOrderTime'", TextView.class);
        target.mSupportOrderdetailOrderPay1 = Utils.findRequiredViewAsType(source, R.id.tv_supportorderdetail_orderpay_1, "field 'mSupportOrderdetailOrderPay1'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewPager'", ViewPager.class);
        target.llMeasureData = Utils.findRequiredViewAsType(source, R.id.ll_measure_data, "field 'llMeasureData'", LinearLayout.class);
        // The copy button is looked up without a field assignment; it is needed only for its click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_supportorderdetail_ordernocopy, "method 'tv_supportorderdetail_ordernocopy'");
        view2131298863 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap copies only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_supportorderdetail_ordernocopy(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'iv_title_left'");
        view2131297114 = view;
        // The back button uses the same debounce, so a double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_title_left();
            }
        });
    }

    @Override
    public void unbind() {
        SmartSupportOrderDetailActivity target = this.target;
        // Fails fast when unbind is called twice, instead of nulling an activity's fields a second
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after its layout is gone.
        target.mSupportOrderdetailTip1 = null;
        target.mProductIcon = null;
        target.mServiceName = null;
        target.mServiceProvide = null;
        target.mProjectPrice = null;
        target.mSubmitOrderName = null;
        target.mSubmitOrderPhone = null;
        target.mSubmitOrderAddress = null;
        target.mSupportOrderdetailServiceTime = null;
        target.mSupportOrderdetailOrderNo = null;
        target.mSupportOrderdetailOrderTime = null;
        target.mSupportOrderdetailOrderPay1 = null;
        target.viewPager = null;
        target.llMeasureData = null;

        // Detaching the listeners drops the only references these views hold to the activity.
        view2131298863.setOnClickListener(null);
        view2131298863 = null;
        view2131297114.setOnClickListener(null);
        view2131297114 = null;
    }
}
