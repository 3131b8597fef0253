/*
 * Binds a date-and-time item layout whose root is a ConstraintLayout. The static bind method looks
 * up eight child views by id and builds the binding from them. The constructor only stores the
 * references, and getRoot returns the root it was given.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralia.module_record.R;

public final class DateTimeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateContent;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final Group groupDate;

  @NonNull
  public final Group groupTime;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView timeContent;

  @NonNull
  public final TextView timeTitle;

  public DateTimeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateContent,
      @NonNull TextView dateTitle, @NonNull Group groupDate, @NonNull Group groupTime,
      @NonNull ImageView ivDate, @NonNull ImageView ivTime, @NonNull TextView timeContent,
      @NonNull TextView timeTitle) {
    this.rootView = rootView;
    this.dateContent = dateContent;
    this.dateTitle = dateTitle;
    this.groupDate = groupDate;
    this.groupTime = groupTime;
    this.ivDate = ivDate;
    this.ivTime = ivTime;
    this.timeContent = timeContent;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order, date_content first and time_title last. The first one that comes
   * back null stops the search, so an error names only the first missing view.
   */
  @NonNull
  public static DateTimeItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id being
    // searched. The block returns only when all eight views were found.
    missingId: {
      id = R.id.date_content;
      // findChildViewById returns null when no view with this id is found under the root.
      TextView dateContent = ViewBindings.findChildViewById(rootView, id);
      if (dateContent == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.group_date;
      Group groupDate = ViewBindings.findChildViewById(rootView, id);
      if (groupDate == null) {
        break missingId;
      }

      id = R.id.group_time;
      Group groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.time_content;
      TextView timeContent = ViewBindings.findChildViewById(rootView, id);
      if (timeContent == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException rather than the NullPointerException below.
      return new DateTimeItemBinding((ConstraintLayout) rootView, dateContent, dateTitle, groupDate,
          groupTime, ivDate, ivTime, timeContent, timeTitle);
    }
    // For example, if iv_time is missing, id still equals R.id.iv_time. getResourceName turns it
    // into its full resource name, and the message is "Missing required view with ID: " followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
