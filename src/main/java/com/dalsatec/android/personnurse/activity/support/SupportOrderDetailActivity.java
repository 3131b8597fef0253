/*
 * Shows one service order fetched through OrderDetailPresenter and switches which action bar, tip
 * texts and button handlers are active according to the order's status string. onCreate reads the
 * "orderid" extra and builds the presenter. onResume asks it for the detail on every return to the
 * screen. showDetail, the OrderDetailView callback, fills the text views and hands the same object
 * to showOrderStatus, which rebinds every button to that latest data and refreshes complaintId.
 * complaintId is shared by showOrderStatus, openAfterSales and onActivityResult, and it decides
 * whether after-sales opens the apply screen or the detail screen.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.complaint.ComplaintActivity;
import com.dalsatec.android.personnurse.activity.complaint.ComplaintDetailActivity;
import com.dalsatec.android.personnurse.entity.support.EvaluateUser;
import com.dalsatec.android.personnurse.entity.support.YangOrderData;
import com.dalsatec.android.personnurse.entity.support.YangOrderDetail;
import com.dalsatec.android.swipe.childrennurse.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import lib.common.core.smart.presenter.OrderDetailPresenter;
import g.n.a.b.h.ImageUrlUtils;
import common.nurse.app.core.util.Logger;
import util.StringUtils;
import util.ToastUtils;
import lib.common.core.smart.ui.contract.OrderDetailView;
import common.lib.app.ext.config.PresenterBase;

import java.util.ArrayList;

public class SupportOrderDetailActivity extends BaseActivity implements OrderDetailView {

    @BindView(R.id.tv_service_provider)
    public TextView mServiceProvide;

    @BindView(R.id.tv_service_name)
    public TextView mServiceName;

    @BindView(R.id.tv_project_price)
    public TextView mProjectPrice;

    @BindView(R.id.tv_submitorder_name)
    public TextView mSubmitOrderName;

    @BindView(R.id.tv_submintorder_phone)
    public TextView mSubmitOrderPhone;

    @BindView(R.id.tv_submintorder_address)
    public TextView mSubmitOrderAddress;

    @BindView(R.id.tv_supportorderdetail_servicetime)
    public TextView mSupportOrderdetailServiceTime;

    @BindView(R.id.tv_supportorderdetail_serviceperson)
    public TextView mSupportOrderdetailServicePerson;

    @BindView(R.id.tv_supportorderdetail_serviceremark)
    public TextView mSupportOrderdetailServiceRemark;

    @BindView(R.id.tv_supportorderdetail_orderno)
    public TextView mSupportOrderdetailOrderNo;

    @BindView(R.id.tv_supportorderdetail_ordertime)
    public TextView mSupportOrderdetailOrderTime;

    @BindView(R.id.tv_supportorderdetail_orderpay_1)
    public TextView mSupportOrderdetailOrderPay1;

    @BindView(R.id.tv_support_orderdetail_tip1)
    public TextView mSupportOrderdetailTip1;

    @BindView(R.id.tv_support_orderdetail_tip2)
    public TextView mSupportOrderdetailTip2;

    @BindView(R.id.iv_item_producticon)
    public ImageView mProductIcon;

    /**
     * The five function bars are alternatives. For each recognised status except CANCEL,
     * showOrderStatus makes exactly one of them VISIBLE and the other four GONE; an unrecognised
     * status leaves all five as they were.
     */
    @BindView(R.id.ll_adapter_function_1)
    public LinearLayout mAdapterFunction1;

    @BindView(R.id.ll_adapter_function_2)
    public LinearLayout mAdapterFunction2;

    @BindView(R.id.ll_adapter_function_3)
    public LinearLayout mAdapterFunction3;

    @BindView(R.id.ll_adapter_function_4)
    public LinearLayout mAdapterFunction4;

    @BindView(R.id.ll_adapter_function_5)
    public LinearLayout mAdapterFunction5;

    /**
     * Hidden together with mItemView7 only in the CANCEL branch. Nothing in this class makes
     * either visible again.
     */
    @BindView(R.id.rl_adapter_function)
    public RelativeLayout mRlAdapterFunction;

    @BindView(R.id.btn_order_modify)
    public Button mBtnOrderModify;

    @BindView(R.id.btn_order_callphone)
    public Button mBtnOrderCallPhone;

    @BindView(R.id.btn_order_cancel)
    public Button mBtnOrderCancel;

    @BindView(R.id.btn_order_cancel2)
    public Button mBtnOrderCancel2;

    @BindView(R.id.btn_order_callphone_2)
    public Button mBtnOrderCallPhone2;

    @BindView(R.id.btn_order_tocallphone)
    public Button mBtnOrderToCallPhone;

    @BindView(R.id.btn_order_callphone_3)
    public Button mBtnOrderCallPhone3;

    @BindView(R.id.btn_order_tofinish)
    public Button mBtnOrderToFinish;

    @BindView(R.id.btn_order_callphone_4)
    public Button mBtnOrderCallPhone4;

    @BindView(R.id.btn_order_toevaluate)
    public Button mBtnOrderToEvaluate;

    @BindView(R.id.btn_order_callphone_5)
    public Button mBtnOrderCallPhone5;

    @BindView(R.id.btn_order_after_service3)
    public Button mBtnAfterService3;

    @BindView(R.id.btn_order_after_service4)
    public Button mBtnAfterService4;

    @BindView(R.id.btn_order_after_service5)
    public Button mBtnAfterService5;

    @BindView(R.id.item_view_7)
    public View mItemView7;

    /**
     * Created in onCreate. onResume, onActivityResult and the button handlers all use it, so it
     * relies on onCreate having run first, which the activity lifecycle provides.
     */
    public OrderDetailPresenter presenter;
    /**
     * Filled from the "orderid" extra. If the extra is absent, getStringExtra returns null, and
     * the later `orderId + ""` then sends the four-character text "null" to the presenter.
     */
    public String orderId = "";
    /**
     * An empty value means no complaint exists yet for this order. It is set from the loaded
     * detail in showOrderStatus and from the complaint screen's result in onActivityResult.
     */
    public String complaintId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.supportorderdetail_title), 0);
        titleDividerStub.setVisibility(View.GONE);
        // Read once here; cancel, finish and reload requests all use this field rather than the id
        // inside the loaded detail.
        orderId = getIntent().getStringExtra("orderid");
        presenter = new OrderDetailPresenter(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from the modify or evaluate screens,
        // which are started without a result, still shows the new status and buttons.
        presenter.getOrderDetail(orderId + "");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_supportorderdetail;
    }

    /**
     * 服务详情
     *
     * @param data
     */
    @Override
    public void showDetail(YangOrderDetail data) {
        // A null detail changes nothing, so the views keep whatever they showed before.
        if (data != null) {

            // Only the first order item drives the icon, service name and price. A null or empty
            // item list skips all three and leaves their previous text.
            ArrayList<YangOrderData> yangOrderData = data.getOrderItems();
            if (yangOrderData != null && yangOrderData.size() > 0) {
                YangOrderData orderData = yangOrderData.get(0);
                if (orderData != null) {
                    // Any exception while building the image URL or starting the Glide load is
                    // swallowed. This lets the remaining text fields still be filled when the
                    // picture fails.
                    try {
                        String url = ImageUrlUtils.getImageUrl(orderData.getPic());
                        RequestOptions options_icon = new RequestOptions();
                        // The placeholder drawable is shown until the bitmap arrives.
                        options_icon.placeholder(R.drawable.defaultimg);

                        RequestBuilder<Bitmap> iconBuilder = Glide.with(this).asBitmap();
                        iconBuilder.load(url);
                        iconBuilder.apply(options_icon);
                        iconBuilder.into(mProductIcon);
                    } catch (Exception e) {
                    }
                    // Each field is written only when its value is non-empty, so an empty or
                    // missing value leaves the layout's previous or default text in place.
                    if (!StringUtils.isEmpty(orderData.getProductName())) {
                        mServiceName.setText(orderData.getProductName());
                    }
                    if (!StringUtils.isEmpty(orderData.getPrice())) {
                        mProjectPrice.setText(orderData.getPrice());
                    }
                }
            }

            // Runs before the plain text fields. It also refreshes complaintId and rebinds every
            // button to this data object.
            showOrderStatus(data);

            if (!StringUtils.isEmpty(data.getOrganizationName())) {
                mServiceProvide.setText(data.getOrganizationName());
            }

            if (!StringUtils.isEmpty(data.getName())) {
                mSubmitOrderName.setText(data.getName());
            }

            if (!StringUtils.isEmpty(data.getPhone())) {
                mSubmitOrderPhone.setText(data.getPhone());
            }

            if (!StringUtils.isEmpty(data.getAddress())) {
                mSubmitOrderAddress.setText(data.getAddress());
            }
            if (!StringUtils.isEmpty(data.getServiceDate())) {
                mSupportOrderdetailServiceTime.setText(data.getServiceDate());
            }

            // The person shown here comes from getUser(), while callServiceUser dials the first
            // entry of getServiceUser(). The name and the dialled number therefore come from
            // different fields.
            EvaluateUser evaluateUser = data.getUser();
            if (evaluateUser != null && !StringUtils.isEmpty(evaluateUser.getUserName())) {
                mSupportOrderdetailServicePerson.setText(evaluateUser.getUserName());
            }
            if (!StringUtils.isEmpty(data.getNote())) {
                mSupportOrderdetailServiceRemark.setText(data.getNote());
            }

            // This text is also what tv_supportorderdetail_ordernocopy copies to the clipboard.
            if (!StringUtils.isEmpty(data.getOrderId())) {
                mSupportOrderdetailOrderNo.setText(data.getOrderId());
            }
            if (!StringUtils.isEmpty(data.getOrderTime())) {
                mSupportOrderdetailOrderTime.setText(data.getOrderTime());
            }
        }
    }

    /**
     * 根据不同订单状态显示不同的操作按钮
     *
     * @param data
     */
    public void showOrderStatus(YangOrderDetail data) {
        // A null or empty status returns at once. In that case no button gets a listener, the
        // after-service flag is not applied, and complaintId is not refreshed.
        String orderStatus = data.getOrderStatus();
        if (StringUtils.isEmpty(orderStatus)) {
            return;
        }
        if (!StringUtils.isEmpty(orderStatus)) {
            // These hold resource text per branch, and some branches prefix it with "订单" before
            // display.
            String cancel = "";
            String dateHint = "";
            // Status matching is exact and case-sensitive. TO_BE_CONFIRMED and TO_BE_ACCEPTED both
            // show bar 1, TO_ARRIVE and TO_BE_CONFIRM both show bar 2, and COMPLETED and
            // AFTERSALES_SERVICE both show bar 5; only the tip texts tell them apart.
            if (orderStatus.equals("TO_BE_CONFIRMED")) { //待确认
                mAdapterFunction1.setVisibility(View.VISIBLE);
                mAdapterFunction2.setVisibility(View.GONE);
                mAdapterFunction3.setVisibility(View.GONE);
                mAdapterFunction4.setVisibility(View.GONE);
                mAdapterFunction5.setVisibility(View.GONE);

                cancel = getResources().getString(R.string.smart_to_be_confirmed);
                mSupportOrderdetailTip1.setText("订单" + cancel);
                mSupportOrderdetailTip1.setVisibility(View.VISIBLE);
                mSupportOrderdetailTip2.setVisibility(View.GONE);

            } else if (orderStatus.equals("TO_BE_ACCEPTED")) { //待接单
                mAdapterFunction1.setVisibility(View.VISIBLE);
                mAdapterFunction2.setVisibility(View.GONE);
                mAdapterFunction3.setVisibility(View.GONE);
                mAdapterFunction4.setVisibility(View.GONE);
                mAdapterFunction5.setVisibility(View.GONE);

                mSupportOrderdetailTip1.setText(getResources().getString(R.string.supportorderdetail_tip1));
                mSupportOrderdetailTip1.setVisibility(View.VISIBLE);

                mSupportOrderdetailTip2.setText(getResources().getString(R.string.supportorderdetail_accept));
                mSupportOrderdetailTip2.setVisibility(View.VISIBLE);

            } else if (orderStatus.equals("TO_ARRIVE")) {//待到达
                mAdapterFunction1.setVisibility(View.GONE);
                mAdapterFunction2.setVisibility(View.VISIBLE);
                mAdapterFunction3.setVisibility(View.GONE);
                mAdapterFunction4.setVisibility(View.GONE);
                mAdapterFunction5.setVisibility(View.GONE);

                cancel = getResources().getString(R.string.smart_to_arrive);
                mSupportOrderdetailTip1.setText("订单" + cancel);
                mSupportOrderdetailTip1.setVisibility(View.VISIBLE);

                dateHint = getResources().getString(R.string.supportorderdetail_toaddress);
                mSupportOrderdetailTip2.setText(dateHint);
                mSupportOrderdetailTip2.setVisibility(View.VISIBLE);

            } else if (orderStatus.equals("TO_BE_CONFIRM")) {//待确认
                mAdapterFunction1.setVisibility(View.GONE);
                mAdapterFunction2.setVisibility(View.VISIBLE);
                mAdapterFunction3.setVisibility(View.GONE);
                mAdapterFunction4.setVisibility(View.GONE);
                mAdapterFunction5.setVisibility(View.GONE);

                cancel = getResources().getString(R.string.smart_to_be_confirm);
                mSupportOrderdetailTip1.setText("订单" + cancel);
                mSupportOrderdetailTip1.setVisibility(View.VISIBLE);

                dateHint = getResources().getString(R.string.supportorderdetail_toaddressed);
                mSupportOrderdetailTip2.setText(dateHint);
                mSupportOrderdetailTip2.setVisibility(View.VISIBLE);

            } else if (orderStatus.equals("TO_BE_CONFIRM_BY_USER")) {//待确认
                mAdapterFunction1.setVisibility(View.GONE);
                mAdapterFunction2.setVisibility(View.GONE);
                mAdapterFunction3.setVisibility(View.VISIBLE);
                mAdapterFunction4.setVisibility(View.GONE);
                mAdapterFunction5.setVisibility(View.GONE);

                mSupportOrderdetailTip1.setText(getResources().getString(R.string.supportorderdetail_tip2));
                mSupportOrderdetailTip1.setVisibility(View.VISIBLE);

                // confirmTime is split as a count of seconds into whole hours and leftover
                // minutes. For example, "5400" gives hour 1 and minute 30, and Tip2 reads 1 + tip4
                // + 30 + tip5 + tip3. Leftover seconds are dropped, so "5459" shows the same text.
                String confirmTime = data.getConfirmTime();
                if (!StringUtils.isEmpty(confirmTime)) {
                    try {
                        // A non-numeric value, or one outside the int range, makes Integer.valueOf
                        // throw NumberFormatException. The catch then leaves Tip2 with whatever
                        // text and visibility it had before. A negative value such as "-90" gives
                        // hour 0 and minute -1.
                        int time = Integer.valueOf(confirmTime);
                        int hour = (time / 60) / 60;
                        int minute = (time / 60) % 60;
                        dateHint = hour + getResources().getString(R.string.supportorderdetail_tip4) + minute + getResources().getString(R.string.supportorderdetail_tip5) + getResources().getString(R.string.supportorderdetail_tip3);
                        mSupportOrderdetailTip2.setText(dateHint);
                        mSupportOrderdetailTip2.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        // 时间不是数字时保持原提示
                    }
                } else {
                    // With no confirmation time, the second tip is hidden rather than left with
                    // stale text.
                    mSupportOrderdetailTip2.setVisibility(View.GONE);
                }
            } else if (orderStatus.equals("TO_BE_EVALUATED")) {
                mAdapterFunction1.setVisibility(View.GONE);
                mAdapterFunction2.setVisibility(View.GONE);
                mAdapterFunction3.setVisibility(View.GONE);
                mAdapterFunction4.setVisibility(View.VISIBLE);
                mAdapterFunction5.setVisibility(View.GONE);

                mSupportOrderdetailTip1.setText(getResources().getString(R.string.supportorderdetail_tip6));
                mSupportOrderdetailTip1.setVisibility(View.VISIBLE);
                mSupportOrderdetailTip2.setVisibility(View.GONE);

            } else if (orderStatus.equals("COMPLETED")) {
                mAdapterFunction1.setVisibility(View.GONE);
                mAdapterFunction2.setVisibility(View.GONE);
                mAdapterFunction3.setVisibility(View.GONE);
                mAdapterFunction4.setVisibility(View.GONE);
                mAdapterFunction5.setVisibility(View.VISIBLE);

                mSupportOrderdetailTip1.setText(getResources().getString(R.string.supportorderdetail_tip6));
                mSupportOrderdetailTip1.setVisibility(View.VISIBLE);
                mSupportOrderdetailTip2.setVisibility(View.GONE);

            } else if (orderStatus.equals("AFTERSALES_SERVICE")) {
                // This branch never touches Tip2, so Tip2 keeps the state left by the previous
                // load.
                mSupportOrderdetailTip1.setText(getResources().getString(R.string.supportorderdetail_tip8));

                mAdapterFunction1.setVisibility(View.GONE);
                mAdapterFunction2.setVisibility(View.GONE);
                mAdapterFunction3.setVisibility(View.GONE);
                mAdapterFunction4.setVisibility(View.GONE);
                mAdapterFunction5.setVisibility(View.VISIBLE);
                mSupportOrderdetailTip1.setVisibility(View.VISIBLE);
            } else if (orderStatus.equals("CANCEL")) {
                // The five bars are not changed individually here; the bottom layout and
                // mItemView7 are hidden instead.
                mSupportOrderdetailTip1.setText(getResources().getString(R.string.supportorderdetail_tip7));
                mSupportOrderdetailTip1.setVisibility(View.VISIBLE);
                mSupportOrderdetailTip2.setVisibility(View.GONE);

                //取消订单后，底部金额布局，所有操作按钮布局都隐藏
                mRlAdapterFunction.setVisibility(View.GONE);
                mItemView7.setVisibility(View.GONE);

            }

            //修改订单
            mBtnOrderModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SupportOrderDetailActivity.this, SupportOrderModifyActivity.class);
                    intent.putExtra("order_detail", data);
                    SupportOrderDetailActivity.this.startActivity(intent);
                }
            });

            //联系
            mBtnOrderCallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callOrganization(data);
                }
            });

            //取消 弹窗确认框
            mBtnOrderCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cancel request is not sent directly. It goes inside the listener handed
                    // to showFullPopupIfAlive, together with the confirmation text, and it uses
                    // the orderId field rather than data.getOrderId().
                    showFullPopupIfAlive(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.cancelOrder(orderId + "");
                        }
                    }, getResources().getString(R.string.supportordermodify_cancelorder), "", false);
                }
            });

            //取消 弹窗确认框
            mBtnOrderCancel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFullPopupIfAlive(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.cancelOrder(orderId + "");
                        }
                    }, getResources().getString(R.string.supportordermodify_cancelorder), "", false);
                }
            });


            mBtnOrderCallPhone2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            //联系员工
            mBtnOrderToCallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dials the first service user's phone, or shows the phone_null toast when
                    // there is none.
                    callServiceUser(data);
                }
            });

            //联系
            mBtnOrderCallPhone3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callOrganization(data);
                }
            });

            //确认完成
            mBtnOrderToFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike cancel, finishing is sent to the presenter straight away, with no
                    // confirmation popup.
                    presenter.finishOrder(orderId + "");
                }
            });

            //联系
            mBtnOrderCallPhone4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callOrganization(data);
                }
            });

            //评价
            mBtnOrderToEvaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Evaluation needs at least one order item. If the first item has no order id,
                    // it is given the order-level id before being passed on, and this change is
                    // made on the item inside data itself.
                    if (data != null && data.getOrderItems() != null && data.getOrderItems().size() > 0) {
                        Intent intent = new Intent(SupportOrderDetailActivity.this, SupportOrderEvaluateActivity.class);
                        if (data.getOrderItems().get(0) != null) {
                            if (StringUtils.isEmpty(data.getOrderItems().get(0).getOrderId())) {
                                data.getOrderItems().get(0).setOrderId(data.getOrderId());
                            }
                        }
                        intent.putExtra("order", data.getOrderItems().get(0));
                        startActivity(intent);
                    }
                }
            });

            //联系
            mBtnOrderCallPhone5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callOrganization(data);
                }
            });

            // When the global flag is set, all three after-service buttons are hidden. This class
            // never shows them again, even on later loads.
            if (PresenterBase.isAfterServiceHidden()) {
                mBtnAfterService3.setVisibility(View.GONE);
                mBtnAfterService4.setVisibility(View.GONE);
                mBtnAfterService5.setVisibility(View.GONE);
            }

            // The server's value replaces complaintId on every load, including any id stored
            // earlier by onActivityResult.
            complaintId = data.getComplaintId();

            // The same handler sits in bars 3, 4 and 5. Which screen it opens depends on
            // complaintId at click time, not at bind time.
            mBtnAfterService3.setOnClickListener(v -> openAfterSales(data));
            mBtnAfterService4.setOnClickListener(v -> openAfterSales(data));
            mBtnAfterService5.setOnClickListener(v -> openAfterSales(data));
        }
    }

    /**
     * 打开投诉页面，判断是申请售后还是售后详情
     */
    public void openAfterSales(YangOrderDetail data) {
        // The branch is chosen by the complaintId field, but the detail screen receives
        // data.getComplaintId() as its extra. Request codes 200 (apply) and 201 (detail) are the
        // ones onActivityResult checks.
        if (StringUtils.isEmpty(complaintId)) { // 跳申请页面
            startActivityForResult(new Intent(this,
                    ComplaintActivity.class).putExtra("orderid", data.getOrderId()).putExtra("saler_phone",
                    data.getOrganizationPhone()), 200);
        } else {
            startActivityForResult(new Intent(this,
                    ComplaintDetailActivity.class).putExtra("complaintid", data.getComplaintId()).putExtra("saler_phone",
                    data.getOrganizationPhone()), 201);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored. For code 200, any returned intent overwrites complaintId with its
        // "complaintid" extra, which is null when that extra is absent.
        if (requestCode == 200) {
            Logger.log("afterservice", "afterservice done");
            if (data != null) {
                complaintId = data.getStringExtra("complaintid");
            }
        }
        // Both complaint screens trigger a reload. Android also calls onResume right after this
        // method, so the detail is requested a second time.
        if (requestCode == 200 || requestCode == 201) {
            presenter.getOrderDetail(orderId + "");
        }
    }

    /**
     * 联系服务人员
     *
     * @param data
     */
    public void callServiceUser(YangOrderDetail data) {
        // The checks short-circuit left to right, so get(0) is reached only after null and
        // empty-list checks pass. A missing list, empty list, null entry or empty phone all end in
        // the same toast.
        if (data == null || data.getServiceUser() == null || data.getServiceUser().size() <= 0 || data.getServiceUser().get(0) == null ||
                StringUtils.isEmpty(data.getServiceUser().get(0).getPhone())) {
            ToastUtils.show(getResources().getString(R.string.phone_null));
            return;
        }
        String serviceUserPhone = data.getServiceUser().get(0).getPhone();
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is required.
        Intent phoneIntent = new Intent(
                "android.intent.action.DIAL");
        phoneIntent.setData(Uri.parse("tel:" + serviceUserPhone));
        startActivity(phoneIntent);
    }

    /**
     * 联系商家
     *
     * @param data
     */
    public void callOrganization(YangOrderDetail data) {

        // Used by all four "联系" buttons. A null detail or empty organisation phone shows the
        // phone_null toast instead of opening the dialer.
        if (data == null || StringUtils.isEmpty(data.getOrganizationPhone())) {
            ToastUtils.show(getResources().getString(R.string.phone_null));
            return;
        }

        String orgPhone = data.getOrganizationPhone();
        Intent phoneIntent = new Intent(
                "android.intent.action.DIAL");
        phoneIntent.setData(Uri.parse("tel:" + orgPhone));
        startActivity(phoneIntent);
    }

    /**
     * This copies the text currently shown in the view, which is either the last loaded order id
     * or the layout's default text. Empty text copies nothing and shows no toast.
     */
    @OnClick({R.id.tv_supportorderdetail_orderno})
    public void tv_supportorderdetail_ordernocopy(View view) {
        String orderno = mSupportOrderdetailOrderNo.getText().toString();
        if (!StringUtils.isEmpty(orderno)) {
            ClipboardManager myClipboard;
            myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // "Label" is only the clip's description; the clipboard content is the order number
            // itself.
            ClipData myClip = ClipData.newPlainText("Label", orderno);
            myClipboard.setPrimaryClip(myClip);
            ToastUtils.show(getResources().getString(R.string.supportorderdetail_copy));
        }
    }

    @Override
    public void onBackClicked() {
        // Back goes through the base class's closeActivity instead of the default back handling.
        closeActivity();
    }
}
