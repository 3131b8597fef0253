/*
 * View binding for a time-pick card whose root is a PickViewConstraintLayout. bind looks up six
 * required children by id and either returns a binding holding them or throws, naming the first id
 * it could not find. getRoot returns the same root passed to bind, and nothing is observed or
 * rebound later, so the fields stay as found.
 */
package report.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dalsatec.report.R;
import com.dalsatec.report.view.pickviewscroll.PickViewConstraintLayout;

public final class PickTimeBinding implements androidx.viewbinding.ViewBinding {
  public final PickViewConstraintLayout rootView;

  public final CardView cardViewTime;

  public final CheckBox cbOpen;

  public final ImageView ivJs;

  public final RelativeLayout rlTimeS;

  public final TextView tvTime;

  public final TextView tvTimeTip;

  public PickTimeBinding(PickViewConstraintLayout rootView,
      CardView cardViewTime, CheckBox cbOpen, ImageView ivJs,
      RelativeLayout rlTimeS, TextView tvTime, TextView tvTimeTip) {
    this.rootView = rootView;
    this.cardViewTime = cardViewTime;
    this.cbOpen = cbOpen;
    this.ivJs = ivJs;
    this.rlTimeS = rlTimeS;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
  }

  @Override
  public PickViewConstraintLayout getRoot() {
    return rootView;
  }

  public static PickTimeBinding bind(View rootView) {
    // id holds the view id looked up last, so a missing view is reported by its resource name
    int id;
    // Each failed lookup breaks out of this block and skips the return, so the code after the
    // block runs only for a missing view.
    missingId: {
      // Lookups run in field order, so if both cbOpen and tvTime are absent the error names
      // cbOpen.
      id = R.id.cardViewTime;
      CardView cardViewTime = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardViewTime == null) {
        break missingId;
      }

      id = R.id.cbOpen;
      CheckBox cbOpen = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.ivJs;
      ImageView ivJs = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivJs == null) {
        break missingId;
      }

      id = R.id.rlTimeS;
      RelativeLayout rlTimeS = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlTimeS == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTip;
      TextView tvTimeTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of any other type throws ClassCastException
      // here rather than the missing-view error.
      return new PickTimeBinding((PickViewConstraintLayout) rootView, cardViewTime, cbOpen, ivJs,
          rlTimeS, tvTime, tvTimeTip);
    }
    // getResourceName gives the package-qualified entry name of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
