/*
 * Wraps a RelativeLayout root and its eleven required child views in final fields;
 * FragmentEventBindingImpl calls bind on the root it maps at slot 2. bind looks up each child by
 * id in a fixed order. The first child that is not found aborts the lookup and is reported by
 * resource name in a NullPointerException, so a binding is either complete or not created at all.
 * getRoot returns the same view that bind received.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsatec.android.personnurse.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike the ViewDataBinding classes alongside it, this class has no rebind cycle or dirty flags;
 * it only stores references.
 */
public final class IncludeUserInfoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Filled from R.id.iv_my_image, an id that does not follow the field's name.
     */
    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final RelativeLayout rlAttentionDate;

    @NonNull
    public final RelativeLayout rlAttentionGender;

    @NonNull
    public final RelativeLayout rlAttentionPhone;

    @NonNull
    public final RelativeLayout rlMsg;

    /**
     * Holds the same object as rootLayout, since both come from the root passed to bind.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    /**
     * tvGender, tvName, tvPhone and tvTime are found under ids with an attention prefix; for
     * example, tvName comes from R.id.tv_attention_name.
     */
    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvAttentionMsg;

    @NonNull
    public final TextView tvAttentionMsgTip;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTime;

    /**
     * Stores the references without checking them, so only bind guarantees that each one is
     * non-null.
     */
    public IncludeUserInfoBinding(@NonNull RelativeLayout rootLayout,
                @NonNull CircleImageView ivHead, @NonNull RelativeLayout rlAttentionDate,
                @NonNull RelativeLayout rlAttentionGender,
                @NonNull RelativeLayout rlAttentionPhone, @NonNull RelativeLayout rlMsg,
                @NonNull RelativeLayout rlRoot, @NonNull TextView tvGender,
                @NonNull TextView tvAttentionMsg, @NonNull TextView tvAttentionMsgTip,
                @NonNull TextView tvName, @NonNull TextView tvPhone,
                @NonNull TextView tvTime) {
        this.rootLayout = rootLayout;
        this.ivHead = ivHead;
        this.rlAttentionDate = rlAttentionDate;
        this.rlAttentionGender = rlAttentionGender;
        this.rlAttentionPhone = rlAttentionPhone;
        this.rlMsg = rlMsg;
        this.rlRoot = rlRoot;
        this.tvGender = tvGender;
        this.tvAttentionMsg = tvAttentionMsg;
        this.tvAttentionMsgTip = tvAttentionMsgTip;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that was given to bind, typed more narrowly than the View
        // that ViewBinding declares.
        return rootLayout;
    }

    @NonNull
    public static IncludeUserInfoBinding bind(@NonNull View rootView) {
        // Always holds the id tried most recently, so after a break it names the missing view.
        int id;
        // A labeled block: every failed lookup breaks out to the error path below, and only a full
        // pass reaches the return.
        missingId: {
            id = R.id.iv_my_image;
            // findChildViewById returns a generic type, so a view with this id that is not a
            // CircleImageView fails with ClassCastException at this assignment rather than being
            // reported as missing.
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.rl_attention_date;
            RelativeLayout rlAttentionDate = ViewBindings.findChildViewById(rootView, id);
            if (rlAttentionDate == null) {
                break missingId;
            }

            id = R.id.rl_attention_gender;
            RelativeLayout rlAttentionGender = ViewBindings.findChildViewById(rootView, id);
            if (rlAttentionGender == null) {
                break missingId;
            }

            id = R.id.rl_attention_phone;
            RelativeLayout rlAttentionPhone = ViewBindings.findChildViewById(rootView, id);
            if (rlAttentionPhone == null) {
                break missingId;
            }

            id = R.id.rl_msg;
            RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
            if (rlMsg == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root that is not a RelativeLayout throws
            // ClassCastException here, before the remaining checks run.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.tv_attention_gender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_attention_msg;
            TextView tvAttentionMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionMsg == null) {
                break missingId;
            }

            id = R.id.tv_attention_msg_tip;
            TextView tvAttentionMsgTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionMsgTip == null) {
                break missingId;
            }

            id = R.id.tv_attention_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_attention_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_attention_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // rootView is cast again for rootLayout, so rootLayout and rlRoot refer to one object.
            return new IncludeUserInfoBinding((RelativeLayout) rootView, ivHead,
                    rlAttentionDate, rlAttentionGender, rlAttentionPhone, rlMsg, rlRoot,
                    tvGender, tvAttentionMsg, tvAttentionMsgTip, tvName,
                    tvPhone, tvTime);
        }
        // Turns the numeric id into its full resource name for the message. The lookup order
        // decides which id is reported: with both iv_my_image and rl_msg absent, only iv_my_image
        // is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
