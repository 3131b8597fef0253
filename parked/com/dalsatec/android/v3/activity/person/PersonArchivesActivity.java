/*
 * Shows one user's health archive screen: a profile header, sleep-quality and abnormal-month
 * charts, report counts and a risk-level marker row. Each onResume asks the presenter created in
 * onCreate to load the archive, and the presenter answers through showArchives. That method fans
 * out to the profile, sleep and abnormal-month renderers, then fills the counters and risk row
 * itself. The two chart builders share the same series styling, the extra transparent series and
 * the fixed starting window, while the presenter turns raw lists into the chart's axis, point and
 * column objects.
 */
package com.dalsatec.android.v3.activity.person;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import g.n.a.b.h.ImageUrlUtils;
import common.nurse.app.core.util.Logger;
import util.StringUtils;
import util.ToastUtils;
import app.shared.core.module.presenter.person.ArchivesPresenter;
import app.shared.core.module.ui.view.person.ArchivesView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.v3.entity.person.AbnormalMonthCount;
import com.dalsatec.report.entity.month.datastructure.SleepData;
import com.dalsatec.android.v3.entity.person.UserHealthArchives;
import com.dalsatec.android.v3.entity.person.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import l.a.a.f.b;
import l.a.a.f.c_2;
import l.a.a.f.e_2;
import l.a.a.f.f_2;
import l.a.a.f.g_2;
import l.a.a.f.h_2;
import l.a.a.f.i_2;
import l.a.a.f.j_2;
import l.a.a.f.l_2;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.ComboLineColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

public class PersonArchivesActivity extends Base1Activity implements ArchivesView {
    // 头像
    @BindView(R.id.iv_my_image)
    public CircleImageView        mCircleImageView;
    @BindView(R.id.tv_my_name)
    public TextView               mName;
    @BindView(R.id.iv_vip)
    public ImageView              mVip;
    @BindView(R.id.tv_my_gender)
    public TextView               mGender;
    @BindView(R.id.tv_my_age)
    public TextView               mAge;
    @BindView(R.id.tv_my_register_time)
    public TextView               mRegisterTime;
    @BindView(R.id.tv_evaluate_num)
    public TextView               mEvaluateNum;
    @BindView(R.id.tv_risk_level)
    public TextView               mRiskLevel;
    @BindView(R.id.tv_risk_level_tip)
    public TextView               mRiskLevelTip;
    @BindView(R.id.iv_risk_position1)
    public ImageView              mRiskPosition1;
    @BindView(R.id.iv_risk_position2)
    public ImageView              mRiskPosition2;
    @BindView(R.id.iv_risk_position3)
    public ImageView              mRiskPosition3;
    @BindView(R.id.iv_risk_position4)
    public ImageView              mRiskPosition4;
    @BindView(R.id.iv_risk_position5)
    public ImageView              mRiskPosition5;
    @BindView(R.id.tv_report_num)
    public TextView               mReportNum;
    @BindView(R.id.line_chart)
    public LineChartView          mLineChartView;
    @BindView(R.id.view_sleep_quality)
    public View                   mViewSleepQualisty;
    @BindView(R.id.tv_archives_warning_num)
    public TextView               mArchivesWarningNum;
    @BindView(R.id.comboLineColumn_chart)
    public ComboLineColumnChartView mComboLineColumnChartView;
    @BindView(R.id.view_health_change)
    public View                   mViewHealthChange;
    @BindView(R.id.rl_risk_level_tip)
    public RelativeLayout         mRlRiskLevelTip;
    @BindView(R.id.rl_risk_level_tip1)
    public RelativeLayout         mRlRiskLevelTip1;

    @BindView(R.id.iv_sleep_quality_null)
    public ImageView              mIvSleepQualityNull;
    @BindView(R.id.iv_health_change_null)
    public ImageView              mIvHealthChangeNull;
    @BindView(R.id.ll_risk_position)
    public LinearLayout           mLlRiskPosition;

    /**
     * Created in onCreate and used from onResume onward, so it must exist before the first load.
     */
    public ArchivesPresenter archivesPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed twice, once as the context and once as the ArchivesView that
        // receives results.
        archivesPresenter = new ArchivesPresenter(this, this);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning to the screen refreshes all data, not only the
        // first time it opens.
        archivesPresenter.loadArchives();
    }

    @Override
    public int getLayoutId() {
        return R.layout.v3_activity_personarchives;
    }

    public final void showUserArchives(UserHealthArchives archives) {
        // With no user, the name, VIP badge and gender keep their previous values, but age and
        // register time are still written.
        UserInfo user = archives.getUser();
        if (user != null) {
            // Any failure while building or starting the image load is swallowed, leaving the
            // header without a new image instead of crashing.
            try {
                String url = user.getPortrait();
                url = ImageUrlUtils.getImageUrl(url);

                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
                options.placeholder(R.drawable.defaultheadimg);

                // Loads as a bitmap with the default head image as placeholder while the request
                // runs or if it yields nothing.
                com.bumptech.glide.RequestBuilder<Bitmap> bitmapRequestBuilder = com.bumptech.glide.Glide.with(this).asBitmap();
                bitmapRequestBuilder.load(url);
                bitmapRequestBuilder.apply(options);
                bitmapRequestBuilder.into(mCircleImageView);
            } catch (Exception e) {

            }

            // An empty name leaves the old text in place instead of clearing it.
            if (!StringUtils.isEmpty(user.getUserName())) {
                mName.setText(user.getUserName());
            }
            if (user.isVip()) {
                mVip.setImageResource(R.drawable.v3_people_vip);
            } else {
                mVip.setImageResource(R.drawable.v3_people_vip1);
            }
            // Only the exact string "FEMALE" selects the woman label; null, empty or any other
            // value shows the man label.
            if (!StringUtils.isEmpty(user.getGender()) && user.getGender().equals("FEMALE")) {
                mGender.setText(getResources().getString(R.string.v3_archives_woman));
            } else {
                mGender.setText(getResources().getString(R.string.v3_archives_man));
            }
        }
        // A non-empty age gets the unit suffix appended, for example "5" becomes "5" plus the
        // age-unit string; empty age shows the placeholder text.
        if (!StringUtils.isEmpty(archives.getAge())) {
            mAge.setText(archives.getAge() + getResources().getString(R.string.v3_archives_evaluations_age_unit));
        } else {
            mAge.setText(getResources().getString(R.string.v3_archives_evaluations_age_null));
        }
        mRegisterTime.setText(getResources().getString(R.string.v3_archives_register_time) + archives.getRegisterDate());
    }

    /**
     * Null or empty input hides the line chart and shows the placeholder image instead.
     */
    public final void showSleepQualityChart(ArrayList<SleepData> sleepData) {

        if (sleepData != null && sleepData.size() > 0) {
            ArrayList<String> datas = new ArrayList<>();
            ArrayList<Float> values = new ArrayList<>();
            // Builds two parallel lists where index i holds the date and the sleep grade of the
            // same entry, so the axis label and the point stay aligned.
            for (int i = 0; i < sleepData.size(); i++) {
                datas.add(sleepData.get(i).getDate());
                values.add(Float.valueOf(sleepData.get(i).getSleepGrade()));
            }

            ArrayList<c_2> axisValues = new ArrayList<>();
            // The presenter converts the dates into axis labels and the grades into points,
            // filling the empty lists passed in.
            archivesPresenter.fillAxisValues(datas, axisValues);

            ArrayList<j_2> pointValues = new ArrayList<>();
            archivesPresenter.fillValues(pointValues, values);

            initLineChart(mLineChartView, axisValues, pointValues);
            mLineChartView.setVisibility(View.VISIBLE);
            mViewSleepQualisty.setVisibility(View.VISIBLE);
            mIvSleepQualityNull.setVisibility(View.GONE);
        } else {
            mLineChartView.setVisibility(View.GONE);
            mIvSleepQualityNull.setVisibility(View.VISIBLE);
        }


    }

    // 处理健康变化的组合图
    public final void showAbnormalMonthChart(ArrayList<AbnormalMonthCount> abnormalMonthCounts) {
        // Null or empty input hides the combo chart and shows its placeholder image.
        if (abnormalMonthCounts != null && abnormalMonthCounts.size() > 0) {
            ArrayList<String> datas = new ArrayList<>();
            ArrayList<Float> values1 = new ArrayList<>();
            ArrayList<Float> values2 = new ArrayList<>();
            // values1 collects the daily report counts and values2 the abnormal counts, both
            // indexed like the month labels in datas.
            for (int i = 0; i < abnormalMonthCounts.size(); i++) {
                datas.add(abnormalMonthCounts.get(i).getMonth());
                values1.add(abnormalMonthCounts.get(i).getDayReportCount());
                values2.add(abnormalMonthCounts.get(i).getAbnormalCount());
            }
            ArrayList<c_2> axisColumnValues = new ArrayList<>();
            archivesPresenter.fillAxisValues(datas, axisColumnValues);

            ArrayList<j_2> pointValues = new ArrayList<>();
            // Abnormal counts become the line points, while daily report counts become the columns
            // below.
            archivesPresenter.fillValues(pointValues, values2);

            ArrayList<e_2> columnValues = new ArrayList<>();
            archivesPresenter.fillColumnValues(columnValues, values1, datas);

            initComboLineColumnChart(mComboLineColumnChartView, axisColumnValues, pointValues, columnValues);
            mComboLineColumnChartView.setVisibility(View.VISIBLE);
            mViewHealthChange.setVisibility(View.VISIBLE);
            mIvHealthChangeNull.setVisibility(View.GONE);
        } else {
            mComboLineColumnChartView.setVisibility(View.GONE);
            mIvHealthChangeNull.setVisibility(View.VISIBLE);

        }


    }

    /**
     * Builds combined data from one styled line, a fixed helper series and the columns, attaches
     * axes, and opens on a fixed starting window.
     */
    public final void initComboLineColumnChart(ComboLineColumnChartView chart, List<c_2> axisValues,
                                          List<j_2> pointValues, List<e_2> columnValues) {
        // 混合图
        g_2 data = new g_2();
        // Styling calls here match initLineChart one for one, so the two charts look alike; change
        // both together.
        h_2 line = new h_2(pointValues);
        line.u(getResources().getColor(R.color.background24));
        line.v(true);
        line.E(2);
        line.y(false);
        line.z(true);
        line.A(true);
        line.B(true);
        line.F(ValueShape.CIRCLE);
        line.C(true);
        line.w(true);
        line.x(true);

        // A second series holding the fixed points (0,0) and (-1,-1) is added beside the real data
        // and drawn in the transparent color.
        List<j_2> pointValuesTemp = new ArrayList<>();
        pointValuesTemp.add(new j_2(0, 0));
        pointValuesTemp.add(new j_2(-1, -1));
        h_2 lineTemp = new h_2(pointValuesTemp);
        // 透明不渲染
        lineTemp.u(getResources().getColor(R.color.transparent));

        List<h_2> lines = new ArrayList<h_2>();
        lines.add(line);
        lineTemp.B(false);
        lines.add(lineTemp);
        i_2 lineData = new i_2();
        lineData.r(lines);

        data.s(lineData);
        // 柱状图开始
        f_2 columnChartData = new f_2();
        columnChartData.t(columnValues);
        // The column axis uses the same labels as the line, so each column lines up with the point
        // of the same month.
        b axisX = new b();
        axisX.p(false);
        axisX.t(10);
        axisX.q(getResources().getColor(R.color.white));
        axisX.u(axisValues);
        axisX.n(false);
        columnChartData.m(axisX);
        // Column fill ratio of 0.2, so columns take a fifth of their slot width.
        columnChartData.u(0.2f);
        // 保存到图表数据中
        data.r(columnChartData);

        // A second axis with the same labels and settings is attached to the combined data itself,
        // in addition to the column data's own axis.
        b lineTopAxisX = new b();
        lineTopAxisX.p(false);
        lineTopAxisX.t(10);
        lineTopAxisX.q(getResources().getColor(R.color.white));
        lineTopAxisX.u(axisValues);
        lineTopAxisX.n(false);
        data.m(lineTopAxisX);

        b lineTopAxisY = new b();
        // Empty name for the vertical axis, so no title is drawn beside it.
        lineTopAxisY.r("");
        lineTopAxisY.q(getResources().getColor(R.color.white));
        lineTopAxisY.t(10);
        lineTopAxisY.n(false);
        data.n(lineTopAxisY);

        chart.setComboLineColumnChartData(data);
        chart.setInteractive(true);
        // 设置是只能水平缩放还是垂直缩放还是可以全部缩放
        chart.setZoomType(ZoomType.HORIZONTAL);
        // Zoom is capped at twice the default scale, and only horizontally.
        chart.setMaxZoom(2f);
        // 设置是不是能够拖动或者滑动的类型,水平滑动
        chart.f(true, ContainerScrollType.HORIZONTAL);
        chart.setValueSelectionEnabled(false);
        chart.setVisibility(View.VISIBLE);
        // 初始可视范围
        l_2 v = new l_2(chart.getMaximumViewport());
        v.a = 0f;
        v.c = 7f;
        // 设置现实初始的范围
        chart.setCurrentViewport(v);
    }

    /**
     * Builds a single styled line with axes, enables horizontal zoom and scroll, attaches a toast
     * on point touch, and opens on a fixed starting window.
     */
    public final void initLineChart(LineChartView chart, List<c_2> axisValues, List<j_2> pointValues) {
        h_2 line = new h_2(pointValues);
        line.u(getResources().getColor(R.color.background24));
        line.v(true);
        line.E(2);
        line.y(false);
        line.z(true);
        line.A(true);
        line.B(true);
        line.F(ValueShape.CIRCLE);
        line.C(true);
        line.w(true);
        line.x(true);

        // Same transparent helper series with points (0,0) and (-1,-1) as in the combo chart.
        List<j_2> pointValuesTemp = new ArrayList<>();
        pointValuesTemp.add(new j_2(0, 0));
        pointValuesTemp.add(new j_2(-1, -1));
        h_2 lineTemp = new h_2(pointValuesTemp);
        // 透明不渲染
        lineTemp.u(getResources().getColor(R.color.transparent));

        List<h_2> lines = new ArrayList<>();
        lines.add(line);
        lineTemp.B(false);
        lines.add(lineTemp);
        i_2 lineData = new i_2();
        lineData.r(lines);
        b axisX = new b();
        axisX.p(false);
        axisX.t(10);
        axisX.q(getResources().getColor(R.color.white));
        axisX.u(axisValues);
        axisX.n(false);
        // Unlike the combo chart, both axes are attached directly to the line data.
        lineData.m(axisX);

        b axisY = new b();
        axisY.r("");
        axisY.q(getResources().getColor(R.color.white));
        axisY.t(10);
        axisY.n(false);
        lineData.n(axisY);

        chart.setInteractive(true);
        // 设置是只能水平缩放还是垂直缩放还是可以全部缩放
        chart.setZoomType(ZoomType.HORIZONTAL);
        chart.setMaxZoom(2f);
        // 设置是不是能够拖动或者滑动的类型,水平滑动
        chart.f(true, ContainerScrollType.HORIZONTAL);
        // Data is assigned before the viewport is copied below, so the maximum viewport reflects
        // these points.
        chart.setLineChartData(lineData);
        chart.setValueSelectionEnabled(false);
        // 自定义的点击监听
        chart.setOnValueTouchListener(new l.a.a.e.e_2() {
            @Override
            public void a(int lineIndex, int pointIndex, j_2 value) {
                try {
                    // Shows one value of the touched point as text; any failure is logged rather
                    // than thrown.
                    ToastUtils.show(value.d() + "");
                } catch (Exception e) {
                    Logger.error("initLineChart onValueSelected error");
                }

            }

            @Override
            public void d() {
                chart.g();
            }
        });
        chart.setVisibility(View.VISIBLE);
        // 初始可视范围
        l_2 v = new l_2(chart.getMaximumViewport());
        v.a = 0f;
        v.c = 7f;
        // 设置现实初始的范围
        chart.setCurrentViewport(v);

    }

    @Override
    public void showArchives(UserHealthArchives healthArchives) {
        if (healthArchives != null) {
            showUserArchives(healthArchives);
            showSleepQualityChart(healthArchives.getSleepData());
            showAbnormalMonthChart(healthArchives.getAbnormalMonthCount());


            // Each counter is prefix string + raw number + unit string, for example a report count
            // of 3 renders as prefix, "3", then unit.
            mEvaluateNum.setText(getResources().getString(R.string.v3_archives_evaluations_num) + healthArchives.getReportCount() + getResources().getString(R.string.v3_archives_evaluations_num_unit));
            mReportNum.setText(getResources().getString(R.string.v3_archives_report_num) + healthArchives.getSleepReportCount() + getResources().getString(R.string.v3_archives_report_num_unit));
            mArchivesWarningNum.setText(getResources().getString(R.string.v3_archives_warning_num) + healthArchives.getAbnormalCount() + getResources().getString(R.string.v3_archives_warning_num_unit));
            // All five markers are hidden first, so at most one remains visible after the level
            // check.
            mRiskPosition1.setVisibility(View.INVISIBLE);
            mRiskPosition2.setVisibility(View.INVISIBLE);
            mRiskPosition3.setVisibility(View.INVISIBLE);
            mRiskPosition4.setVisibility(View.INVISIBLE);
            mRiskPosition5.setVisibility(View.INVISIBLE);
            if (!StringUtils.isEmpty(healthArchives.getRiskLevel())) {
                // Mapping: LOW to marker 1 and level_0, MIDDLE to marker 2, HIGH to marker 3,
                // VERY_HIGH to marker 4, CURRENT to marker 5 and level_4.
                if (healthArchives.getRiskLevel().equals("CURRENT")) {
                    mRiskLevel.setText(getResources().getString(R.string.v3_archives_level_4));
                    mRiskPosition5.setVisibility(View.VISIBLE);
                } else if (healthArchives.getRiskLevel().equals("LOW")) {
                    mRiskLevel.setText(getResources().getString(R.string.v3_archives_level_0));
                    mRiskPosition1.setVisibility(View.VISIBLE);
                } else if (healthArchives.getRiskLevel().equals("MIDDLE")) {
                    mRiskLevel.setText(getResources().getString(R.string.v3_archives_level_1));
                    mRiskPosition2.setVisibility(View.VISIBLE);
                } else if (healthArchives.getRiskLevel().equals("HIGH")) {
                    mRiskLevel.setText(getResources().getString(R.string.v3_archives_level_2));
                    mRiskPosition3.setVisibility(View.VISIBLE);
                } else if (healthArchives.getRiskLevel().equals("VERY_HIGH")) {
                    mRiskLevel.setText(getResources().getString(R.string.v3_archives_level_3));
                    mRiskPosition4.setVisibility(View.VISIBLE);
                }
                // A non-empty but unrecognised level still shows the tip and marker row, with no
                // marker visible and the level text left as before.
                mRiskLevel.setVisibility(View.VISIBLE);
                mRiskLevelTip.setText(getResources().getString(R.string.v3_archives_judge_level));
                mRlRiskLevelTip.setVisibility(View.VISIBLE);
                mRlRiskLevelTip1.setVisibility(View.GONE);
                mLlRiskPosition.setVisibility(View.VISIBLE);
            } else {
                // An empty or null level hides the level, tip and marker row, and shows the
                // alternate tip.
                mRiskLevel.setVisibility(View.GONE);
                mRlRiskLevelTip.setVisibility(View.GONE);
                mRlRiskLevelTip1.setVisibility(View.VISIBLE);
                mLlRiskPosition.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void setupStatusBar() {
        // Applies a non-transparent status bar in the background36 color with light icons; init
        // must come last so the settings take effect.
        com.gyf.immersionbar.ImmersionBar mImmersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(R.color.background36);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();
    }
}
