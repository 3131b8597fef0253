/*
 * Abstract holder for a user-info form's views. The constructor passes binding setup to
 * ViewDataBinding and stores twelve references in public final fields, among them a checkbox, a
 * length-limited edit text, an avatar and three row containers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserInfoLayout extends ViewDataBinding {

    /**
     * The three RelativeLayouts and five TextViews are matched only by position, so the subclass
     * call must keep this order; line is typed as a plain View and accepts any view.
     */
    public UserInfoLayout(Object bindingComponent, View root, int localFieldCount, android.widget.CheckBox checkbox, android.widget.TextView countryCode, com.belririo.developer.view.editetext.LimitLengthEditext editText, de.hdodenhof.circleimageview.CircleImageView ivAvatar, android.view.View line, android.widget.RelativeLayout rlIdCard, android.widget.RelativeLayout rlName, android.widget.RelativeLayout rlPhone, android.widget.TextView tvHint, android.widget.TextView tvIdCardRemind, android.widget.TextView tvPhoneRemind, android.widget.TextView tvProtocol) {
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
        this.countryCode = countryCode;
        this.editText = editText;
        this.ivAvatar = ivAvatar;
        this.line = line;
        this.rlIdCard = rlIdCard;
        this.rlName = rlName;
        this.rlPhone = rlPhone;
        this.tvHint = tvHint;
        this.tvIdCardRemind = tvIdCardRemind;
        this.tvPhoneRemind = tvPhoneRemind;
        this.tvProtocol = tvProtocol;
    }
    /**
     * Each field is final and set once in the constructor, so the references cannot change later.
     */
    public final android.widget.CheckBox checkbox;
    public final android.widget.TextView countryCode;
    public final com.belririo.developer.view.editetext.LimitLengthEditext editText;
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    public final android.view.View line;
    public final android.widget.RelativeLayout rlIdCard;
    public final android.widget.RelativeLayout rlName;
    public final android.widget.RelativeLayout rlPhone;
    public final android.widget.TextView tvHint;
    public final android.widget.TextView tvIdCardRemind;
    public final android.widget.TextView tvPhoneRemind;
    public final android.widget.TextView tvProtocol;
}
