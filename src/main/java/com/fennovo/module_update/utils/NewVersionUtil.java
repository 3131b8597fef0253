/*
 * Shows an in-app update dialog from a CheckVersion and drives the download and install of the new
 * APK. showVersionTip chooses optional or forced mode and goes through showUpdateView to
 * showDialog. The upgrade button's listener calls startDownload, which enqueues a DownloadManager
 * request and registers ApkInstallReceiver for the completion broadcast; the receiver then
 * launches the package installer. One shared instance holds the current activity, dialog,
 * CheckVersion and downloadId, and a nonzero downloadId means a download is pending, which blocks
 * new dialogs and new downloads until the matching broadcast resets it.
 */
package com.fennovo.module_update.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fennovo.module_update.R;
import com.fennovo.module_update.entity.CheckVersion;

import recorder.RecorderManager;

import util.Logger2;
import tools.SpManager;
import util.ToastUtils2;

public class NewVersionUtil {
    public final static String TAG = NewVersionUtil.class.getName();

    /**
     * Shared instance; its fields persist across calls, so a pending download outlives the
     * activity that started it.
     */
    public static NewVersionUtil instance;
    public Dialog dialog;
    public Activity activity;
    public CheckVersion checkVersion;
    public DownloadManager downloadManager;
    public ApkInstallReceiver installReceiver;
    /**
     * Zero means no download pending; otherwise it holds the id returned by
     * DownloadManager.enqueue.
     */
    public long downloadId = 0;

    /**
     * Swaps in the given activity on every call so the dialog, toasts and receiver registration
     * use the caller's activity, while downloadId and checkVersion carry over.
     */
    public static NewVersionUtil getInstance(Activity activity){
        if (instance == null){
            instance = new NewVersionUtil(activity);
        } else {
            instance.activity = activity;
        }
        return instance;
    }

    public NewVersionUtil(Activity activity){
        this.activity = activity;
    }

    /**
     * Stores checkVersion for saveCheckVersion, then shows the dialog in optional mode (result 1)
     * or forced mode (result 2). Every path returns false, because showUpdateView always returns
     * false.
     */
    public boolean showVersionTip(CheckVersion checkVersion) {
        if (checkVersion == null || checkVersion.getResult() == null) {
            Log.e(TAG, checkVersion + "");
            return false;
        }
        this.checkVersion = checkVersion;
        if (checkVersion.getResult().equals(CheckVersion.UPDATE_NONE)) {
            return false;
        }
        // Passed to the dialog and to the listener; true keeps the dialog open after the upgrade
        // click and hides its close control.
        boolean flag = false;

        if (checkVersion.getResult().equals(CheckVersion.UPDATE_OPTION)) {
            return showUpdateView(checkVersion.getUpdateTips(), flag, R.string.app_upgrade_now, createUpgradeListener(checkVersion, flag), checkVersion.getVersionName());
        } else if (checkVersion.getResult().equals(CheckVersion.UPDATE_FORCE)) {
            flag = true;
            return showUpdateView(checkVersion.getUpdateTips(), flag, R.string.app_upgrade_now, createUpgradeListener(checkVersion, flag), checkVersion.getVersionName());
        }

        return false;
    }

    /**
     * 升级按钮的点击事件
     * @param flag 是否强制更新，强制更新时不关闭弹窗
     */
    public View.OnClickListener createUpgradeListener(CheckVersion checkVersion, boolean flag) {
        // The listener captures the flag, so the same dialog's button behaves differently in
        // forced mode.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Optional updates close the dialog on click; forced updates leave it up, so the
                // user cannot get past it.
                if (!flag) {
                    dismissDialog();
                }
                ToastUtils2.show(activity,activity.getResources().getString(R.string.app_is_updating));
                // Returning here while an id is set stops a second click from enqueueing a
                // duplicate download.
                if (downloadId != 0) {
                    return;
                }
                startDownload(activity, checkVersion.getUrl());
            }
        };
    }

    /**
     * Needs a parseable url; the request shows a notification while running and after completion.
     */
    public void startDownload(Context context, String url) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        //设置通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //设置标题
        request.setTitle(context.getResources().getString(R.string.app_name));
        //设置描述
        request.setDescription(context.getResources().getString(R.string.app_down_new));
        // The returned id is what ApkInstallReceiver matches against and what showUpdateView
        // checks before showing another dialog.
        downloadId = downloadManager.enqueue(request);
        //开始监听下载完成的广播
        installReceiver = new ApkInstallReceiver();
        try {
            context.unregisterReceiver(installReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Registered on the context passed in, which is the current activity when called from the
        // upgrade listener.
        context.registerReceiver(installReceiver, filter);
    }

    /**
     * Inner class, so it reads and resets the enclosing instance's downloadId.
     */
    public class ApkInstallReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Ignores broadcasts without an id extra (default -1) and completions of other
                // downloads.
                if (downloadId == -1 || downloadId != NewVersionUtil.this.downloadId) {
                    return;
                }
                // Cleared before installing, so a failed install still allows a new dialog and a
                // new download.
                NewVersionUtil.this.downloadId = 0;
                // Marks the prompt as shown and persists it once the download has finished.
                saveCheckVersion();
                installApk(context, downloadId);
            }
        }

        /**
         * Opens the downloaded APK with the installer via an ACTION_VIEW intent typed as an
         * Android package.
         */
        public final void installApk(Context context, long downloadApkId) {

            DownloadManager dManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // 创建安装意图
            Intent install = new Intent(Intent.ACTION_VIEW);
            // 设置安装的类型
            Uri downloadFileUri = dManager.getUriForDownloadedFile(downloadApkId);
            // DownloadManager gives no URI for a download that did not succeed, so nothing is
            // launched then.
            if (downloadFileUri == null) {
                Log.e(DownloadManager.class.getSimpleName(), "download error");
                return;
            }
            Log.e(DownloadManager.class.getSimpleName(), downloadFileUri.toString());
            install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
            // 设置安装的意图为一个新的任务
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // From API 24 the installer needs a read grant on the content URI.
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // Required because the receiver's context may not be an activity.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 判断是否系统自带的安装器能够处理，不能处理则提示手动安装
            if (install.resolveActivity(context.getPackageManager()) != null) {
                // Reached only when some activity resolves the intent; otherwise the user gets a
                // manual-install toast.
                context.startActivity(install);
            } else {
                Log.e(DownloadManager.class.getSimpleName(), "自动安装失败,请手动安装");
                ToastUtils2.show(context,context.getResources().getString(R.string.app_down_overtip));
            }

        }

    }

    /**
     * 显示更新弹窗
     *
     * @return 始终为false
     */
    public final boolean showUpdateView(String message, final boolean isForce, int btnName, View.OnClickListener listener, String versionName) {
        // A finishing activity cannot host a new dialog.
        if (activity.isFinishing()) {
            return false;
        }
        RecorderManager.getInstance().stop();
        // Any earlier dialog is closed first, so the dialog field refers to the only one on
        // screen.
        dismissDialog();
        //   mDownId=0表示没有下载
        Logger2.d("mDownId = " + downloadId);
        // While a download is pending, no dialog is shown; the id returns to zero only in the
        // receiver.
        if (downloadId != 0) {
            return false;
        }
        showDialog(message, isForce, btnName, listener, versionName);
        return false;

    }

    /**
     * 更新弹窗
     */
    public final void showDialog(String message, boolean isForce, int btnName, View.OnClickListener listener, String versionName) {
        // Any failure while inflating or showing is printed and leaves no dialog on screen.
        try {
            dialog = new Dialog(activity, R.style.DialogTheme);
            dialog.setCanceledOnTouchOutside(false);
            View dialogView = View.inflate(activity, R.layout.app_view_update, null);
            TextView contentView = dialogView.findViewById(R.id.tv_update_content);
            contentView.setText(message);

            TextView tv_new_version = dialogView.findViewById(R.id.tv_new_version);
            tv_new_version.setText("" + versionName);

            // Despite the variable names, tv_upgrade_delete is the close control and tv_upgrade is
            // the upgrade button.
            TextView imageView = dialogView.findViewById(R.id.tv_upgrade_delete);
            TextView cancel = dialogView.findViewById(R.id.tv_upgrade);
            cancel.setOnClickListener(listener);
            cancel.setText(btnName);
            // Forced mode hides the close control; together with the blocked back key and disabled
            // outside touch, the upgrade button is the only way forward.
            if (isForce) {
                imageView.setVisibility(View.GONE);
            } else {
                // Closing an optional update also counts as shown and is persisted.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissDialog();
                        saveCheckVersion();
                    }
                });
            }
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back is consumed in both modes; only the close control dismisses an optional
                    // dialog.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    } else {
                        return false; //默认返回 false
                    }
                }
            });
            dialog.setContentView(dialogView);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            // Full width and content height, centred, regardless of the theme's window size.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 关闭更新弹窗
     */
    public final void dismissDialog() {

        // Dismisses only a dialog that is still showing in an activity that is not finishing.
        if (dialog != null && dialog.isShowing() && !activity.isFinishing() && activity != null) {
            dialog.dismiss();
        }
    }

    /**
     * 保存更新信息
     */
    public void saveCheckVersion() {
        // Does nothing until showVersionTip has stored a CheckVersion.
        if (activity != null && checkVersion != null) {
            SpManager preference = SpManager.getInstance(activity);
            Gson gson = new Gson();
            // Set before serializing, so the stored JSON under "upgrade_version" records that the
            // prompt was shown.
            checkVersion.setIsShow(true);
            String string = gson.toJson(checkVersion);
            preference.putString("upgrade_version", string);
        }
    }

}
