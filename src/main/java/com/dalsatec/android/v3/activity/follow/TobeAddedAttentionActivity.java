/*
 * Answers a follow application that arrived as a message; the application is an
 * ApplyAttentionListBean read from the Intent extra "bean". showUserInfo shows the applicant's
 * portrait, name, gender icon, phone and message, and presets the reminder checkboxes. A radio
 * group picks agree or refuse, and choosing rb_yes reveals the options panel. submit sends the
 * decision, relation type id and three reminder flags through presenter.handleAttentionApply. A
 * result toast is shown either way, and success also closes the screen. The relation picker loads
 * types on first use through onKinsfolkTypesLoaded, just as it is used later.
 */
package com.dalsatec.android.v3.activity.follow;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.personnurse.data.follow.GetKinsfolkTypeRsp;
import com.dalsatec.android.personnurse.entity.follow.ApplyAttentionListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import g.n.a.b.h.ImageUrlUtils;
import util.ToastUtils;
import lib.app.core.feature.config.DeviceConfig;
import lib.app.core.feature.data.presenter.KinsfolkPresenter;
import lib.app.core.feature.ui.contract.view.KinsfolkView;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * 通过消息，处理关注对象，同意或者不同意
 */

public class TobeAddedAttentionActivity extends Base1Activity implements
        KinsfolkView {
    
    @BindView(R.id.rg_whether_agree)
    public RadioGroup radioGroup;
    @BindView(R.id.ll_choose_show)
    public LinearLayout chooseToShow;
    
    public ApplyAttentionListBean attentionBean;
    public ArrayList<GetKinsfolkTypeRsp.KinsfolkTypeData> kinsfolkTypes;
    public OptionsPickerView optionsPicker;
    public KinsfolkPresenter presenter;
    public List<String> relationNames = new ArrayList<>();
    public String selectedTypeId;//选择的关系

    @BindView(R.id.rl_msg)
    public RelativeLayout rlMsg;
    @BindView(R.id.rl_time)
    public RelativeLayout rlTime;
    @BindView(R.id.rl_relation)
    public RelativeLayout rlRelation;
    @BindView(R.id.rl_remark)
    public RelativeLayout rlRemark;
    @BindView(R.id.rl_health_change)
    public RelativeLayout rightHealthChange;
    @BindView(R.id.iv_my_image)
    public CircleImageView mCircleImageView;
    @BindView(R.id.tv_attention_name)
    public TextView mName;
    @BindView(R.id.iv_attention_gender)
    public ImageView mGender;
    @BindView(R.id.tv_attention_phone)
    public TextView mPhone;
    @BindView(R.id.tv_attention_msg)
    public TextView msg;

    @BindView(R.id.tv_relation)
    public TextView relation;
    @BindView(R.id.cb_remark_tip1)
    public CheckBox cb_remark_tip1;
    @BindView(R.id.cb_remark_tip2)
    public CheckBox cb_remark_tip2;
    @BindView(R.id.cb_remark_tip3)
    public CheckBox cb_remark_tip3;

    @Override
    public void onRequestError(String msg) {
        hideProgress();
    }

    @Override
    public void onNetworkError(String msg) {
        ToastUtils.show("网络异常");
    }

    public final void showUserInfo() {
        // Fixed layout for this screen: the time, relation and remark rows are hidden and the
        // message row is shown. Tips 1 and 2 start checked, and tip 3 keeps its layout default.
        rlTime.setVisibility(View.GONE);
        rlMsg.setVisibility(View.VISIBLE);
        rlRelation.setVisibility(View.GONE);
        // The health-change row is hidden only when the device configuration flag asks for it;
        // otherwise it keeps its layout visibility.
        if (DeviceConfig.getInstance().isHealthChangeHidden()) {
            rightHealthChange.setVisibility(View.GONE);
        }
        rlRemark.setVisibility(View.GONE);
        cb_remark_tip1.setChecked(true);
        cb_remark_tip2.setChecked(true);

        String url = "";
        String gender;
        // When the applicant user is null, this whole block is skipped, so name, phone, message
        // and portrait keep their layout defaults.
        if (null != attentionBean.getFromInsUser()) {
            url = ImageUrlUtils.getFullUrl(attentionBean.getFromInsUser().getPortrait());
            mName.setText(attentionBean.getFromInsUser().getUserName());
            gender = attentionBean.getFromInsUser().getGender();
            // An empty gender hides the icon. Any non-empty value other than exactly "MALE" shows
            // the woman icon.
            if (StringUtils.isEmpty(gender)) {
                mGender.setVisibility(View.GONE);
            } else if ("MALE".equals(gender)) {
                mGender.setImageResource(R.drawable.v3_gender_man);
            } else {
                mGender.setImageResource(R.drawable.v3_gender_woman);
            }
            mPhone.setText(attentionBean.getFromInsUser().getPhone());
            msg.setText(attentionBean.getMessage());

            // Glide errors are caught and ignored, leaving the placeholder or empty image in
            // place.
            try {
                // 默认头像
                com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
                requestOptions.placeholder(R.drawable.defaulthead);
                //构建新的请求
                RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
                builder.load(url);
                builder.apply(requestOptions);
                builder.into(mCircleImageView);
            } catch (Exception e) {

            }

        }
    }

    @Override
    public void onKinsfolkTypesLoaded(ArrayList<GetKinsfolkTypeRsp.KinsfolkTypeData> types) {
        // Names are added in the same order as the types, keeping picker indexes aligned. An empty
        // result only toasts, so kinsfolkTypes stays null and the next tap reloads.
        if (types != null && !types.isEmpty()) {
            kinsfolkTypes = types;
            for (GetKinsfolkTypeRsp.KinsfolkTypeData typeData : kinsfolkTypes) {
                relationNames.add(typeData.getKinsTypeName());
            }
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

    @Override
    public int getLayoutId() {
        return R.layout.v3_activity_to_be_added_attention;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1, getString(R.string.v3_attention_tobe_added_title), 0);
        titleDivider.setVisibility(View.GONE);

        presenter = new KinsfolkPresenter(this, this);
        // The listener must be attached in onCreate, before the user can touch the group, so that
        // the panel visibility follows the choice.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();

                // A checkedId of -1 means the group was cleared, and the panel is left as it is.
                if (checkedId == -1) {
                    return;
                }
                // The group's current checked id is used for the lookup; for a normal selection
                // change it equals checkedId.
                RadioButton checkedRadioButton = (RadioButton) radioGroup.findViewById(checkedRadioButtonId);
                // 通过RadioButton的ID来识别该RadioButton
                if (checkedRadioButton != null && checkedRadioButton.isChecked()) {
                    int visibility = View.GONE;
                    // Only rb_yes shows the options panel. Any other button hides it, so its
                    // reminder settings are visible only when agreeing.
                    if (R.id.rb_yes == checkedId) {
                        visibility = View.VISIBLE;
                    } else {
                        visibility = View.GONE;
                    }
                    chooseToShow.setVisibility(visibility);
                }
            }
        });

        // The bean must be read before showUserInfo, which dereferences it without a null check.
        attentionBean = (ApplyAttentionListBean) getIntent().getSerializableExtra("bean");
        showUserInfo();
    }

    @OnClick(R.id.bt_submit)
    public void submit() {
        // validate returns true in every case, so submission always continues.
        if (!validate()) {
            return;
        }
        boolean b = true;
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        // Any checked id other than rb_yes, including -1 when nothing is checked, is sent as a
        // refusal.
        if (checkedRadioButtonId == R.id.rb_yes) {
            b = true;
        } else {
            b = false;
        }
        boolean checked1 = cb_remark_tip1.isChecked();
        boolean checked2 = cb_remark_tip2.isChecked();
        boolean checked3 = cb_remark_tip3.isChecked();
        showProgress(true);
        // Every value goes as a string: the id is concatenated with "" and the booleans become
        // "true" or "false". selectedTypeId is null unless a relation was picked. For example,
        // agreeing with tips 1 and 2 checked sends "true", "true", "true", "false".
        presenter.handleAttentionApply(attentionBean.getId() + "", b + "", selectedTypeId, checked1 + "", checked2 + "", checked3 + "", null);
    }

    public final boolean validate() {

        boolean b = true;

        return b;
    }

    @OnClick(R.id.rl_relation)
    public void showRelation() {

        if (null == kinsfolkTypes) {
            showProgress(true);
            // Types are requested with an empty org id string. The result returns through
            // onKinsfolkTypesLoaded, which calls this method again.
            presenter.getKinsfolkTypes("");
        } else {
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is the index into relationNames, and the same index selects the
                    // matching type entry for its id.
                    GetKinsfolkTypeRsp.KinsfolkTypeData data = kinsfolkTypes.get(options1);
                    selectedTypeId = data.getId();
                    relation.setText(relationNames.get(options1));
                }
            });

            builder.setCancelText(getResources().getString(R.string.main_cancel));
            builder.setSubmitText(getResources().getString(R.string.main_confirm));
            optionsPicker = builder.build();
            optionsPicker.setPicker(relationNames);
            optionsPicker.show();
        }
    }
}
