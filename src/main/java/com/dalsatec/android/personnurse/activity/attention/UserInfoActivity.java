/*
 * Shows one follow relationship's details (avatar, name, time, phone, gender, relation type and
 * remark) from an AttentionUser passed as the "bean" intent extra. It also lets the user change
 * the type and remark, save them, or cancel the relationship. The "type" extra picks which side is
 * shown: 0 reads insUser, while 1 reads kinsfolkInsUser and hides the relation row.
 * KinsfolkTypePresenter does the network work and answers through the KinsfolkTypeView callbacks
 * here. The relation-type list is fetched on the first picker tap, cached by showKinsfolkTypes,
 * which then re-enters showKinsfolkPicker to display it.
 */
package com.dalsatec.android.personnurse.activity.attention;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import app.databinding.FragmentEventBinding;

import com.lorlerex.network.RealBaseReq;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.activity.KsBaseActivity;
import com.dalsatec.android.personnurse.data.follow.GetKinsfolkTypeRsp;
import com.dalsatec.android.personnurse.data.follow.UpdateKinsfolkReq;
import com.dalsatec.android.personnurse.entity.follow.AttentionUser;

import app.util.ImageUtils;
import app.follow.presenter.KinsfolkTypePresenter;
import app.follow.view.KinsfolkTypeView;
import app.user.UserSession;

import java.util.ArrayList;
import java.util.List;

import utils.DateFormatUtils;
import util.StringUtils;
import util.ToastUtils2;

public class UserInfoActivity extends KsBaseActivity<FragmentEventBinding> implements KinsfolkTypeView {

    // 0: user followed by me, 1: user following me
    public int userType;

    /**
     * Read without null checks here and in CancelDialogListener, so the "bean" extra must be
     * present.
     */
    public AttentionUser attentionUser;

    /**
     * Stays null until the first non-empty fetch, and that null doubles as the "not loaded yet"
     * test in showKinsfolkPicker. Its indexes line up with typeNames.
     */
    public ArrayList kinsfolkTypes;

    /**
     * Picker row labels, index-aligned with kinsfolkTypes.
     */
    public List typeNames = new ArrayList();

    public OptionsPickerView typePicker;

    public KinsfolkTypePresenter presenter;

    /**
     * Type id sent on save; starts as the relation's own typeId and is replaced by a picker
     * selection.
     */
    public String typeId;

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setTitleBar(1, getString(R.string.v3_userinfo_title), R.layout.titlebar_right1);
        // Defaults to -1 when the extra is missing. Then bindUserInfo fills no user fields, yet
        // the save button still shows because -1 != 1.
        userType = getIntent().getIntExtra("type", -1);
        // The last argument makes the save button visible only when userType is not 1.
        setRightButton(0, false, R.string.v3_userinfo_save, getResources().getColor(R.color.color_3b87f6), 1 != userType);
        titleBarLine.setVisibility(View.GONE);
        attentionUser = (AttentionUser) getIntent().getSerializableExtra("bean");
        // Created before bindListeners so every click handler and the cancel dialog find a
        // presenter.
        presenter = new KinsfolkTypePresenter(this, this);
        bindUserInfo();
        bindListeners();
    }

    public final void bindUserInfo() {
        String imgBase = "";
        String gender = null;

        if (1 == userType) {
            ((FragmentEventBinding) contentBinding).includeRelation.rlRelation.setVisibility(View.GONE);
            ((FragmentEventBinding) contentBinding).includeRelation.ivRelationArrow.setVisibility(View.GONE);
        }

        // A null user on the chosen side, or any other userType, leaves name, time and phone
        // unset, imgBase empty and gender null.
        if (0 == userType && null != attentionUser.getInsUser()) {
            imgBase = ImageUtils.toFullUrl(attentionUser.getInsUser().getPortrait());

            ((FragmentEventBinding) contentBinding).includeUserInfo.tvName.setText(attentionUser.getInsUser().getUserName());
            ((FragmentEventBinding) contentBinding).includeUserInfo.tvTime.setText(DateFormatUtils.formatDate(attentionUser.getCreateTime()));
            ((FragmentEventBinding) contentBinding).includeUserInfo.tvPhone.setText(attentionUser.getInsUser().getPhone());
            gender = attentionUser.getInsUser().getGender();
        } else if (1 == userType && null != attentionUser.getKinsfolkInsUser()) {

            imgBase = ImageUtils.toFullUrl(attentionUser.getKinsfolkInsUser().getPortrait());

            ((FragmentEventBinding) contentBinding).includeUserInfo.tvName.setText(attentionUser.getKinsfolkInsUser().getUserName());
            ((FragmentEventBinding) contentBinding).includeUserInfo.tvTime.setText(DateFormatUtils.formatDate(attentionUser.getCreateTime()));
            ((FragmentEventBinding) contentBinding).includeUserInfo.tvPhone.setText(attentionUser.getKinsfolkInsUser().getPhone());
            gender = attentionUser.getKinsfolkInsUser().getGender();
        }

        // Any exception from the avatar load is swallowed so the gender and relation fields below
        // are still bound.
        try {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.defaultheadimg);
            Glide.with(this).load(imgBase).apply(options).into(((FragmentEventBinding) contentBinding).includeUserInfo.ivHead);
        } catch (Exception e) {
        }

        // Null or empty gender clears the text; exactly "MALE" (case-sensitive) shows the man
        // string; any other non-empty value shows the woman string.
        if (StringUtils.isEmpty(gender)) {
            ((FragmentEventBinding) contentBinding).includeUserInfo.tvGender.setText("");
        } else if ("MALE".equals(gender)) {
            ((FragmentEventBinding) contentBinding).includeUserInfo.tvGender.setText(getResources().getString(R.string.v4_man));
        } else {
            ((FragmentEventBinding) contentBinding).includeUserInfo.tvGender.setText(getResources().getString(R.string.v4_woman));
        }

        ((FragmentEventBinding) contentBinding).includeRelation.tvRelation.setText(attentionUser.getTypeValue());
        ((FragmentEventBinding) contentBinding).includeRelation.etRemark.setText(attentionUser.getUserRemark());
        // Seeding typeId here means saving without using the picker keeps the current relation
        // type.
        typeId = attentionUser.getTypeId();
    }

    public final void bindListeners() {
        ((FragmentEventBinding) contentBinding).rlUnbind.setOnClickListener(view -> showCancelDialog(view));
        ((FragmentEventBinding) contentBinding).includeRelation.rlRelation.setOnClickListener(view -> onPickerClick(view));
    }

    // 取消关注
    private void showCancelDialog(View view) {
        hideKeyboard();
        try {
            // The dialog gets this activity so its buttons can dismiss it and reach the presenter;
            // show failures are swallowed.
            show(this, Gravity.CENTER, com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog, new CancelDialogListener(this));
        } catch (Exception e) {
        }
    }

    private void onPickerClick(View view) {
        showKinsfolkPicker();
    }

    public void showKinsfolkPicker() {

        hideKeyboard();

        // First tap only starts the fetch for the logged-in user and returns; showKinsfolkTypes
        // calls back into this method once kinsfolkTypes is set.
        if (null == kinsfolkTypes) {
            showLoading(true);
            presenter.fetchKinsfolkType(UserSession.getInstance().getUserId());

            return;
        }

        // A new picker is built on each call. Its options1 index selects both the type object and
        // its label.
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                GetKinsfolkTypeRsp.KinsfolkTypeData data = (GetKinsfolkTypeRsp.KinsfolkTypeData)
                        kinsfolkTypes.get(options1);
                typeId = data.getId();
                ((FragmentEventBinding) contentBinding).includeRelation.tvRelation.setText((CharSequence) typeNames.get(options1));
            }
        }).build();

        typePicker.setPicker(typeNames);
        typePicker.show();
    }

    @Override
    public void showKinsfolkTypes(ArrayList kinsfolkTypes) {

        // A null or empty result shows a toast and leaves kinsfolkTypes null, so the next tap
        // fetches again.
        if (null != kinsfolkTypes && !kinsfolkTypes.isEmpty()) {

            this.kinsfolkTypes = kinsfolkTypes;

            for (GetKinsfolkTypeRsp.KinsfolkTypeData kinsfolk : (ArrayList<GetKinsfolkTypeRsp.KinsfolkTypeData>) kinsfolkTypes) {
                // Appending without clearing keeps both lists aligned. A fetch only happens while
                // kinsfolkTypes is null, and it is set just above on the first non-empty result.
                typeNames.add(kinsfolk.getKinsTypeName());
            }

            showKinsfolkPicker();
        } else {
            ToastUtils2.show(getResources().getString(R.string.v3_date_empty));
        }
    }

    @Override
    public void onDeleteSuccess(String code, String message) {
        ToastUtils2.show(message);
        // The relationship no longer exists, so the screen closes.
        finish();
    }

    @Override
    public void onRequestFail(String updateFailed, String message) {
        ToastUtils2.show(message);
    }

    @Override
    public void onNetError(String s) {
        ToastUtils2.show(getResources().getString(R.string.v3_net_error));
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Only type 0 sends the chosen typeId; every other type sends an empty type id, so just
        // the remark is updated. For example, type 1 with remark "Mum" sends id, "" and "Mum".
        RealBaseReq req = (0 == userType)
                ? new UpdateKinsfolkReq(attentionUser.getId(), typeId, ((FragmentEventBinding) contentBinding).includeRelation.etRemark.getText().toString(), null, null, null, null, null)
                : new UpdateKinsfolkReq(attentionUser.getId(), "", ((FragmentEventBinding) contentBinding).includeRelation.etRemark.getText().toString(), null, null, null, null, null);
        // The request travels as its string form; the reply arrives in onUpdateSuccess,
        // onRequestFail or onNetError.
        presenter.saveContent(req.toString());
    }

    @Override
    public void onUpdateSuccess(String updateOk) {
        hideLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.attention_activity_userinfo;
    }
}
