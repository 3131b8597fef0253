/*
 * Holds direct references to the views of one layout: two buttons, a ConstraintLayout root, four
 * image views, eight text views and two plain views. A subclass finds the views and passes them to
 * the only constructor, which stores each in a final field, so callers reach the views without
 * looking them up by id. Nothing here reads or changes what the views show.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivIconOne;
    @NonNull
    public final ImageView ivIconTwo;
    @NonNull
    public final ImageView ivIconThree;
    @NonNull
    public final ImageView ivIconFour;
    @NonNull
    public final TextView tvItem1;
    @NonNull
    public final TextView tvItem2;
    @NonNull
    public final TextView tvItem3;
    @NonNull
    public final TextView tvItem4;
    @NonNull
    public final TextView tvItem5;
    @NonNull
    public final TextView tvItem6;
    @NonNull
    public final TextView tvItem7;
    @NonNull
    public final TextView tvItem8;
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;

    /**
     * Views are matched to fields by parameter position only. Swapping two arguments of the same
     * type, such as tvItem1 and tvItem2, still compiles but points each field at the wrong view.
     * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its list of
     * observed fields.
     */
    public ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnConfirm
        , ConstraintLayout clRoot
        , ImageView ivIconOne
        , ImageView ivIconTwo
        , ImageView ivIconThree
        , ImageView ivIconFour
        , TextView tvItem1
        , TextView tvItem2
        , TextView tvItem3
        , TextView tvItem4
        , TextView tvItem5
        , TextView tvItem6
        , TextView tvItem7
        , TextView tvItem8
        , View viewDivider1
        , View viewDivider2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.clRoot = clRoot;
        this.ivIconOne = ivIconOne;
        this.ivIconTwo = ivIconTwo;
        this.ivIconThree = ivIconThree;
        this.ivIconFour = ivIconFour;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvItem4 = tvItem4;
        this.tvItem5 = tvItem5;
        this.tvItem6 = tvItem6;
        this.tvItem7 = tvItem7;
        this.tvItem8 = tvItem8;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
    }

}
