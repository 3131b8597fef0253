/*
 * Binds a layout with a linear-layout root through view binding. bind looks up seven descendant
 * views by id in a fixed order, stops at the first one missing and throws a NullPointerException
 * with that id's resource name. When all are present, it casts the root and builds the binding,
 * which getRoot later returns. The constructor's parameter order differs from the field order, so
 * callers must follow the parameter list.
 */
package app.databinding;

import androidx.annotation.NonNull;

import com.dalsatec.android.personnurse.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelationRemarkBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final com.belririo.developer.view.editetext.LimitLengthEditext etRemark;

  @NonNull
  public final android.widget.ImageView ivRelationArrow;

  @NonNull
  public final android.widget.RelativeLayout rlRelation;

  @NonNull
  public final android.widget.RelativeLayout rlRemark;

  @NonNull
  public final android.widget.TextView tvRelation;

  @NonNull
  public final android.widget.TextView tvRelationTip;

  @NonNull
  public final android.widget.TextView tvRemarkTip;

  /**
   * Parameters come in lookup order: the two relative layouts, the two relation text views, the
   * remark edit view, its tip and, last, the arrow image.
   */
  public RelationRemarkBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.RelativeLayout rlRelation,
      @NonNull android.widget.RelativeLayout rlRemark, @NonNull android.widget.TextView tvRelation,
      @NonNull android.widget.TextView tvRelationTip,
      @NonNull com.belririo.developer.view.editetext.LimitLengthEditext etRemark,
      @NonNull android.widget.TextView tvRemarkTip,
      @NonNull android.widget.ImageView ivRelationArrow) {
    this.rootView = rootView;
    this.ivRelationArrow = ivRelationArrow;
    this.etRemark = etRemark;
    this.rlRelation = rlRelation;
    this.rlRemark = rlRemark;
    this.tvRelation = tvRelation;
    this.tvRelationTip = tvRelationTip;
    this.tvRemarkTip = tvRemarkTip;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationRemarkBinding bind(@NonNull android.view.View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.rl_relation;
      android.widget.RelativeLayout rlRelation = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRelation == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      android.widget.RelativeLayout rlRemark = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      android.widget.TextView tvRelation = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_relation_tip;
      android.widget.TextView tvRelationTip = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelationTip == null) {
        break missingId;
      }

      // The remark field is found under tv_remark and must be a LimitLengthEditext; a view of
      // another type there throws ClassCastException instead of being reported as missing.
      id = R.id.tv_remark;
      com.belririo.developer.view.editetext.LimitLengthEditext etRemark = (com.belririo.developer.view.editetext.LimitLengthEditext) ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_tip;
      android.widget.TextView tvRemarkTip = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTip == null) {
        break missingId;
      }

      id = R.id.iv_relation_arrow;
      android.widget.ImageView ivRelationArrow = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRelationArrow == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported first as
      // the NullPointerException and a root of the wrong type only then as ClassCastException.
      return new RelationRemarkBinding((android.widget.LinearLayout) rootView, rlRelation, rlRemark,
          tvRelation, tvRelationTip, etRemark, tvRemarkTip, ivRelationArrow);
    }
    // For example, with rl_relation present but rl_remark absent, the block exits at the second
    // check while id still holds rl_remark, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
