package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an input form with user ID and username rows, a length counter and a next button.
 */
public abstract class InputFormLayout extends ViewDataBinding {

    /**
     * The parameters follow alphabetical field order, which subclass constructors must match.
     */
    public InputFormLayout(Object bindingComponent, View root, int localFieldCount, android.widget.Button btnNext, android.widget.RelativeLayout rlUserId, android.widget.RelativeLayout rlUsername, android.widget.TextView tvName, android.widget.TextView tvNumber, com.belririo.developer.view.editetext.LimitLengthEditext userIdNameEt, android.widget.TextView userIdNameTv, android.widget.TextView usernameLength, android.widget.TextView usernameNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.rlUserId = rlUserId;
        this.rlUsername = rlUsername;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.userIdNameEt = userIdNameEt;
        this.userIdNameTv = userIdNameTv;
        this.usernameLength = usernameLength;
        this.usernameNameTv = usernameNameTv;
    }
    public final android.widget.Button btnNext;
    public final android.widget.RelativeLayout rlUserId;
    public final android.widget.RelativeLayout rlUsername;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNumber;
    public final com.belririo.developer.view.editetext.LimitLengthEditext userIdNameEt;
    public final android.widget.TextView userIdNameTv;
    public final android.widget.TextView usernameLength;
    public final android.widget.TextView usernameNameTv;
}
