/*
 * Looks up five item rows in the inflated LifeDataActivity view and gives each a debounced
 * listener that calls the matching ll_lifedata_item_ method. The rows are kept so that unbind can
 * detach them. The target is stored first and nulled by unbind, so a binding can only be unbound
 * once.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class LifeDataActivity_ViewBinding implements Unbinder {
    public LifeDataActivity target;

    /**
     * Row n goes with ll_lifedata_item_n, and each row is kept only so that unbind can clear its
     * listener.
     */
    public View item1View;
    public View item2View;
    public View item3View;
    public View item4View;
    public View item5View;

    public LifeDataActivity_ViewBinding(LifeDataActivity target, View source) {
        this.target = target;

        // findRequiredView fails if the id is missing from the layout, and the quoted method name
        // appears in that error.
        item1View = Utils.findRequiredView(source, R.id.ll_lifedata_item_1, "method 'll_lifedata_item_1'");

        item1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Uses the target captured by the constructor, not the field, so the activity
                // keeps getting calls until unbind removes the listener.
                target.ll_lifedata_item_1(view);
            }
        });

        item2View = Utils.findRequiredView(source, R.id.ll_lifedata_item_2, "method 'll_lifedata_item_2'");

        item2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ll_lifedata_item_2(view);
            }
        });

        item3View = Utils.findRequiredView(source, R.id.ll_lifedata_item_3, "method 'll_lifedata_item_3'");

        item3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ll_lifedata_item_3(view);
            }
        });

        item4View = Utils.findRequiredView(source, R.id.ll_lifedata_item_4, "method 'll_lifedata_item_4'");

        item4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ll_lifedata_item_4(view);
            }
        });

        item5View = Utils.findRequiredView(source, R.id.ll_lifedata_item_5, "method 'll_lifedata_item_5'");

        item5View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ll_lifedata_item_5(view);
            }
        });

    }

    @Override
    public void unbind() {
        LifeDataActivity target = this.target;
        // A second unbind throws, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Each listener is removed before its row reference is dropped, because the listener still
        // holds the activity through the captured target.
        item1View.setOnClickListener(null);
        item1View = null;
        item2View.setOnClickListener(null);
        item2View = null;
        item3View.setOnClickListener(null);
        item3View = null;
        item4View.setOnClickListener(null);
        item4View = null;
        item5View.setOnClickListener(null);
        item5View = null;

    }
}
