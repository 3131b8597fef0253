/*
 * View-binding holder for the ruler item with a RulerView. bind finds four required children,
 * builds the holder from them and the root, and throws if any is missing. EditRecordBinding uses
 * it to wrap its two ruler slots.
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
import com.lsp.RulerView;

public final class RulerItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final RulerView ruler;

    @NonNull
    public final TextView tvShow;

    @NonNull
    public final TextView tvTitle;

    public RulerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
                             @NonNull RulerView ruler, @NonNull TextView tvShow, @NonNull TextView tvTitle) {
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

    /**
     * The root must be a LinearLayout because the constructor call casts it; a view of another
     * type throws ClassCastException once all four children are found.
     */
    @NonNull
    public static RulerItemBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so after a break it names the first missing child;
        // the checks run iv_edit, ruler, tv_show, then tv_title.
        missingId: {
            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ruler;
            RulerView ruler = ViewBindings.findChildViewById(rootView, id);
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

            return new RulerItemBinding((LinearLayout) rootView, ivEdit, ruler, tvShow, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller gets either a binding with every field
        // non-null or no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
