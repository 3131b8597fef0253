/*
 * Binds one numbered item by checking in bind that each required child exists before building the
 * binding. The root itself must be the LinearLayout that getRoot returns. A missing child stops
 * the bind with a NullPointerException naming the id, so a broken layout fails when it is bound
 * instead of at first use.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsatec.module_bed.R;

/**
 * View binding of the item_num layout, a numbered explanation item that the relax guide includes
 * four times: the item row with its number image and title, and the content text below it.
 */
public final class ItemNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivItemNum;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvItemTitle;

  private ItemNumBinding(@NonNull LinearLayout container, @NonNull ImageView ivItemNum,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvContent, @NonNull TextView tvItemTitle) {
    this.container = container;
    this.ivItemNum = ivItemNum;
    this.rlItem = rlItem;
    this.tvContent = tvContent;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return container;
  }

  @NonNull
  public static ItemNumBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it is the one that was not found.
    int id;
    missingId: {
      id = R.id.iv_item_num;
      // findChildViewById looks below rootView, not at rootView itself.
      ImageView ivItemNum = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNum == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemNumBinding((LinearLayout) rootView, ivItemNum, rlItem, tvContent, tvItemTitle);
    }
    // For example, if rl_item is missing, the block breaks with id set to R.id.rl_item, and
    // getResourceName gives its full package:id/rl_item name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
