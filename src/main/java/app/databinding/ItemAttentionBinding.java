/*
 * Wraps a RelativeLayout root and fourteen required child views in final fields. bind resolves
 * each child by id in a fixed order, stops at the first one that is not found and throws a
 * NullPointerException naming that id. Otherwise it returns a binding whose rootLayout and rlRoot
 * are both the root it was given. There is no rebind cycle or shared state; each instance only
 * holds references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsatec.android.personnurse.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Uses several of the same ids as IncludeUserInfoBinding, such as R.id.iv_my_image, R.id.rl_msg
 * and R.id.tv_attention_name. Each class searches only under the root it is given, so the two
 * never resolve each other's views.
 */
public final class ItemAttentionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView ivAttentionGender;

    /**
     * Filled from R.id.iv_my_image and typed as the CircleImageView from the circleimageview
     * library, not as a plain ImageView.
     */
    @NonNull
    public final CircleImageView ivMyImage;

    @NonNull
    public final RelativeLayout rlAttentionName;

    @NonNull
    public final RelativeLayout rlAttentionPhone;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final RelativeLayout rlMsg;

    @NonNull
    public final RelativeLayout rlTime;

    /**
     * The same object as rootLayout; it is not found by id but taken from the root passed to bind.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlUserinfo;

    @NonNull
    public final TextView tvAttentionMsg;

    @NonNull
    public final TextView tvAttentionName;

    @NonNull
    public final TextView tvAttentionPhone;

    /**
     * tvAttentionPhoneTip and tvAttentionTimeTip each have their own id, separate from the text
     * views they sit next to in the field list.
     */
    @NonNull
    public final TextView tvAttentionPhoneTip;

    @NonNull
    public final TextView tvAttentionTime;

    @NonNull
    public final TextView tvAttentionTimeTip;

    /**
     * Parameter order must match the field list. Runs of the same type, such as seven
     * RelativeLayouts and six TextViews, mean a swapped argument would compile and bind the wrong
     * view.
     */
    public ItemAttentionBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView ivAttentionGender, @NonNull CircleImageView ivMyImage,
            @NonNull RelativeLayout rlAttentionName, @NonNull RelativeLayout rlAttentionPhone,
            @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlMsg,
            @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlRoot,
            @NonNull RelativeLayout rlUserinfo, @NonNull TextView tvAttentionMsg,
            @NonNull TextView tvAttentionName, @NonNull TextView tvAttentionPhone,
            @NonNull TextView tvAttentionPhoneTip, @NonNull TextView tvAttentionTime,
            @NonNull TextView tvAttentionTimeTip) {
        // References are stored unchecked; only bind confirms that each one is non-null.
        this.rootLayout = rootLayout;
        this.ivAttentionGender = ivAttentionGender;
        this.ivMyImage = ivMyImage;
        this.rlAttentionName = rlAttentionName;
        this.rlAttentionPhone = rlAttentionPhone;
        this.rlHead = rlHead;
        this.rlMsg = rlMsg;
        this.rlTime = rlTime;
        this.rlRoot = rlRoot;
        this.rlUserinfo = rlUserinfo;
        this.tvAttentionMsg = tvAttentionMsg;
        this.tvAttentionName = tvAttentionName;
        this.tvAttentionPhone = tvAttentionPhone;
        this.tvAttentionPhoneTip = tvAttentionPhoneTip;
        this.tvAttentionTime = tvAttentionTime;
        this.tvAttentionTimeTip = tvAttentionTimeTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view that bind received, typed as RelativeLayout rather than View.
        return rootLayout;
    }

    @NonNull
    public static ItemAttentionBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it still holds the id that failed.
        int id;
        // A labeled block: any failed check jumps past the return to the throw below, so a partial
        // binding is never built.
        missingId: {
            // The checks run in field order, so iv_attention_gender is tested first and is the one
            // reported whenever it is absent, even if others are missing too.
            id = R.id.iv_attention_gender;
            ImageView ivAttentionGender = ViewBindings.findChildViewById(rootView, id);
            if (ivAttentionGender == null) {
                break missingId;
            }

            id = R.id.iv_my_image;
            // The generic return of findChildViewById means a view with this id of the wrong type
            // raises ClassCastException here instead of taking the missing-view path.
            CircleImageView ivMyImage = ViewBindings.findChildViewById(rootView, id);
            if (ivMyImage == null) {
                break missingId;
            }

            id = R.id.rl_attention_name;
            RelativeLayout rlAttentionName = ViewBindings.findChildViewById(rootView, id);
            if (rlAttentionName == null) {
                break missingId;
            }

            id = R.id.rl_attention_phone;
            RelativeLayout rlAttentionPhone = ViewBindings.findChildViewById(rootView, id);
            if (rlAttentionPhone == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.rl_msg;
            RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
            if (rlMsg == null) {
                break missingId;
            }

            id = R.id.rl_time;
            RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTime == null) {
                break missingId;
            }

            // The root is cast rather than searched, and this happens between the rl_time and
            // rl_userinfo checks, so a root of the wrong type fails with ClassCastException before
            // the later ids are tried.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.rl_userinfo;
            RelativeLayout rlUserinfo = ViewBindings.findChildViewById(rootView, id);
            if (rlUserinfo == null) {
                break missingId;
            }

            id = R.id.tv_attention_msg;
            TextView tvAttentionMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionMsg == null) {
                break missingId;
            }

            id = R.id.tv_attention_name;
            TextView tvAttentionName = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionName == null) {
                break missingId;
            }

            id = R.id.tv_attention_phone;
            TextView tvAttentionPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionPhone == null) {
                break missingId;
            }

            id = R.id.tv_attention_phone_tip;
            TextView tvAttentionPhoneTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionPhoneTip == null) {
                break missingId;
            }

            id = R.id.tv_attention_time;
            TextView tvAttentionTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionTime == null) {
                break missingId;
            }

            id = R.id.tv_attention_time_tip;
            TextView tvAttentionTimeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionTimeTip == null) {
                break missingId;
            }

            // The root is cast once more for rootLayout, giving the same object as rlRoot.
            return new ItemAttentionBinding((RelativeLayout) rootView, ivAttentionGender,
                    ivMyImage, rlAttentionName, rlAttentionPhone, rlHead, rlMsg, rlTime, rlRoot,
                    rlUserinfo, tvAttentionMsg, tvAttentionName, tvAttentionPhone,
                    tvAttentionPhoneTip, tvAttentionTime, tvAttentionTimeTip);
        }
        // The resource name is looked up only on the failure path; a missing
        // tv_attention_time_tip, the last check, is named this way only after all thirteen earlier
        // lookups have succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException whose message carries the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
