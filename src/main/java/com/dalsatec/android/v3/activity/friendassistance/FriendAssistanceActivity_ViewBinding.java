/*
 * Butter Knife binding for FriendAssistanceActivity: it fills the pager and tab layout fields from
 * the source view, and unbind nulls them.
 */
package com.dalsatec.android.v3.activity.friendassistance;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;

public class FriendAssistanceActivity_ViewBinding implements Unbinder
{
	public FriendAssistanceActivity target;
	
	public FriendAssistanceActivity_ViewBinding ( FriendAssistanceActivity target, View source )
	{
		this.target = target;
		
		target.mViewPager = Utils.findRequiredViewAsType ( source, R.id.viewpager, "field 'mViewPager'", ViewPager.class );
		target.mTabLayout = Utils.findRequiredViewAsType ( source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class );
	}
	
	@Override
	public void unbind ( )
	{
		FriendAssistanceActivity target = this.target;
		// Reached on a second unbind because the first call cleared target, so one binding can be
		// released only once.
		if( target == null )
		{
			throw new IllegalStateException ( "Bindings already cleared." );
		}
		this.target = null;
		
		target.mViewPager = null;
		target.mTabLayout = null;
	}
}
