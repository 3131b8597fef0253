/*
 * Uploads feedback attachments, then submits the feedback text with the resulting file ids through
 * FeedbackApi. uploadFeedback runs the upload on a new thread, so mediaHelper.uploadImages works
 * off the caller's thread, and then calls submitFeedback. The answer to that submission arrives in
 * FeedbackCallback. View calls such as onUploadStart and the error path run on that worker thread.
 */
package app.presenter;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.utils.LocalMediaHelper;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import net.ellazo.FeedbackApi;
import app.network.JsonCallback;
import util.StringUtils;
import com.dalsatec.report.relate.feekback.FeedbackView;

public class FeedbackUploader {
    public Context context;
    public FeedbackView feedbackView;
    public FeedbackCallback submitCallback;
    public LocalMediaHelper mediaHelper;
    public String content = "";
    public ArrayList attachments = new ArrayList();
    public ArrayList uploadedFiles = new ArrayList();
    public Thread uploadThread;

    public FeedbackUploader(Context context, FeedbackView feedbackView) {
        this.context = context;
        this.feedbackView = feedbackView;
        submitCallback = new FeedbackCallback(BaseRsp.class);
        mediaHelper = new LocalMediaHelper(context);
    }

    public void uploadFeedback(String feedback, String feedbackContact, String deviceInfo, String appVersion, final List fileList) {
        // Each call starts a fresh thread and replaces uploadThread; earlier threads are not
        // stopped.
        uploadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    feedbackView.onUploadStart();
                    String fileType = null;
                    if (fileList.size() > 0) {
                        LocalMedia media = (LocalMedia) fileList.get(0);
                        // Only the first file sets the type: a video MIME type gives VIDEO,
                        // anything else gives IMAGE, and an empty list leaves it null.
                        fileType = PictureMimeType.isHasVideo(media.getMimeType()) ? "VIDEO" : "IMAGE";
                    }
                    String fileString = mediaHelper.uploadImages(fileList, "feedback");
                    // The string returned by uploadImages is sent as fileIds.
                    submitFeedback(feedback, feedbackContact, deviceInfo, appVersion, fileString, fileType);
                } catch (Exception ex) {
                    // A failure before submission hides loading and shows the exception message
                    // only when it is non-empty.
                    feedbackView.hideLoading();
                    if (!StringUtils.isEmpty(ex.getMessage())) {
                        feedbackView.showMessage(ex.getMessage());
                    }
                }
            }
        });
        uploadThread.start();
    }

    public void submitFeedback(String feedback, String feedbackContact, String deviceInfo, String appVersion, String fileIds, String fileType) {
        try {
            // An exception thrown here is caught and dropped, so the worker's catch above never
            // sees it.
            FeedbackApi.addUserFeedBack(feedback, feedbackContact, deviceInfo, appVersion, fileIds, fileType, submitCallback);
        } catch (Exception ex) {

        }
    }

    public class FeedbackCallback extends JsonCallback<BaseRsp> {

        public FeedbackCallback(Class<BaseRsp> baseRspClass) {
            super(baseRspClass);
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            // 1000 is the success result code
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                // On success, the server message, if any, is shown before onFeedbackSubmitted. On
                // failure only the message is shown, and a null response or body shows nothing.
                if (!StringUtils.isEmpty(response.body().getMessage())) {
                    feedbackView.showMessage(response.body().getMessage());
                }
                feedbackView.onFeedbackSubmitted();
            } else if (response != null && response.body() != null) {
                if (!StringUtils.isEmpty(response.body().getMessage())) {
                    feedbackView.showMessage(response.body().getMessage());
                }
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Runs after any outcome, so loading ends even when no message was shown.
            feedbackView.hideLoading();
        }

    }
}
