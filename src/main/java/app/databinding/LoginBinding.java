/*
 * Gives typed, final access to the views of a login screen. These are two entry rows for phone and
 * code or password, with clear icons and checkboxes; two radio buttons with matching plain views;
 * privacy and other-login rows; and a set of text prompts. The constructor stores all thirty-four
 * view arguments in same-named fields and does nothing else. A subclass finds the views and must
 * pass them in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.billy.android.swipe.childrennurse.view.CanNotPasteEditView;

public abstract class LoginBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CheckBox cbDisplayPassword;
    @NonNull
    public final CheckBox cbSelect;
    @NonNull
    public final ImageView ivLoginPassword;
    @NonNull
    public final ImageView ivLoginPhone;
    @NonNull
    public final ImageView ivVerificationCode;
    @NonNull
    public final ImageView ivWxLogin;
    @NonNull
    public final LinearLayout llLoginTitle;
    @NonNull
    public final EditText loginCode;
    /**
     * The field is named loginButton even though the subclass fills it from the login_login id.
     */
    @NonNull
    public final Button loginButton;
    /**
     * The only input typed as CanNotPasteEditView; loginCode and loginPhone are plain EditText. A
     * subclass must pass an instance of that class here.
     */
    @NonNull
    public final CanNotPasteEditView loginPassword;
    @NonNull
    public final ImageView loginPasswordDelete;
    @NonNull
    public final EditText loginPhone;
    @NonNull
    public final ImageView loginPhoneDelete;
    /**
     * Two radio buttons; which one is checked is not tracked by this class.
     */
    @NonNull
    public final RadioButton rbLoginPassword;
    @NonNull
    public final RadioButton rbLoginVerificationCode;
    /**
     * Eleven RelativeLayout fields follow, all of the same type, so their order in the constructor
     * must match exactly.
     */
    @NonNull
    public final RelativeLayout rlContext;
    @NonNull
    public final RelativeLayout rlInputAccount;
    @NonNull
    public final RelativeLayout rlLoginOtherType;
    @NonNull
    public final RelativeLayout rlPassword;
    @NonNull
    public final RelativeLayout rlPasswordLogin;
    @NonNull
    public final RelativeLayout rlPhone;
    @NonNull
    public final RelativeLayout rlPhoneTip;
    @NonNull
    public final RelativeLayout rlPrivacy;
    @NonNull
    public final RelativeLayout rlPrivacyTip;
    @NonNull
    public final RelativeLayout rlSelect;
    @NonNull
    public final RelativeLayout rlVerificationCode;
    /**
     * Six TextView fields; none has its text set here.
     */
    @NonNull
    public final TextView tvCompanyTip;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvGetVerificationCode;
    @NonNull
    public final TextView tvHello;
    @NonNull
    public final TextView tvPhoneVerLoginTip;
    @NonNull
    public final TextView tvSecret1;
    /**
     * Typed as plain View, like viewLoginVerificationCode below, so any view class fits.
     */
    @NonNull
    public final View viewLoginPassword;
    @NonNull
    public final View viewLoginVerificationCode;

    /**
     * The 34 view parameters run in alphabetical field order. Swapping two of the same type, such
     * as rlPhone and rlPhoneTip, compiles but points both fields at the wrong views.
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbDisplayPassword
        , CheckBox cbSelect
        , ImageView ivLoginPassword
        , ImageView ivLoginPhone
        , ImageView ivVerificationCode
        , ImageView ivWxLogin
        , LinearLayout llLoginTitle
        , EditText loginCode
        , Button loginButton
        , CanNotPasteEditView loginPassword
        , ImageView loginPasswordDelete
        , EditText loginPhone
        , ImageView loginPhoneDelete
        , RadioButton rbLoginPassword
        , RadioButton rbLoginVerificationCode
        , RelativeLayout rlContext
        , RelativeLayout rlInputAccount
        , RelativeLayout rlLoginOtherType
        , RelativeLayout rlPassword
        , RelativeLayout rlPasswordLogin
        , RelativeLayout rlPhone
        , RelativeLayout rlPhoneTip
        , RelativeLayout rlPrivacy
        , RelativeLayout rlPrivacyTip
        , RelativeLayout rlSelect
        , RelativeLayout rlVerificationCode
        , TextView tvCompanyTip
        , TextView tvForgetPassword
        , TextView tvGetVerificationCode
        , TextView tvHello
        , TextView tvPhoneVerLoginTip
        , TextView tvSecret1
        , View viewLoginPassword
        , View viewLoginVerificationCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDisplayPassword = cbDisplayPassword;
        this.cbSelect = cbSelect;
        this.ivLoginPassword = ivLoginPassword;
        this.ivLoginPhone = ivLoginPhone;
        this.ivVerificationCode = ivVerificationCode;
        this.ivWxLogin = ivWxLogin;
        this.llLoginTitle = llLoginTitle;
        this.loginCode = loginCode;
        this.loginButton = loginButton;
        this.loginPassword = loginPassword;
        this.loginPasswordDelete = loginPasswordDelete;
        this.loginPhone = loginPhone;
        this.loginPhoneDelete = loginPhoneDelete;
        this.rbLoginPassword = rbLoginPassword;
        this.rbLoginVerificationCode = rbLoginVerificationCode;
        this.rlContext = rlContext;
        this.rlInputAccount = rlInputAccount;
        this.rlLoginOtherType = rlLoginOtherType;
        this.rlPassword = rlPassword;
        this.rlPasswordLogin = rlPasswordLogin;
        this.rlPhone = rlPhone;
        this.rlPhoneTip = rlPhoneTip;
        this.rlPrivacy = rlPrivacy;
        this.rlPrivacyTip = rlPrivacyTip;
        this.rlSelect = rlSelect;
        this.rlVerificationCode = rlVerificationCode;
        this.tvCompanyTip = tvCompanyTip;
        this.tvForgetPassword = tvForgetPassword;
        this.tvGetVerificationCode = tvGetVerificationCode;
        this.tvHello = tvHello;
        this.tvPhoneVerLoginTip = tvPhoneVerLoginTip;
        this.tvSecret1 = tvSecret1;
        this.viewLoginPassword = viewLoginPassword;
        this.viewLoginVerificationCode = viewLoginVerificationCode;
    }

}
