/*
 * OkGo callback base that turns an HTTP response into a BaseRsp subclass with Gson and reports
 * failures. convertResponse throws IllegalStateException for non-200 status codes and for business
 * code 0. onError logs the exception by kind and shows a network error toast for connection
 * failures. Cached responses go to onSuccess like fresh ones, so subclasses need only one success
 * handler.
 */
package com.billy.android.swipe.childrennurse.old.data;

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
import okhttp3.ResponseBody;

public abstract class BaseCallBack<T extends BaseRsp> extends AbsCallback<T> {
    /**
     * The constructors set only one of type and clazz. In parsing, clazz takes priority because
     * its parse runs last.
     */
    public Type type;
    public Class<T> clazz;

    public BaseCallBack(Class<T> clazz) {
        this.clazz = clazz;
    }

    public BaseCallBack(Type type) {
        this.type = type;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // Both status checks throw, and OkGo delivers the exception to onError through the
        // response.
        if (response.code() == -201) {
            throw new IllegalStateException("您的账户存在异常，请检查您的账户安全！");
        } else if (response.code() != 200) {
            throw new IllegalStateException(response.message());
        } else {
            ResponseBody body = response.body();
            if (body == null) return null;
            // body.string() reads the whole body once; it cannot be read again afterwards.
            String responseStr = body.string().trim();
            // When clazz is null, including after the Type constructor, the type argument of the
            // subclass declaration replaces type. For example, an anonymous new
            // BaseCallBack<GetBindBedRsp>(t) {} yields GetBindBedRsp. This works only when the
            // runtime class directly extends BaseCallBack with a type argument.
            if (clazz == null) {
                //无法直接转化为Class,需要获取Type,这里就是得到AL的ParameterizedType
                Type genType = getClass().getGenericSuperclass();
                //获取AL的参数类型
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            }
            Gson gson = new Gson();
            T t = null;
            if (type != null) {
                t = gson.fromJson(responseStr, type);
            }
            if (clazz != null) {
                t = gson.fromJson(responseStr, clazz);
            }
            // Business code 0 with a message counts as failure: {"code":0,"message":"x"} throws
            // IllegalStateException("x"). With no message, the object is returned as it is.
            if (t != null && t.getResult() == 0) {
                if(t.getMessage() != null)
                throw new IllegalStateException(t.getMessage());;
            } else if (t != null && t.getResult() == -201) {
                //用户掉线
            }
            //如果是空，也返回，让处理者判断
            return t;
        }
    }

    @Override
    public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {
        // Cache hits reuse the network success path.
        onSuccess(response);
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        if (response.code() == -1) {
            ToastUtils.showToastResource(R.string.error_network);
        }
        Throwable throwable = response.getException();
        if (throwable != null) {
            throwable.printStackTrace();
            // Connection failures, including status -1, are logged and toasted. Timeouts, HTTP
            // errors and storage errors are only logged.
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
                // Messages thrown by convertResponse, such as the server's message for code 0, are
                // logged here.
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
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
    }
}
