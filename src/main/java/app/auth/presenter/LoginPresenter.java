/*
 * Drives the login screens by sending requests through AccountApi and acting on their replies.
 * Password and code logins share one LoginCallback: each login method first records the
 * credentials on it, then passes it as the request's callback. On success that callback fills,
 * saves and authorises UserSession before telling whichever screen is attached. The code request
 * and the organisation list use their own anonymous callbacks. A presenter is built with either a
 * LoginView or a CountdownView, so the other field is null; fetchOrgList needs the LoginView
 * constructor.
 */
package app.auth.presenter;

import android.content.Context;
import android.content.Intent;

import com.billy.android.swipe.childrennurse.old.data.LoginData1;
import com.billy.android.swipe.childrennurse.old.entity.Mechanism;
import com.dalsatec.android.personnurse.data.follow.GetOrgByUserPhoneRsp;
import com.dalsatec.android.personnurse.data.login.LoginRsp;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import api.AccountApi;
import app.navigation.AppNavigator;
import app.network.BasePresenter;
import app.network.CommonHeaders;
import app.network.JsonCallback;
import app.user.UserSession;
import callback.CountdownView;
import nurse.client.android.app.core.ui.view.LoginView;
import util.ToastUtils2;

/**
 * Presenter of the login screens: sends the SMS verification code (the screen then starts its
 * resend countdown) and logs in with phone and password or with the code through
 * {@link AccountApi}. A successful login is stored in the session and the token is used for later
 * requests before the screen goes to the main page; failures show the server's message as a toast.
 */
public class LoginPresenter extends BasePresenter {

    public Context context;
    public LoginView loginView;
    public CountdownView countdownView;
    /**
     * Handles the reply of every login request; screens that start the request themselves pass it
     * to {@link AccountApi#login} after {@link LoginCallback#setCredentials}.
     */
    public LoginCallback loginCallback;

    public LoginPresenter(Context context, LoginView loginView) {
        this.context = context;
        this.loginView = loginView;
        loginCallback = new LoginCallback(LoginRsp.class);
    }

    public LoginPresenter(Context context, CountdownView countdownView) {
        this.context = context;
        this.countdownView = countdownView;
        loginCallback = new LoginCallback(LoginRsp.class);
    }

    /**
     * Only a presenter built with a CountdownView reacts to success; one built with a LoginView
     * sends the code and shows nothing unless an error comes back.
     */
    public void sendVerifyCode(String phone) {
        try {
            AccountApi.sendVerifyCode(phone, new JsonCallback(BaseRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    if (isSuccess(response)) {
                        if (countdownView != null) {
                            countdownView.startCountdown();
                        }
                    } else {
                        dispatchMessage(response, message -> showError(message));
                    }
                }
            });
        } catch (Exception e) {
            // Failures while starting the request are only printed, so the screen hears nothing.
            e.printStackTrace();
        }
    }

    public void loginByPassword(String phone, String password) {
        try {
            // Credentials go on the shared callback before the request starts, since the reply
            // handler reads them back to store in the session.
            loginCallback.setCredentials(phone, password);
            AccountApi.login(phone, password, "", "", loginCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Verification-code login: the server checks the code it sent and makes the account when the
     * phone has none; the reply goes through {@link #loginCallback} as a password login's does.
     */
    public void loginByCode(String phone, String code) {
        try {
            // The password is set to empty so that a previous password login's value is not saved
            // with this session.
            loginCallback.setCredentials(phone, "");
            AccountApi.loginByCode(phone, code, loginCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * WeChat login with the platform's user data ("{unionid=..., name=..., iconurl=..., ...}"):
     * hands the WeChat account on to the phone verification screen, which signs in with it.
     */
    public void parseWxInfo(String userData) {
        Map<String, String> info = new HashMap<>();
        // Example: "{unionid=u1, name=n1, iconurl=i1}" loses its outer braces, splits into
        // "unionid=u1", "name=n1" and "iconurl=i1", and each piece is cut at its first '='. A
        // piece with no '=' or with '=' first (at <= 0) is skipped.
        for (String pair : userData.replaceAll("^\\{|\\}$", "").split(", ")) {
            int at = pair.indexOf('=');
            if (at > 0) {
                info.put(pair.substring(0, at), pair.substring(at + 1));
            }
        }
        // A key that was not found gives a null extra; the next screen receives whatever the map
        // holds.
        context.startActivity(new Intent(context, AppNavigator.getInstance().getAuthenticationActivityClass())
                .putExtra("wx_unionid", info.get("unionid"))
                .putExtra("wx_userName", info.get("name"))
                .putExtra("wx_portrait", info.get("iconurl")));
    }

    /**
     * Organisation list for the login picker; the screen shows it with the server's message as
     * the picker's title.
     */
    public void fetchOrgList() {
        try {
            AccountApi.getOrgList(new JsonCallback(GetOrgByUserPhoneRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    if (isSuccess(response)) {
                        GetOrgByUserPhoneRsp orgs = (GetOrgByUserPhoneRsp) response.body();
                        // The organisation reply is copied into the LoginData1 and Mechanism
                        // shapes the screen expects, keeping only each organisation's id and name.
                        LoginData1 orgRet = new LoginData1();
                        orgRet.setMessage(orgs.getMessage());
                        // The list starts empty, so a reply with no data still reaches the screen
                        // as an empty picker rather than null.
                        orgRet.setData(new ArrayList<>());
                        if (orgs.getData() != null) {
                            for (GetOrgByUserPhoneRsp.OrgData org : orgs.getData()) {
                                Mechanism mechanism = new Mechanism();
                                mechanism.id = org.getId();
                                mechanism.name = org.getName();
                                orgRet.getData().add(mechanism);
                            }
                        }
                        // There is no null check here, so this path needs a presenter built with a
                        // LoginView.
                        loginView.showOrgList(orgRet);
                    } else {
                        dispatchMessage(response, message -> showError(message));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showError(String message) {
        ToastUtils2.show(context, message);
    }

    /**
     * Login reply handler; it keeps the phone and password that were sent so they are stored with
     * the session once the login succeeds.
     */
    public class LoginCallback extends JsonCallback {

        /**
         * Hold the values of the last setCredentials call; one instance serves every login of this
         * presenter, so a later call replaces them.
         */
        public String phone;
        public String password;

        public LoginCallback(Class responseClass) {
            super(responseClass);
        }

        public void setCredentials(String phone, String password) {
            this.phone = phone;
            this.password = password;
        }

        @Override
        public void onSuccess(Response response) {
            if (isSuccess(response)) {
                LoginRsp.LoginData data = ((LoginRsp) response.body()).getData();
                UserSession session = UserSession.getInstance();
                // The session is filled from the reply, then given the phone and password kept on
                // this callback, and saved only after both are set.
                session.updateFromLogin(data);
                session.setPhone(phone);
                session.setPassword(password);
                session.saveToPrefs();
                if (data != null) {
                    CommonHeaders.setToken(data.getToken());
                }
                // Both screen kinds are checked because the presenter is built with one or the
                // other; only the one that is set moves on.
                if (loginView != null) {
                    loginView.navigateToMain();
                }
                if (countdownView != null) {
                    countdownView.navigateToMain();
                }
            } else {
                dispatchMessage(response, message -> showError(message));
            }
        }
    }
}
