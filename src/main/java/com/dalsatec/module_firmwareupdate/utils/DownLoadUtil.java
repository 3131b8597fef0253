/*
 * Downloads one file by URL into the app cache directory with the FileDownloader library and
 * reports progress, success or failure through a ProgressCallback. startDownload derives the file
 * name from the URL, deletes any old copy, and starts a task. The task's listener, the inner
 * DownloadListener, turns library events into percentages via updateProgress. The listener reads
 * the outer file, tag and callback fields, so these must not be swapped while a task runs;
 * setCallback should come before startDownload, or early events go unreported.
 */
package com.dalsatec.module_firmwareupdate.utils;

import android.content.Context;

import java.io.File;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import util.Logger2;

public class DownLoadUtil {

    public File file;
    public String fileName;
    public String tag = DownLoadUtil.class.getSimpleName(); //日志标记
    public int progress = 0;//进度
    public ProgressCallback callback;//进度回调
    public Context context;

    public DownloadListener listener;

    public DownLoadUtil(Context context) {
        this.context = context;
    }

    /**
     * One listener is created lazily and reused across calls; setup runs on every call and uses
     * the App context, not the one given to the constructor.
     */
    public boolean startDownload(String url) {
        if (listener == null) {
            listener = new DownloadListener();
        }
        FileDownloader.setup(com.dalsatec.android.personnurse.App.getContext());
        //初始化
        fileName = url.substring(url.lastIndexOf('/') + 1);
        file = new File(context.getCacheDir(), fileName);
        BaseDownloadTask task = FileDownloader.getImpl().create(url).setPath(file.getPath());
        task.setForceReDownload(false);
        // The deletion runs after the path is fixed but before start, so a leftover file with the
        // same name is removed first.
        deleteFile();
        task
                .setListener(listener)
                .start();
        // Always returns false; the outcome arrives only through the callback.
        return false;

    }

    public interface ProgressCallback {
        void onSuccess(String path);

        void onError();

        void onProgress(int progress);
    }

    /**
     * 进度更新
     */
    public final void updateProgress(int sofar, int total) {
        // The multiplication is done in long: 3,000,000 of 4,000,000 bytes gives 300,000,000 /
        // 4,000,000 = 75, while an int product would overflow above about 21 MB. A total of 0 or
        // less yields 0 instead of dividing by zero.
        if (total > 0) {
            progress = (int)(sofar * 100L / total);
        } else {
            progress = 0;
        }
        if (callback != null) {
            callback.onProgress(progress);
        }
    }

    public final void updateProgressFromTask(BaseDownloadTask task) {
        this.updateProgress(task.getSoFarBytes(), task.getTotalBytes());
    }

    public final void deleteFile() {
        // Any exception from delete is swallowed; before the first startDownload file is null, and
        // that NullPointerException is caught here too.
        try {
            file.delete();
        } catch (Exception ignored) {
        }
    }

    public void setCallback(ProgressCallback callback) {
        this.callback = callback;
    }

    /**
     * A non-static inner class, so its events can use the outer tag, file and callback.
     */
    public class DownloadListener extends FileDownloadListener {
        @Override
        public void completed(BaseDownloadTask task) {
            Logger2.e(tag, "completed");
            // Progress is refreshed before onSuccess, so onProgress reports the final percentage
            // first.
            updateProgressFromTask(task);
            if (callback != null) {
                callback.onSuccess(file.getPath());
            }
        }

        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            Logger2.e(tag, "error" + e.toString());
            // The current percentage is pushed before onError, which receives no exception detail.
            updateProgressFromTask(task);
            if (callback != null) {
                callback.onError();
            }
        }

        @Override
        public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // Pausing only logs; neither progress nor the callback is touched.
            Logger2.e(tag, "暂停下载");
        }

        @Override
        public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            Logger2.e(tag, soFarBytes + "/" + totalBytes);
            updateProgress(soFarBytes, totalBytes);
        }


        @Override
        public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // Reports whatever counts the library passes, which is 0 percent while the total is
            // not yet positive.
            updateProgress(soFarBytes, totalBytes);
        }

        @Override
        public void started(BaseDownloadTask task) {
            super.started(task);
        }

        @Override
        public void warn(BaseDownloadTask task) {
            Logger2.e(tag, "warn");
            // warn receives no byte counts, so they are read from the task itself.
            final int total = task.getTotalBytes();
            final int sofar = task.getSoFarBytes();
            updateProgress(sofar, total);
        }

    }

}
