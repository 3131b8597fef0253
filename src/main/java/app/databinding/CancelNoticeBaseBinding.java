/*
 * Abstract holder that stores sixteen view references as final public fields: eleven text views, a
 * button, two cards, an icon and a layout. Subclasses and callers reach those views directly,
 * without further lookups, once construction completes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CancelNoticeBaseBinding extends ViewDataBinding {

    public final TextView agreeText;
    public final Button startCancelButton;
    public final CardView part1Card;
    public final CardView part2Card;
    public final ImageView noticeIcon;
    public final RelativeLayout agreeLayout;
    public final TextView checkText;
    public final TextView accountText;
    public final TextView nameText;
    public final TextView noticeText;
    public final TextView tip1Text;
    public final TextView tip2Text;
    public final TextView tip3Text;
    public final TextView tip4Text;
    public final TextView tip5Text;
    public final TextView tip6Text;

    /**
     * Each argument lands in the field with the same name. Swapping two TextView arguments still
     * compiles but attaches the wrong view to a field, so subclasses must follow this order
     * exactly.
     */
    public CancelNoticeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView agreeText
        , Button startCancelButton
        , CardView part1Card
        , CardView part2Card
        , ImageView noticeIcon
        , RelativeLayout agreeLayout
        , TextView checkText
        , TextView accountText
        , TextView nameText
        , TextView noticeText
        , TextView tip1Text
        , TextView tip2Text
        , TextView tip3Text
        , TextView tip4Text
        , TextView tip5Text
        , TextView tip6Text
    ) {
        // The superclass is built first; each final view field is then assigned exactly once.
        super(bindingComponent, root, localFieldCount);
        this.agreeText = agreeText;
        this.startCancelButton = startCancelButton;
        this.part1Card = part1Card;
        this.part2Card = part2Card;
        this.noticeIcon = noticeIcon;
        this.agreeLayout = agreeLayout;
        this.checkText = checkText;
        this.accountText = accountText;
        this.nameText = nameText;
        this.noticeText = noticeText;
        this.tip1Text = tip1Text;
        this.tip2Text = tip2Text;
        this.tip3Text = tip3Text;
        this.tip4Text = tip4Text;
        this.tip5Text = tip5Text;
        this.tip6Text = tip6Text;
    }
}
