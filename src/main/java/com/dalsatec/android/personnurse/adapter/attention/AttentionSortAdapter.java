/*
 * Backs a reorderable RecyclerView list of followed users. Callers supply the list through
 * setData; onBindViewHolder casts each item to AttentionUser, and bindItem fills in the name and
 * avatar. moveItem reorders the backing list by adjacent swaps and tells the RecyclerView about
 * the move. notifyDataChanged only forwards to a registered listener and is not called from inside
 * this adapter.
 */
package com.dalsatec.android.personnurse.adapter.attention;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.entity.follow.AttentionUser;
import com.dalsatec.android.personnurse.entity.follow.InsUser;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.ImageUtils;
import app.user.UserSession;

import java.util.Collections;
import java.util.List;

import util.StringUtils;

public class AttentionSortAdapter extends RecyclerView.Adapter {

  public boolean dragEnabled;

  public Context context;
  /**
   * This is a raw list, so every element must be an AttentionUser or onBindViewHolder fails on the
   * cast.
   */
  public List data;
  public OnDataChangedListener listener;

  public AttentionSortAdapter(Context context) {
    this.context = context;
  }

  public void notifyDataChanged() {
    if (listener != null) {
      listener.onDataChanged();
    }
  }

  /**
   * Each adjacent swap shifts the items in between by one place. For example, moving from 1 to 3
   * swaps (1,2) then (2,3), so the item at 1 ends at 3 and the items at 2 and 3 move up. Equal
   * positions swap nothing but are still notified.
   */
  public void moveItem(int fromPosition, int toPosition) {
    if (fromPosition < toPosition) {
      for (int i = fromPosition; i < toPosition; i++) {
        Collections.swap(data, i, i + 1);
      }
    } else {
      for (int i = fromPosition; i > toPosition; i--) {
        Collections.swap(data, i, i - 1);
      }
    }
    notifyItemMoved(fromPosition, toPosition);
  }

  public final void bindItem(AttentionViewHolder holder, AttentionUser attentionUser) {
    InsUser insUser = attentionUser.getInsUser();
    if (insUser != null) {
      if (!StringUtils.isEmpty(insUser.getUserName())) {
        // A non-empty remark takes priority over the user name.
        String nameSpan = attentionUser.getUserRemark();
        if (StringUtils.isEmpty(nameSpan)) {
          nameSpan = insUser.getUserName();
        }

        holder.sortHandle.setVisibility(View.VISIBLE);
        // The current user is shown with the localized "me" string, and their sort handle is
        // hidden.
        if (UserSession.getInstance().getUserId().equals(insUser.getUserId())) {
          nameSpan = context.getResources().getString(R.string.v3_user_me);
          holder.sortHandle.setVisibility(View.GONE);
        }

        holder.nameText.setText(nameSpan);
      }

      // Any exception from building the URL or starting the Glide load is swallowed. The
      // placeholder image is shown while the avatar loads.
      try {
        String url = ImageUtils.toFullUrl(insUser.getPortrait());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.defaultheadimg);
        Glide.with(context).asBitmap().load(url).apply(options).into(holder.headerImage);
      } catch (Exception e) {

      }
    }

    holder.getLayoutPosition();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.v3_adapter_attention_sort, parent, false);
    return new AttentionViewHolder(view);
  }

  public List getData() {
    return data;
  }

  public void setListener(OnDataChangedListener listener) {
    this.listener = listener;
  }

  public void setData(List data) {
    this.data = data;
  }

  @Override
  public int getItemCount() {
    // Null data counts as an empty list.
    return data == null ? 0 : data.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((AttentionViewHolder) holder, (AttentionUser) data.get(position));
  }

  public class AttentionViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public CircleImageView headerImage;
    public RelativeLayout sortItem;
    public ImageView sortHandle;

    public AttentionViewHolder(View itemView) {
      super(itemView);
      nameText = (TextView) itemView.findViewById(R.id.tv_attention_name);
      headerImage = (CircleImageView) itemView.findViewById(R.id.civ_header);
      sortItem = (RelativeLayout) itemView.findViewById(R.id.rl_sort_item);
      sortHandle = (ImageView) itemView.findViewById(R.id.ivSort);
    }
  }

  public interface OnDataChangedListener {
    void onDataChanged();
  }
}
