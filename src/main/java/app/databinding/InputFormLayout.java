/*
 * Abstract holder for an input form's views. The constructor forwards the binding component, root
 * and local field count to ViewDataBinding, then stores nine view references in public final
 * fields that are set once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormLayout extends ViewDataBinding {

    /**
     * Six parameters are TextViews or RelativeLayouts, so argument order alone decides which field
     * each view lands in; input is the only length-limited edit text, and a null argument is
     * stored as null.
     */
    public InputFormLayout(Object bindingComponent, View root, int localFieldCount, android.widget.Button submitButton, android.widget.RelativeLayout rowOne, android.widget.RelativeLayout rowTwo, android.widget.TextView labelOne, android.widget.TextView tvNumber, com.belririo.developer.view.editetext.LimitLengthEditext input, android.widget.TextView userIdNameTv, android.widget.TextView labelFour, android.widget.TextView usernameNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.labelOne = labelOne;
        this.tvNumber = tvNumber;
        this.input = input;
        this.userIdNameTv = userIdNameTv;
        this.labelFour = labelFour;
        this.usernameNameTv = usernameNameTv;
    }
    public final android.widget.Button submitButton;
    public final android.widget.RelativeLayout rowOne;
    public final android.widget.RelativeLayout rowTwo;
    public final android.widget.TextView labelOne;
    public final android.widget.TextView tvNumber;
    public final com.belririo.developer.view.editetext.LimitLengthEditext input;
    public final android.widget.TextView userIdNameTv;
    public final android.widget.TextView labelFour;
    public final android.widget.TextView usernameNameTv;
}
