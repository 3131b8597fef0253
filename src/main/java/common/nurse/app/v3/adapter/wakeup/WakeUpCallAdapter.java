/*
 * Binds each UserAlarmClock to a recycled row and passes every user action to the screen with the
 * item and its current position. The screen, not the adapter, talks to the server.
 */
package common.nurse.app.v3.adapter.wakeup;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.entity.wakeupall.UserAlarmClock;

import java.util.List;

import common.nurse.app.v3.view.contract.wakeup.WakeUpCallView;

/**
 * Alarm rows: time, repeat days and an on/off switch; a tap edits the alarm, the delete button
 * asks before deleting it. Each action goes to the screen through WakeUpCallView.
 */
public class WakeUpCallAdapter extends BaseQuickAdapter<UserAlarmClock, BaseViewHolder> {

    public Context context;
    public WakeUpCallView listener;

    public WakeUpCallAdapter(Context context, WakeUpCallView listener, int layoutResId, List<UserAlarmClock> data) {
        super(layoutResId, data);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final UserAlarmClock item) {
        holder.setText(R.id.tv_wakecall_time, item.getClockTime());
        holder.setText(R.id.tv_wakecall_week, item.getWeekDates());
        CompoundButton switchView = holder.getView(R.id.cb_wakecall_switch);
        // Rows are reused, so the old listener is cleared before setChecked. Otherwise binding a
        // row would fire the previous alarm's listener and report a toggle the user never made.
        switchView.setOnCheckedChangeListener(null);
        // Only "1" shows as on; "0", null or any other value shows as off.
        switchView.setChecked("1".equals(item.getIsOpen()));
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The item is updated before the screen is told, so a rebind after scrolling shows
                // the new state.
                item.setIsOpen(isChecked ? "1" : "0");
                // The position is read at tap time because earlier deletions shift rows after
                // binding; it is -1 if the row has already left the adapter.
                listener.onAlarmToggled(item, isChecked, holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.ll_wakecall_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditAlarm(item);
            }
        });
        holder.getView(R.id.tv_wakecall_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showDeleteDialog(item, holder.getAdapterPosition());
            }
        });
    }

    public void removeItem(int position) {
        // removeAt drops the item from the adapter's list and notifies the removal.
        removeAt(position);
    }
}
