/*
 * View binding for an empty-search layout whose root is a RelativeLayout. bind looks up seven
 * required child views by id and, if all exist, wraps them with the root in a new instance. The
 * first missing id stops the lookups and becomes the exception message, so a half-filled binding
 * is never returned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsatec.android.personnurse.R;

public final class SearchEmptyBinding implements ViewBinding {

    public final RelativeLayout root;

    public final ImageView ivSearchEmpty;

    public final LinearLayout llSearchEmpty;

    public final RelativeLayout rlEmpty;

    public final TextView tvSearchEmpty;

    public final TextView tvSearchEmpty1;

    public final TextView tvSearchEmpty2;

    public final TextView tvSearchEmpty3;

    /**
     * Stores the views as given; only bind checks them for null.
     */
    public SearchEmptyBinding (RelativeLayout root, ImageView ivSearchEmpty,
                               LinearLayout llSearchEmpty, RelativeLayout rlEmpty,
                               TextView tvSearchEmpty, TextView tvSearchEmpty1,
                               TextView tvSearchEmpty2, TextView tvSearchEmpty3) {
        this.root = root;
        this.ivSearchEmpty = ivSearchEmpty;
        this.llSearchEmpty = llSearchEmpty;
        this.rlEmpty = rlEmpty;
        this.tvSearchEmpty = tvSearchEmpty;
        this.tvSearchEmpty1 = tvSearchEmpty1;
        this.tvSearchEmpty2 = tvSearchEmpty2;
        this.tvSearchEmpty3 = tvSearchEmpty3;
    }

    /**
    @return The root view.
    */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }


    /**
     * Each id is stored in id before its lookup. When a lookup returns null and breaks out of the
     * labelled block, id still names the missing view. ViewBindings.findChildViewById searches the
     * children of rootView, not rootView itself.
     */
    public static SearchEmptyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivSearchEmpty;
            ImageView ivSearchEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchEmpty == null) {
                break missingId;
            }

            id = R.id.ll_search_empty;
            LinearLayout llSearchEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llSearchEmpty == null) {
                break missingId;
            }

            id = R.id.rlEmpty;
            RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.tvSearchEmpty;
            TextView tvSearchEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchEmpty == null) {
                break missingId;
            }

            id = R.id.tv_search_empty1;
            TextView tvSearchEmpty1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchEmpty1 == null) {
                break missingId;
            }

            id = R.id.tv_search_empty2;
            TextView tvSearchEmpty2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchEmpty2 == null) {
                break missingId;
            }

            id = R.id.tv_search_empty3;
            TextView tvSearchEmpty3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchEmpty3 == null) {
                break missingId;
            }

            // rootView itself is cast to RelativeLayout, so a root of any other type throws
            // ClassCastException here even when every child was found.
            return new SearchEmptyBinding((RelativeLayout) rootView, ivSearchEmpty, llSearchEmpty,
                    rlEmpty, tvSearchEmpty, tvSearchEmpty1, tvSearchEmpty2, tvSearchEmpty3);
        }
        // getResourceName turns the numeric id into its package:type/entry form. For example, the
        // message names the tv_search_empty2 view when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
