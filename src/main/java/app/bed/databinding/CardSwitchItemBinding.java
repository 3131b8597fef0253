/*
 * Abstract holder for a card-with-switch item: a CardView, a CheckBox and two TextViews. They are
 * supplied by a generated subclass in constructor order and stored in final fields.
 */
package app.bed.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A {@link ViewDataBinding} capable of binding data to views through the
 * data binding library.
 */
public abstract class CardSwitchItemBinding extends ViewDataBinding {
    // fields
    public final androidx.cardview.widget.CardView cardView;

    public final android.widget.CheckBox checkBox;

    public final android.widget.TextView titleView;

    public final android.widget.TextView contentView;


    public CardSwitchItemBinding(Object bindingComponent, View root, int localFieldCount
                                     , androidx.cardview.widget.CardView cardView
                                     , android.widget.CheckBox checkBox
                                     , android.widget.TextView titleView
                                     , android.widget.TextView contentView
                                ) {
        // Passes the component, root and observable field count to ViewDataBinding, then stores
        // the four views as given.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.contentView = contentView;
    }

}
