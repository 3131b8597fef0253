/*
 * Wraps an inflated ruler item layout whose ruler is a MyRulerView. bind looks up four required
 * children by ID and, once all are found, builds a holder whose root is the given view cast to
 * LinearLayout.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralia.module_record.R;
import com.valralia.module_record.view.MyRulerView;

public final class MyRulerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final MyRulerView ruler;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTitle;

  public MyRulerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull MyRulerView ruler, @NonNull TextView tvShow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ruler = ruler;
    this.tvShow = tvShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRulerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still names the
    // missing view. Only the first missing one, in the order iv_edit, ruler, tv_show, tv_title, is
    // reported.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ruler;
      MyRulerView ruler = ViewBindings.findChildViewById(rootView, id);
      if (ruler == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MyRulerItemBinding((LinearLayout) rootView, ivEdit, ruler, tvShow, tvTitle);
    }
    // For example, if only the ruler is absent, id is R.id.ruler here and the exception message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
