/*
 * Runs the profile page: it fills name, phone and head image from AppSession, sends each menu
 * row's click through one onClick switch that opens the matching screen, and shows the app
 * version. onBedDataLoaded, the BedDataView callback of the MyPresenter built with this fragment,
 * sets the anti-snore label and stores the device id and snore level that the snore row passes on.
 * onResume clears those two values, re-reads the session data and asks the presenter to refresh,
 * so the snore row shows a toast until bed data with a device id arrives again.
 */
package com.dalsatec.android.personnurse.activity.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.bed.SytaTecActivity;
import com.dalsatec.android.personnurse.activity.bed.BindBedActivity;
import com.dalsatec.android.personnurse.activity.complaint.MyAfterServiceActivity;
import com.dalsatec.android.personnurse.activity.familyrelation.FamilyActivity;
import com.dalsatec.android.personnurse.activity.person.CustomerServiceActivity;
import com.dalsatec.android.personnurse.activity.person.MyOrderActivity;
import com.dalsatec.android.personnurse.activity.person.PersonDataSubmitActivity;
import com.dalsatec.android.personnurse.activity.person.PersonInfoActivity;
import com.dalsatec.android.personnurse.activity.person.PersonSettingActivity;
import com.dalsatec.android.personnurse.activity.person.PersonSnoreActivity;
import com.dalsatec.android.personnurse.conversation.ConversationListActivity;
import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.personnurse.activity.login.LoginActivity;
import com.lzy.okgo.OkGo;

import de.hdodenhof.circleimageview.CircleImageView;

import common.lib.app.base.presenter.mine.MyPresenter;
import common.nurse.app.core.session.AppSession;
import base.common.util.AppUtils;
import g.n.a.b.h.ImageUrlUtils;
import app.report.PrefsUtils;
import util.StringUtils;
import util.ToastUtils;
import common.lib.app.base.ui.view.mine.BedDataView;
import common.lib.app.ext.config.PresenterBase;

import io.rong.imkit.RongIM;

public class MyFragment extends BaseFragment implements View.OnClickListener, BedDataView {
    /**
     * Bound by BaseFragment.onCreateView against fragment_my before initViews runs, so these
     * fields are usable in initViews and null again after the unbind in onDestroy.
     */
    @BindView(R.id.rl_my_1)
    public RelativeLayout mRlMyOrder;
    @BindView(R.id.rl_my_complaint)
    public RelativeLayout cmRlcomplaint;
    @BindView(R.id.person_center_snore)
    public TextView mPersonCenterSnore;
    @BindView(R.id.person_center_setting_tip)
    public TextView mVersion;

    /**
     * Looked up by hand from the root rather than bound.
     */
    public CircleImageView mHeadImage;
    public MyPresenter mPresenter;
    /**
     * Empty until onBedDataLoaded sets them and reset to empty on every onResume; only the rl_my_5
     * row reads them.
     */
    public String mDeviceId = "";
    public String mSnoreLevel = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // view is BaseFragment's mRootView, so ids from both the base layout and fragment_my can
        // be found.
        this.mHeadImage = view.findViewById(R.id.iv_my_image);

        bindClickListeners();
        initData();
        // Shows the setting_version string, a space, then the version name from AppUtils.
        mVersion.setText(getResources().getString(R.string.setting_version) + " " + AppUtils.getVersionName(this.mContext));
        // Created during the first view creation, which comes before the first onResume that calls
        // refresh on it.
        mPresenter = new MyPresenter(mContext, MyFragment.this);
    }

    /**
     * All twelve rows share this fragment as their listener; onClick tells them apart by view id.
     */
    public final void bindClickListeners() {
        this.mRootView.findViewById(R.id.rl_my).setOnClickListener(this);
        this.mRootView.findViewById(R.id.rl_my_complaint).setOnClickListener(this);
        this.mRootView.findViewById(R.id.rl_my_1).setOnClickListener(this);
        this.mRootView.findViewById(R.id.rl_my_2).setOnClickListener(this);
        this.mRootView.findViewById(R.id.rl_my_3).setOnClickListener(this);
        this.mRootView.findViewById(R.id.rl_my_4).setOnClickListener(this);
        this.mRootView.findViewById(R.id.rl_my_5).setOnClickListener(this);
        this.mRootView.findViewById(R.id.rl_my_6).setOnClickListener(this);
        this.mRootView.findViewById(R.id.rl_my_7).setOnClickListener(this);
        this.mRootView.findViewById(R.id.rl_my_8).setOnClickListener(this);
        this.mRootView.findViewById(R.id.rl_my_9).setOnClickListener(this);
        this.mRootView.findViewById(R.id.rl_my_10).setOnClickListener(this);
    }

    @Override
    public void onBedDataLoaded(GetBindBedRsp.BindBedData bindBedData) {
        // Each guard drops the data: null input, a view already unbound (the label is null), or a
        // fragment no longer attached (mContext is null).
        if (bindBedData == null) return;
        if ( mPersonCenterSnore == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        String snoreOnOff = bindBedData.getAntiSnoreLevel();
        // Example: MEDIAN shows person_snore_m and is stored; an unknown non-empty value leaves
        // the label as it was but is still stored; an empty value changes neither.
        if (!StringUtils.isEmpty(snoreOnOff)) {
            if (snoreOnOff.equals("CLOSE")) {
                mPersonCenterSnore.setText(mContext.getResources().getString(R.string.person_snore_close));
            } else if (snoreOnOff.equals("STRONG")) {
                mPersonCenterSnore.setText(mContext.getResources().getString(R.string.person_snore_h));
            } else if (snoreOnOff.equals("MEDIAN")) {
                mPersonCenterSnore.setText(mContext.getResources().getString(R.string.person_snore_m));
            } else if (snoreOnOff.equals("WEAK")) {
                mPersonCenterSnore.setText(mContext.getResources().getString(R.string.person_snore_l));
            }
            mSnoreLevel = snoreOnOff;
        }
        // Stored whatever its value, so a null or empty id here keeps the snore row showing its
        // toast.
        mDeviceId = bindBedData.getDeviceId();
    }

    @Override
    public void initData() {
        // Without a view there is nothing to fill.
        if (this.mRootView == null) {
            return;
        }

        final TextView tv_my_name = this.mRootView.findViewById(R.id.tv_my_name);
        String userName = AppSession.getInstance().getUserName();
        tv_my_name.setText(userName);
        // Any exception while building the URL or starting the Glide load is swallowed, so the
        // phone below is still set; Glide shows defaulthead until the image arrives.
        try {
            String headImgUrl = AppSession.getInstance().getHeadImage();
            headImgUrl = ImageUrlUtils.buildImageUrl(headImgUrl);

            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.defaulthead);

            RequestBuilder<Bitmap> iconSet = Glide.with(mContext).asBitmap();
            iconSet.load(headImgUrl);
            iconSet.apply(options);
            iconSet.into(this.mHeadImage);
        } catch (Exception e) {
        }

        final TextView tv_my_phone = this.mRootView.findViewById(R.id.tv_my_phone);
        String iPhone = AppSession.getInstance().getPhone();
        tv_my_phone.setText(iPhone);

        // 按配置隐藏投诉反馈入口
        if (PresenterBase.isHideComplaint()) {
            cmRlcomplaint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_my_1:
                startActivity(new Intent(this.mContext, MyOrderActivity.class));
                break;
            case R.id.rl_my_2:
                startActivity(new Intent(this.mContext, SytaTecActivity.class));
                break;
            case R.id.rl_my_3:
                startActivity(new Intent(this.mContext, BindBedActivity.class));
                break;
            case R.id.rl_my_4:
                startActivity(new Intent(this.mContext, CustomerServiceActivity.class));
                break;
            // The snore screen needs a device id: it receives the stored level as SNORE_CLASS and
            // the id as DEVICE_ID; otherwise a toast reports that there is no data.
            case R.id.rl_my_5:
                if (!StringUtils.isEmpty(mDeviceId)) {
                    Intent intent1 = new Intent(this.mContext, PersonSnoreActivity.class);
                    intent1.putExtra("SNORE_CLASS", mSnoreLevel);
                    intent1.putExtra("DEVICE_ID", mDeviceId);
                    startActivity(intent1);
                } else {
                    ToastUtils.show(this.mContext.getResources().getString(R.string.sytatec_data_null));
                }
                break;
            case R.id.rl_my_6:
                startActivity(new Intent(this.mContext, PersonDataSubmitActivity.class));
                break;
            case R.id.rl_my_7:
                startActivity(new Intent(this.mContext, PersonSettingActivity.class));
                break;
            // Logout asks for confirmation in a full-screen popup of the host activity, so the
            // host must be a BaseActivity; the prompt is the my_item_text_8 string followed by a
            // question mark.
            case R.id.rl_my_8:
                ((BaseActivity) this.mContext).showFullPopupIfAlive(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RongIM.getInstance().logout();
                        // 取消所有请求
                        OkGo.getInstance().cancelAll();
                        // clear login status
                        AppSession.getInstance().setLoggedIn(false);
                        PrefsUtils.putPref(mContext, "login_status", 0);
                        // 跳转到登录界面
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        // These flags start login as the root of a fresh task and drop every
                        // screen behind it, so back cannot return to the logged-in pages.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        ((BaseActivity)mContext).dismissFullPopup();
                    }
                }, this.mContext.getResources().getString(R.string.my_item_text_8) + "?", "", false);
                break;
            case R.id.rl_my_9:
                startActivity(new Intent(this.mContext, ConversationListActivity.class));
                break;
            case R.id.rl_my_10:
                startActivity(new Intent(this.mContext, FamilyActivity.class));
                break;
            case R.id.rl_my:
                // Sets the activity_personinfo extra to 1 for PersonInfoActivity.
                Intent intent = new Intent(this.mContext, PersonInfoActivity.class);
                intent.putExtra("activity_personinfo", 1);
                startActivity(intent);
                break;
            case R.id.rl_my_complaint:
                startActivity(new Intent(this.mContext, MyAfterServiceActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // super runs first, giving the visibility hook and page analytics, and then session values
        // are re-read on each resume.
        super.onResume();
        initData();
        // Cleared before refresh so the snore row cannot use bed data left over from an earlier
        // visit.
        mDeviceId = "";
        mSnoreLevel = "";
        mPresenter.refresh();
    }

}
