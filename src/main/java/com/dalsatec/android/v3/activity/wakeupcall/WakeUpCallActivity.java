/*
 * Shows the current user's wake-up alarms in a swipeable list with pull-to-refresh. Resume,
 * pull-to-refresh and retry all go through onRefresh, which asks WakeUpCallPresenter to load
 * alarms for the session's user and member ids. onAlarmListLoaded and onAlarmRemoved then switch
 * between the list and an empty-state view. Toggle, edit and delete requests for a row become
 * presenter calls or open WakeUpCallAddActivity. When given bind-bed data with no device id,
 * showBindBedTip offers to open BindBedActivity.
 */
package com.dalsatec.android.v3.activity.wakeupcall;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.bed.BindBedActivity;
import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.dalsatec.android.personnurse.entity.bed.DeviceInfo;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.v3.entity.wakeupall.UserAlarmClock;
import com.dalsatec.android.v3.view.SlideRecyclerView;

import util.StringUtils;
import common.app.core.base.mvp.presenter.DataPresenter;
import common.nurse.app.core.ui.bed.view.RealTimeDataView;
import common.nurse.app.v3.adapter.wakeup.WakeUpCallAdapter;
import common.nurse.app.v3.presenter.wakeup.WakeUpCallPresenter;
import app.user.UserSession;
import common.nurse.app.v3.view.contract.wakeup.WakeUpCallView;

import java.util.ArrayList;

public class WakeUpCallActivity extends Base1Activity
        implements WakeUpCallView, SwipeRefreshLayout.OnRefreshListener, RealTimeDataView
{
    @BindView(R.id.rv_list)
    public SlideRecyclerView mRecyclerView;

    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchEmpty;

    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;

    @BindView(R.id.search_empty)
    public ImageView mIvSearchEmpty;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created in onCreate with this activity as both context and view; every alarm request goes
     * through it.
     */
    public WakeUpCallPresenter wakeUpCallPresenter;
    /**
     * Starts with an empty list; onAlarmListLoaded replaces its data and onAlarmRemoved removes
     * single rows.
     */
    public WakeUpCallAdapter adapter;

    @Override
    public int getLayoutId()
    {
        return R.layout.v3_activity_wakeupcall;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initTitle(1, getResources().getString(R.string.v3_wakecall_title), 0);
        titleRightView.setVisibility(View.GONE);

        // The shared empty-state view is reused with an alarm image and an add-a-wake-up-time
        // prompt, and stays hidden until a load returns no alarms.
        mIvSearchEmpty.setImageResource(R.drawable.v3_alarm_null);
        mTvSearchEmpty.setText("暂无叫醒时间，立即添加");

        wakeUpCallPresenter = new WakeUpCallPresenter(this, this);
        // DataPresenter gets this activity as both context and view; no reference to it is kept
        // here.
        new DataPresenter(this, this);
        adapter = new WakeUpCallAdapter(this, this, R.layout.v3_adapter_wakeupcall, new ArrayList<UserAlarmClock>());
        mSearchEmpty.setVisibility(View.GONE);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Vertical, non-reversed list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);

    }

    @OnClick({R.id.ibtn_alarm_add})
    public void onClick(View v)
    {
        // Opens the add screen with no extras; onEditAlarm reuses the same screen with
        // wakeup_status 1 and the item.
        Intent intent = new Intent(WakeUpCallActivity.this, WakeUpCallAddActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRefresh()
    {
        // The Handler is bound to the current thread's looper, so posting defers the load until
        // after the current callback returns; 1 ms is only a minimum delay.
        new Handler().postDelayed(new Runnable()
        {
            public void run()
            {
                wakeUpCallPresenter.loadAlarms(UserSession.getInstance().getUserId(), UserSession.getInstance().getMemberId());
            }
        }, 1);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloading on every resume picks up alarms added or edited in WakeUpCallAddActivity.
        onRefresh();
    }

    /**
     * 停止下拉刷新
     */
    public void stopRefreshing()
    {
        // The null check covers calls that arrive after the view fields have been cleared by
        // unbind.
        if (mSwipeRefreshLayout != null)
        {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDeviceInfoReceived(DeviceInfo deviceInfo)
    {

    }

    @Override
    public void showBindBedTip(GetBindBedRsp.BindBedData bindBedData)
    {
        // Null binding data is treated like an empty device id, so either case shows the dialog
        // and a non-empty id shows nothing.
        String deviceId = bindBedData != null ? bindBedData.getDeviceId() : "";
        if (StringUtils.isEmpty(deviceId))
        {
            final String message = getString(R.string.bindbed_bed_null_tip);
            final String negativeText = getString(R.string.bindbed_bed_tip_negative);
            final String positiveText = getString(R.string.bindbed_bed_tip_positive);
            showLayoutDialog(this, Gravity.CENTER, R.layout.dialog_layout, new BaseActivity.DialogInitializer()
            {

                @Override
                public void initialize(View view, final Dialog dialog)
                {
                    TextView summary = (TextView) view.findViewById(R.id.summary);
                    Button positive = (Button) view.findViewById(R.id.id_ok);
                    Button negative = (Button) view.findViewById(R.id.id_cancel);
                    // id_ok carries the negative label and only closes the dialog. id_cancel
                    // carries the positive label, closes the dialog and opens BindBedActivity.
                    positive.setText(negativeText);
                    negative.setText(positiveText);
                    summary.setText(message);
                    positive.setTextColor(getResources().getColor(R.color.textcolor_gray));
                    negative.setTextColor(getResources().getColor(R.color.tip_background));
                    positive.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            WakeUpCallActivity.this.closeDialog();
                        }
                    });
                    negative.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            WakeUpCallActivity.this.closeDialog();
                            Intent intent = new Intent(WakeUpCallActivity.this, BindBedActivity.class);
                            startActivity(intent);

                        }
                    });
                }
            });
        }
    }

    @Override
    public void onAlarmToggled(UserAlarmClock item, boolean status, int position)
    {
        // A null item is ignored. The row position is passed along with the id and new status.
        if (item != null)
        {
            wakeUpCallPresenter.switchAlarm(item.getId(), status, position);
        }
    }

    @Override
    public void onRetry()
    {
        onRefresh();
    }

    @Override
    public void onEditAlarm(UserAlarmClock item)
    {
        Intent intent = new Intent(WakeUpCallActivity.this, WakeUpCallAddActivity.class);
        // Status 1 plus the item; UserAlarmClock must be Serializable or Parcelable for this
        // putExtra overload to compile.
        intent.putExtra("wakeup_status", 1);
        intent.putExtra("wakeup_data", item);
        startActivity(intent);
    }

    @Override
    public void showDeleteDialog(final UserAlarmClock item, final int position)
    {
        if (item != null)
        {
            final String message = getResources().getString(R.string.v3_main_delete_or);
            showTwoButtonDialog(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    // On confirm the dialog is dismissed before the delete request. The finally
                    // block redraws the row whether or not the request threw, and the row's actual
                    // removal comes later through onAlarmRemoved.
                    dismissDialog();
                    try
                    {
                        wakeUpCallPresenter.deleteAlarm(item.getId(), position);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    finally
                    {
                        adapter.notifyItemChanged(position);
                    }
                }
            }, new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    dismissDialog();
                    // Cancelling also redraws the row at that position, leaving the item in the
                    // list.
                    adapter.notifyItemChanged(position);
                }
            }, message, "", false);

        }

    }

    @Override
    public void onAlarmListLoaded(ArrayList<UserAlarmClock> alarms)
    {
        // Refreshing is stopped before the null check, so the spinner ends even when the views are
        // already gone; the open swipe menu is closed only once the list is known to be there.
        stopRefreshing();

        if (mSearchEmpty == null || mRecyclerView == null || adapter == null)
        {
            return;
        }
        mRecyclerView.closeMenu();

        // A null or empty list shows the empty state, with no setNewData call. A non-empty list
        // replaces the adapter data and shows the list.
        if (alarms != null && alarms.size() != 0)
        {
            mSearchEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            adapter.setNewData(alarms);

        }
        else
        {
            mSearchEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAlarmRemoved(int position)
    {
        try
        {
            if (adapter != null)
            {
                // Removes the row, then shows the empty state if that was the last item. Any
                // exception here, for example from a stale position, is caught and ignored.
                adapter.removeItem(position);
                if (adapter.getData().isEmpty())
                {
                    mSearchEmpty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            }
        }
        catch (Exception e)
        {
        }

    }

}
