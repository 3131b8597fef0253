/*
 * Binds the login layout. mapBindings walks the inflated tree once and fills a 35-slot array,
 * placing each view whose id is in sViewsWithIds. The constructor casts each slot to the type
 * LoginBinding expects, passes them in that class's parameter order, and keeps slot 0 as
 * rootLayout. No variables are bound, so the dirty flag only marks a pending rebind: invalidateAll
 * sets it and schedules executeBindings, which clears it without touching any view;
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class LoginBindingImpl extends LoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 34 follow the ids listed here, and slot 0 is the root. Note that login_login
        // takes slot 26, which the constructor passes as loginButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hello, 1);
        sViewsWithIds.put(R.id.rl_input_account, 2);
        sViewsWithIds.put(R.id.ll_login_title, 3);
        sViewsWithIds.put(R.id.view_login_verification_code, 4);
        sViewsWithIds.put(R.id.rb_login_verification_code, 5);
        sViewsWithIds.put(R.id.view_login_password, 6);
        sViewsWithIds.put(R.id.rb_login_password, 7);
        sViewsWithIds.put(R.id.rl_phone_tip, 8);
        sViewsWithIds.put(R.id.rl_phone, 9);
        sViewsWithIds.put(R.id.login_phone, 10);
        sViewsWithIds.put(R.id.iv_login_phone, 11);
        sViewsWithIds.put(R.id.login_phone_delete, 12);
        sViewsWithIds.put(R.id.rl_context, 13);
        sViewsWithIds.put(R.id.rl_verification_code, 14);
        sViewsWithIds.put(R.id.login_code, 15);
        sViewsWithIds.put(R.id.iv_verification_code, 16);
        sViewsWithIds.put(R.id.tv_get_verification_code, 17);
        sViewsWithIds.put(R.id.rl_password_login, 18);
        sViewsWithIds.put(R.id.rl_password, 19);
        sViewsWithIds.put(R.id.cbDisplayPassword, 20);
        sViewsWithIds.put(R.id.login_password_delete, 21);
        sViewsWithIds.put(R.id.iv_login_password, 22);
        sViewsWithIds.put(R.id.tv_forget_password, 23);
        sViewsWithIds.put(R.id.login_password, 24);
        sViewsWithIds.put(R.id.tv_phone_ver_login_tip, 25);
        sViewsWithIds.put(R.id.login_login, 26);
        sViewsWithIds.put(R.id.rl_privacy, 27);
        sViewsWithIds.put(R.id.rl_privacy_tip, 28);
        sViewsWithIds.put(R.id.rl_select, 29);
        sViewsWithIds.put(R.id.cb_select, 30);
        sViewsWithIds.put(R.id.tv_secret1, 31);
        sViewsWithIds.put(R.id.rl_login_other_type, 32);
        sViewsWithIds.put(R.id.tv_company_tip, 33);
        sViewsWithIds.put(R.id.iv_wx_login, 34);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 1, and
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the thirty-four listed ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order comes from LoginBinding's parameters, not slot numbers: cbDisplayPassword is
        // first, so bindings[20] leads. Slot 24 (login_password) is cast to CanNotPasteEditView,
        // so that view must be of that class or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (android.widget.Button) bindings[26]
            , (com.billy.android.swipe.childrennurse.view.CanNotPasteEditView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root. Its layout tag is cleared and the binding is stored on it before the
        // first invalidate.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * No included bindings exist, so a nonzero flag under the lock is the only reason to report
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0 under the lock, then calls requestRebind() after the lock is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
