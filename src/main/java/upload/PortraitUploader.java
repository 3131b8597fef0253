/*
 * Saves the profile in two phases. First, a worker thread turns the picked media into a portrait
 * value, uploading the image when it is a local file. Then the result is posted to the main
 * thread, where save sends the whole profile. The view gets showLoading at the start and
 * hideLoading once the request answers. onNextStep is called only when the reply is accepted.
 */
package upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalsatec.android.personnurse.utils.LocalMediaHelper;
import com.lorlerex.network.BaseRsp;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.user.UserSession;
import contract.ImproveInfoView;
import net.ellazo.PersonApi;
import util.ToastUtils2;

/**
 * Saves the profile a new user completes: a newly picked portrait (a file on the phone) is
 * uploaded first, off the main thread, and its id sent in its place; a portrait that is not a
 * local file is the current one and is sent as it is. The name, gender, birthday, height and weight
 * go with it through PersonApi.updateBasicUserInfo. On success the height and weight are kept in
 * the session and the screen goes on; otherwise the server's message is shown.
 */
public class PortraitUploader extends BasePresenter {

    public Context context;
    public ImproveInfoView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PortraitUploader(Context context, ImproveInfoView view) {
        this.context = context;
        this.view = view;
    }

    public void submitPersonInfo(List<LocalMedia> media, String name, String gender, String birthday,
                                 String height, String weight) {
        // Loading is shown before the thread starts; both callbacks in save hide it again.
        view.showLoading();
        new Thread(() -> {
            // With no media, the empty text is sent as the portrait.
            String portrait = "";
            if (media != null && !media.isEmpty()) {
                String path = media.get(0).getPath();
                portrait = path;
                // Only a content: URI or a path to an existing file is uploaded. Any other path,
                // including null, goes to save as it is.
                if (path != null && (path.startsWith("content:") || new File(path).exists())) {
                    List<LocalMedia> picked = new ArrayList<>();
                    picked.add(media.get(0));
                    // This upload blocks, which is why it runs on the worker thread. Only the
                    // first picked item is sent, and its result replaces the path.
                    portrait = new LocalMediaHelper(context).uploadImagesReturnFirst(picked, "portrait");
                }
            }
            // The value is copied to an effectively final local so the posted lambda can capture
            // it.
            String uploaded = portrait;
            // save is posted through mainHandler, so the request starts on the main thread.
            mainHandler.post(() -> save(uploaded, name, gender, birthday, height, weight));
        }).start();
    }

    private void save(String portrait, String name, String gender, String birthday, String height,
                      String weight) {
        new PersonApi().updateBasicUserInfo(portrait, name, gender, birthday, height, weight,
                new JsonCallback<BaseRsp>(BaseRsp.class) {
                    @Override
                    public void onSuccess(Response<BaseRsp> response) {
                        view.hideLoading();
                        if (isSuccess(response)) {
                            // Height and weight are written to the session only after the server
                            // accepted them.
                            UserSession.getInstance().setHeight(height).setWeight(weight);
                            view.onNextStep();
                        } else {
                            // On a rejected reply, the server's message is shown as a toast and
                            // the screen stays put.
                            dispatchMessage(response, message -> ToastUtils2.show(context, message));
                        }
                    }

                    @Override
                    public void onError(Response<BaseRsp> response) {
                        // The base callback's error handling runs first, then the loading
                        // indicator is hidden.
                        super.onError(response);
                        view.hideLoading();
                    }
                });
    }
}
