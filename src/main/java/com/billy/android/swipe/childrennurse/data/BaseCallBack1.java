/*
 * OkGo callback base that passes the raw OkHttp ResponseBody to onSuccess unparsed, leaving the
 * reading of it to the subclass. Its status checks and its onError handling match BaseCallBack:
 * any status other than 200 is thrown as IllegalStateException, and onError logs by exception type
 * and shows the network toast for connection failures.
 */
package com.billy.android.swipe.childrennurse.data;

import android.util.Log;

import com.dalsatec.android.swipe.childrennurse.R;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.exception.StorageException;
import com.lzy.okgo.request.base.Request;

import util.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The callback's result type is ResponseBody, so onSuccess receives the body itself.
 */
public abstract class BaseCallBack1<T> extends AbsCallback<ResponseBody> {

    public BaseCallBack1() {
    }

    @Override
    public ResponseBody convertResponse(Response response) throws Throwable {
        if (response.code() == -201) {
            throw new IllegalStateException("您的账户存在异常，请检查您的账户安全！");
        }
        // Any status other than 200 is thrown with the HTTP status message, and OkGo routes that
        // exception to onError.
        if (response.code() != 200) {
            throw new IllegalStateException(response.message());
        }
        ResponseBody body = null;
        // A missing body is returned as null, so onSuccess can receive a null body.
        if (response.body() == null) return null;
        // The body is returned unread, so its stream is still open for the subclass to consume
        // once.
        body = response.body();
        return body;
    }

    /** 缓存成功的回调 */
    @Override public void onCacheSuccess(com.lzy.okgo.model.Response<ResponseBody> response) {
        // Cached bodies go through the same success handling as network ones.
        onSuccess(response);
    }

    /** 请求开始的时候调用 */
    @Override public void onStart(Request<ResponseBody, ? extends Request> request) {
        super.onStart(request);
    }

    /** 请求失败，响应错误，数据解析错误等都会回调该方法 */
    @Override public void onError(com.lzy.okgo.model.Response<ResponseBody> response) {
        super.onError(response);
        if (response.code() == -1) {
            ToastUtils.showToast(R.string.error_network);
        }
        Throwable exception = response.getException();
        if (exception != null) exception.printStackTrace();
        if (exception != null) {
            // Connection-type failures and code -1 show the network toast; timeouts, HTTP and
            // storage errors are only logged.
            if (exception instanceof UnknownHostException || exception instanceof ConnectException || response.code() == -1) {
                Log.e("exception", "网络连接失败，请检查网络");
                ToastUtils.showToast(R.string.error_network);
            } else if (exception instanceof SocketTimeoutException) {
                Log.e("exception", "网络请求超时");
            } else if (exception instanceof HttpException) {
                Log.e("exception", "网络端响应码404或者505了，请联系服务器开发人员");
            } else if (exception instanceof StorageException) {
                Log.e("exception", "SD卡不存在或者没有权限");
            } else if (exception instanceof IllegalStateException) {
                String message = exception.getMessage();
                // An IllegalStateException without a message ends the handling silently.
                if (message == null) {
                    return;
                }
                Log.e("exception", message);
            }
        }
    }

    /** 请求结束的时候调用 */
    @Override public void onFinish() {
        super.onFinish();
    }
}
