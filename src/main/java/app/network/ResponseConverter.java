/*
 * Turns raw OkHttp responses into BaseRsp objects with Gson and reports failed requests.
 * parseResponse throws for a non-200 status, logs the body, and throws when the parsed result is 0
 * and has a message. handleError shows a toast and logs a message chosen by the class of the
 * exception.
 */
package app.network;

import android.util.Log;

import com.lorlerex.network.BaseRsp;
import com.google.gson.Gson;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.exception.StorageException;
import com.smartpension.R;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;

import util.Logger2;
import util.ToastUtils2;

public class ResponseConverter {

    public BaseRsp parseResponse(okhttp3.Response response, Class clazz, Type t) throws IOException {
        // Checked before the general status test so that -201 gets its own message rather than the
        // HTTP reason phrase.
        if (response.code() == -201) {
            throw new IllegalStateException("您的账户存在异常，请检查您的账户安全！");
        }
        if (response.code() != 200) {
            throw new IllegalStateException(response.message());
        }
        // A missing body yields null rather than an exception.
        if (response.body() == null) {
            return null;
        }

        // string() consumes the body stream, so it is read only once and kept in json.
        String json = response.body().string().trim();

        Logger2.e("convertResponse", response.request().url() + ">" + json);

        // Without a class, the type comes from the generic argument of this converter's subclass
        Type type;
        if (clazz == null) {
            //noinspection ConstantConditions
            type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        } else {
            type = t;
        }


        BaseRsp rsp = null;
        Gson gson = new Gson();

        if (type != null) {
            rsp = gson.fromJson(json, type);
        }

        // When a class is given, its result replaces any value parsed with type.
        if (clazz != null) {
            rsp = (BaseRsp) gson.fromJson(json, clazz);
        }

        if (rsp != null) {

            // Result 0 with a non-null message becomes an exception carrying that message; result
            // 0 without a message is returned unchanged.
            if (rsp.getResult() == 0) {
                if (rsp.getMessage() != null) {

                    throw new IllegalStateException(rsp.getMessage());
                }
            } else if (rsp.getResult() == 1000) {

            }

        }
        return rsp;
    }

    public void handleError(com.lzy.okgo.model.Response response) {

        // A code of -1 shows the network toast even when the response has no exception.
        if (response.code() == -1) {
            ToastUtils2.show(R.string.error_network);
        }

        Logger2.e("convertResponse error", response.toString() + ">");

        Throwable exception = response.getException();

        if (exception != null) {
            exception.printStackTrace();
        } else {
            // Without an exception, only the log line above is written.
            return;
        }

        // A -1 code lands in this branch whatever the exception's class is, because it is checked
        // before the other branches.
        if (exception instanceof UnknownHostException || exception instanceof ConnectException || response.code() == -1) {//网络不好
            Log.e("exception", "网络连接失败，请检查网络");
            ToastUtils2.show(R.string.error_network);
        } else if (exception instanceof SocketTimeoutException) {//连接超时
            Log.e("exception", "网络请求超时");
        } else if (exception instanceof HttpException) {//服务器出错
            Log.e("exception", "网络端响应码404或者505了，请联系服务器开发人员");
        } else if (exception instanceof StorageException) {//存储卡错误
            Log.e("exception", "SD卡不存在或者没有权限");
        } else if (exception instanceof IllegalStateException) {//其它错误
            String message = exception.getMessage();
            if (message != null) {
                Log.e("exception", message);
            }
        }
    }

}
