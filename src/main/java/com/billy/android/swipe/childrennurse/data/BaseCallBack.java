/*
 * OkGo callback base that turns an OkHttp response into a typed BaseRsp subclass with Gson.
 * convertResponse rejects any status other than 200, reads the body as trimmed text, and picks the
 * target type from clazz or from the subclass's generic argument. It then throws when the parsed
 * result is 0 with a message. Anything thrown there reaches onError, which logs the failure by its
 * exception type and shows a network toast for connection failures. Cached responses are passed
 * straight to onSuccess.
 */
package com.billy.android.swipe.childrennurse.data;
import com.lorlerex.network.BaseRsp;

import android.util.Log;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.childrennurse.R;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.exception.StorageException;
import com.lzy.okgo.request.base.Request;

import util.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;

/**
 * Exactly one of type or clazz is set by a constructor, and convertResponse parses with whichever
 * one is non-null.
 */
public abstract class BaseCallBack<T extends BaseRsp> extends AbsCallback<T> {
    /**
     * Gson target type; convertResponse overwrites it from the generic superclass whenever clazz
     * is null, so a Type given to the constructor is replaced.
     */
    public Type type;
    public Class<T> clazz;

    public BaseCallBack(Type type) {
        this.type = type;
    }

    public BaseCallBack(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        if (response.code() == -201) {
            throw new IllegalStateException("您的账户存在异常，请检查您的账户安全！");
        }
        // Any other status becomes an IllegalStateException carrying the HTTP status message,
        // which onError then logs.
        if (response.code() != 200) {
            throw new IllegalStateException(response.message());
        }
        T t = null;
        // A missing body yields a null result without any parsing.
        if (response.body() == null) return null;
        // The body stream is read once here, so it cannot be read again later.
        String rsp = response.body().string().trim();
        if (clazz == null) {
            // No class given: take the response type from the subclass's generic argument
            Type genType = getClass().getGenericSuperclass();
            // The cast needs a direct superclass with a concrete argument, for example an
            // anonymous new BaseCallBack<GetAttentionRsp>(...){}, which yields GetAttentionRsp. A
            // subclass whose superclass is not parameterized fails with ClassCastException.
            type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        }

        Gson gson = new Gson();
        if (type != null) t = gson.fromJson(rsp, type);
        // The clazz constructor leaves type null, so only one of these two parses runs.
        if (clazz != null) t = gson.fromJson(rsp, clazz);

        if (t != null) {
            // A result of 0 with a non-null message is thrown so the message reaches onError. A
            // result of 0 with no message, or any other result, is returned as parsed.
            if (t.getResult() == 0) {
                if (t.getMessage() != null) {
                    throw new IllegalStateException(t.getMessage());
                }
            } else if (t.getResult() < 0) {
            }
        }
        return t;
    }

    /** 缓存成功的回调 */
    @Override public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {
        // A cache hit is delivered through the normal success path.
        onSuccess(response);
    }

    /** 请求开始的时候调用 */
    @Override public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
    }

    /** 请求失败，响应错误，数据解析错误等都会回调该方法 */
    @Override public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        if (response.code() == -1) {
            ToastUtils.showToast(R.string.error_network);
        }
        Throwable exception = response.getException();
        if (exception != null) exception.printStackTrace();
        if (exception != null) {
            // Only unknown-host errors, connection errors and code -1 show the network toast; the
            // other branches only log.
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
                // An IllegalStateException with no message ends the handling without logging.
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
