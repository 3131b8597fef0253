/*
 * Wraps an alarm-add layout whose root is a RelativeLayout holding one required ImageView. bind
 * looks the image up by id and either returns both views together or throws an exception naming
 * the id it could not find.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsatec.module_bed.R;

public final class AlarmAddBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ImageView ivAlarmAdd;

    public AlarmAddBinding(RelativeLayout rootView, ImageView ivAlarmAdd) {
        this.rootView = rootView;
        this.ivAlarmAdd = ivAlarmAdd;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AlarmAddBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup skip the return and fall through to the error
        // path, with id still holding the resource id that was searched for.
        missingId: {
            id = R.id.ivAlarmAdd;
            ImageView ivAlarmAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAlarmAdd == null) {
                break missingId;
            }

            return new AlarmAddBinding((RelativeLayout) rootView, ivAlarmAdd);
        }
        // getResourceName turns the numeric id into its resource name, so the message says which
        // view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
