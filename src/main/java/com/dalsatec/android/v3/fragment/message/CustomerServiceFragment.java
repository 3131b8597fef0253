/*
 * Supplies only the fragment_sys_msg layout to BaseFragment and adds no further behaviour.
 */
package com.dalsatec.android.v3.fragment.message;

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.childrennurse.R;

/**
 * 系统消息
 */
public class CustomerServiceFragment extends BaseFragment {
	@Override
	public int getLayoutId() {
		return R.layout.fragment_sys_msg;
	}
}
