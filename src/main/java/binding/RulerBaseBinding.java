package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lsp.RulerView;

/**
 * Data-binding base for the ruler item using com.lsp.RulerView. It holds the same four views as
 * RulerItemBinding.
 */
public abstract class RulerBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final RulerView ruler;
    @NonNull
    public final TextView tvShow;
    @NonNull
    public final TextView tvTitle;

    /**
     * @param bindingComponent the binding component this binding was created with
     * @param root The view to which this ViewDataBinding is bound.
     * @param localFieldCount the number of observed local fields
     */
    public RulerBaseBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView ivEdit, RulerView ruler,
                               TextView tvShow, TextView tvTitle) {
        // localFieldCount is 0 in the RulerBinding subclass, so no fields are observed.
        super(bindingComponent, root, localFieldCount);
        this.ivEdit = ivEdit;
        this.ruler = ruler;
        this.tvShow = tvShow;
        this.tvTitle = tvTitle;
    }
}
