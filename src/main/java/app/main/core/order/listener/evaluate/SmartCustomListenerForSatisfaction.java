/*
 * The picker calls customLayout with its inflated custom view. At tap time the listener reaches
 * back into the fragment for pickerView, satisfactionOptions and presenter, so those must be set
 * before a button is tapped.
 */
package app.main.core.order.listener.evaluate;

import android.view.View;
import android.widget.RadioGroup;

import com.dalsatec.android.smartpension.activity.myorder.SmartProvideAgedFragment;
import com.dalsatec.android.smartpension.entity.smarthome.OrderForUserData;
import com.dalsatec.android.swipe.childrennurse.R;
import com.bigkoo.pickerview.listener.CustomListener;

/**
 * Wires the satisfaction picker of an order: cancel closes it; submit takes the chosen level
 * (from the fragment's radio-id map), sends it for the order and closes it.
 */
public class SmartCustomListenerForSatisfaction implements CustomListener {
    public SmartProvideAgedFragment fragment;
    public OrderForUserData item;
    public String level;

    public SmartCustomListenerForSatisfaction(SmartProvideAgedFragment fragment, OrderForUserData item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void customLayout(View v) {
        RadioGroup group = v.findViewById(R.id.rg_satisfaction);
        v.findViewById(R.id.tv_evaluate_cancel).setOnClickListener(view -> fragment.pickerView.dismiss());
        v.findViewById(R.id.tv_evaluate_submit).setOnClickListener(view -> {
            // The checked button's id is the map key; RadioGroup gives -1 when none is checked,
            // and that key is looked up as is.
            level = fragment.satisfactionOptions.get(group.getCheckedRadioButtonId());
            // The level is sent before the picker closes; its outcome reaches the user through the
            // presenter's view, not here.
            fragment.presenter.evaluateOrder(item.getOrderId(), level);
            fragment.pickerView.dismiss();
        });
    }
}
