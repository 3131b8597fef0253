/*
 * Shows bottom-anchored dialogs and places phone calls. All dialogs share one static Dialog field:
 * showDialog overwrites it, and isDialogShowing and dismissDialog act on whichever dialog was
 * shown last. showCallDialog builds on showDialog with a setup callback that adds a call row and a
 * cancel button. A tap on the call row goes through callPhone, which starts the call only after
 * the call permission is granted.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsatec.common.R;

import permission.PermissionHelper;

/**
 * 弹窗
 */
public abstract class DialogUtils {
    /**
     * Holds only the most recently shown dialog, so an earlier one still on screen can no longer
     * be dismissed through this class.
     */
    public static Dialog dialog;

    public static boolean isDialogShowing() {
        return dialog == null ? false : dialog.isShowing();
    }

    public static void dismissDialog() {
        if (isDialogShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 判断电话号码格式是否正确
     */
    public static boolean isValidPhone(String phone) {
        // TextUtils.isEmpty catches null and "" here; isPhoneNumber then also rejects the text
        // "null".
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        if (!isPhoneNumber(phone)) {
            return false;
        } else {
            return true;
        }

    }

    public static boolean isPhoneNumber(String phoneNumber) {
        if (!JsonUtils.isEmptyOrNull(phoneNumber)) {
            // Only the length is checked, so any 8 or 11 characters pass, whether or not they are
            // digits; "1234567" fails because it has 7.
            if (phoneNumber.length() == 11 || phoneNumber.length() == 8) {
                return true;
            }
        }
        return false;
    }

    /**
     * 弹出对话框
     */
    public static void showDialog(Context activity, int gravity, int layoutId, DialogSetup dialogSetup) {
        // Touch-outside cancel is switched off before dialogSetup runs, so a setup callback can
        // switch it back on.
        dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(false);

        View view = View.inflate(activity, layoutId, null);
        if (dialogSetup != null) {
            // Setup runs on the inflated view before it becomes the content and before show, so
            // listeners and added rows are in place when the dialog appears.
            dialogSetup.setup(view, dialog);
        }

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // The gravity decides where the dialog sits; for example Gravity.BOTTOM pins it to the
        // bottom edge, while its height still wraps the content.
        window.setGravity(gravity);
        /** *设置window的布局，MATCH_PARENT表示全屏 */
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * 拨打电话弹窗
     */
    public static void showCallDialog(Activity activity, String phone) {
        showDialog(activity, Gravity.BOTTOM, R.layout.ks_phone_dialog_layout, new DialogSetup() {
            private void callAndDismiss(Activity activity, String phone, View v) {
                try {
                    // If callPhone throws, dismissDialog is skipped, so the dialog stays open and
                    // only the stack trace is printed.
                    callPhone(activity, phone);
                    dismissDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void setup(View view, Dialog dialog) {
                dialog.setCanceledOnTouchOutside(true);
                // 设置拨打电话
                LinearLayout ll = view.findViewById(R.id.ll_dialog_items);
                View item = View.inflate(activity, R.layout.ks_dialog_item, null);
                TextView tv = item.findViewById(R.id.tv_item);
                // The row label is the localized call prompt followed directly by the number, with
                // no separator added.
                tv.setText(activity.getResources().getString(R.string.common_phone_call) + phone);
                tv.setTextColor(activity.getResources().getColor(R.color.color_558ffa));
                item.setOnClickListener(v -> callAndDismiss(activity, phone, v));
                ll.addView(item);

                // The view with id id_ok acts as the cancel button and only dismisses the dialog.
                View cancel = view.findViewById(R.id.id_ok);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                });
            }
        });
    }

    /**
     * 直接拨打电话：直接拨打，不用进入拨号界面
     */
    public static void callPhone(Activity activity, String phone) {
        new PermissionHelper().requestCallPermission(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                // A denied permission ends silently, with no call and no message.
                if (granted) {
                    //用intent启动拨打电话
                    Uri uri = Uri.parse("tel:" + phone);
                    // ACTION_CALL dials at once instead of opening the dialer, which is why the
                    // permission request comes first.
                    Intent intent = new Intent(Intent.ACTION_CALL, uri);
                    activity.startActivity(intent);
                }
            }
        });
    }

    /***
     * 弹窗配置
     */
    public interface DialogSetup {
        /**
         * Called with the inflated layout and the new dialog before the content is set and before
         * the dialog is shown.
         */
        void setup(View view, Dialog dialog);
    }
}
