/*
 * Builds the personal page: the user's name, phone and avatar from the session, shortcuts to
 * profile, bed, family, snore and data screens, an order section, and a logout confirmation.
 * initView binds the shortcuts and creates DataPresenter. On each resume the profile is redrawn,
 * the stored device id and snore level are cleared and fresh data is requested. onBindBedData then
 * shows the anti-snore level and records the device id. The order section is visible only for one
 * user type.
 */
package com.dalsatec.android.smartpension.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.old.activity.PersonInfoActivity;
import com.dalsatec.android.old.activity.SleepScoreActivity;
import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.bed.BindBedActivity;
import com.dalsatec.android.personnurse.activity.familyrelation.FamilyActivity;
import com.dalsatec.android.personnurse.activity.login.LoginActivity;
import com.dalsatec.android.personnurse.activity.person.PersonDataSubmitActivity;
import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.dalsatec.android.smartpension.activity.SmartMyOrderActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.person.PersonSnoreActivity;
import com.lzy.okgo.OkGo;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import app.user.UserSession;
import common.app.core.base.mvp.presenter.DataPresenter;
import common.nurse.app.core.ui.bed.view.RealTimeDataView;
import g.n.a.b.h.ImageUrlUtils;
import app.report.PrefsUtils;
import util.StringUtils;

public class MyFragment extends BaseFragment implements View.OnClickListener, RealTimeDataView {

    public CircleImageView avatarView;
    public DataPresenter dataLoader;
    /**
     * Filled from the bound bed data in onBindBedData and reset to "" on every resume.
     */
    public String deviceId = "";
    /**
     * The last non-empty anti-snore level received, kept even when it matches none of the known
     * labels.
     */
    public String snoreLevel = "";

    @BindView(R.id.person_center_snore)
    public TextView mPersonCenterSnore;
    @BindView(R.id.rl_order)
    public RelativeLayout mRlOrder;

    @Override
    public int getLayoutId() {
        return R.layout.smart_fragment_smartmy;
    }

    /**
     * All eight views route to onClick below, which switches on the view id.
     */
    public final void bindClickListeners() {
        rootView.findViewById(R.id.rl_my).setOnClickListener(this);
        rootView.findViewById(R.id.rl_my_1).setOnClickListener(this);
        rootView.findViewById(R.id.rl_my_2).setOnClickListener(this);
        rootView.findViewById(R.id.rl_my_3).setOnClickListener(this);
        rootView.findViewById(R.id.rl_my_4).setOnClickListener(this);
        rootView.findViewById(R.id.rl_smartorder).setOnClickListener(this);
        rootView.findViewById(R.id.iv_setting).setOnClickListener(this);
        rootView.findViewById(R.id.rl_report).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // initData runs from both initView and onResume, so the guard keeps it safe when no layout
        // exists yet.
        if (rootView == null) return;

        try {
            // 显示姓名
            TextView textView;
            textView = (TextView) rootView.findViewById(R.id.tv_my_name);
            textView.setText(UserSession.getInstance().getName());
            // The avatar has its own try so a failure there still lets the phone number be shown.
            // The placeholder image shows while the bitmap loads.
            try {
                String imagePackageUrl = ImageUrlUtils.toImageUrl(UserSession.getInstance().getAvatar());
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.defaulthead);
                RequestBuilder<Bitmap> b = Glide.with(mContext).asBitmap();
                b.load(imagePackageUrl);
                b.apply(options);
                b.into(avatarView);
            } catch (Exception e) {

            }
            // 显示电话号码
            textView = (TextView) rootView.findViewById(R.id.tv_my_phone);
            textView.setText(UserSession.getInstance().getPhone());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        avatarView = rootView.findViewById(R.id.iv_my_image);
        bindClickListeners();
        initData();

        // The presenter is created before any resume can call loadData on it.
        dataLoader = new DataPresenter(mContext, this);

        updateOrderVisibility();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting:
                ((BaseActivity) mContext).showFullPopupIfAlive(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Pending network requests are cancelled and the logged-in flags are
                        // cleared before the login screen opens.
                        OkGo.getInstance().cancelAll();
                        // 清空用户登录信息
                        UserSession.getInstance().setLoggedIn(false);
                        PrefsUtils.putPref(mContext, "login_status", 0);

                        Intent intent = new Intent(mContext, LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes every activity of the old
                        // session, so back cannot return to it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        ((BaseActivity) mContext).dismissFullPopup();
                    }
                }, mContext.getResources().getString(R.string.my_item_text_8) + "?", "", false);
                break;
            case R.id.rl_report:
                startActivity(new Intent(mContext, SleepScoreActivity.class));
                break;
            case R.id.rl_my:
                Intent intent = new Intent(mContext, PersonInfoActivity.class);
                intent.putExtra("activity_personinfo", 1);
                startActivity(intent);
                break;
            case R.id.rl_my_1:
                startActivity(new Intent(mContext, BindBedActivity.class));
                break;
            case R.id.rl_my_2:
                startActivity(new Intent(mContext, FamilyActivity.class));
                break;
            case R.id.rl_my_3:
                startActivity(new Intent(mContext, PersonSnoreActivity.class));
                break;
            case R.id.rl_my_4:
                startActivity(new Intent(mContext, PersonDataSubmitActivity.class));
                break;
            case R.id.rl_smartorder:
                startActivity(new Intent(mContext, SmartMyOrderActivity.class));
                break;
        }
    }

    @OnClick({R.id.rl_order_1, R.id.rl_order_2, R.id.rl_order_3})
    public void orderTypeChooser(View v) {
        // Each of the three order shortcuts maps to one status key; any other id would send "".
        // SmartSupportOrderFragment turns these same keys into its starting tab.
        String orderStatus = "";
        switch (v.getId()) {
            case R.id.rl_order_1:
                orderStatus = "TO_BE_CONFIRMED";
                break;
            case R.id.rl_order_2:
                orderStatus = "COMPLETED";
                break;
            case R.id.rl_order_3:
                orderStatus = "CANCEL";
                break;
        }
        startActivity(new Intent(mContext, SmartMyOrderActivity.class).putExtra("order_status", orderStatus));
    }

    @Override
    public void onBindBedData(GetBindBedRsp.BindBedData data) {
        if (data != null && mPersonCenterSnore != null && mContext != null) {
            String Level = data.getAntiSnoreLevel();
            // An empty level leaves both the text and snoreLevel unchanged. A non-empty level that
            // is not one of the four known values is stored but not shown.
            if (!StringUtils.isEmpty(Level)) {
                if (Level.equals("CLOSE")) {
                    mPersonCenterSnore.setText(mContext.getResources().getString(R.string.person_snore_close));
                } else if (Level.equals("STRONG")) { // 强
                    mPersonCenterSnore.setText(mContext.getResources().getString(R.string.person_snore_h));
                } else if (Level.equals("MEDIAN")) { // 中
                    mPersonCenterSnore.setText(mContext.getResources().getString(R.string.person_snore_m));
                } else if (Level.equals("WEAK")) { // 弱
                    mPersonCenterSnore.setText(mContext.getResources().getString(R.string.person_snore_l));
                }
                snoreLevel = Level;
            }

            // Recorded even when the level is empty.
            deviceId = data.getDeviceId();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
        // Values from the previous load are cleared before a new request, so stale bed data does
        // not remain if none arrives.
        deviceId = "";
        snoreLevel = "";
        dataLoader.loadData();
    }

    /**
     * 更新订单是否可见: 普通老人显示，机构老人隐藏
     */
    public void updateOrderVisibility() {
        String type = UserSession.getInstance().getUserType();
        // With no user type, or a type other than the two checked, the order section keeps
        // whatever visibility it already has.
        if (StringUtils.isEmpty(type)) {
            return;
        }
        if (type.equals("NORMAL_OLDER")) {
            mRlOrder.setVisibility(View.VISIBLE);
        } else if (type.equals("ORG_OLDER")) {
            mRlOrder.setVisibility(View.GONE);
        }
    }
}
