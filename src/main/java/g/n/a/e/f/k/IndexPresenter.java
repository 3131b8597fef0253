/*
 * Drives the profile and index screens through PersonInfoView. loadIndex fires the bound-bed and
 * user-info requests side by side, with no order between their replies. Only the user-info request
 * stops the refresh indicator. updateUserInfo runs on a new thread: it uploads the picked portrait
 * synchronously, then posts the update request to the main thread with the returned picture
 * reference.
 */
package g.n.a.e.f.k;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.dalsatec.android.personnurse.data.person.UserInfoRsp;
import com.dalsatec.android.personnurse.utils.LocalMediaHelper;
import com.lorlerex.network.BaseRsp;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.util.List;

import app.bed2.BedApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import g.n.a.e.j.d.g.PersonInfoView;
import net.ellazo.PersonApi;
import util.ToastUtils2;

/**
 * Loads the home index data (the bound bed and the user's profile) and the user's profile, and
 * saves the edited profile (phone, real name, id number, portrait, address codes and address,
 * gender, height, weight and birthday), for the older main screens and the profile screens. A
 * newly picked portrait is uploaded first; the old one is sent as it is. Failures show the
 * server's message as a toast.
 */
public class IndexPresenter extends BasePresenter {

    public static final String URL_UPLOAD = "https://mobile.nurseapp.example/INS-MOBILE/api/v3/file/uploadImages";

    public Context context;
    public PersonInfoView view;

    public IndexPresenter(Context context, PersonInfoView view) {
        this.context = context;
        this.view = view;
    }

    public void loadIndex() {
        new BedApi().getBindBedInfo(new JsonCallback(GetBindBedRsp.class) {
            @Override
            public void onSuccess(Response response) {
                if (isSuccess(response)) {
                    // Only a successful bed reply reaches the view; a refused one is dropped
                    // without a message.
                    view.onBindBedLoaded(((GetBindBedRsp) response.body()).getData());
                }
            }
        });
        loadUserInfo();
    }

    public void loadIndexData() {
        loadIndex();
    }

    public void loadUserInfo() {
        new PersonApi().getSectionUserInfo(new JsonCallback(UserInfoRsp.class) {
            @Override
            public void onSuccess(Response response) {
                if (isSuccess(response)) {
                    view.onUserInfoLoaded(((UserInfoRsp) response.body()).getData());
                } else {
                    // The view hears of the failure before the message is shown.
                    view.onLoadFailed();
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }

            // onFinish runs after success and failure alike, so the refresh indicator stops
            // whether the load worked or not.
            @Override
            public void onFinish() {
                super.onFinish();
                view.stopRefresh();
            }
        });
    }

    public void updateUserInfo(String phone, String realName, String idNumber, List<LocalMedia> media,
            String provinceCode, String cityCode, String districtCode, String streetCode, String address,
            String gender, String height, String weight, String birthday) {
        new Thread(() -> {
            // Null or empty media gives an empty portrait; otherwise only the reference of the
            // first uploaded picture is used. The upload blocks this worker thread, which is why
            // it stays off the main thread.
            String portrait = media == null || media.isEmpty() ? ""
                    : new LocalMediaHelper(context).uploadImagesReturnFirst(media, URL_UPLOAD);
            // The request starts from the main thread so that its callback can touch the view.
            new Handler(Looper.getMainLooper()).post(() -> new PersonApi().updateUserInfo(phone, realName, idNumber,
                    portrait, provinceCode, cityCode, districtCode, streetCode, address, gender, height, weight,
                    birthday, new JsonCallback(BaseRsp.class) {
                        @Override
                        public void onSuccess(Response response) {
                            dispatchMessage(response, message -> ToastUtils2.show(context, message));
                            // view may be null here; the message is shown either way, and only a
                            // success reports the save.
                            if (isSuccess(response) && view != null) {
                                view.onSaveSuccess();
                            }
                        }
                    }));
        }).start();
    }
}
