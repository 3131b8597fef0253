/*
 * Fills in the invite dialog's layout from the participant list and the invite data, through
 * initialize, which receives the inflated view and its Dialog. The participant count picks one of
 * three tip rows. An empty list shows the top tip, and exactly three entries show the second
 * bottom tip. Any other count shows the first bottom tip with helped and remaining counts. Up to
 * three avatar slots get a Glide-loaded portrait and name, and a slot without an entry gets a
 * click listener that reads this object's public fields to dismiss the dialog and share the
 * invite. The close icon and invite button are wired last.
 */
package com.dalsatec.android.v3.activity.healtheval;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.data.evaluate.EvaluateInviteCreateRsp;
import com.dalsatec.android.v3.entity.healtheval.RecordData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import g.n.a.b.h.ImageUrlUtils;

import java.util.List;

/**
 * Holds the three values that the dialog set-up and its click listeners need; each listener
 * receives this object and reads its public fields directly.
 */
public class InviteDialogCallback implements BaseActivity.DialogInitializer {
    /**
     * Supplies the Glide context and string resources, and its dismissDialog is what the share
     * listeners call.
     */
    public final EvaluateMsgActivity activity;
    /**
     * Raw list cast to RecordData per entry; its size chooses the layout branch, and null is
     * handled like an empty list.
     */
    public final List participants;
    /**
     * getTargetAmount feeds the remaining count, and the share listeners take the share image,
     * link, title and content from here.
     */
    public final EvaluateInviteCreateRsp.InviteData inviteData;

    public InviteDialogCallback(EvaluateMsgActivity activity, List participants, EvaluateInviteCreateRsp.InviteData inviteData) {
        this.activity = activity;
        this.participants = participants;
        this.inviteData = inviteData;
    }

    /**
     * Every view is looked up by id in the inflated view, so the layout must contain all of them;
     * the two help-count text views are looked up only in the branch that uses them.
     */
    @Override
    public void initialize(View view, final Dialog inviteDialog) {
        LinearLayout llTopFriendTip = view.findViewById(R.id.ll_top_friend_tip);
        LinearLayout llBottomFriendTip = view.findViewById(R.id.ll_bottom_friend_tip);
        LinearLayout llBottomFriendTip1 = view.findViewById(R.id.ll_bottom_friend_tip1);
        ImageView iv_my_image1 = view.findViewById(R.id.iv_my_image1);
        TextView iv_my_name1 = view.findViewById(R.id.iv_my_name1);
        ImageView iv_my_image2 = view.findViewById(R.id.iv_my_image2);
        TextView iv_my_name2 = view.findViewById(R.id.iv_my_name2);
        ImageView iv_my_image3 = view.findViewById(R.id.iv_my_image3);
        TextView iv_my_name3 = view.findViewById(R.id.iv_my_name3);


        // No participants yet: only the top tip row is visible, and all three avatar slots become
        // click targets with no portrait or name loaded.
        if (participants == null || participants.isEmpty()) {
            llBottomFriendTip.setVisibility(View.GONE);
            llBottomFriendTip1.setVisibility(View.GONE);
            llTopFriendTip.setVisibility(View.VISIBLE);

            iv_my_image1.setOnClickListener(new InviteShareListener(this));
            iv_my_image2.setOnClickListener(new InviteShareButtonListener(this));
            iv_my_image3.setOnClickListener(new ShareThirdEmptySlotListener(this));


        } else {
            // Exactly three participants: only the second bottom tip row is visible, and later the
            // invite button shows the experience-now string.
            if (participants != null && participants.size() == 3) {
                llBottomFriendTip.setVisibility(View.GONE);
                llBottomFriendTip1.setVisibility(View.VISIBLE);
                llTopFriendTip.setVisibility(View.GONE);

                // Entries are cast to RecordData, so any other element type throws
                // ClassCastException here, outside the per-slot try blocks.
                RecordData imageMy1 = (RecordData) participants.get(0);
                RecordData imageMy2 = participants.size() > 1 ? (RecordData) participants.get(1) : null;
                RecordData imageMy3 = participants.size() > 2 ? (RecordData) participants.get(2) : null;

                // A filled slot gets its portrait URL from ImageUrlUtils and loads it with Glide
                // as a bitmap, showing the add-invite drawable as placeholder, then sets the
                // entry's name. Any exception is swallowed, so the remaining slots and buttons are
                // still set up.
                if (imageMy1 != null) {
                    try {
                        String viewAvatarUrl = ImageUrlUtils.getImageUrl(imageMy1.getPortrait());
                        com.bumptech.glide.request.RequestOptions requestOptions1 = new com.bumptech.glide.request.RequestOptions();
                        requestOptions1.placeholder(R.drawable.v3_dialog_invitate_add);
                        RequestBuilder<Bitmap> bitmapRequest1 = Glide.with(activity).asBitmap();
                        bitmapRequest1.load(viewAvatarUrl);
                        bitmapRequest1.apply(requestOptions1);
                        bitmapRequest1.into(iv_my_image1);
                        iv_my_name1.setText(imageMy1.getName());
                    } catch (Exception e) {
                    }
                } else iv_my_image1.setOnClickListener(new ShareFirstEmptySlotListener(this));
                if (imageMy2 != null) {
                    try {
                        String viewAvatarUrl2 = ImageUrlUtils.getImageUrl(imageMy2.getPortrait());
                        com.bumptech.glide.request.RequestOptions requestOptions2 = new com.bumptech.glide.request.RequestOptions();
                        requestOptions2.placeholder(R.drawable.v3_dialog_invitate_add);
                        RequestBuilder<Bitmap> bitmapRequest2 = Glide.with(activity).asBitmap();
                        bitmapRequest2.load(viewAvatarUrl2);
                        bitmapRequest2.apply(requestOptions2);
                        bitmapRequest2.into(iv_my_image2);
                        iv_my_name2.setText(imageMy2.getName());
                    } catch (Exception e) {
                    }
                } else iv_my_image2.setOnClickListener(new ShareSecondEmptySlotListener(this));
                if (imageMy3 != null) {
                    try {
                        String viewAvatarUrl3 = ImageUrlUtils.getImageUrl(imageMy3.getPortrait());
                        com.bumptech.glide.request.RequestOptions requestOptions3 = new com.bumptech.glide.request.RequestOptions();
                        requestOptions3.placeholder(R.drawable.v3_dialog_invitate_add);
                        RequestBuilder<Bitmap> bitmapRequest3 = Glide.with(activity).asBitmap();
                        bitmapRequest3.load(viewAvatarUrl3);
                        bitmapRequest3.apply(requestOptions3);
                        bitmapRequest3.into(iv_my_image3);
                        iv_my_name3.setText(imageMy3.getName());
                    } catch (Exception e) {
                    }
                } else iv_my_image3.setOnClickListener(new ShareFirstSlotListener(this));


            } else {
                // Any other non-empty count, such as one, two or more than three, shows the first
                // bottom tip row with the helped and remaining counts.
                llBottomFriendTip.setVisibility(View.VISIBLE);
                llBottomFriendTip1.setVisibility(View.GONE);
                llTopFriendTip.setVisibility(View.GONE);

                TextView tv1 = view.findViewById(R.id.tv_v3_friends_help_1);
                TextView tv2 = view.findViewById(R.id.tv_v3_friends_help_2);
                // With a target amount of 3 and one participant, tv1 reads 1 and tv2 reads 3 - 1 =
                // 2; the subtraction runs before the string concatenation because these operators
                // evaluate left to right.
                tv1.setText(participants.size() + "");
                tv2.setText(inviteData.getTargetAmount() - participants.size() + "");

                // The list is non-empty here, so get(0) is safe. With one participant, imageMy2
                // and imageMy3 are null, so slots two and three get share listeners instead of
                // portraits.
                RecordData imageMy1 = (RecordData) participants.get(0);
                RecordData imageMy2 = participants.size() > 1 ? (RecordData) participants.get(1) : null;
                RecordData imageMy3 = participants.size() > 2 ? (RecordData) participants.get(2) : null;

                // Same per-slot loading as the three-participant branch, but empty slots one, two
                // and three get ShareSecondSlotListener, ShareThirdSlotListener and
                // ShareFourthSlotListener.
                if (imageMy1 != null) {
                    try {
                        String viewAvatarUrl = ImageUrlUtils.getImageUrl(imageMy1.getPortrait());
                        com.bumptech.glide.request.RequestOptions requestOptions1 = new com.bumptech.glide.request.RequestOptions();
                        requestOptions1.placeholder(R.drawable.v3_dialog_invitate_add);
                        RequestBuilder<Bitmap> bitmapRequest1 = Glide.with(activity).asBitmap();
                        bitmapRequest1.load(viewAvatarUrl);
                        bitmapRequest1.apply(requestOptions1);
                        bitmapRequest1.into(iv_my_image1);
                        iv_my_name1.setText(imageMy1.getName());
                    } catch (Exception e) {
                    }
                } else iv_my_image1.setOnClickListener(new ShareSecondSlotListener(this));
                if (imageMy2 != null) {
                    try {
                        String viewAvatarUrl2 = ImageUrlUtils.getImageUrl(imageMy2.getPortrait());
                        com.bumptech.glide.request.RequestOptions requestOptions2 = new com.bumptech.glide.request.RequestOptions();
                        requestOptions2.placeholder(R.drawable.v3_dialog_invitate_add);
                        RequestBuilder<Bitmap> bitmapRequest2 = Glide.with(activity).asBitmap();
                        bitmapRequest2.load(viewAvatarUrl2);
                        bitmapRequest2.apply(requestOptions2);
                        bitmapRequest2.into(iv_my_image2);
                        iv_my_name2.setText(imageMy2.getName());
                    } catch (Exception e) {
                    }
                } else iv_my_image2.setOnClickListener(new ShareThirdSlotListener(this));
                if (imageMy3 != null) {
                    try {
                        String viewAvatarUrl3 = ImageUrlUtils.getImageUrl(imageMy3.getPortrait());
                        com.bumptech.glide.request.RequestOptions requestOptions3 = new com.bumptech.glide.request.RequestOptions();
                        requestOptions3.placeholder(R.drawable.v3_dialog_invitate_add);
                        RequestBuilder<Bitmap> bitmapRequest3 = Glide.with(activity).asBitmap();
                        bitmapRequest3.load(viewAvatarUrl3);
                        bitmapRequest3.apply(requestOptions3);
                        bitmapRequest3.into(iv_my_image3);
                        iv_my_name3.setText(imageMy3.getName());
                    } catch (Exception e) {
                    }
                } else iv_my_image3.setOnClickListener(new ShareFourthSlotListener(this));


            }
        }


        // The close icon is wired in every case, after the slot branches.
        ImageView iv_dialog_delete = view.findViewById(R.id.iv_dialog_delete);
        iv_dialog_delete.setOnClickListener(new InviteCloseListener(this));

        // Both labels use the same InviteActionListener; only the text differs, switching to the
        // experience-now string when the list holds exactly three entries.
        Button btn_invitate = view.findViewById(R.id.btn_invitate);
        if (participants != null && participants.size() == 3) {
            btn_invitate.setText(activity.getResources().getString(R.string.v3_experience_now));
        } else {
            btn_invitate.setText(activity.getResources().getString(R.string.v3_invitate));
        }
        btn_invitate.setOnClickListener(new InviteActionListener(this));
    }


}
