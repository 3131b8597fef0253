/*
 * View binding for a VIP screen whose root is a LinearLayout. bind finds three text views and an
 * included item, binds that item with ReportGridBinding.bind, and returns all of them in a new
 * instance. Any missing id ends the lookup and is reported by its resource name in a
 * NullPointerException.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsatec.android.personnurse.R;

public final class VipScreenBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView tvScreenTitle;

    public final TextView tvKnow;

    public final TextView tvRightsTitle;

    public final ReportGridBinding vipItem;

    public VipScreenBinding (LinearLayout root, TextView tvScreenTitle,
                             TextView tvKnow, TextView tvRightsTitle,
                             ReportGridBinding vipItem) {
        this.root = root;
        this.tvScreenTitle = tvScreenTitle;
        this.tvKnow = tvKnow;
        this.tvRightsTitle = tvRightsTitle;
        this.vipItem = vipItem;
    }

    /**
    @return The root view.
    */
    @Override
    public LinearLayout getRoot() {
        return root;
    }


    public static VipScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_vip_health_screen_title;
            TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenTitle == null) {
                break missingId;
            }

            id = R.id.tv_vip_know;
            TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }

            id = R.id.tv_vip_rights_title;
            TextView tvRightsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightsTitle == null) {
                break missingId;
            }

            id = R.id.vip_item;
            // The included item is looked up as a plain View because it is bound separately below.
            View vipItem = ViewBindings.findChildViewById(rootView, id);
            if (vipItem == null) {
                break missingId;
            }
            // Runs only once vip_item is found. Anything ReportGridBinding.bind throws is not
            // caught here and leaves this method as is.
            ReportGridBinding binding_vipItem = ReportGridBinding.bind(vipItem);

            return new VipScreenBinding((LinearLayout) rootView, tvScreenTitle, tvKnow,
                    tvRightsTitle, binding_vipItem);
        }
        // id holds whichever of the four ids failed, since each one is assigned just before its
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
