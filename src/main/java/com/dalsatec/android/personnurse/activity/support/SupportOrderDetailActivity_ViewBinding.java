/*
 * Connects a SupportOrderDetailActivity to the views of its inflated layout and later releases
 * them. The constructor looks up each view by resource id under a root view and writes it into a
 * field of the activity. It also attaches a click handler that forwards taps on the order-number
 * copy view to the activity. unbind reverses all of this: it clears every field and the listener
 * so the activity no longer holds the views. The two calls must come in that order, and each only
 * once.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

/**
 * Holds the bound activity until unbind, and that reference also records whether the bindings are
 * still live.
 */
public class SupportOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and uses that to refuse a
     * second call.
     */
    public SupportOrderDetailActivity target;
    /**
     * Kept only so unbind can remove the click listener set on it; the other views need no cleanup
     * beyond clearing the activity's fields.
     */
    public View orderNoCopyView;

    /**
     * source is the root searched for every id below, and each one must exist under it.
     */
    public SupportOrderDetailActivity_ViewBinding(final SupportOrderDetailActivity target, View source) {
        this.target = target;

        // Each required lookup finds the view by id and casts it to the given class. In
        // ButterKnife a missing id or a wrong type throws IllegalStateException naming the quoted
        // field. A layout change that drops or retypes one of these views therefore fails here at
        // binding, not later with a null.
        target.mSupportOrderdetailTip1 = Utils.findRequiredViewAsType(source, R.id.tv_support_orderdetail_tip1, "field 'mSupportOrderdetailTip1'", TextView.class);
        target.mSupportOrderdetailTip2 = Utils.findRequiredViewAsType(source, R.id.tv_support_orderdetail_tip2, "field 'mSupportOrderdetailTip2'", TextView.class);
        target.mProductIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_producticon, "field 'mProductIcon'", ImageView.class);
        target.mServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'mServiceName'", TextView.class);
        target.mServiceProvide = Utils.findRequiredViewAsType(source, R.id.tv_service_provider, "field 'mServiceProvide'", TextView.class);
        target.mProjectPrice = Utils.findRequiredViewAsType(source, R.id.tv_project_price, "field 'mProjectPrice'", TextView.class);
        target.mSubmitOrderName = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_name, "field 'mSubmitOrderName'", TextView.class);
        target.mSubmitOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_submintorder_phone, "field 'mSubmitOrderPhone'", TextView.class);
        target.mSubmitOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_submintorder_address, "field 'mSubmitOrderAddress'", TextView.class);
        target.mSupportOrderdetailServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_supportorderdetail_servicetime, "field 'mSupportOrderdetailServiceTime'", TextView.class);
        target.mSupportOrderdetailServicePerson = Utils.findRequiredViewAsType(source, R.id.tv_supportorderdetail_serviceperson, "field 'mSupportOrderdetailServicePerson'", TextView.class);
        target.mSupportOrderdetailServiceRemark = Utils.findRequiredViewAsType(source, R.id.tv_supportorderdetail_serviceremark, "field 'mSupportOrderdetailServiceRemark'", TextView.class);
        target.mSupportOrderdetailOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_supportorderdetail_orderno, "field 'mSupportOrderdetailOrderNo'", TextView.class);
        target.mSupportOrderdetailOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_supportorderdetail_ordertime, "field 'mSupportOrderdetailOrderTime'", TextView.class);
        target.mSupportOrderdetailOrderPay1 = Utils.findRequiredViewAsType(source, R.id.tv_supportorderdetail_orderpay_1, "field 'mSupportOrderdetailOrderPay1'", TextView.class);
        target.mAdapterFunction1 = Utils.findRequiredViewAsType(source, R.id.ll_adapter_function_1, "field 'mAdapterFunction1'", LinearLayout.class);
        target.mAdapterFunction2 = Utils.findRequiredViewAsType(source, R.id.ll_adapter_function_2, "field 'mAdapterFunction2'", LinearLayout.class);
        target.mAdapterFunction3 = Utils.findRequiredViewAsType(source, R.id.ll_adapter_function_3, "field 'mAdapterFunction3'", LinearLayout.class);
        target.mAdapterFunction4 = Utils.findRequiredViewAsType(source, R.id.ll_adapter_function_4, "field 'mAdapterFunction4'", LinearLayout.class);
        target.mAdapterFunction5 = Utils.findRequiredViewAsType(source, R.id.ll_adapter_function_5, "field 'mAdapterFunction5'", LinearLayout.class);
        // Bound as a plain View with no cast, so any widget type under this id is accepted.
        target.mItemView7 = Utils.findRequiredView(source, R.id.item_view_7, "field 'mItemView7'");
        target.mRlAdapterFunction = Utils.findRequiredViewAsType(source, R.id.rl_adapter_function, "field 'mRlAdapterFunction'", RelativeLayout.class);
        target.mBtnOrderModify = Utils.findRequiredViewAsType(source, R.id.btn_order_modify, "field 'mBtnOrderModify'", Button.class);
        target.mBtnOrderCallPhone = Utils.findRequiredViewAsType(source, R.id.btn_order_callphone, "field 'mBtnOrderCallPhone'", Button.class);
        target.mBtnOrderCancel = Utils.findRequiredViewAsType(source, R.id.btn_order_cancel, "field 'mBtnOrderCancel'", Button.class);
        target.mBtnOrderCancel2 = Utils.findRequiredViewAsType(source, R.id.btn_order_cancel2, "field 'mBtnOrderCancel2'", Button.class);
        target.mBtnOrderCallPhone2 = Utils.findRequiredViewAsType(source, R.id.btn_order_callphone_2, "field 'mBtnOrderCallPhone2'", Button.class);
        target.mBtnOrderToCallPhone = Utils.findRequiredViewAsType(source, R.id.btn_order_tocallphone, "field 'mBtnOrderToCallPhone'", Button.class);
        target.mBtnOrderCallPhone3 = Utils.findRequiredViewAsType(source, R.id.btn_order_callphone_3, "field 'mBtnOrderCallPhone3'", Button.class);
        target.mBtnOrderToFinish = Utils.findRequiredViewAsType(source, R.id.btn_order_tofinish, "field 'mBtnOrderToFinish'", Button.class);
        target.mBtnOrderCallPhone4 = Utils.findRequiredViewAsType(source, R.id.btn_order_callphone_4, "field 'mBtnOrderCallPhone4'", Button.class);
        target.mBtnOrderToEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_order_toevaluate, "field 'mBtnOrderToEvaluate'", Button.class);
        target.mBtnOrderCallPhone5 = Utils.findRequiredViewAsType(source, R.id.btn_order_callphone_5, "field 'mBtnOrderCallPhone5'", Button.class);
        target.mBtnAfterService3 = Utils.findRequiredViewAsType(source, R.id.btn_order_after_service3, "field 'mBtnAfterService3'", Button.class);
        target.mBtnAfterService4 = Utils.findRequiredViewAsType(source, R.id.btn_order_after_service4, "field 'mBtnAfterService4'", Button.class);
        target.mBtnAfterService5 = Utils.findRequiredViewAsType(source, R.id.btn_order_after_service5, "field 'mBtnAfterService5'", Button.class);
        // The quoted text names the handler method rather than a field and appears in the error if
        // this id is absent.
        View view = Utils.findRequiredView(source, R.id.tv_supportorderdetail_ordernocopy, "method 'tv_supportorderdetail_ordernocopy'");
        orderNoCopyView = view;
        // DebouncingOnClickListener ignores clicks on any debounced view until its re-enable has
        // run. It posts that re-enable to the main thread after each accepted click, so a rapid
        // double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the constructor's final parameter, not the field, so this would still reach
                // the activity after unbind; unbind detaches the listener to stop that.
                target.tv_supportorderdetail_ordernocopy(v);
            }
        });
    }

    @Override
    public void unbind() {
        SupportOrderDetailActivity target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the activity's fields so the guard above trips on any later call.
        this.target = null;

        // Nulling every bound field lets the views be collected while the activity object lives
        // on; code that reads these fields after unbind gets null.
        target.mSupportOrderdetailTip1 = null;
        target.mSupportOrderdetailTip2 = null;
        target.mProductIcon = null;
        target.mServiceName = null;
        target.mServiceProvide = null;
        target.mProjectPrice = null;
        target.mSubmitOrderName = null;
        target.mSubmitOrderPhone = null;
        target.mSubmitOrderAddress = null;
        target.mSupportOrderdetailServiceTime = null;
        target.mSupportOrderdetailServicePerson = null;
        target.mSupportOrderdetailServiceRemark = null;
        target.mSupportOrderdetailOrderNo = null;
        target.mSupportOrderdetailOrderTime = null;
        target.mSupportOrderdetailOrderPay1 = null;
        target.mAdapterFunction1 = null;
        target.mAdapterFunction2 = null;
        target.mAdapterFunction3 = null;
        target.mAdapterFunction4 = null;
        target.mAdapterFunction5 = null;
        target.mItemView7 = null;
        target.mRlAdapterFunction = null;
        target.mBtnOrderModify = null;
        target.mBtnOrderCallPhone = null;
        target.mBtnOrderCancel = null;
        target.mBtnOrderCancel2 = null;
        target.mBtnOrderCallPhone2 = null;
        target.mBtnOrderToCallPhone = null;
        target.mBtnOrderCallPhone3 = null;
        target.mBtnOrderToFinish = null;
        target.mBtnOrderCallPhone4 = null;
        target.mBtnOrderToEvaluate = null;
        target.mBtnOrderCallPhone5 = null;
        target.mBtnAfterService3 = null;
        target.mBtnAfterService4 = null;
        target.mBtnAfterService5 = null;

        // Detaching the listener drops the handler's reference back to the activity, and the view
        // field is then released too.
        orderNoCopyView.setOnClickListener(null);
        orderNoCopyView = null;
    }
}
