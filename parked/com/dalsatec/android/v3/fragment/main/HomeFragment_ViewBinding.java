package com.dalsatec.android.v3.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.view.circleprogress.TestProgressBar;
import com.dalsatec.android.v3.view.circleprogress.WaveView;

/**
 * 首页
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment; set in the constructor and cleared first in unbind, so a non-null value
     * means the bindings are live and a second unbind fails fast.
     */
    public HomeFragment target;

    /**
     * Each view* field keeps the view that got a click listener so unbind can detach it; a field
     * stays null only if the constructor threw before reaching it.
     */
    public View viewMsgNum;

    public View viewScan;

    public View viewAdvisementVip;

    public View viewVipEntrance;

    public View viewRight;

    public View viewVipRightTip;

    public View viewSleepElv;

    public View viewRobot;

    public View viewHealthEvaluate;

    public View viewMsgCenter;

    public View viewYanglao;

    public View viewJiayi;

    public View viewHuli;

    public View viewTodayRecord;

    public View viewEvaluateSugar;

    public View viewEvaluateCancer;

    public View viewEvaluateChinaMedical;

    public View viewEvaluatePsycho;

    public View viewHealthService;

    public View viewGotoHealthExceptionText;

    public View viewGotoHealthExceptionIcon;

    public View viewReport;

    /**
     * Binds every required view from source into target and wires click handlers. Any missing id
     * or wrong view type throws here, naming the field or method in the message, so layout ids
     * must match exactly.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_quick_item, "field 'mRecyclerView'", RecyclerView.class);
        target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaveView.class);
        target.waveViewEmpty = Utils.findRequiredViewAsType(source, R.id.wave_view_empty, "field 'waveViewEmpty'", WaveView.class);
        target.tvNoReport = Utils.findRequiredViewAsType(source, R.id.tv_no_report, "field 'tvNoReport'", TextView.class);
        target.testProgressBar = Utils.findRequiredViewAsType(source, R.id.testProgressBar, "field 'testProgressBar'", TestProgressBar.class);
        target.mRlService = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'mRlService'", RelativeLayout.class);
        // Two-step lookup: findRequiredView then castView, because this view both fills a field
        // and takes a listener, and the description string covers both uses for the error text.
        View view  = Utils.findRequiredView(source, R.id.tv_msg_num, "field 'mMsgNum' and method 'clickMsg'");
        target.mMsgNum = Utils.castView(view, R.id.tv_msg_num, "field 'mMsgNum'", TextView.class);
        viewMsgNum = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being handled, so rapid taps call clickMsg once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMsg();
            }
        });
        target.mLlHomePopularscience = Utils.findRequiredViewAsType(source, R.id.ll_home_popularscience, "field 'mLlHomePopularscience'", LinearLayout.class);
        target.rlArticle = Utils.findRequiredViewAsType(source, R.id.rl_artical, "field 'rlArticle'", RecyclerView.class);
        target.mRlHomePopularscience = Utils.findRequiredViewAsType(source, R.id.rl_home_popularscience, "field 'mRlHomePopularscience'", RelativeLayout.class);
        target.rlAbnormal = Utils.findRequiredViewAsType(source, R.id.rl_abnormal, "field 'rlAbnormal'", RelativeLayout.class);
        view  = Utils.findRequiredView(source, R.id.scan, "field 'iVscan' and method 'scanQr'");
        target.iVscan = Utils.castView(view, R.id.scan, "field 'iVscan'", ImageView.class);
        viewScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scanQr();
            }
        });
        view  = Utils.findRequiredView(source, R.id.iv_advisement_vip, "field 'iVadvisement_vip' and method 'clickVipAdertise'");
        target.iVadvisement_vip = Utils.castView(view, R.id.iv_advisement_vip, "field 'iVadvisement_vip'", ImageView.class);
        viewAdvisementVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickVipAdertise();
            }
        });
        // The VIP banner image and the VIP entrance row both go to clickVipAdertise; renaming that
        // method means changing both bindings.
        view  = Utils.findRequiredView(source, R.id.rl_vip_entrance, "field 'rlVipEntrance' and method 'clickVipAdertise'");
        target.rlVipEntrance = Utils.castView(view, R.id.rl_vip_entrance, "field 'rlVipEntrance'", RelativeLayout.class);
        viewVipEntrance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickVipAdertise();
            }
        });
        target.tvVipEndDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_end_date, "field 'tvVipEndDate'", TextView.class);
        // Listener-only bindings: no target field is set, only the view is kept here so its
        // listener can be cleared later.
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'clickVipRight'");
        viewRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickVipRight();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vip_right_tip, "method 'clickVipRight'");
        viewVipRightTip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickVipRight();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sleep_elv, "method 'clickSleepElv'");
        viewSleepElv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSleepElv();
            }
        });
        view = Utils.findRequiredView(source, R.id.robot, "method 'connectServicer'");
        viewRobot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.connectServicer();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_health_elvaluate, "method 'clickHealthElv'");
        viewHealthEvaluate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickHealthElv();
            }
        });
        // Shares clickMsg with the unread-count badge, so the badge and the message center open
        // the same screen.
        view = Utils.findRequiredView(source, R.id.msg_center, "method 'clickMsg'");
        viewMsgCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMsg();
            }
        });
        // The three service rows share orderService and pass the clicked view, so the handler
        // tells them apart by the view, most likely by its id.
        view = Utils.findRequiredView(source, R.id.rl_yanglao, "method 'orderService'");
        viewYanglao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.orderService(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_jiayi, "method 'orderService'");
        viewJiayi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.orderService(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_huli, "method 'orderService'");
        viewHuli = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.orderService(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_today_record, "method 'clickRecord'");
        viewTodayRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRecord();
            }
        });
        // The four evaluation entries share evaluOnClick and pass the clicked view for the same
        // reason.
        view = Utils.findRequiredView(source, R.id.evaluate_surgar, "method 'evaluOnClick'");
        viewEvaluateSugar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.evaluOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.evaluate_cancer, "method 'evaluOnClick'");
        viewEvaluateCancer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.evaluOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.evaluate_china_medical, "method 'evaluOnClick'");
        viewEvaluateChinaMedical = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.evaluOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.evaluate_pycho, "method 'evaluOnClick'");
        viewEvaluatePsycho = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.evaluOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_health_service, "method 'onClick'");
        viewHealthService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Text and icon both lead to toHandlerAbnormal, giving one tap target spread over two
        // views.
        view = Utils.findRequiredView(source, R.id.tv_goto_health_exception, "method 'toHandlerAbnormal'");
        viewGotoHealthExceptionText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toHandlerAbnormal();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goto_health_exception, "method 'toHandlerAbnormal'");
        viewGotoHealthExceptionIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toHandlerAbnormal();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_report, "method 'toReport'");
        viewReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toReport();
            }
        });
    }

    /**
     * Reverses the constructor. Throws IllegalStateException when called twice. Clearing target
     * before touching the views makes a repeated call fail at the check, not partway through.
     */
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment fields releases the view tree once the fragment view is destroyed;
        // the fragment must not use these fields after unbind.
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.waveView = null;
        target.waveViewEmpty = null;
        target.tvNoReport = null;
        target.testProgressBar = null;
        target.mRlService = null;
        target.mMsgNum = null;
        target.mLlHomePopularscience = null;
        target.rlArticle = null;
        target.mRlHomePopularscience = null;
        target.rlAbnormal = null;
        target.iVscan = null;
        target.iVadvisement_vip = null;
        target.rlVipEntrance = null;
        target.tvVipEndDate = null;

        // Detaching each listener drops the anonymous class that holds target, so a view that
        // outlives the binding does not keep the fragment alive.
        viewMsgNum.setOnClickListener(null);
        viewMsgNum = null;
        viewScan.setOnClickListener(null);
        viewScan = null;
        viewAdvisementVip.setOnClickListener(null);
        viewAdvisementVip = null;
        viewVipEntrance.setOnClickListener(null);
        viewVipEntrance = null;
        viewRight.setOnClickListener(null);
        viewRight = null;
        viewVipRightTip.setOnClickListener(null);
        viewVipRightTip = null;
        viewSleepElv.setOnClickListener(null);
        viewSleepElv = null;
        viewRobot.setOnClickListener(null);
        viewRobot = null;
        viewHealthEvaluate.setOnClickListener(null);
        viewHealthEvaluate = null;
        viewMsgCenter.setOnClickListener(null);
        viewMsgCenter = null;
        viewYanglao.setOnClickListener(null);
        viewYanglao = null;
        viewJiayi.setOnClickListener(null);
        viewJiayi = null;
        viewHuli.setOnClickListener(null);
        viewHuli = null;
        viewTodayRecord.setOnClickListener(null);
        viewTodayRecord = null;
        viewEvaluateSugar.setOnClickListener(null);
        viewEvaluateSugar = null;
        viewEvaluateCancer.setOnClickListener(null);
        viewEvaluateCancer = null;
        viewEvaluateChinaMedical.setOnClickListener(null);
        viewEvaluateChinaMedical = null;
        viewEvaluatePsycho.setOnClickListener(null);
        viewEvaluatePsycho = null;
        viewHealthService.setOnClickListener(null);
        viewHealthService = null;
        viewGotoHealthExceptionText.setOnClickListener(null);
        viewGotoHealthExceptionText = null;
        viewGotoHealthExceptionIcon.setOnClickListener(null);
        viewGotoHealthExceptionIcon = null;
        viewReport.setOnClickListener(null);
        viewReport = null;
    }
}
