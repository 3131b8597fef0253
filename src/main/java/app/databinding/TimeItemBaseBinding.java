/*
 * Abstract holder exposing eight views of a list item as final public fields: a card, three icons,
 * a layout and three text views. Each field is assigned once, after ViewDataBinding is
 * constructed, in the order the constructor receives them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class TimeItemBaseBinding extends ViewDataBinding {

    public final CardView card;
    public final ImageView articleTypeIcon;
    public final ImageView deleteIcon;
    public final ImageView timeIcon;
    public final RelativeLayout leftLayout;
    public final TextView articleTypeText;
    public final TextView contentText;
    public final TextView timeText;

    /**
     * All three ImageView and all three TextView parameters share a type, so a subclass that swaps
     * two of them compiles but attaches the wrong view to a field.
     */
    public TimeItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CardView card
        , ImageView articleTypeIcon
        , ImageView deleteIcon
        , ImageView timeIcon
        , RelativeLayout leftLayout
        , TextView articleTypeText
        , TextView contentText
        , TextView timeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.articleTypeIcon = articleTypeIcon;
        this.deleteIcon = deleteIcon;
        this.timeIcon = timeIcon;
        this.leftLayout = leftLayout;
        this.articleTypeText = articleTypeText;
        this.contentText = contentText;
        this.timeText = timeText;
    }
}
