/*
 * Butter Knife binding for UserInfoActivity: the constructor looks up each required view under
 * source and stores it in the activity's fields, then attaches debounced click listeners that
 * forward to the activity's showRelation and onCLick methods. unbind reverses this by nulling the
 * same fields and detaching both listeners. It may run only once per binding, because a second
 * call finds target cleared and throws.
 */
package com.dalsatec.android.v3.activity.follow;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder
{
	public UserInfoActivity target;
	
	public View relationView;
	public View unbindButton;
	
	public UserInfoActivity_ViewBinding ( final UserInfoActivity target, View source )
	{
		// Kept so unbind can reach the activity's fields; unbind sets it to null to mark the
		// binding as spent.
		this.target = target;

        // Each lookup fails at once if the view is missing or of another type, and the quoted text
        // names the field in that error.
        target.mCircleImageView = Utils.findRequiredViewAsType ( source, R.id.iv_my_image, "field 'mCircleImageView'", CircleImageView.class );
		target.mName = Utils.findRequiredViewAsType ( source, R.id.tv_attention_name, "field 'mName'", TextView.class );
		target.mPhone = Utils.findRequiredViewAsType ( source, R.id.tv_attention_phone, "field 'mPhone'", TextView.class );
		target.mTime = Utils.findRequiredViewAsType ( source, R.id.tv_attention_time, "field 'mTime'", TextView.class );
		target.mRelation = Utils.findRequiredViewAsType ( source, R.id.tv_relation, "field 'mRelation'", TextView.class );
		target.mRemark = Utils.findRequiredViewAsType ( source, R.id.tv_remark, "field 'mRemark'", EditText.class );
		target.mRemarkTip1 = Utils.findRequiredViewAsType ( source, R.id.cb_remark_tip1, "field 'mRemarkTip1'", CheckBox.class );
		target.mRemarkTip2 = Utils.findRequiredViewAsType ( source, R.id.cb_remark_tip2, "field 'mRemarkTip2'", CheckBox.class );
		target.mRemarkTip3 = Utils.findRequiredViewAsType ( source, R.id.cb_remark_tip3, "field 'mRemarkTip3'", CheckBox.class );
		target.llRight = Utils.findRequiredViewAsType ( source, R.id.ll_right, "field 'llRight'", LinearLayout.class );
        // One lookup serves both the field and the click handler, and the view is kept in
        // relationView so unbind can remove its listener later.
        View view = Utils.findRequiredView(source, R.id.rl_relation, "field 'rlRelation' and method 'showRelation'");
        target.rlRelation = Utils.castView(view, R.id.rl_relation, "field 'rlRelation'", RelativeLayout.class);
		relationView = view;
		// The debouncing listener drops a click that arrives while an earlier one is still
		// pending, so rapid taps open the relation choice only once.
		view.setOnClickListener(new DebouncingOnClickListener( )
		{
			@Override
			public void doClick ( View p_v )
			{
				target.showRelation( );
			}
		});
		target.rlRemark = Utils.findRequiredViewAsType ( source, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class );
		target.mTvAttentionGender = Utils.findRequiredViewAsType(source, R.id.tv_attention_gender, "field 'mTvAttentionGender'", TextView.class);
        // The unbind button has no field in the activity; unbindButton is the only reference to
        // it, kept for detaching its listener.
        view = Utils.findRequiredView(source, R.id.btn_unbind, "method 'onCLick'");
		unbindButton = view;
		view.setOnClickListener(new DebouncingOnClickListener( )
		{
			@Override
			public void doClick ( View p_v )
			{
				target.onCLick( p_v );
			}
		});
	}
	
	@Override
	public void unbind ( )
	{
		UserInfoActivity target = this.target;
		// A repeated unbind lands here because target was nulled on the first call.
		if( target == null )
		{
			throw new IllegalStateException ( "Bindings already cleared." );
		}
		this.target = null;

        target.mCircleImageView = null;
		target.mName = null;
		target.mPhone = null;
		target.mTime = null;
		target.mRelation = null;
		target.mRemark = null;
		target.mRemarkTip1 = null;
		target.mRemarkTip2 = null;
		target.mRemarkTip3 = null;
		target.llRight = null;
        target.rlRelation = null;
		target.rlRemark = null;
		target.mTvAttentionGender = null;

		// The anonymous listeners capture target, so they are removed to stop the views from
		// holding on to the finished activity.
		relationView.setOnClickListener( null );
		relationView = null;
		unbindButton.setOnClickListener( null );
		unbindButton = null;
	}
}
