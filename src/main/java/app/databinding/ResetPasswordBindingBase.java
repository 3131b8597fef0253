/*
 * Holds final references to the views of a password form: three CheckBoxes, three
 * CanNotPasteEditViews, three ImageViews, a button and four TextViews. A subclass maps them and
 * passes them in; the constructor sets up ViewDataBinding first, then assigns each field by
 * parameter name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.billy.android.swipe.childrennurse.view.CanNotPasteEditView;

public abstract class ResetPasswordBindingBase extends ViewDataBinding {

    public final CheckBox cbDisplayPassword;
    public final CheckBox cbDisplayPassword1;
    public final CheckBox cbDisplayPassword2;
    public final CanNotPasteEditView etNewPassword1;
    public final CanNotPasteEditView etNewPassword2;
    public final CanNotPasteEditView etOldPassword;
    public final ImageView ivPasswordDelete;
    public final ImageView ivPasswordDelete1;
    public final ImageView ivPasswordDelete2;
    public final Button btnResetPassword;
    public final TextView tvOldPassword;
    public final TextView tvOldPassword1;
    public final TextView tvOldPassword2;
    public final TextView tvPsdLengthTip;

    /**
     * Callers must match the parameter order, not the field or assignment order: the edit views
     * run new 1, new 2, then old, so ResetPasswordBinding passes slots 6, 10 and 2 in that order.
     */
    public ResetPasswordBindingBase(Object bindingComponent, View root, int localFieldCount
            , CheckBox cbDisplayPassword
            , CheckBox cbDisplayPassword1
            , CheckBox cbDisplayPassword2
            , CanNotPasteEditView etNewPassword1
            , CanNotPasteEditView etNewPassword2
            , CanNotPasteEditView etOldPassword
            , ImageView ivPasswordDelete
            , ImageView ivPasswordDelete1
            , ImageView ivPasswordDelete2
            , Button btnResetPassword
            , TextView tvOldPassword
            , TextView tvOldPassword1
            , TextView tvOldPassword2
            , TextView tvPsdLengthTip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cbDisplayPassword = cbDisplayPassword;
        this.cbDisplayPassword1 = cbDisplayPassword1;
        this.cbDisplayPassword2 = cbDisplayPassword2;
        // Assigned old first although its parameter comes last among the edit views; each field is
        // matched by name, so this order has no effect.
        this.etOldPassword = etOldPassword;
        this.etNewPassword1 = etNewPassword1;
        this.etNewPassword2 = etNewPassword2;
        this.ivPasswordDelete = ivPasswordDelete;
        this.ivPasswordDelete1 = ivPasswordDelete1;
        this.ivPasswordDelete2 = ivPasswordDelete2;
        // btnResetPassword receives the tenth view argument, between the image views and the text
        // views.
        this.btnResetPassword = btnResetPassword;
        this.tvOldPassword = tvOldPassword;
        this.tvOldPassword1 = tvOldPassword1;
        this.tvOldPassword2 = tvOldPassword2;
        this.tvPsdLengthTip = tvPsdLengthTip;
    }

}
