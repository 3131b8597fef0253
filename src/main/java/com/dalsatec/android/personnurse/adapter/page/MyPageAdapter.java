/*
 * Shows followed users in a ViewPager, four tiles per page, and lets the user pick one by tapping.
 * The list, the editable and selectable flags and the listener are all set from outside. getCount
 * derives the page count from the list size, instantiateItem builds each page's row of tiles, and
 * updateItemStyle highlights the chosen user. A tap clears every choice, marks the tapped user and
 * calls notifyDataSetChanged; because getItemPosition returns POSITION_NONE, every page is then
 * rebuilt with the new highlight. In editable mode the slot right after the last user becomes an
 * add tile, and tapping it reports null to the listener.
 */
package com.dalsatec.android.personnurse.adapter.page;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.entity.follow.AttentionUser;
import com.dalsatec.android.personnurse.entity.follow.InsUser;
import com.dalsatec.module_common.view.RoundImageView;

import app.util.ImageUtils;

import java.util.ArrayList;

import utils.DensityUtils;
import util.StringUtils;

/**
 * 描述　:我的关注适配器
 */
public class MyPageAdapter extends PagerAdapter {

    /**
     * Backing list shared by paging, rendering and click handlers; list index i lands on page i /
     * 4 in slot i % 4.
     */
    public ArrayList<AttentionUser> attentionUsers = new ArrayList<>();
    public Context context;
    public OnUserClickListener listener;

    /**
     * When true, getCount reserves room for the add tile and instantiateItem draws that tile at
     * the index equal to the list size.
     */
    public boolean editable;
    // 如果当前item可选择为true,否则为false
    public boolean selectable = true;


    public void setEditable(boolean editable) {

        this.editable = editable;
    }

    public void setSelectable(boolean selectable) {
        // When false, a tap still clears all choices and reports the user, but leaves nobody
        // highlighted.
        this.selectable = selectable;
    }

    public void setListener(MyPageAdapter.OnUserClickListener listener) {
        this.listener = listener;
    }

    public MyPageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Resets the choose flag on every user so that at most one is chosen after a tap; an empty
     * list is left alone.
     */
    public final void clearChoose() {
        if (attentionUsers != null && attentionUsers.size() > 0) {
            for (int i = 0; i < attentionUsers.size(); i++) {
                if (attentionUsers.get(i).isChoose()) {
                    attentionUsers.get(i).setChoose(false);
                }
            }
        }
    }

    /**
     * With 8 users and editable true this gives 8 / 4 + 1 = 3 pages, and the third page holds only
     * the add tile. With editable false, 8 users give 2 pages. 9 users give 3 pages either way. An
     * empty list gives 0 pages even when editable, so no add tile is shown then.
     */
    @Override
    public int getCount() {
        if (editable && attentionUsers != null && attentionUsers.size() > 0) {
            return attentionUsers.size() / 4 + 1;
        } else if (attentionUsers != null && attentionUsers.size() > 0) {
            int page = attentionUsers.size() / 4;
            if (attentionUsers.size() % 4 > 0) {
                page = page + 1;
            }
            return page;
        } else
            return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page layout itself as the key, so an identity check is
        // enough.
        return view == o;
    }

    // 根据选中状态设置头像背景和名称的样式
    public final void updateItemStyle(int position, RoundImageView civHeaderBg, TextView serviceText) {
        // Always resets the tile to the unselected look first, then highlights it only for an
        // in-range chosen user. Indices past the list, such as the add tile or blank slots, stay
        // unselected.
        if (null == civHeaderBg) {
            return;
        }
        civHeaderBg.setVisibility(View.GONE);
        serviceText.setTextColor(context.getResources().getColor(R.color.txtcolor4));
        serviceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        if (null != attentionUsers && attentionUsers.size() > 0 && position < attentionUsers.size()) {
            AttentionUser user = attentionUsers.get(position);
            if (null != user && user.isChoose()) {
                civHeaderBg.setVisibility(View.VISIBLE);
                serviceText.setTextColor(context.getResources().getColor(R.color.txtcolor6));
                serviceText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    /**
     * Builds one page as a horizontal row of tiles for indices position * 4 to position * 4 + 3,
     * e.g. page 1 covers users 4 to 7.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        layout.setPadding(0, DensityUtils.dp2px(context, 16f), 0, 0);
        layout.setLayoutParams(layoutParams);
        try {
            if (attentionUsers != null && attentionUsers.size() > 0) {
                // A non-empty list yields four inflated tiles per page. Slots without a user are
                // made INVISIBLE rather than skipped, so they keep their space and tiles line up
                // across pages.
                for (int i = position * 4; i < (position * 4 + 4); i++) {
                    // 设置每个item
                    final int itemIndex = i;
                    View attentionView = View.inflate(context, R.layout.v3_adapter_attention, null);
                    layout.addView(attentionView);
                    RoundImageView civHeaderBg = attentionView.findViewById(R.id.civ_header_bg);
                    TextView serviceText = attentionView.findViewById(R.id.tv_attention_name);
                    if (i < attentionUsers.size()) {
                        AttentionUser user = attentionUsers.get(i);
                        InsUser insUser = attentionUsers.get(i).getInsUser();
                        if (null != user && null != insUser) {
                            // The name text is set only when the user name is non-empty, and the
                            // user remark replaces it when present.
                            if (!StringUtils.isEmpty(insUser.getUserName())) {
                                //如果用户设置了备注名称，就显示备注，否则显示昵称。
                                String userRemark = user.getUserRemark();
                                if (StringUtils.isEmpty(userRemark)) {
                                    userRemark = insUser.getUserName();
                                }
                                serviceText.setText(userRemark);
                            }
                            try {
                                RoundImageView civHeader = attentionView.findViewById(R.id.civ_header);
                                civHeader.setCornerRadius(context, 22f);
                                // The portrait path goes through ImageUtils.toFullUrl before
                                // loading, and the placeholder image shows while Glide loads the
                                // bitmap.
                                String imageUrl = ImageUtils.toFullUrl(insUser.getPortrait());
                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions.placeholder(R.drawable.defaultheadimg);
                                Glide.with(context).asBitmap().load(imageUrl).apply(requestOptions).into(civHeader);
                            } catch (Exception ignored) {
                            }
                        }
                        // The tapped user is read again through the captured itemIndex, so it
                        // reflects the list at tap time rather than at build time.
                        attentionView.setOnClickListener(v -> {
                            if (null != attentionUsers && attentionUsers.size() > 0) {
                                AttentionUser user1 = attentionUsers.get(itemIndex);
                                // Clearing before marking keeps a single chosen user.
                                // notifyDataSetChanged then rebuilds all pages, so a highlight on
                                // another page disappears.
                                clearChoose();
                                if (selectable) {
                                    user1.setChoose(true);
                                }
                                updateItemStyle(itemIndex, civHeaderBg, serviceText);
                                notifyDataSetChanged();
                                if (listener != null) {
                                    listener.onUserClick(user1);
                                }
                            }
                        });
                    } else if (i == attentionUsers.size()) {
                        // The slot whose index equals the list size is the add tile in editable
                        // mode; otherwise it is hidden like the other empty slots.
                        if (editable) {
                            serviceText.setText(context.getResources().getString(R.string.v3_service_attention_add));
                            RoundImageView civHeader = attentionView.findViewById(R.id.civ_header);
                            civHeader.setImageResource(R.drawable.v3_service_attention_add);
                            attentionView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        // A null argument tells the listener that the add tile was
                                        // tapped rather than a user.
                                        listener.onUserClick(null);
                                    }
                                }
                            });
                        } else {
                            attentionView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        attentionView.setVisibility(View.INVISIBLE);
                    }
                    // Runs for every slot, hidden ones included, so an already chosen user shows
                    // highlighted when the page is first built.
                    updateItemStyle(itemIndex, civHeaderBg, serviceText);
                }
            }
        } catch (Exception ignored) {
        }
        container.addView(layout);
        return layout;
    }

    public interface OnUserClickListener {
        void onUserClick(AttentionUser singleSlot);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes ViewPager destroy and recreate every page on notifyDataSetChanged, which the click
        // handler relies on to refresh highlights.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }


    public ArrayList<AttentionUser> getAttentionUsers() {
        return attentionUsers;
    }

    /**
     * Ignores null, so this setter never leaves the list null. It does not notify the pager, so
     * callers call notifyDataSetChanged to redraw.
     */
    public void setAttentionUsers(ArrayList<AttentionUser> attentionUsers) {
        if (null != attentionUsers) this.attentionUsers = attentionUsers;
    }
}
