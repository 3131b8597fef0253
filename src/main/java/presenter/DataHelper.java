package presenter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belririo.android.developer.basestyle.R;
import com.dalsatec.android.personnurse.utils.jiguang.NotificationExtras;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.user.UserSession;
import dialog.DialogHelper;
import net.ellazo.PersonApi;

/**
 * The sleep notices of the home screen, each shown in the shared one-button alert dialog: the
 * sleep-time warning the server gives (the message of a successful reply; nothing when it is
 * empty), and the intelligent sleep remind of an opened push notification, whose content is
 * shown and which is then no longer pending.
 */
public class DataHelper extends BasePresenter {

    public void reqSleepTimeWarn(Activity activity, DialogHelper dialogHelper) {
        new PersonApi().getSleepTimeWarn(new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                if (isSuccess(response) && response.body() != null
                        && !TextUtils.isEmpty(response.body().getMessage()) && !activity.isFinishing()) {
                    showNotice(activity, dialogHelper, response.body().getMessage());
                }
            }
        });
    }

    public void showSleepRemind(Activity activity, DialogHelper dialogHelper, NotificationExtras extras) {
        UserSession.getInstance().setIntelligenceSleepRemind(false);
        if (extras != null && !TextUtils.isEmpty(extras.getExtraContent()) && !activity.isFinishing()) {
            showNotice(activity, dialogHelper, extras.getExtraContent());
        }
    }

    private void showNotice(Activity activity, DialogHelper dialogHelper, String content) {
        dialogHelper.showDialog(activity, Gravity.CENTER, R.layout.base_v2_alert_dialog,
                new DialogHelper.ViewBinder() {
                    @Override
                    public void bind(View view, Dialog dialog) {
                        ((TextView) view.findViewById(R.id.base_alert_content)).setText(content);
                        view.findViewById(R.id.base_alert_title).setVisibility(View.GONE);
                        view.findViewById(R.id.left).setVisibility(View.GONE);
                        view.findViewById(R.id.right).setOnClickListener(v -> dialogHelper.dismiss());
                    }
                });
    }
}
