package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the profile edit form views: the name and password fields, sex radio buttons, and remind
 * rows with their text views.
 */
public abstract class SettingsLayout extends ViewDataBinding {

    /**
     * There are twenty-six view parameters in alphabetical order. A caller that swaps two views of
     * the same type compiles but binds the wrong view.
     */
    public SettingsLayout(Object bindingComponent, View root, int localFieldCount, android.widget.Button btnOk, android.widget.EditText et_new_password, com.belririo.developer.view.editetext.LimitLengthEditext et_new_password_name, de.hdodenhof.circleimageview.CircleImageView ivHead, androidx.core.widget.NestedScrollView nestedScrollView, android.widget.RadioButton rbMaleRemind, android.widget.RadioButton rbOtherRemind, android.widget.RadioGroup rgSexRemind, android.widget.RelativeLayout rlBirthRemind, android.widget.RelativeLayout rlFactoryRemind, android.widget.RelativeLayout rlHeadRemind, android.widget.RelativeLayout rlInterests, android.widget.RelativeLayout rlJobRemind, android.widget.RelativeLayout rlLiveRemind, android.widget.RelativeLayout rlProfession, android.widget.RelativeLayout rlRemind, android.widget.TextView tvBirthRemind, android.widget.TextView tvBirthRemindText, android.widget.TextView tvFavoriteRemind, android.widget.TextView tvFavoriteText, android.widget.TextView tvLiveRemind, android.widget.TextView tvLiveText, android.widget.TextView tvProfessionRemind, android.widget.TextView tvProfessionText, android.widget.TextView tvSelect, android.widget.TextView tvTitle) {
        // The superclass is set up before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
        // The underscore field names are kept as they appear in the layout ids.
        this.et_new_password = et_new_password;
        this.et_new_password_name = et_new_password_name;
        this.ivHead = ivHead;
        this.nestedScrollView = nestedScrollView;
        this.rbMaleRemind = rbMaleRemind;
        this.rbOtherRemind = rbOtherRemind;
        this.rgSexRemind = rgSexRemind;
        this.rlBirthRemind = rlBirthRemind;
        this.rlFactoryRemind = rlFactoryRemind;
        this.rlHeadRemind = rlHeadRemind;
        this.rlInterests = rlInterests;
        this.rlJobRemind = rlJobRemind;
        this.rlLiveRemind = rlLiveRemind;
        this.rlProfession = rlProfession;
        this.rlRemind = rlRemind;
        this.tvBirthRemind = tvBirthRemind;
        this.tvBirthRemindText = tvBirthRemindText;
        this.tvFavoriteRemind = tvFavoriteRemind;
        this.tvFavoriteText = tvFavoriteText;
        this.tvLiveRemind = tvLiveRemind;
        this.tvLiveText = tvLiveText;
        this.tvProfessionRemind = tvProfessionRemind;
        this.tvProfessionText = tvProfessionText;
        this.tvSelect = tvSelect;
        this.tvTitle = tvTitle;
    }
    public final android.widget.Button btnOk;
    public final android.widget.EditText et_new_password;
    public final com.belririo.developer.view.editetext.LimitLengthEditext et_new_password_name;
    public final de.hdodenhof.circleimageview.CircleImageView ivHead;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final android.widget.RadioButton rbMaleRemind;
    public final android.widget.RadioButton rbOtherRemind;
    public final android.widget.RadioGroup rgSexRemind;
    public final android.widget.RelativeLayout rlBirthRemind;
    public final android.widget.RelativeLayout rlFactoryRemind;
    public final android.widget.RelativeLayout rlHeadRemind;
    public final android.widget.RelativeLayout rlInterests;
    public final android.widget.RelativeLayout rlJobRemind;
    public final android.widget.RelativeLayout rlLiveRemind;
    public final android.widget.RelativeLayout rlProfession;
    public final android.widget.RelativeLayout rlRemind;
    public final android.widget.TextView tvBirthRemind;
    public final android.widget.TextView tvBirthRemindText;
    public final android.widget.TextView tvFavoriteRemind;
    public final android.widget.TextView tvFavoriteText;
    public final android.widget.TextView tvLiveRemind;
    public final android.widget.TextView tvLiveText;
    public final android.widget.TextView tvProfessionRemind;
    public final android.widget.TextView tvProfessionText;
    public final android.widget.TextView tvSelect;
    public final android.widget.TextView tvTitle;
}
