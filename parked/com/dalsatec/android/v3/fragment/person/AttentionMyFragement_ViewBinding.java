/*
 * Binds the two extra views of AttentionMyFragement after the parent binding has filled the swipe
 * layout, first list and first empty view from the same root view.
 */
package com.dalsatec.android.v3.fragment.person;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class AttentionMyFragement_ViewBinding extends MyAttentionFragement_ViewBinding {
    public AttentionMyFragement target;

    public AttentionMyFragement_ViewBinding(AttentionMyFragement target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the inflated layout or the view
        // has another type, so v3_fragment_attention_my must hold both ids.
        target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'mRecyclerView2'", RecyclerView.class);
        target.mSearchEmpty2 = Utils.findRequiredViewAsType(source, R.id.rl_search_empty2, "field 'mSearchEmpty2'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AttentionMyFragement target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView2 = null;
        target.mSearchEmpty2 = null;

        // The parent unbind runs last and throws the same exception if its own target was already
        // cleared.
        super.unbind();
    }
}
