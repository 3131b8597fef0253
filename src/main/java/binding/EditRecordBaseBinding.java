/*
 * Base type for a data-bound edit screen. It holds the save button, an optional date sub-binding,
 * two relative layouts, a scroll view and a content text view. A subclass constructor hands all of
 * these in once, and they are kept as final public fields.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EditRecordBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button saveButton;

    /**
     * May be null, since EditRecordBinding passes null when its date slot is empty, so callers
     * must check it before use.
     */
    @Nullable
    public final DateTimeItemBinding includeDate;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView contentText;

    /**
     * @param bindingComponent the binding component this binding was created with
     * @param root The view to which this ViewDataBinding is bound.
     * @param localFieldCount the number of observed local fields
     */
    public EditRecordBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    Button btSave, @Nullable DateTimeItemBinding includeDate,
                                    RelativeLayout topLayout,
                                    RelativeLayout bottomLayout,
                                    ScrollView scrollView,
                                    TextView tvContent) {
        // The base ViewDataBinding is built first; the assignments after it only store the
        // references passed in and do no lookups.
        super(bindingComponent, root, localFieldCount);
        saveButton = btSave;
        this.includeDate = includeDate;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.contentText = tvContent;
    }
}
