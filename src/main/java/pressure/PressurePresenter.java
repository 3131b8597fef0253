/*
 * Drives the stress-test step page and its instant report through JsonUtils requests, turning
 * responses into callbacks on a PressureTestCallback or a ForceReportListener. The two
 * constructors fill different fields. The step-page form sets stepView and activity, the report
 * form sets reportView and context, and each leaves the other pair null. refresh, start, getReport
 * and handleErrorCode use stepView or activity, while loadForceReport delivers to reportView.
 * Server result codes go through handleErrorCode to state callbacks such as onStop or onFinish,
 * and unlisted codes are shown as a toast.
 */
package pressure;

import android.content.Context;
import android.content.Intent;

import api.JsonUtils;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.activity.pressure.PressureStepActivity;
import com.dalsatec.android.personnurse.activity.webview.JiShiH5Activity;
import com.dalsatec.android.personnurse.data.pressure.ForceReportRsp;
import com.dalsatec.android.personnurse.data.pressure.PressureDatasRsp;
import com.dalsatec.android.personnurse.data.pressure.PressureRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;

import pressure2.ForceReportListener;
import pressure2.PressureTestCallback;

import stack.ActivityStack;

import util.StringUtils;

/**
 * 压测-指令对应Presenter
 */
public class PressurePresenter extends BasePresenter {

    public PressureTestCallback stepView;
    public ForceReportListener reportView;
    public Context context;
    public PressureStepActivity activity;

    /**
     * Use this form for refresh, start and getReport; reportView and context stay null.
     */
    public PressurePresenter(PressureTestCallback stepView, PressureStepActivity activity) {
        this.stepView = stepView;
        this.activity = activity;
    }

    /**
     * Use this form for loadForceReport; stepView and activity stay null, so the step-page methods
     * need the other constructor.
     */
    public PressurePresenter(Context context, ForceReportListener reportView, boolean needContext) {
        this.reportView = reportView;
        this.context = context;
    }

    public void stop() {
        try {
            // The response is ignored; only sending the request matters.
            JsonUtils.sendPressureRequest(new JsonCallback<BaseRsp>(BaseRsp.class) {
                @Override
                public void onSuccess(Response<BaseRsp> response) {

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refresh() {
        try {
            JsonUtils.getPressure(new JsonCallback<PressureRsp>(PressureRsp.class) {
                @Override
                public void onSuccess(Response<PressureRsp> response) {
                    // Success passes the data to onPartData; a failure with a body goes to
                    // handleErrorCode with its result code and message, and a missing body is
                    // ignored.
                    if (isSuccess(response)) {
                        stepView.onPartData(response.body().getData());
                    } else {
                        if (response != null && response.body() != null) {
                            handleErrorCode(response.body().getResult(), response.body().getMessage());
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start() {
        try {
            JsonUtils.getPressureDatas(new JsonCallback<PressureDatasRsp>(PressureDatasRsp.class) {
                @Override
                public void onSuccess(Response<PressureDatasRsp> response) {
                    // Only success reaches the view; failures are dropped.
                    if (isSuccess(response)) {
                        stepView.onDataBatch(response.body().getData());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadForceReport(String bindkey) {
        try {
            JsonUtils.getForceReport(bindkey, new JsonCallback<ForceReportRsp>(ForceReportRsp.class) {
                @Override
                public void onSuccess(Response<ForceReportRsp> response) {
                    if (isSuccess(response)) {
                        reportView.notifyDataJishi(response.body().getData());
                    } else {
                        // stepView is null-checked because the report constructor leaves it null.
                        // Codes 1001104 and 1001112 then stop the step page, and other failures
                        // are ignored.
                        if (stepView != null && (isResultCode(response, 1001104)
                                || isResultCode(response, 1001112))) {
                            stepView.onStop();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getReport(String bindkey) {
        try {
            JsonUtils.getForceReportDetail(bindkey, new JsonCallback<ForceReportRsp>(ForceReportRsp.class) {
                @Override
                public void onSuccess(Response<ForceReportRsp> response) {
                    if (isSuccess(response)) {
                        // A success with null data does nothing.
                        if (response.body().getData() != null) {
                            // The H5 page receives the report URL, a localized title, the report
                            // id and a fixed report type.
                            Intent intent = new Intent(activity, JiShiH5Activity.class)
                                    .putExtra("webview_url", response.body().getData().getReportUrl())
                                    .putExtra("webview_title", activity.getResources().getString(R.string.v4_home_report_jishi))
                                    .putExtra("activity_reportid", response.body().getData().getReportId())
                                    .putExtra("activity_reporttype", "IMMEDIATE_EVALUATION_REPORT");
                            activity.startActivity(intent);
                            // The step activity is finished through ActivityStack only after the
                            // report page has been started.
                            ActivityStack.getInstance().finishActivity(PressureStepActivity.class);
                        }
                    } else if (!isResultCode(response, 2000) && response != null && response.body() != null) {
                        handleErrorCode(response.body().getResult(), response.body().getMessage());
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code结果处理
     */
    public final void handleErrorCode(int code, String message) {
        // Codes 1001104, 1001109 and 1001112 all map to onStop; each other listed code has its own
        // callback, for example 1001110 calls onOutOfBed.
        if (matchesCode(code, 1001104) || matchesCode(code, 1001109) || matchesCode(code, 1001112)) {
            stepView.onStop();
        } else if (matchesCode(code, 1001105)) {
            stepView.onError();
        } else if (matchesCode(code, 1001106)) {
            stepView.onFinish();
        } else if (matchesCode(code, 1001108)) {
            stepView.onCancel();
        } else if (matchesCode(code, 1001110)) {
            stepView.onOutOfBed();
        } else if (matchesCode(code, 1001111)) {
            stepView.onReset();
        } else {
            // An unlisted code shows the server message through the activity unless the message is
            // empty, which needs the step-page constructor's activity.
            if (!StringUtils.isEmpty(message)) {
                activity.showToast(message);
            }
        }
    }

    /**
     * Plain int equality between the two codes.
     */
    public final boolean matchesCode(int code, int errorCode) {
        return code == errorCode;
    }
}
