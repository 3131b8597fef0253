/*
 * Shows one service order passed in through the intent under "order_detail". The header fields are
 * filled straight from that order object. If the order's scan count is positive, a five-page
 * ViewPager of measurement fragments is built and the presenter is asked for the order's
 * measurement data while a progress indicator shows. The result arrives through the
 * OrderDetailView callback showMeasureData, which hands the same list of entries to every page.
 * With a scan count of zero or less, the measurement section is hidden and no request is sent.
 */
package com.dalsatec.android.smartpension.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.billy.android.swipe.childrennurse.activity.Base2Activity;
import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.smartpension.activity.fragment.orderdetail.ShowMeausureDataFragment;
import com.dalsatec.android.smartpension.data.measuredata.OrderDetailRsp;
import com.dalsatec.android.smartpension.entity.smarthome.OrderForUserData;
import com.dalsatec.android.swipe.childrennurse.R;

import androidx.fragment.app.FragmentPagerAdapter;

import g.n.a.b.h.ImageUrlUtils;
import util.StringUtils;
import util.ToastUtils;
import lib.common.core.smart.presenter.OrderDetailPresenter;
import lib.common.core.smart.ui.contract.OrderDetailView;
import lib.common.core.smart.ui.widget.PagerTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 订单详情
 */
public class SmartSupportOrderDetailActivity extends Base2Activity implements OrderDetailView {
    @BindView(R.id.tv_support_orderdetail_tip1)
    public TextView mSupportOrderdetailTip1;
    @BindView(R.id.iv_item_producticon)
    public ImageView mProductIcon;
    @BindView(R.id.tv_service_name)
    public TextView mServiceName;
    @BindView(R.id.tv_service_provider)
    public TextView mServiceProvide;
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
    @BindView(R.id.tv_supportorderdetail_orderno)
    public TextView mSupportOrderdetailOrderNo;
    @BindView(R.id.tv_supportorderdetail_ordertime)
    public TextView mSupportOrderdetailOrderTime;
    @BindView(R.id.tv_supportorderdetail_orderpay_1)
    public TextView mSupportOrderdetailOrderPay1;
    @BindView(R.id.viewpage)
    public ViewPager viewPager;
    @BindView(R.id.ll_measure_data)
    public LinearLayout llMeasureData;

    /**
     * The order the caller passed in; its scan count decides both whether pages are built and
     * whether the detail request is sent.
     */
    public OrderForUserData orderData;
    /**
     * Built with this activity as both context and view, so its results come back through
     * showMeasureData.
     */
    public OrderDetailPresenter presenter;
    /**
     * Stays null when the order has no scans; getCount then reports zero pages and showMeasureData
     * returns without doing anything.
     */
    public List<BaseFragment> fragments;//存放fragment

    @Override
    public int getLayoutResId() {
        return R.layout.smart_activity_supportorderdetail;
    }

    /**
     * Only hides the progress indicator that onCreate shows when it sends the detail request.
     */
    public void initData() {
        dismissProgress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is cast directly, so anything stored under "order_detail" must be an
        // OrderForUserData.
        orderData = (OrderForUserData) getIntent().getSerializableExtra("order_detail");
        presenter = new OrderDetailPresenter(this, this);
        //顶部订单详情信息展示
        showOrderDetail(orderData);
        //如果有测量数据，显示
        if (orderData.getScanTimes() > 0) {
            // The transformer and page listener are installed before the adapter is set, below.
            setupViewPager();
            fragments = new ArrayList<>();
            // List order is page order: "bs" at position 0 through "ua" at position 4.
            ShowMeausureDataFragment bsData = new ShowMeausureDataFragment("bs");
            ShowMeausureDataFragment bpData = new ShowMeausureDataFragment("bp");
            ShowMeausureDataFragment hrData = new ShowMeausureDataFragment("hr");
            ShowMeausureDataFragment choData = new ShowMeausureDataFragment("cho");
            ShowMeausureDataFragment uaData = new ShowMeausureDataFragment("ua");
            fragments.add(bsData);
            fragments.add(bpData);
            fragments.add(hrData);
            fragments.add(choData);
            fragments.add(uaData);
            // A recreated screen shows the pages the fragment manager restored; they take the data.
            for (int i = 0; i < fragments.size(); i++) {
                // This matches the tag that FragmentPagerAdapter gives its pages. For example,
                // pager id 42 and position 3 give "android:switcher:42:3". Without the swap, the
                // adapter would show the restored fragments while showMeasureData fed the new,
                // unattached ones.
                Fragment restored = getSupportFragmentManager().findFragmentByTag(
                        "android:switcher:" + viewPager.getId() + ":" + i);
                if (restored instanceof ShowMeausureDataFragment) {
                    fragments.set(i, (BaseFragment) restored);
                }
            }
            viewPager.setPageMargin(20);
            // A limit of 4 with five pages keeps every page's fragment attached, so none is torn
            // down when the user swipes away from it.
            viewPager.setOffscreenPageLimit(4);
            viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        } else {
            llMeasureData.setVisibility(View.GONE);
        }
        // The request is sent only after the adapter is installed, so the fragments exist by the
        // time the data comes back.
        if (orderData.getScanTimes() > 0) {
            presenter.getOrderDetail(orderData.getOrderId());
            showProgress(true);
        }
    }

    //页面切换
    public final void setupViewPager() {
        //设置切换动画
        PagerTransformer transformer = new PagerTransformer();
        transformer.configure(true, true);
        // The true argument makes the pager draw its pages in reverse order, so the transformer's
        // effects layer correctly.
        viewPager.setPageTransformer(true, transformer);
        //设置默认选中第一个
        viewPager.setCurrentItem(0);
        //添加滑动监听
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("----------->选中", "" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves the activity's fragments list directly, so any replacement made in onCreate must
     * happen before this adapter is set.
     */
    public class OrderPagerAdapter extends FragmentPagerAdapter {
        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Called by FragmentPagerAdapter only when no fragment is already stored under the
            // page's tag; positions run from 0 to 4.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 根据订单状态显示提示
     */
    public void showOrderStatus(OrderForUserData userData) {
        // Statuses map by exact, case-sensitive match to one string each. For example, "COMPLETED"
        // sets the tip to "订单" followed by smart_completed. Any other value leaves the tip as the
        // layout had it.
        String orderStatus = userData.getOrderStatus();
        if (StringUtils.isEmpty(orderStatus) || StringUtils.isEmpty(orderStatus)) {
            return;
        }
        if (orderStatus.equals("UN_PAY")) {
            mSupportOrderdetailTip1.setText("订单" + getResources().getString(R.string.smart_unpay));
        } else if (orderStatus.equals("TO_BE_CONFIRMED")) {
            mSupportOrderdetailTip1.setText("订单" + getResources().getString(R.string.smart_to_be_confirmed));
        } else if (orderStatus.equals("TO_ARRIVE")) {
            mSupportOrderdetailTip1.setText("订单" + getResources().getString(R.string.smart_to_arrive));
        } else if (orderStatus.equals("TO_BE_CONFIRM")) {
            mSupportOrderdetailTip1.setText("订单" + getResources().getString(R.string.smart_to_be_confirm));
        } else if (orderStatus.equals("COMPLETED")) {
            mSupportOrderdetailTip1.setText("订单" + getResources().getString(R.string.smart_completed));
        } else if (orderStatus.equals("CANCEL")) {
            mSupportOrderdetailTip1.setText("订单" + getResources().getString(R.string.smart_cancel));
        }
    }


    /**
     * 订单信息展示
     */
    public void showOrderDetail(OrderForUserData order) {
        // A null order returns early, leaving every field with its layout default.
        if (order == null) {
            return;
        }
        showOrderStatus(order);
        //OrderItems
        List<OrderForUserData.OrderItemData> orderItemData = order.getOrderItems();
        // Only the first order item is shown; an empty or null list skips the icon, name and
        // duration.
        if (orderItemData != null && orderItemData.size() > 0) {
            OrderForUserData.OrderItemData orderItemData1 = orderItemData.get(0);
            if (orderItemData1 != null) {
                try {
                    // The icon loads as a bitmap, with the default image shown until it arrives.
                    // Any exception while building the request is swallowed, so the text fields
                    // below still get filled.
                    String iconUrl = ImageUrlUtils.getImageUrl("" + orderItemData1.getIcon());
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.placeholder(R.drawable.smart_defaultimg);
                    RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(this).asBitmap();
                    bitmapRequestBuilder.load(iconUrl);
                    bitmapRequestBuilder.apply(requestOptions);
                    bitmapRequestBuilder.into(mProductIcon);
                } catch (Exception ignore) {
                }
                if (!StringUtils.isEmpty(order.getServiceContent())) {
                    mServiceName.setText(orderItemData1.getProductName());
                }
                if (!StringUtils.isEmpty(orderItemData1.getContinued())) {
                    // The duration text joins three parts. For example, continued "2" gives
                    // smart_timeduring + "2" + smart_unit_hour.
                    mServiceProvide.setText(getResources().getString(R.string.smart_timeduring) + orderItemData1.getContinued() + getResources().getString(R.string.smart_unit_hour));
                }
            }
        }
        //项目价格
        if (!StringUtils.isEmpty("" + order.getOrderAmount())) {
            mProjectPrice.setText("" + order.getOrderAmount());
        }
        //提交订单
        if (order.getInsUser() != null) {
            if (!StringUtils.isEmpty(order.getInsUser().getUserName())) {
                mSubmitOrderName.setText(order.getInsUser().getUserName());
            }
            if (!StringUtils.isEmpty(order.getInsUser().getPhone())) {
                mSubmitOrderPhone.setText(order.getInsUser().getPhone());
            }
            if (!StringUtils.isEmpty(order.getAddress())) {
                mSubmitOrderAddress.setText(order.getAddress());
            }
        }
        //服务时间
        if (!StringUtils.isEmpty(order.getServiceDate())) {
            mSupportOrderdetailServiceTime.setText(order.getServiceDate());
        }
        //订单号
        if (!StringUtils.isEmpty(order.getOrderId())) {
            mSupportOrderdetailOrderNo.setText(order.getOrderId());
        }
        //下单时间
        if (!StringUtils.isEmpty(order.getOrderTime())) {
            mSupportOrderdetailOrderTime.setText(order.getOrderTime());
        }
    }

    @OnClick(R.id.tv_supportorderdetail_ordernocopy)
    public void tv_supportorderdetail_ordernocopy(View view) {
        // Copies whatever the order-number view currently shows, not orderData, so it copies the
        // layout text if showOrderDetail never set the number.
        String serviceorder = mSupportOrderdetailOrderNo.getText().toString();
        if (!StringUtils.isEmpty(serviceorder)) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", serviceorder);
            clipboard.setPrimaryClip(clip);
            // The confirmation toast appears only when something was actually copied.
            ToastUtils.showToast(getResources().getString(R.string.supportorderdetail_copy));
        }
    }

    @OnClick(R.id.iv_title_left)
    public void iv_title_left() {
        // Closes this screen and returns to the previous one.
        finish();
    }

    @Override
    public void showMeasureData(OrderDetailRsp.DataBeanXXXXX data) {
        // Each early return below leaves the pages showing whatever they had before.
        if (data == null) {
            return;
        }
        OrderDetailRsp.DataBeanXXXXX.HealthyDataExtendReportBean healthyDataExtendReportBean =
                data.getHealthyDataExtendReport();
        if (healthyDataExtendReportBean == null) {
            return;
        }
        List<OrderDetailRsp.DataBeanXXXXX.HealthyDataExtendReportBean.HealthyDatasBean> healthyDatasBeans = healthyDataExtendReportBean.getHealthyDatas();
        if (healthyDatasBeans == null || healthyDatasBeans.isEmpty()) {
            return;
        }
        // Null when the order had no scans, because onCreate builds no pages in that case.
        if (fragments == null) {
            return;
        }
        // The cast holds for every entry, because onCreate fills the list only with
        // ShowMeausureDataFragment instances, new or restored. Each page receives the same full
        // list.
        for (BaseFragment baseFragment : fragments) {
            ((ShowMeausureDataFragment) baseFragment).showMeasureData(healthyDatasBeans);
        }
    }

}
