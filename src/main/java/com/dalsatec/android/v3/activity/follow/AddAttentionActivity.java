/*
 * Shows one user's profile and sends that user an attention request with a typed message. onCreate
 * reads the user from the "bean" serializable intent extra, creates an AddAttentionPresenter and
 * fills the views; the submit button passes the user id and message to the presenter. The
 * presenter reports back through the AddAttentionInter callbacks, which close the progress
 * indicator, show the returned message, and finish the screen on success.
 */
package com.dalsatec.android.v3.activity.follow;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belririo.developer.view.editetext.LimitLengthEditext;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.personnurse.data.follow.GetKinsfolkTypeRsp;
import com.dalsatec.android.personnurse.data.follow.GetUserInfoForAttentionRsp;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import util.StringUtil;
import utils.ToastUtil;
import g.n.a.b.h.ImageUrlUtils;
import lib.nurse.app.feature.presenter.follow.AddAttentionPresenter;
import lib.nurse.app.feature.view.person.follow.AddAttentionInter;

import java.util.ArrayList;

public class AddAttentionActivity extends Base1Activity implements AddAttentionInter {

    @BindView(R.id.et_msg)
    public LimitLengthEditext msg;//验证信息

    @BindView(R.id.iv_my_image)
    public CircleImageView circleImageView;

    @BindView(R.id.tv_attention_name)
    public TextView name;

    @BindView(R.id.tv_attention_phone)
    public TextView phone;

    @BindView(R.id.iv_attention_gender)
    public ImageView ivGender;

    @BindView(R.id.rl_time)
    public RelativeLayout rlTime;

    /**
     * Null when the intent carries no "bean" extra; fillUserInfo then leaves the views as laid out
     * and submit sends nothing.
     */
    public GetUserInfoForAttentionRsp.UserInfoData userInfo;
    // presenter
    public AddAttentionPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.v3_activity_add_attention;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBar(1, getString(R.string.v3_attention_add), 0);

        titleDividerStub.setVisibility(View.GONE);

        userInfo = (GetUserInfoForAttentionRsp.UserInfoData)getIntent().getSerializableExtra("bean");
        presenter = new AddAttentionPresenter(this, this);
        fillUserInfo();
    }

    public final void fillUserInfo(){
        if (userInfo == null){
            return;
        }
        // The time row is hidden whenever a user is shown.
        rlTime.setVisibility(View.GONE);
        String url = ImageUrlUtils.getImageUrl(userInfo.getPortrait());
        // Any exception while starting the portrait load is ignored; defaulthead is the
        // placeholder until the image arrives.
        try {
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
            options.placeholder(R.drawable.defaulthead);
            RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(this).asBitmap();
            bitmapRequestBuilder.load(url);
            bitmapRequestBuilder.apply(options);
            bitmapRequestBuilder.into(circleImageView);
        }catch (Exception e){
        }

        name.setText(userInfo.getUserName());
        phone.setText(userInfo.getPhone());

        // An empty gender hides the icon; "MALE" shows the man icon and any other non-empty value
        // shows the woman icon.
        String gender = userInfo.getGender();
        if (StringUtil.isEmpty(gender)){
            ivGender.setVisibility(View.GONE);
        }else{
            if ("MALE".equals(gender)){
                ivGender.setImageResource(R.drawable.v3_gender_man);
            }else{
                ivGender.setImageResource(R.drawable.v3_gender_woman);
            }
        }
    }

    @OnClick(R.id.bt_submit)
    public void submit() {
       if (userInfo != null){
           // The progress shown here is closed by onRequestEnd, not by the success or failure
           // callbacks.
           showProgress(true);
           String userId = userInfo.getUserId();
           String attentionMsg = msg.getText().toString();
           presenter.addAttention(userId, attentionMsg);
       }else{
           ToastUtil.show("数据异常");
       }
    }

    @Override
    public void onRequestEnd(String msg) {
        dismissProgress();
    }

    /**
     * On success the returned message is shown and the screen closes; on failure it stays open so
     * the user can submit again.
     */
    @Override
    public void onAddSuccess(String code, String message) {
        ToastUtil.show(message);
        finish();
    }

    @Override
    public void onAddFail(String code, String message) {
        ToastUtil.show(message);
    }

    /**
     * errorMsg is not shown; the toast always uses a fixed text.
     */
    @Override
    public void onNetworkError(String errorMsg) {
        ToastUtil.show("网络异常");
    }

    @Override
    public void onKinsfolkTypeList(ArrayList<GetKinsfolkTypeRsp.KinsfolkTypeData> kinsfolkTypeList) {
    }
}
