/*
 * Abstract holder for a form's views. The constructor forwards binding setup to ViewDataBinding
 * and keeps twenty-six view references in public final fields, set once and read by callers. They
 * are a confirm button, two text inputs, an avatar, a scroll view, a radio group with two buttons,
 * eight row containers and ten text labels.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsLayout extends ViewDataBinding {

    /**
     * With eight RelativeLayouts and ten TextViews among the parameters, argument position alone
     * decides which field a view is stored in. A subclass that swaps rowOne and rowTwo, for
     * example, compiles but leaves callers reading the wrong row.
     */
    public SettingsLayout(Object bindingComponent, View root, int localFieldCount, android.widget.Button confirmButton, android.widget.EditText inputField, com.belririo.developer.view.editetext.LimitLengthEditext limitedInput, de.hdodenhof.circleimageview.CircleImageView avatar, androidx.core.widget.NestedScrollView nestedScrollView, android.widget.RadioButton rbMaleRemind, android.widget.RadioButton rbOtherRemind, android.widget.RadioGroup genderGroup, android.widget.RelativeLayout rowOne, android.widget.RelativeLayout rowTwo, android.widget.RelativeLayout rowThree, android.widget.RelativeLayout rlInterests, android.widget.RelativeLayout rowFive, android.widget.RelativeLayout rlLiveRemind, android.widget.RelativeLayout rlProfession, android.widget.RelativeLayout rowEight, android.widget.TextView tvBirthRemind, android.widget.TextView tvBirthRemindText, android.widget.TextView tvFavoriteRemind, android.widget.TextView tvFavoriteText, android.widget.TextView tvLiveRemind, android.widget.TextView labelSix, android.widget.TextView labelSeven, android.widget.TextView tvProfessionText, android.widget.TextView labelNine, android.widget.TextView labelTen) {
        // localFieldCount goes straight to ViewDataBinding as the number of observable fields this
        // binding can track.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.inputField = inputField;
        // inputField is a plain EditText and limitedInput the length-limited edit text type; they
        // are separate fields filled from separate parameters.
        this.limitedInput = limitedInput;
        this.avatar = avatar;
        this.nestedScrollView = nestedScrollView;
        this.rbMaleRemind = rbMaleRemind;
        this.rbOtherRemind = rbOtherRemind;
        // rbMaleRemind, rbOtherRemind and genderGroup are stored independently; no link between
        // the buttons and the group is made here.
        this.genderGroup = genderGroup;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rlInterests = rlInterests;
        this.rowFive = rowFive;
        this.rlLiveRemind = rlLiveRemind;
        this.rlProfession = rlProfession;
        this.rowEight = rowEight;
        this.tvBirthRemind = tvBirthRemind;
        this.tvBirthRemindText = tvBirthRemindText;
        this.tvFavoriteRemind = tvFavoriteRemind;
        this.tvFavoriteText = tvFavoriteText;
        this.tvLiveRemind = tvLiveRemind;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.tvProfessionText = tvProfessionText;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
    }
    /**
     * All fields are final, so each reference is fixed when the constructor returns; a null
     * argument stays null.
     */
    public final android.widget.Button confirmButton;
    public final android.widget.EditText inputField;
    public final com.belririo.developer.view.editetext.LimitLengthEditext limitedInput;
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final android.widget.RadioButton rbMaleRemind;
    public final android.widget.RadioButton rbOtherRemind;
    public final android.widget.RadioGroup genderGroup;
    public final android.widget.RelativeLayout rowOne;
    public final android.widget.RelativeLayout rowTwo;
    public final android.widget.RelativeLayout rowThree;
    public final android.widget.RelativeLayout rlInterests;
    public final android.widget.RelativeLayout rowFive;
    public final android.widget.RelativeLayout rlLiveRemind;
    public final android.widget.RelativeLayout rlProfession;
    public final android.widget.RelativeLayout rowEight;
    public final android.widget.TextView tvBirthRemind;
    public final android.widget.TextView tvBirthRemindText;
    public final android.widget.TextView tvFavoriteRemind;
    public final android.widget.TextView tvFavoriteText;
    public final android.widget.TextView tvLiveRemind;
    public final android.widget.TextView labelSix;
    public final android.widget.TextView labelSeven;
    public final android.widget.TextView tvProfessionText;
    public final android.widget.TextView labelNine;
    public final android.widget.TextView labelTen;
}
