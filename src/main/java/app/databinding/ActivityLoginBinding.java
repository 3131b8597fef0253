/*
 * Declares final, typed handles for the 25 views of the layout that ActivityLoginBindingImpl
 * binds, so callers reach each widget through a field instead of a lookup. The subclass fills
 * every constructor parameter from the view array it maps from the inflated root. This class does
 * no lookup itself and keeps no state beyond what ViewDataBinding holds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.billy.android.swipe.childrennurse.view.CanNotPasteEditView;

/**
 * Abstract, so an instance only exists through a subclass that builds the view array. Every field
 * is public and final, set once in the constructor and never reassigned.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final CheckBox cbDisplayPassword;
    @NonNull
    public final CheckBox cbDisplayPassword1;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLoginPassword;
    @NonNull
    public final ImageView ivLoginPasswordAgain;
    @NonNull
    public final ImageView ivLoginPhone;
    @NonNull
    public final ImageView ivLoginVerCode;
    /**
     * Typed as CanNotPasteEditView, unlike loginPhone and loginVerCode, which are plain EditText,
     * so callers can use that class's own members without a cast.
     */
    @NonNull
    public final CanNotPasteEditView loginPassword;
    /**
     * Same custom type as loginPassword; ActivityLoginBindingImpl fills it from slot 22 of its
     * array, while loginPassword comes from slot 17.
     */
    @NonNull
    public final CanNotPasteEditView loginPasswordAgain;
    @NonNull
    public final ImageView loginPasswordDelete;
    @NonNull
    public final ImageView loginPasswordDelete1;
    @NonNull
    public final EditText loginPhone;
    @NonNull
    public final ImageView loginPhoneDelete;
    @NonNull
    public final EditText loginVerCode;
    @NonNull
    public final RelativeLayout rlPassword;
    @NonNull
    public final RelativeLayout rlPasswordAgain;
    @NonNull
    public final RelativeLayout rlPasswordLogin;
    @NonNull
    public final RelativeLayout rlPhone;
    @NonNull
    public final RelativeLayout rlPsdModule;
    @NonNull
    public final RelativeLayout rlVerCode;
    @NonNull
    public final TextView tvLoginInputVerCode;
    @NonNull
    public final TextView tvLoginInputVerCodeTip;
    @NonNull
    public final TextView tvPsdLengthTip;
    @NonNull
    public final TextView tvVerificationCode;

    /**
     * Takes the binding component, the root view and the count of observed local fields for
     * ViewDataBinding, then one view per field in a fixed order. Many neighbouring parameters
     * share a type, such as the five ImageViews after ivBack, so a swapped argument would compile
     * and bind the wrong widget.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm, CheckBox cbDisplayPassword, CheckBox cbDisplayPassword1,
        ImageView ivBack, ImageView ivLoginPassword, ImageView ivLoginPasswordAgain,
        ImageView ivLoginPhone, ImageView ivLoginVerCode, CanNotPasteEditView loginPassword,
        CanNotPasteEditView loginPasswordAgain, ImageView loginPasswordDelete,
        ImageView loginPasswordDelete1, EditText loginPhone, ImageView loginPhoneDelete,
        EditText loginVerCode, RelativeLayout rlPassword, RelativeLayout rlPasswordAgain,
        RelativeLayout rlPasswordLogin, RelativeLayout rlPhone, RelativeLayout rlPsdModule,
        RelativeLayout rlVerCode, TextView tvLoginInputVerCode, TextView tvLoginInputVerCodeTip,
        TextView tvPsdLengthTip, TextView tvVerificationCode) {
        // Hands the component, root and local field count to ViewDataBinding before any view
        // reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores the caller's reference as given, with no null check, so whatever
        // the subclass passes for a slot ends up in the field.
        this.btnConfirm = btnConfirm;
        this.cbDisplayPassword = cbDisplayPassword;
        this.cbDisplayPassword1 = cbDisplayPassword1;
        this.ivBack = ivBack;
        this.ivLoginPassword = ivLoginPassword;
        this.ivLoginPasswordAgain = ivLoginPasswordAgain;
        this.ivLoginPhone = ivLoginPhone;
        this.ivLoginVerCode = ivLoginVerCode;
        this.loginPassword = loginPassword;
        this.loginPasswordAgain = loginPasswordAgain;
        this.loginPasswordDelete = loginPasswordDelete;
        this.loginPasswordDelete1 = loginPasswordDelete1;
        this.loginPhone = loginPhone;
        this.loginPhoneDelete = loginPhoneDelete;
        this.loginVerCode = loginVerCode;
        this.rlPassword = rlPassword;
        this.rlPasswordAgain = rlPasswordAgain;
        this.rlPasswordLogin = rlPasswordLogin;
        this.rlPhone = rlPhone;
        this.rlPsdModule = rlPsdModule;
        this.rlVerCode = rlVerCode;
        this.tvLoginInputVerCode = tvLoginInputVerCode;
        this.tvLoginInputVerCodeTip = tvLoginInputVerCodeTip;
        this.tvPsdLengthTip = tvPsdLengthTip;
        this.tvVerificationCode = tvVerificationCode;
    }
}
