/*
 * Binds a layout whose root is a relative layout with five named children, using view binding
 * rather than data binding. bind searches the given root for each child in a fixed order and, once
 * all are found, builds the binding with the root itself as both rootView and rlHealthRoot. If a
 * child is missing, it throws a NullPointerException naming the resource id of the first one not
 * found. getRoot returns that same root.
 */
package app.databinding;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsatec.android.personnurse.R;

public final class HealthChangeItemBinding implements ViewBinding {
  @NonNull
  public final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.ImageView ivTipHealthChange;

  @NonNull
  public final android.widget.LinearLayout llHealthChangeList;

  @NonNull
  public final android.widget.RelativeLayout rlHealthChange;

  @NonNull
  public final android.widget.RelativeLayout rlHealthRoot;

  @NonNull
  public final android.widget.TextView tvHealthChangeTitle;

  @NonNull
  public final android.widget.TextView tvHealthLookmore;

  /**
   * All seven views must be non-null; bind guarantees this, so a caller that builds the binding
   * directly takes on that duty itself.
   */
  public HealthChangeItemBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull android.widget.ImageView ivTipHealthChange,
      @NonNull android.widget.LinearLayout llHealthChangeList,
      @NonNull android.widget.RelativeLayout rlHealthChange,
      @NonNull android.widget.RelativeLayout rlHealthRoot,
      @NonNull android.widget.TextView tvHealthChangeTitle,
      @NonNull android.widget.TextView tvHealthLookmore) {
    this.rootView = rootView;
    this.ivTipHealthChange = ivTipHealthChange;
    this.llHealthChangeList = llHealthChangeList;
    this.rlHealthChange = rlHealthChange;
    this.rlHealthRoot = rlHealthRoot;
    this.tvHealthChangeTitle = tvHealthChangeTitle;
    this.tvHealthLookmore = tvHealthLookmore;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthChangeItemBinding bind(@NonNull android.view.View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_tip_health_change;
      android.widget.ImageView ivTipHealthChange = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTipHealthChange == null) {
        break missingId;
      }

      // The list field is found under the id ll_health_eval rather than an id named after the
      // field, so a layout change must keep that id.
      id = R.id.ll_health_eval;
      android.widget.LinearLayout llHealthChangeList = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHealthChangeList == null) {
        break missingId;
      }

      id = R.id.rl_health_change;
      android.widget.RelativeLayout rlHealthChange = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHealthChange == null) {
        break missingId;
      }

      // The root is not searched but cast directly, which throws ClassCastException if the layout
      // root is not a relative layout, before the remaining lookups run.
      android.widget.RelativeLayout rlHealthRoot = (android.widget.RelativeLayout) rootView;

      id = R.id.tv_health_change_title;
      android.widget.TextView tvHealthChangeTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHealthChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_health_lookmore;
      android.widget.TextView tvHealthLookmore = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHealthLookmore == null) {
        break missingId;
      }

      return new HealthChangeItemBinding((android.widget.RelativeLayout) rootView, ivTipHealthChange,
          llHealthChangeList, rlHealthChange, rlHealthRoot, tvHealthChangeTitle, tvHealthLookmore);
    }
    // For example, if only tv_health_lookmore is absent, every earlier check passes and id still
    // holds that id when the block exits, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
