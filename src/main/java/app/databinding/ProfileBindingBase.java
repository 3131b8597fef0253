/*
 * Holds final references to a frame container, a CircleImageView and three text views. These are
 * stored after ViewDataBinding is set up with the binding component, root and local field count
 * that a subclass passes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBindingBase extends ViewDataBinding {

    public final FrameLayout flContainer;
    public final CircleImageView ivAvatar;
    public final TextView tvNickName;
    public final TextView tvOnlineCount;
    public final TextView tvTitle;

    public ProfileBindingBase(Object bindingComponent, View root, int localFieldCount
            , FrameLayout flContainer
            , CircleImageView ivAvatar
            , TextView tvNickName
            , TextView tvOnlineCount
            , TextView tvTitle
    ) {
        // Must run first, because Java requires the superclass constructor before the fields are
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.ivAvatar = ivAvatar;
        this.tvNickName = tvNickName;
        this.tvOnlineCount = tvOnlineCount;
        this.tvTitle = tvTitle;
    }
}
