package com.dalsatec.module_firmwareupdate.utils;

import android.content.Context;

import java.io.File;

import download.DownloadTask;
import download.Downloader;
import download.TaskListener;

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

    public boolean startDownload(String url) {
        if (listener == null) {
            listener = new DownloadListener();
        }
        Downloader.setup(base.AppHolder.getInstance().getContext());
        //初始化
        fileName = url.substring(url.lastIndexOf('/') + 1);
        file = new File(context.getCacheDir(), fileName);
        DownloadTask task = Downloader.getInstance().create(url).setPath(file.getPath());
        task.setForceReDownload(false);
        deleteFile();
        task
                .setListener(listener)
                .start();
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
        if (total > 0) {
            progress = (int)(sofar * 100L / total);
        } else {
            progress = 0;
        }
        if (callback != null) {
            callback.onProgress(progress);
        }
    }

    public final void updateProgressFromTask(DownloadTask task) {
        this.updateProgress(task.getSoFarBytes(), task.getTotalBytes());
    }

    public final void deleteFile() {
        try {
            file.delete();
        } catch (Exception ignored) {
        }
    }

    public void setCallback(ProgressCallback callback) {
        this.callback = callback;
    }

    public class DownloadListener extends TaskListener {
        @Override
        public void completed(DownloadTask task) {
            Logger2.e(tag, "completed");
            updateProgressFromTask(task);
            if (callback != null) {
                callback.onSuccess(file.getPath());
            }
        }

        @Override
        public void error(DownloadTask task, Throwable e) {
            Logger2.e(tag, "error" + e.toString());
            updateProgressFromTask(task);
            if (callback != null) {
                callback.onError();
            }
        }

        @Override
        public void paused(DownloadTask task, int soFarBytes, int totalBytes) {
            Logger2.e(tag, "暂停下载");
        }

        @Override
        public void progress(DownloadTask task, int soFarBytes, int totalBytes) {
            Logger2.e(tag, soFarBytes + "/" + totalBytes);
            updateProgress(soFarBytes, totalBytes);
        }


        @Override
        public void pending(DownloadTask task, int soFarBytes, int totalBytes) {
            updateProgress(soFarBytes, totalBytes);
        }

        @Override
        public void started(DownloadTask task) {
            super.started(task);
        }

        @Override
        public void warn(DownloadTask task) {
            Logger2.e(tag, "warn");
            final int total = task.getTotalBytes();
            final int sofar = task.getSoFarBytes();
            updateProgress(sofar, total);
        }

    }

}
