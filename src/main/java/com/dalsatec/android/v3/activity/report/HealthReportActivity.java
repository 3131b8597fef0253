/*
 * Shows a user's health reports on five tabs and lets the user browse them by day on a calendar or
 * by month on a row of month tags. The calendar, the month tags, the arrow buttons and the
 * day/month radio group all feed the selected period through refreshTitle and refreshData.
 * refreshData builds a date string, asks HealthDataHelper for a report id for each tab, and hands
 * those ids to the tab fragments. If the launching intent carries unanswered missing-report data,
 * a dialog shows when the window gains focus. That dialog collects a reason and submits it through
 * ReasonPresenter, whose callbacks report back through the NotificationView methods.
 */
package com.dalsatec.android.v3.activity.report;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.personnurse.view.calendar.customer.Custom2WeekBar;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.v3.activity.message.MessageAllActivity;
import com.dalsatec.report.data.day.NoReportReasonRsp;
import com.dalsatec.report.data.day.OptionsBean;
import com.dalsatec.android.personnurse.activity.health.TabFragement;
import com.zhy.view.flowlayout.TagFlowLayout;

import utils.DateFormatUtils;
import util.StringUtils;
import utils.ToastUtil;
import shared.nurse.core.base.adapter.pager.Pagers;
import lib.nurse.app.v3.presenter.report.ReasonPresenter;
import shared.nurse.core.base.presenter.health.HealthDataHelper;
import app.user.UserSession;
import lib.nurse.app.core.view.report.reason.NotificationView;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class HealthReportActivity extends Base1Activity implements NotificationView, CalendarView.OnCalendarSelectListener {
    /**
     * Month labels indexed by month minus one; both the title and the month tags read from this
     * array, so month values must stay within 1 to 12.
     */
    public String[] monthNames = new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
    /**
     * viewMode starts at PRE_ONLINE, which has the same value as DAILY, so every viewMode check
     * treats the screen as daily until the radio group switches to monthly.
     */
    private static final int PRE_ONLINE = 0;
    private static final int DAILY = 0;
    private static final int MONTHLY = 1;
    public LayoutInflater mInflater;

    @BindView(R.id.canlendar_littlt_title)
    public TextView mTextMonthDayLittele;

    @BindView(R.id.calendarView)
    public CalendarView mCalendarView;
    @BindView(R.id.viewpager)
    public FixedViewPager fixedViewPager;
    @BindView(R.id.calendarLayout)
    public CalendarLayout mCalendarLayout;
    @BindView(R.id.health_data_tablayout)
    public TabLayout health_data_tablayout;
    @BindView(R.id.health_data_type)
    public RadioGroup rgDate;
    @BindString(R.string.no_choose_tip)
    public String noChooseTip;
    @BindString(R.string.submint_succ)
    public String submintSucc;
    @BindString(R.string.submint_fail)
    public String submitFail;
    @BindString(R.string.submint_error)
    public String submitError;

    @BindView(R.id.tf_month)
    public TagFlowLayout tfMonth;
    @BindView(R.id.ib_calendar)
    public ImageView ivCalendarIcon;
    public String[] tabTitles = new String[]{"睡眠", "心率", "呼吸", "打鼾", "心率变异性"};
    /**
     * Year used for monthly queries; refreshTitle sets it in monthly mode and the arrow buttons
     * step it.
     */
    public int currentYear;
    /**
     * Holds the index of the tab last selected, as recorded by the tab listener in onCreate.
     */
    public int selectedTabPosition;
    public Pagers pagerAdapter;
    public List<TabFragement> reportFragments;
    public HealthDataHelper reportPresenter;
    public ReasonPresenter reasonPresenter;
    /**
     * Missing-report data taken from the intent; while it is non-null and not marked as replied,
     * each focus gain opens the reason dialog.
     */
    public NoReportReasonRsp.NoReportData noReportData;
    public int optionLabelCode = 65;//A
    /**
     * Remark of the option last submitted from the dialog; onSubmitSuccess shows it when it is
     * non-empty.
     */
    public String reasonRemark;
    public int viewMode = PRE_ONLINE;

    @OnClick(R.id.ib_calendar)
    public void canlendarIconClick() {
        if (!mCalendarLayout.isExpand()) {
            mCalendarLayout.expand();
        } else {
            mCalendarLayout.shrink();
        }
    }

    @OnClick(R.id.calendar_left)
    public void calendarLeft() {
        // In daily mode the arrow pages the calendar, and the month-change listener then updates
        // the title. In monthly mode it moves the year back by one and reloads, reusing the month
        // tag that is already selected.
        if (viewMode == DAILY) {
            mCalendarView.scrollToPre();
        } else {
            currentYear = currentYear - 1;
            refreshTitle(false, currentYear, 0);
            refreshData();
        }
    }

    @OnClick(R.id.calendar_right)
    public void calendarRight() {
        // Mirrors calendarLeft: the calendar moves to the next month in daily mode, and the year
        // moves forward by one in monthly mode.
        if (viewMode == DAILY) {
            mCalendarView.scrollToNext();
        } else {
            currentYear = currentYear + 1;
            refreshTitle(false, currentYear, 0);
            refreshData();
        }
    }


    @OnClick(R.id.iv_back)
    public void bakc() {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.v3_activity_health_data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mInflater = getLayoutInflater();
        reportFragments = new ArrayList<>();

        // The intent can supply the user whose reports are shown; without it the signed-in session
        // user is used.
        String userId = getIntent().hasExtra("userId") ? getIntent().getStringExtra("userId") : UserSession.getInstance().getUserId();
        reportPresenter = new HealthDataHelper(this, userId);

        // Adds one fragment and one tab for each title, so reportFragments and the tab titles
        // share the same indices, which refreshData relies on.
        for (int i = 0; i < tabTitles.length; i++) {
            TabFragement tabFragement = new TabFragement();
            reportFragments.add(tabFragement);
            health_data_tablayout.addTab(health_data_tablayout.newTab());
        }

        pagerAdapter = new Pagers(getSupportFragmentManager(), reportFragments);
        health_data_tablayout.setupWithViewPager(fixedViewPager, false);
        fixedViewPager.setAdapter(pagerAdapter);
        // With five tabs, a limit of five keeps every tab fragment alive, so setReport can reach
        // each one without waiting for it to be recreated.
        fixedViewPager.setOffscreenPageLimit(5);

        // Titles are applied after the pager and adapter are connected, so they land on the tabs
        // that exist at that point.
        for (int i = 0; i < tabTitles.length; i++) {
            health_data_tablayout.getTabAt(i).setText(tabTitles[i]);
        }

        rgDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Day mode shows the calendar and its toggle icon and hides the month tags. Month
                // mode collapses the calendar, shows the tags and shows the year as the title.
                // viewMode is set before refreshTitle, because refreshTitle branches on it.
                if (R.id.health_data_type_day == checkedId) {
                    viewMode = DAILY;
                    mCalendarView.setVisibility(View.VISIBLE);
                    ivCalendarIcon.setVisibility(View.VISIBLE);

                    tfMonth.setVisibility(View.GONE);
                    int selectYear = mCalendarView.getSelectedCalendar().getYear();
                    int selectMonth = mCalendarView.getSelectedCalendar().getMonth();
                    refreshTitle(true, selectYear, selectMonth);
                } else {
                    viewMode = MONTHLY;
                    mCalendarLayout.shrink();
                    tfMonth.setVisibility(View.VISIBLE);
                    ivCalendarIcon.setVisibility(View.GONE);
                    health_data_tablayout.setVisibility(View.VISIBLE);

                    refreshTitle(true, mCalendarView.getCurYear(), 0);
                }

                refreshData();
            }
        });

        health_data_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                selectedTabPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setWeekBar(Custom2WeekBar.class);
        // The call to scrollToCurrent() runs only after the listener and week bar are set, so the setup that
        // follows sees the configured calendar.
        mCalendarView.scrollToCurrent();

        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                refreshTitle(true, year, month);
            }
        });


        mCalendarView.setOnViewChangeListener(new CalendarView.OnViewChangeListener() {
            @Override
            public void onViewChange(boolean isMonthView) {

            }
        });

        // A date extra such as year-MM-dd positions the calendar on that day. Without one, the
        // calendar opens on yesterday.
        if (getIntent().hasExtra("date")) {
            final String strDate = getIntent().getStringExtra("date");
            int year = DateFormatUtils.getYear(strDate, "yyyy-MM-dd");
            int month = DateFormatUtils.getMonth(strDate, "yyyy-MM-dd");
            int day = DateFormatUtils.getDay(strDate, "yyyy-MM-dd");
            refreshTitle(false, year, month);
            mCalendarView.scrollToCalendar(year, month, day);
        } else {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.add(java.util.Calendar.DAY_OF_MONTH, -1);
            int  year = calendar.get(java.util.Calendar.YEAR);
            // java.util.Calendar months start at 0, while the calendar view and refreshTitle
            // expect 1 to 12, so one is added. For example, MONTH 6 becomes 7.
            int month = calendar.get(java.util.Calendar.MONTH) + 1;
            refreshTitle(false, year, month);
            mCalendarView.scrollToCalendar(calendar.get(java.util.Calendar.YEAR),
                    calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DATE));
        }

        initMonthTags();

        // The missing-report data is only stored here; the dialog waits for onWindowFocusChanged,
        // which runs once the window is actually shown.
        if (getIntent().hasExtra("data"))
            noReportData = (NoReportReasonRsp.NoReportData) getIntent().getSerializableExtra("data");

        reportPresenter.loadDayReport(DateFormatUtils.format(System.currentTimeMillis()));
        refreshData();
        refreshData();
    }

    /**
     * Builds twelve month tags and preselects the current month. getCurMonth is 1-based, so month
     * 5 selects tag index 4. Tapping a tag reloads the data for that month in currentYear.
     */
    public final void initMonthTags() {

        List<String> mVals = new ArrayList<>();
        for (int i = 0; i < monthNames.length; i++) {
            mVals.add(monthNames[i] + "月");
        }

        TagAdapter<String> adapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout viewHolder, int position, String message) {
                TextView tv = (TextView) mInflater.inflate(R.layout.month_text,
                        tfMonth, false);
                tv.setText(message);
                return tv;
            }
        };
        tfMonth.setAdapter(adapter);
        adapter.setSelectedList(mCalendarView.getCurMonth() - 1);
        tfMonth.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout viewHolder) {
                refreshData();
                return false;
            }
        });
    }

    /**
     * Formats the selected period and pushes a report id to each tab fragment. Daily mode yields
     * year-MM-dd, with month and day padded to two digits: month 7 and day 5 become 07 and 05.
     * Monthly mode yields currentYear-MM from the selected tag. If no month tag is selected, it
     * returns without touching the fragments.
     */
    public final void refreshData() {

        String date = "";
        String month;
        String day;
        if (viewMode == DAILY) {
            Calendar calendar = mCalendarView.getSelectedCalendar();
            month = "" + calendar.getMonth();
            month = calendar.getMonth() > 9 ? month : "0" + month;
            day = "" + calendar.getDay();
            day = calendar.getDay() > 9 ? day : "0" + day;
            date = calendar.getYear() + "-" + month + "-" + day;
        } else {
            Set<Integer> selectSet = tfMonth.getSelectedList();
            if (selectSet == null || selectSet.isEmpty()) {
                return;
            }
            // Only the first selected position is used, because the loop breaks after one pass.
            // Position 2 becomes month 3, which is padded to 03.
            Iterator<Integer> iter = selectSet.iterator();
            int index = 0;
            while (iter.hasNext()) {
                index = iter.next();
                index = index + 1;
                String stuVal = (index) + "";
                month = index > 9 ? stuVal : "0" + index;
                date = currentYear + "-" + month;
                break;
            }
        }

        // Only daily mode triggers a day-report load before the report ids are requested.
        if (viewMode == DAILY) {
            reportPresenter.loadDayReport(date);
        }

        // Each tab index is passed both to getReportId and to setReport, so tab i receives the id
        // for report type i in the current mode and date.
        for (int i = 0; i < tabTitles.length; i++) {
            reportFragments.get(i).setReport(reportPresenter.getReportId(i, viewMode, date), i);
        }
    }

    /**
     * In daily mode the title is the month label followed by the year, and month must be 1 to 12
     * to index monthNames. In monthly mode the month argument is ignored and the year is stored in
     * currentYear, which is why the arrows can pass 0 for it. isShow is not read.
     */
    public final void refreshTitle(boolean isShow, int year, int month) {
        if (viewMode == DAILY) {
            String text = monthNames[month - 1];
            mTextMonthDayLittele.setText(text + "月" + " " + year);
        } else {
            currentYear = year;
            mTextMonthDayLittele.setText(year + "年");
        }

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Reads the selection back from the view instead of using the parameter, then refreshes
        // the title and the data for that day.
        Calendar selectedCalendar = mCalendarView.getSelectedCalendar();
        refreshTitle(true, selectedCalendar.getYear(), selectedCalendar.getMonth());
        refreshData();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The dialog opens on each focus gain while noReportData is set and its reply flag is not
        // yes, compared without case. The dismiss listener clears noReportData, so the dialog does
        // not reopen after it is closed.
        if (hasFocus && noReportData != null && !"yes".equalsIgnoreCase(noReportData.isReply())) {
            hideDialog();
            showCustomDialog(this, R.layout.mr_report_dialog_choose_reason, new BaseActivity.DialogInitializer() {
                @Override
                public void initialize(View view, Dialog dialog) {
                    reasonPresenter = new ReasonPresenter(HealthReportActivity.this, HealthReportActivity.this);
                    final RadioGroup group = view.findViewById(R.id.rg_status);
                    final EditText otherReason = view.findViewById(R.id.no_report_other_reason);
                    final Button submit = view.findViewById(R.id.bt_submit);
                    final Button connect = view.findViewById(R.id.bt_connect);
                    final ImageView finish = view.findViewById(R.id.tv_finish);
                    final TextView tvDesc = view.findViewById(R.id.tv_subtitle);
                    if (!StringUtils.isEmpty(noReportData.getDes()))
                        tvDesc.setText(noReportData.getDes());

                    // A missing option list is replaced with an empty one, so the dialog always
                    // offers at least the free-text option.
                    List<OptionsBean> data = noReportData.getOptions();
                    int otherPosition = 0;
                    optionLabelCode = 65;
                    if (data == null)
                        data = new ArrayList<>();
                    // the appended last option enables free-text input
                    data.add(new OptionsBean("其他"));
                    // Each radio button's id is its list index, so a checked id can index the
                    // option list directly. Labels take letters from optionLabelCode upward: with
                    // two server options plus the appended one, the codes are 65, 66 and 67.
                    // otherPosition ends on the last index, the appended option.
                    for (int i = 0; i < data.size(); i++) {
                        OptionsBean option = data.get(i);
                        RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.mr_report_radio_button, null);
                        radioButton.setText(StringUtils.fromCharCode(optionLabelCode + "") + "、" + option.getDictValue());
                        radioButton.setId(i);
                        if (i == (data.size() - 1)) {
                            otherPosition = i;
                        }
                        optionLabelCode++;
                        group.addView(radioButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    final int index = otherPosition;
                    final List<OptionsBean> finalData1 = data;
                    // The free-text field is enabled only while the last option is checked.
                    group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group1, int checkedId) {
                            if (checkedId == index) {
                                otherReason.setEnabled(true);
                            } else {
                                otherReason.setEnabled(false);
                            }
                        }
                    });
                    finish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideDialog();
                        }
                    });
                    // Submits the button's own text as the reason, then opens the message screen
                    // with type 1 and closes the dialog.
                    connect.setOnClickListener(v -> {
                        reasonPresenter.submitReason(noReportData.getId(), connect.getText().toString());
                        Intent intent = new Intent(HealthReportActivity.this, MessageAllActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        hideDialog();
                    });
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A checked id of -1 means nothing is chosen, and the user sees
                            // noChooseTip. A listed option submits its dictionary value and saves
                            // its remark for onSubmitSuccess. The free-text option submits the
                            // trimmed text, or warns if it is empty.
                            int id = group.getCheckedRadioButtonId();
                            if (id != -1) {
                                // Clearing the remark first means a free-text submission never
                                // shows a stale remark from an earlier choice.
                                reasonRemark = "";
                                if (id != index) {
                                    OptionsBean bean = finalData1.get(id);
                                    reasonPresenter.submitReason(noReportData.getId(), bean.getDictValue());
                                    reasonRemark = bean.getRemark();
                                } else {
                                    String reason = otherReason.getText().toString().trim();
                                    if (StringUtils.isEmpty(reason))
                                        ToastUtil.show("未填写原因");
                                    else
                                        reasonPresenter.submitReason(noReportData.getId(), reason);
                                }
                            } else ToastUtil.show(noChooseTip);
                        }
                    });
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            noReportData = null;
                        }
                    });
                }
            });
        }

    }

    @Override
    @Deprecated
    public void notifyReason(NoReportReasonRsp.NoReportData data) {
    }

    @Override
    public void onSubmitSuccess(String msgId, String message) {
        // Closes the reason dialog, shows the saved remark in a follow-up dialog if there is one,
        // and toasts the server message.
        hideDialog();
        if (!StringUtils.isEmpty(reasonRemark))
            showDialog(view -> dismissDialog(), reasonRemark, "", false);
        ToastUtil.show(message);
    }

    @Override
    public void onNetworkError(String message) {
        // Ignores the message text and always shows a fixed network-error toast.
        ToastUtil.show("网络异常");
    }

    @Override
    public void onSubmitFailed(String msgId, String message) {
        ToastUtil.show(message);
    }

    @Override
    public void onDataLoaded(String data) {
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }
}
