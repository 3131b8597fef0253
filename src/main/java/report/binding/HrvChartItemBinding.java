/*
 * bind looks up the one required child and wraps it together with the root; the root must be a
 * RelativeLayout, as the cast requires.
 */
package report.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalsatec.report.R;

/**
 * View binding for one chart block of the HRV and stress pages (mr_layout_hrv_chart); the month
 * page looks the chart's views up in content.
 */
public final class HrvChartItemBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout rootView;

  public final LinearLayout content;

  public HrvChartItemBinding(RelativeLayout rootView, LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first required view that is missing, checked in field
   * order.
   */
  public static HrvChartItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        // Leaving the labelled block keeps the failing id, so the code after it can name the
        // missing view; success returns from inside the block.
        break missingId;
      }

      return new HrvChartItemBinding((RelativeLayout) rootView, content);
    }
    // getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
