/*
 * View binding for an empty-search view in a RelativeLayout. bind finds the image and text
 * children by id and returns them wrapped with the root, or throws naming the first absent id.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsatec.report.R;

public final class SearchEmptyBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView searchEmpty;

  public final TextView tvSearchEmpty;

  public SearchEmptyBinding(RelativeLayout rootView, ImageView searchEmpty,
      TextView tvSearchEmpty) {
    this.rootView = rootView;
    this.searchEmpty = searchEmpty;
    this.tvSearchEmpty = tvSearchEmpty;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SearchEmptyBinding bind(View rootView) {
    // id holds the view id looked up last, so a missing view is reported by its resource name
    int id;
    missingId: {
      id = R.id.search_empty;
      // No cast is written because findChildViewById is generic and takes the view type from the
      // variable.
      ImageView searchEmpty = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search_empty;
      TextView tvSearchEmpty = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws ClassCastException if the
      // view is not a RelativeLayout.
      return new SearchEmptyBinding((RelativeLayout) rootView, searchEmpty, tvSearchEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
