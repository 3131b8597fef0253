/*
 * Binds one AttentionUser per list row in one of two modes chosen by viewType. Mode 0 reads the
 * user from getInsUser(), shows the remark or the user name, and always labels the button as
 * followed. Mode 1 reads getKinsfolkInsUser() and labels the button from the mutual-follow flag.
 * Both modes set the VIP badge, load the portrait with Glide and finish with updateButtonStyle,
 * which picks colours from the button text set just before. In mode 1, a not-followed button opens
 * AddAttentionActivity for that user.
 */
package app.attention.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.v3.activity.follow.AddAttentionActivity;
import com.dalsatec.android.personnurse.data.follow.GetUserInfoForAttentionRsp;
import com.dalsatec.android.personnurse.entity.follow.AttentionUser;
import com.dalsatec.android.personnurse.entity.follow.KinsfolkInsUser;
import com.dalsatec.module_common.view.RoundImageView;

import view.AttentionView;
import app.util.ImageUtils;
import app.user.UserSession;

import onTabSwitch.DeletableItems;

import utils.DateFormatUtils;
import util.StringUtils;

public class AttentionAdapter extends BaseQuickAdapter<AttentionUser, BaseViewHolder> implements DeletableItems {

    public Context context;
    public AttentionView callback;
    /**
     * Only 0 and 1 load a portrait. Any other value takes the mode-1 path for name, badge and
     * button text but gets no click handling.
     */
    public int viewType; // 1:我关注的人，0:关注我的人

    public AttentionAdapter(Context context, AttentionView callback, int layoutResId, int viewType) {
        super(layoutResId);
        this.context = context;
        this.callback = callback;
        this.viewType = viewType;
    }

    @Override
    public void convert(BaseViewHolder helper, AttentionUser item) {
        final AttentionUser attentionUser = item;
        RoundImageView ivImage = helper.getView(R.id.iv_my_image);
        // Runs before the null check, so even a null item leaves the image view with rounded
        // corners.
        ivImage.setCornerRadius(context, 16);
        if (item == null) {
            return;
        }
        // Stays empty when the mode's user object is null, so Glide is given an empty string.
        String url = "";
        // -1 means no user object was read, which makes the badge hidden further down.
        int userMold = -1;
        if (0 == viewType) {
            if (item.getInsUser() != null) {
                url = ImageUtils.toFullUrl(item.getInsUser().getPortrait()); //用户头像 String
            }
        } else if (1 == viewType) {
            if (item.getKinsfolkInsUser() != null) {
                url = ImageUtils.toFullUrl(item.getKinsfolkInsUser().getPortrait()); //用户头像 String
            }
        }

        if (0 == viewType) {
            if (item.getInsUser() != null) {
                if (item.getInsUser().isVip()) {
                    userMold = R.drawable.v3_header2;
                } else {
                    userMold = R.drawable.v3_header1;
                }
                String userName = item.getUserRemark();
                if (StringUtils.isEmpty(userName)) {//如果是空就用以前的用户name
                    userName = item.getInsUser().getUserName();
                }
                helper.setText(R.id.tv_attention_name, userName) //设置姓名
                        .setText(R.id.tv_attention_time, DateFormatUtils.formatTime(item.getCreateTime()));//关注时间
                // For the signed-in user's own entry, the name becomes the "me" string and a
                // second label changes; for anyone else, the button is made visible. A null user
                // id throws here and is only logged, leaving the name set above.
                try{
                    if(item.getInsUser().getUserId().equals(UserSession.getInstance().getUserId())){
                        helper.setText(R.id.tv_attention_name,context.getResources().getString(R.string.v3_user_me));
                        helper.setText(R.id.tv_attention_time_tip1,context.getResources().getString(R.string.v3_people_register));
                    }else{
                        helper.setGone(R.id.btn_attention, false);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        } else {
            if (item.getKinsfolkInsUser() != null) {
                if (item.getKinsfolkInsUser().isVip()) {
                    userMold = R.drawable.v3_header2;
                } else {
                    userMold = R.drawable.v3_header1;
                }
                helper.setText(R.id.tv_attention_name, item.getKinsfolkInsUser().getUserName()) //设置姓名
                        .setText(R.id.tv_attention_time, DateFormatUtils.formatTime(item.getCreateTime()));//关注时间
            }
        }

        if (userMold != -1) {
            helper.setImageResource(R.id.iv_attention_vip, userMold);
        } else {
            helper.setGone(R.id.iv_attention_vip, true);
        }

        // Any exception while starting the image load is swallowed, so the rest of the row still
        // binds.
        try {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.defaultheadimg);
            Glide.with(context).asBitmap().load(url).apply(requestOptions).into(ivImage);
        } catch (Exception e) {
        }

        // The chosen text drives both the click-handler choice and updateButtonStyle.
        String status = null;
        if (0 == viewType) {
            status = context.getString(R.string.followed);
        } else {
            if (item.getIsMutualAttention()) {//是否已经是互相关注
                status = context.getString(R.string.followed);
            } else {
                status = context.getString(R.string.not_follow);
            }
        }
        helper.setText(R.id.btn_attention, status);

        if (1 == viewType) {//我关注的才有这个按钮，需要添加切成关注
            String not_follow = context.getString(R.string.not_follow);
            // Compared against the freshly loaded string, so this holds exactly when the
            // mutual-follow flag is false.
            if (not_follow.equals(status)) {
                helper.findView(R.id.btn_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the followed user's id, name, portrait, gender and phone into a
                        // request object. That object goes to the activity as the "bean" extra,
                        // and the activity starts from the adapter's context.
                        GetUserInfoForAttentionRsp.UserInfoData data = new GetUserInfoForAttentionRsp.UserInfoData();
                        KinsfolkInsUser kinsfolkInsUser = attentionUser.getKinsfolkInsUser();
                        data.setUserId(kinsfolkInsUser.getUserId());
                        data.setUserName(kinsfolkInsUser.getUserName());
                        data.setPortrait(kinsfolkInsUser.getPortrait());
                        data.setGender(kinsfolkInsUser.getGender());
                        data.setPhone(kinsfolkInsUser.getPhone());
                        Intent intent = new Intent(context, AddAttentionActivity.class);
                        intent.putExtra("bean", data);
                        context.startActivity(intent);//不是关注状态
                    }
                });
            } else {
                // Rows are recycled, so clearing the listener stops a row that was previously
                // not-followed from still opening the add screen.
                helper.findView(R.id.btn_attention).setOnClickListener(null);
            }
        }

        Button messageL = helper.getView(R.id.btn_attention);
        updateButtonStyle(messageL, status);
    }

    /**
     * 根据关注状态，更新关注按钮的样式
     *
     * @param messageL 关注按钮
     * @param status   按钮上显示的关注状态文字
     */
    public final void updateButtonStyle(Button messageL, String status) {
        // endsWith on the resource string matches because status is one of those two exact
        // strings. Text matching neither leaves the button's colour and background as they were.
        if (context.getString(R.string.followed).endsWith(status)) {//如果已经是关注状态
            //设置字体颜色
            messageL.setTextColor(context.getResources().getColor(R.color.txtcolor4));
            //设置背景
            messageL.setBackgroundResource(R.drawable.v3_background_attention);
        } else if (context.getString(R.string.not_follow).endsWith(status)) {
            //设置字体颜色
            messageL.setTextColor(context.getResources().getColor(R.color.white));
            //设置背景
            messageL.setBackgroundResource(R.drawable.v3_background_not_attention);
        }
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Only stores the mode; rows already on screen keep their content until convert runs for them
     * again.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
