/*
 * Butter Knife binding for RedeemCodeActivity. The constructor assigns the six bound view fields
 * from the source view and routes clicks on three views to onViewClick, which dispatches on the
 * clicked view's id. unbind reverses all of this and may run only once. Each click listener is a
 * DebouncingOnClickListener, which suppresses rapid repeat clicks before calling doClick.
 */
package com.dalsatec.android.v3.activity.vip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belririo.developer.view.editetext.LimitLengthEditext;
import com.dalsatec.android.swipe.childrennurse.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RedeemCodeActivity_ViewBinding implements Unbinder
{
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    public RedeemCodeActivity target;

    /**
     * Kept so unbind can remove the listener, since the activity holds no field for the clickable
     * views.
     */
    public View viewOpenRedeemCode;

    public View viewCheckVip;

    public View viewVipKnow;

    public RedeemCodeActivity_ViewBinding(final RedeemCodeActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has a different type; the
        // quoted text names the field in that error.
        target.etInputRedeemCode = Utils.findRequiredViewAsType(source, R.id.et_input_vip_code, "field 'etInputRedeemCode'", LimitLengthEditext.class);
        target.rlHeadRedeemCode = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHeadRedeemCode'", RelativeLayout.class);
        target.rlHeadMyVip = Utils.findRequiredViewAsType(source, R.id.rl_head_myvip, "field 'rlHeadMyVip'", RelativeLayout.class);
        target.tvVipEndDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_end_date, "field 'tvVipEndDate'", TextView.class);

        target.circleImageView = Utils.findRequiredViewAsType(source, R.id.cv_head, "field 'circleImageView'", CircleImageView.class);
        target.tvNameHello = Utils.findRequiredViewAsType(source, R.id.tv_name_and_hello, "field 'tvNameHello'", TextView.class);

        // All three clickable ids call the same onViewClick, so adding a button here needs a
        // matching case in its switch.
        view = Utils.findRequiredView(source, R.id.bt_open_redeemcode, "method 'onViewClick'");
        viewOpenRedeemCode = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_vip, "method 'onViewClick'");
        viewCheckVip = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vip_know, "method 'onViewClick'");
        viewVipKnow = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        RedeemCodeActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInputRedeemCode = null;
        target.rlHeadRedeemCode = null;
        target.rlHeadMyVip = null;
        target.tvVipEndDate = null;
        target.circleImageView = null;
        target.tvNameHello = null;

        // Removing the listeners stops the views from calling into the released activity.
        viewOpenRedeemCode.setOnClickListener(null);
        viewOpenRedeemCode = null;
        viewCheckVip.setOnClickListener(null);
        viewCheckVip = null;
        viewVipKnow.setOnClickListener(null);
        viewVipKnow = null;
    }
}
