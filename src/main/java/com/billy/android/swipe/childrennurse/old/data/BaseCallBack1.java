/*
 * OkGo callback base that applies the same status checks as BaseCallBack but passes the raw
 * ResponseBody to onSuccess without parsing it. Status -201 and any other non-200 code throw
 * IllegalStateException, and a 200 with no body yields null. onError logs failures by kind and
 * shows the network error toast for connection failures. Cached responses go through onSuccess.
 */
package com.billy.android.swipe.childrennurse.old.data;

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

public abstract class BaseCallBack1<T> extends AbsCallback<ResponseBody> {

    @Override
    public ResponseBody convertResponse(Response response) throws Throwable {
        if (response.code() == -201) {
            throw new IllegalStateException("您的账户存在异常，请检查您的账户安全！");
        } else if (response.code() != 200) {
            throw new IllegalStateException(response.message());
        } else {
            ResponseBody body = null;
            body = response.body();
            // The body is returned unread, so the success handler reads it and must expect null.
            if (body == null) return null;
            return body;
        }
    }

    @Override
    public void onCacheSuccess(com.lzy.okgo.model.Response<ResponseBody> response) {
        onSuccess(response);
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<ResponseBody> response) {
        super.onError(response);
        if (response.code() == -1) {
        }
        Throwable throwable = response.getException();
        if (throwable != null) {
            throwable.printStackTrace();
            // Status -1 is handled like an unreachable host: logged and toasted.
            if (throwable instanceof UnknownHostException || throwable instanceof ConnectException || response.code() == -1) {
                Log.e("exception", "网络连接失败，请检查网络");
                ToastUtils.showToastResource(R.string.error_network);
            } else if (throwable instanceof SocketTimeoutException) {
                Log.e("exception", "网络请求超时");
            } else if (throwable instanceof HttpException) {
                Log.e("exception", "网络端响应码404或者505了，请联系服务器开发人员");
            } else if (throwable instanceof StorageException) {
                Log.e("exception", "SD卡不存在或者没有权限");
            } else if (throwable instanceof IllegalStateException) {
                // IllegalStateException covers the status errors thrown in convertResponse; their
                // messages are logged below.
                String message = throwable.getMessage();
                if (message == null) {
                    return;
                }
                Log.e("exception", message);
            }
        }

    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart(Request<ResponseBody, ? extends Request> request) {
        super.onStart(request);

    }
}
