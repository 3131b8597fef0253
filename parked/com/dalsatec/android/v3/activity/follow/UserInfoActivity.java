/*
 * Shows one follow relationship, an AttentionUser read from the Intent extra "bean", in a mode
 * taken from the int extra "type". Mode 0 shows the inner user and lets the relation and remark be
 * edited. Mode 1 shows the kinsfolk user and three reminder checkboxes. onCreate reads the extras,
 * builds the presenter and then calls showUserInfo to fill the views. The relation picker loads
 * its type list through the presenter the first time it is opened: onKinsfolkTypesLoaded stores
 * the list and calls showRelation again, and a pick writes selectedTypeId. save and the delete
 * button send updates or an unbind request, and onSubmitSuccess closes the screen.
 */
package com.dalsatec.android.v3.activity.follow;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.network.RealBaseReq;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.v3.data.follow.GetKinsfolkTypeRsp;
import com.dalsatec.android.v3.data.follow.UpdateKinsfolkReq;
import com.dalsatec.android.v3.entity.follow.AttentionUser;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import g.n.a.b.h.ImageUrlUtils;
import util.StringUtils;
import util.ToastUtils;
import lib.app.core.feature.data.presenter.KinsfolkPresenter;
import lib.app.core.feature.ui.contract.view.KinsfolkView;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class UserInfoActivity extends Base1Activity implements KinsfolkView {
    public int viewType;
    public AttentionUser attentionUser;
    public String selectedTypeId;//选择的关系
    public List<String> relationNames = new ArrayList<>();
    public ArrayList<GetKinsfolkTypeRsp.KinsfolkTypeData> kinsfolkTypes;
    public OptionsPickerView optionsPicker;
    public KinsfolkPresenter presenter;
    @BindView(R.id.iv_my_image)
    public CircleImageView mCircleImageView;
    @BindView(R.id.tv_attention_name)
    public TextView mName;
    @BindView(R.id.tv_attention_gender)
    public TextView mTvAttentionGender;
    @BindView(R.id.tv_attention_phone)
    public TextView mPhone;
    @BindView(R.id.tv_attention_time)
    public TextView mTime;
    @BindView(R.id.tv_relation)
    public TextView mRelation;
    @BindView(R.id.cb_remark_tip1)
    public CheckBox mRemarkTip1;
    @BindView(R.id.cb_remark_tip2)
    public CheckBox mRemarkTip2;
    @BindView(R.id.cb_remark_tip3)
    public CheckBox mRemarkTip3;
    @BindView(R.id.tv_remark)
    public EditText mRemark;
    @BindView(R.id.rl_relation)
    public RelativeLayout rlRelation;
    @BindView(R.id.rl_remark)
    public RelativeLayout rlRemark;
    @BindView(R.id.ll_right)
    public LinearLayout llRight;

    @Override
    public void onRequestError(String error) {
        hideProgress();
    }

    @Override
    public void onNetworkError(String error) {
        ToastUtils.show("网络异常");
    }

    public final void showUserInfo() {
        // Any viewType other than 1, including the -1 default when the extra is missing, only
        // hides llRight. Only mode 1 hides the relation and remark rows and checks tips 1 and 2
        // when their flag is exactly "ON". Tip 3 is never preset here.
        if (1 != viewType) {// 查看关注人
            llRight.setVisibility(View.GONE);
        } else {// 查看被关注人
            rlRelation.setVisibility(View.GONE);
            rlRemark.setVisibility(View.GONE);
            // 提醒框根据接口返回
            String inAbnormal = attentionUser.getAbnormalShow();
            String inDaily = attentionUser.getIsShowDailyReport();
            if ("ON".equals(inDaily)) {
                mRemarkTip1.setChecked(true);
            }
            if ("ON".equals(inAbnormal)) {
                mRemarkTip2.setChecked(true);
            }
        }
        // url stays "" and gender stays null when viewType matches neither branch or the needed
        // nested user is null. In that case Glide gets "" and shows the placeholder, and the
        // gender text is cleared.
        String url = "", gender = null;
        if (0 == viewType && null != attentionUser.getInsUser()) {
            // 查看关注人
            url = ImageUrlUtils.getFullUrl(attentionUser.getInsUser().getPortrait());
            mName.setText(attentionUser.getInsUser().getUserName());
            mTime.setText(DateUtils.format(attentionUser.getCreateTime()));
            mPhone.setText(attentionUser.getInsUser().getPhone());
            gender = attentionUser.getInsUser().getGender();
        } else if (1 == viewType && null != attentionUser.getKinsfolkInsUser()) {
            // 查看被关注人
            url = ImageUrlUtils.getFullUrl(attentionUser.getKinsfolkInsUser().getPortrait());
            mName.setText(attentionUser.getKinsfolkInsUser().getUserName());
            mTime.setText(DateUtils.format(attentionUser.getCreateTime()));
            mPhone.setText(attentionUser.getKinsfolkInsUser().getPhone());
            gender = attentionUser.getKinsfolkInsUser().getGender();
        }
        // Any exception from building the Glide request is swallowed, so the gender, relation and
        // remark below are still filled.
        try {
            // 默认头像
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
            requestOptions.placeholder(R.drawable.defaultheadimg);
            //构建新的请求
            RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
            builder.load(url);
            builder.apply(requestOptions);
            builder.into(mCircleImageView);
        } catch (Exception e) {
        }

        // Any non-empty gender other than exactly "MALE" shows the woman string; for example
        // "FEMALE" or "male" both end up there.
        if (StringUtils.isEmpty(gender)) {
            mTvAttentionGender.setText("");
        } else if ("MALE".equals(gender)) {
            mTvAttentionGender.setText(getResources().getString(R.string.v3_archives_man));
        } else {
            mTvAttentionGender.setText(getResources().getString(R.string.v3_archives_woman));
        }
        // 与家人关系
        mRelation.setText(attentionUser.getTypeValue());
        // 备注
        mRemark.setText(attentionUser.getUserRemark());
        // Seeding selectedTypeId from the current type means saving in mode 0 without opening the
        // picker resends the existing relation.
        selectedTypeId = attentionUser.getTypeId();
    }

    @Override
    public void onKinsfolkTypesLoaded(ArrayList<GetKinsfolkTypeRsp.KinsfolkTypeData> types) {
        // relationNames is filled in the same order as kinsfolkTypes, so a picker index selects
        // the same entry in both lists. A null or empty result only shows a toast and leaves
        // kinsfolkTypes null, so the next tap requests the list again.
        if (types != null && !types.isEmpty()) {
            kinsfolkTypes = types;
            for (GetKinsfolkTypeRsp.KinsfolkTypeData typeData : kinsfolkTypes) {
                relationNames.add(typeData.getKinsTypeName());
            }
            // kinsfolkTypes is now non-null, so this call skips the load branch and opens the
            // picker right away.
            showRelation();
        } else {
            ToastUtils.show("数据为空");
        }
    }

    @Override
    public void onSubmitSuccess(String code, String msg) {
        ToastUtils.show(msg);
        finish();
    }

    @Override
    public void onSubmitFailure(String code, String message) {
        ToastUtils.show(message);
    }

    @OnClick(R.id.bt_delete)
    public void onCLick(View view) {
        hideSoftInput();
        // The listener given to the dialog sends the unbind request for this relationship's id and
        // then dismisses the dialog. The outcome comes back through onSubmitSuccess or
        // onSubmitFailure.
        showDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 解绑 取消关注
                String id = attentionUser.getId();
                presenter.unbindKinsfolk(id);
                dismissDialog();
            }
        }, "是否解绑该用户？", "", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.v3_activity_userinfo;
    }

    @Override
    public void save() {
        super.save();
        RealBaseReq req = null;
        // Mode 0 sends the chosen type id and the remark, with null for the three flags. Any other
        // mode sends "" as the type and each checkbox as "ON" or "OFF". For example, only tip 1
        // checked gives "ON", "OFF", "OFF". The presenter receives the request's toString form.
        if (0 == viewType) {
            // 查看关注人
            req = new UpdateKinsfolkReq(attentionUser.getId(), selectedTypeId, mRemark.getText().toString(), null, null, null);
        } else {
            // 查看被关注人
            String checked1 = mRemarkTip1.isChecked() ? "ON" : "OFF";
            String checked2 = mRemarkTip2.isChecked() ? "ON" : "OFF";
            String checked3 = mRemarkTip3.isChecked() ? "ON" : "OFF";
            req = new UpdateKinsfolkReq(attentionUser.getId(), "", mRemark.getText().toString(), checked1, checked2, checked3);
        }
        presenter.updateKinsfolk(req.toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1, getString(R.string.v3_userinfo_title), R.layout.titlebar_right1);
        initRightText(0, false, R.string.v3_userinfo_save, getResources().getColor(R.color.textcolor40), true);
        titleDivider.setVisibility(View.GONE);
        // Falls back to -1 when no "type" extra is present.
        viewType = getIntent().getIntExtra("type", -1);
        attentionUser = (AttentionUser) getIntent().getSerializableExtra("bean");
        presenter = new KinsfolkPresenter(this, this);
        // Must run after attentionUser is read, because showUserInfo dereferences it
        // unconditionally.
        showUserInfo();
    }

    @OnClick(R.id.rl_relation)
    public void showRelation() {
        hideSoftInput();
        // On the first tap this shows progress and requests the types for the org id of
        // getInsUser, whatever the mode. onRequestError hides the progress again if the request
        // fails.
        if (null == kinsfolkTypes) {
            showProgress(true);
            presenter.getKinsfolkTypes(attentionUser.getInsUser().getOrgId());
        } else {
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes relationNames, which is the list handed to setPicker and is
                    // aligned with kinsfolkTypes.
                    GetKinsfolkTypeRsp.KinsfolkTypeData data = kinsfolkTypes.get(options1);
                    selectedTypeId = data.getId();
                    mRelation.setText(relationNames.get(options1));
                }
            });
            builder.setCancelText(getResources().getString(R.string.main_cancel));
            builder.setSubmitText(getResources().getString(R.string.main_confirm));
            // A new picker is built on each tap, and it replaces the previous one held in
            // optionsPicker.
            optionsPicker = builder.build();
            optionsPicker.setPicker(relationNames);
            optionsPicker.show();
        }
    }
}
