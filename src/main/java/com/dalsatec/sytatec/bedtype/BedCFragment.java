/*
 * Binds to any ViewDataBinding type through BaseBindFragment and adds onFragmentShow and
 * onFragmentHide, both with empty bodies.
 */
package com.dalsatec.sytatec.bedtype;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_baseactivity.bindbase.BaseBindFragment;

public class BedCFragment <VD extends ViewDataBinding> extends BaseBindFragment<VD> {

    public void onFragmentHide() {
    }

    public void onFragmentShow() {
    }
}
