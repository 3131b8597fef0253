/*
 * Declares five views of the authentication layout as final, non-null fields: backButton, the
 * phone and code EditTexts, resendButton and sendCodeButton. A concrete subclass supplies them
 * through the constructor, which sets up ViewDataBinding first and then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the phone authentication screen (ks_activity_login_authentication): the back
 * button, the phone and code inputs, the send-code button with its countdown and the button that
 * submits the login.
 */
public abstract class AuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final Button resendButton;
    @NonNull
    public final TextView sendCodeButton;

    /**
     * The five views follow the three ViewDataBinding arguments, in the same order as the fields
     * are declared.
     */
    public AuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , EditText codeInput
        , EditText phoneInput
        , Button resendButton
        , TextView sendCodeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.codeInput = codeInput;
        this.phoneInput = phoneInput;
        this.resendButton = resendButton;
        this.sendCodeButton = sendCodeButton;
    }
}
