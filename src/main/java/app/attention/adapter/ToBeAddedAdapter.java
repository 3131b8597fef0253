/*
 * Binds one follow request per row: the requesting user's name, VIP badge and portrait, plus the
 * request message. Each row's button opens TobeAddedAttentionActivity for that request. When the
 * request has no sending user, the name is empty, the badge is hidden and no portrait load starts.
 */
package app.attention.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.v3.activity.follow.TobeAddedAttentionActivity;
import com.dalsatec.android.personnurse.entity.follow.ApplyAttentionListBean;
import com.dalsatec.module_common.view.RoundImageView;

import app.util.ImageUtils;

import onTabSwitch.DeletableItems;

/**
 * 关注申请列表的Adapter
 */

public class ToBeAddedAdapter extends BaseQuickAdapter<ApplyAttentionListBean, BaseViewHolder> implements DeletableItems {

    public Context context;

    public ToBeAddedAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder helper, final ApplyAttentionListBean item) {
        final ApplyAttentionListBean applyBean = item;
        RoundImageView ivImage = helper.getView(R.id.iv_my_image);
        // Set before the null check, so a null item still gets rounded corners but no other
        // binding.
        ivImage.setCornerRadius(context, 16);
        if (item == null) {
            return;
        }

        int userMold = -1;
        if (item.getFromInsUser() != null) {
            if (item.getFromInsUser().isVip()) {
                userMold = R.drawable.v3_header2;
            } else {
                userMold = R.drawable.v3_header1;
            }

            // Exceptions from building the URL or starting Glide are dropped, so the name and
            // message below are still set.
            try {
                String url = ImageUtils.toFullUrl(item.getFromInsUser().getPortrait()); //用户头像 String
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.defaultheadimg);
                Glide.with(context).asBitmap().load(url).apply(requestOptions).into(ivImage);
            } catch (Exception e) {
            }
        }

        helper.setText(R.id.tv_attention_name, item.getFromInsUser() != null ? item.getFromInsUser().getUserName() : "") //设置姓名
                .setText(R.id.tv_attention_msg, item.getMessage());//消息内容
        if (userMold != -1) {
            helper.setImageResource(R.id.iv_attention_vip, userMold);
        } else {
            helper.setGone(R.id.iv_attention_vip, true);
        }

        // A new listener is attached on every bind, replacing the one left by the row's previous
        // item. The whole request bean goes to the activity under the "bean" key.
        helper.getView(R.id.btn_attention).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TobeAddedAttentionActivity.class);
                intent.putExtra("bean", applyBean);
                context.startActivity(intent);
            }
        });

    }
}
