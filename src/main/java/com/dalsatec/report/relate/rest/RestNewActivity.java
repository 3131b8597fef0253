/*
 * Loads one day's nap record for the signed-in user and fills the page from it. onCreate settles
 * the date, shows the empty state at once and then sends the request. The request's success
 * callback either fills the values or leaves the empty state. The popup lives in one field, so
 * opening it again or destroying the page first dismisses the old one.
 */
package com.dalsatec.report.relate.rest;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsatec.report.relate.R;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.network.JsonCallback;
import app.user.UserSession;
import base.HttpRequest;
import util.StringUtils;

/**
 * The nap (short rest) report of one day, opened with the day as the "date" extra (yyyy-MM-dd;
 * today when missing). It shows when the nap began and ended, its stages and the average heart
 * and breathing rates, or an empty note when the bed recorded no nap that day. The title bar's
 * right button opens a popup that leads to the bed control page.
 */
public class RestNewActivity extends AppCompatActivity {

    /**
     * Endpoint the nap request is posted to; the body is the text form of GetDeviceSiestaReq.
     */
    public static final String URL_DEVICE_SIESTA = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/getDeviceSiesta";

    /**
     * Kept as the string given; it is shown and sent as is, and its format is not checked here.
     */
    public String date;
    public PopupWindow popupWindow;

    public View contentView;
    public TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_activity_rest_new);
        date = getIntent().getStringExtra("date");
        // A missing or empty extra falls back to the current day in the same yyyy-MM-dd pattern.
        if (StringUtils.isEmpty(date)) {
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        }
        contentView = findViewById(R.id.ll_rest_content);
        emptyView = findViewById(R.id.tv_rest_empty);
        ((TextView) findViewById(R.id.tv_rest_date)).setText(date);
        findViewById(R.id.iv_rest_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_rest_more).setOnClickListener(v -> showPopup(v));
        // Showing the empty state before any answer means value fields are never visible unfilled,
        // and the page stays empty if the request never succeeds.
        showSiesta(null);
        loadSiesta();
    }

    public void loadSiesta() {
        // The first argument is an empty string; the user is whoever UserSession holds at the
        // moment of the call.
        String body = new GetDeviceSiestaReq("", UserSession.getInstance().getUserId(), date).toString();
        HttpRequest.create(URL_DEVICE_SIESTA).body(body).execute(new JsonCallback<GetDeviceSiestaRsp>(GetDeviceSiestaRsp.class) {
            @Override
            public void onSuccess(Response<GetDeviceSiestaRsp> response) {
                // The answer may arrive after the user left the page; a finishing activity's views
                // are not touched.
                if (isFinishing()) {
                    return;
                }
                GetDeviceSiestaRsp rsp = response != null ? response.body() : null;
                // Only result 1000 with data fills the page; any other code, a null response or
                // body, or null data leaves the empty note.
                showSiesta(rsp != null && rsp.getResult() == 1000 ? rsp.getData() : null);
            }
        });
    }

    /**
     * Fills the values of the nap, or shows the empty note when there is none.
     */
    public void showSiesta(DeviceSiesta siesta) {
        // null stands both for no nap and for an unusable answer, and the two look the same.
        if (siesta == null) {
            contentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        contentView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        String minutes = getString(R.string.v3_minute_unit);
        // Times get no unit, durations the minute unit, rates and turnover their own; each passes
        // through setValue, so an empty field never shows its unit alone.
        setValue(R.id.tv_sleep_time, siesta.getSleepTimeShort(), "");
        setValue(R.id.tv_wakeup_time, siesta.getWakeTimeShort(), "");
        setValue(R.id.tv_rest_long_sleep, siesta.getDeepSleepDuration(), minutes);
        setValue(R.id.tv_rest_light_sleep, siesta.getShallowSleepDuration(), minutes);
        setValue(R.id.tv_rest_awake_time, siesta.getClearDuration(), minutes);
        setValue(R.id.tv_rest_heart_rate, siesta.getAvgHeartRate(), getString(R.string.v3_rate_unit));
        setValue(R.id.tv_rest_breath, siesta.getAvgBreathRate(), getString(R.string.v3_rate_unit));
        setValue(R.id.tv_rest_turnover, siesta.getTurnoverTimes(), getString(R.string.v3_times_unit));
    }

    /** An empty value shows "--". */
    public void setValue(int id, String value, String unit) {
        ((TextView) findViewById(id)).setText(StringUtils.isEmpty(value) ? "--" : value + unit);
    }

    public void showPopup(View anchor) {
        // Dismissing first keeps a single popup, so a second tap does not stack a window whose
        // reference is then lost.
        dismissPopup();
        View view = LayoutInflater.from(this).inflate(R.layout.v3_popup_rest_new, null);
        view.findViewById(R.id.tv_rest_popup_bed).setOnClickListener(new RestNewActivity$NavigateClickListener(this));
        view.findViewById(R.id.tv_rest_popup_cancel).setOnClickListener(new RestNewActivity$DismissClickListener(this));
        // Full width, content height; the last argument makes the popup focusable, so the back key
        // closes it before the page.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The anchor only supplies the window; the popup sits at that window's bottom edge, not
        // next to the anchor.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Cleared even when not showing, so a popup the user already closed is dropped too.
        popupWindow = null;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity's window goes away, so no popup stays attached to a
        // destroyed page.
        dismissPopup();
        super.onDestroy();
    }
}
