/*
 * Sets the heading of a history line-chart page from a measure-type code in measureType, which the
 * caller must assign before initData runs. The bound title template has # replaced by 6 and $ by
 * the localized measure name. For bs and bp it also shows a two-line legend naming the two plotted
 * series: before and after meal, or systolic and diastolic.
 */
package com.dalsatec.android.smartpension.activity.fragment.orderdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.childrennurse.R;

/**
 * 显示中心体征历史数据
 */
public class ShowLineChartFragment extends BaseFragment {

    @BindString(R.string.smart_line_view_title)
    public String title;

    @BindView(R.id.tv_line_title)
    public TextView tvTitle;

    @BindView(R.id.tv_stoken)
    public TextView tvStoken;

    @BindView(R.id.tv_unstoken)
    public TextView tvUnStoken;

    @BindView(R.id.rl_linechart)
    public RelativeLayout rlLineChart;

    @BindView(R.id.ll_two_lines_tip)
    public LinearLayout llTwoLinesTip;

    /**
     * Holds a code such as bs, cho, hr, ua or bp. Any other value, null included, leaves the title
     * and legend as the layout defines them.
     */
    public String measureType;

    @Override
    public int getLayoutId() {
        return R.layout.smart_frag_measure_linechart;
    }

    @Override
    public void initData() {
        super.initData();
        if ("bs".equals(measureType)) {
            // Every # and $ in the template is replaced. A template such as "last # $" becomes
            // "last 6 " followed by the blood-sugar name.
            tvTitle.setText(title.replace("#", "6")
                    .replace("$", getString(R.string.smart_measure_bs)));
            llTwoLinesTip.setVisibility(View.VISIBLE);
            tvStoken.setText(getString(R.string.smart_blood_sugur_before));
            tvUnStoken.setText(getString(R.string.smart_blood_sugur_after));
        } else if ("cho".equals(measureType)) {
            tvTitle.setText(title.replace("#", "6")
                    .replace("$", getString(R.string.smart_measure_cho)));
        } else if ("hr".equals(measureType)) {
            tvTitle.setText(title.replace("#", "6")
                    .replace("$", getString(R.string.smart_measure_hr)));
        } else if ("ua".equals(measureType)) {
            tvTitle.setText(title.replace("#", "6")
                    .replace("$", getString(R.string.smart_measure_ua)));
        } else if ("bp".equals(measureType)) {
            tvTitle.setText(title.replace("#", "6")
                    .replace("$", getString(R.string.smart_measure_bp)));
            llTwoLinesTip.setVisibility(View.VISIBLE);
            tvStoken.setText(getString(R.string.smart_blood_press_sp));
            tvUnStoken.setText(getString(R.string.smart_blood_press_dp));
        }
        onInitViews();
    }

    public final void onInitViews() {
    }

}
