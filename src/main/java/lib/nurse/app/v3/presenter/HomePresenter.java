/*
 * The two constructors fill different targets. The HomeView one serves loadData, loadUserInfo and
 * loadNotificationAndArticle, and the DataCallback one serves getArticleList and getHomeFuncData.
 * Each method calls only its own target, so a presenter must be built with the one its methods
 * need. readArticle and requestUnreadCount use only the context, so they work with either
 * constructor. Every call is asynchronous and reports in its callback, and the methods share no
 * state besides the context and serviceItems.
 */
package lib.nurse.app.v3.presenter;

import android.content.Context;
import android.content.Intent;

import com.dalsatec.android.personnurse.data.homepage.GetNotificationAndArticleRsp;
import com.dalsatec.android.personnurse.data.homepage.GetUserInfoReq;
import com.dalsatec.android.personnurse.data.homepage.GetUserInfoRsp;
import com.dalsatec.android.personnurse.data.message.NotificationMenusDataRsp;
import com.dalsatec.android.personnurse.data.person.UserInfoRsp;
import com.dalsatec.android.personnurse.entity.message.NotificationMenusData;
import com.dalsatec.android.v3.data.homepage.GetHomeFuncRsp;
import com.dalsatec.android.v3.entity.ServiceItem;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import api.NotificationApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import app.shared.core.base.ui.list.callback.DataCallback;
import app.user.UserSession;
import com.nurse.app.core.view.main.home.HomeView;
import common.nurse.app.core.session.AppSession;
import net.ellazo.HomeApi;
import net.ellazo.PersonApi;
import util.ToastUtils2;

/**
 * Presenter of the home pages: counts an article as read through {@link PersonApi}, and holds
 * the service items the home page lists. It loads (through PersonApi, NotificationApi and
 * {@link HomeApi}), each to the screen that asks:
 * the signed-in person's details into the session, after which the home shows them again; the
 * unread messages, summed over the message menus and told to the home's badge by the broadcast
 * its receiver listens for; the home's user info (profile, sleep report); its notifications and
 * articles; a page of articles; and the home's function data (VIP, evaluation, abnormal
 * records). A refusal shows the server's message and ends the refresh.
 */
public class HomePresenter extends BasePresenter {

    /** The broadcast the home's badge listens for, with the count in "messagesize". */
    public static final String ACTION_UNREAD = "broadcast_message_red_num";

    /**
     * Only one of homeView and dataCallback is set, by whichever constructor ran. The other stays
     * null.
     */
    public Context context;
    public HomeView homeView;
    public DataCallback dataCallback;
    /**
     * getServiceItems returns this same list, not a copy, so a caller's changes show up here.
     */
    public List<ServiceItem> serviceItems = new ArrayList<>();

    /**
     * For the home screen; dataCallback stays null.
     */
    public HomePresenter(Context context, HomeView homeView) {
        this.context = context;
        this.homeView = homeView;
    }

    /**
     * For the list pages; homeView stays null.
     */
    public HomePresenter(Context context, DataCallback dataCallback) {
        this.context = context;
        this.dataCallback = dataCallback;
    }

    public List<ServiceItem> getServiceItems() {
        return serviceItems;
    }

    /**
     * Adds one to the article's read count; only a refusal is shown.
     */
    public void readArticle(String articleId) {
        // The try covers only exceptions thrown while the request is started. The callback runs
        // later, outside it.
        try {
            new PersonApi().hitArticle(articleId, new JsonCallback(BaseRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    // Success is ignored, since a counted read has nothing to show.
                    if (!isSuccess(response)) {
                        dispatchMessage(response, message -> ToastUtils2.show(context, message));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadData() {
        new PersonApi().getSectionUserInfo(new JsonCallback<UserInfoRsp>(UserInfoRsp.class) {
            @Override
            public void onSuccess(Response<UserInfoRsp> response) {
                if (isSuccess(response)) {
                    // Saved before refreshUserInfo is called, so the refreshed screen finds the
                    // new data in the session.
                    UserSession.getInstance().saveUserInfo(response.body().getData());
                    homeView.refreshUserInfo();
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        });
    }

    /**
     * The result goes out as a broadcast, not to homeView or dataCallback.
     */
    public void requestUnreadCount() {
        NotificationApi.getMenus(new JsonCallback<NotificationMenusDataRsp>(NotificationMenusDataRsp.class) {
            @Override
            public void onSuccess(Response<NotificationMenusDataRsp> response) {
                // A refusal returns before the broadcast, so no count is sent.
                if (!isSuccess(response)) {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                    return;
                }
                // The count is the sum of every menu's unread count. Menus with 2, 0 and 3 unread
                // send 5. A null menu list sends 0.
                int count = 0;
                if (response.body().getData() != null) {
                    for (NotificationMenusData menu : response.body().getData()) {
                        count += menu.getUnReadCount();
                    }
                }
                // setPackage limits the broadcast to this app's own receivers.
                context.sendBroadcast(new Intent(ACTION_UNREAD).setPackage(context.getPackageName())
                        .putExtra("messagesize", count));
            }
        });
    }

    /**
     * userId and orgId choose whose info is loaded. needRefresh is only passed through to the
     * view.
     */
    public void loadUserInfo(boolean needRefresh, String userId, String orgId) {
        try {
            // The token is read from AppSession at call time, not kept in the presenter.
            new PersonApi().getUserInfo(new GetUserInfoReq(AppSession.getInstance().getToken(), userId, orgId), new JsonCallback(GetUserInfoRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    if (isSuccess(response)) {
                        // needRefresh reaches the view before the data, so it is already set when
                        // onUserInfoLoaded runs.
                        homeView.setNeedRefresh(needRefresh);
                        homeView.onUserInfoLoaded(((GetUserInfoRsp) response.body()).getData());
                    } else {
                        dispatchMessage(response, message -> ToastUtils2.show(context, message));
                    }
                }

                @Override
                public void onFinish() {
                    homeView.stopRefresh();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadNotificationAndArticle(String userId, String orgId) {
        try {
            new PersonApi().getNotificationAndArticle(userId, orgId, new JsonCallback(GetNotificationAndArticleRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    if (isSuccess(response)) {
                        homeView.onNotificationAndArticleLoaded(((GetNotificationAndArticleRsp) response.body()).getData());
                    } else {
                        dispatchMessage(response, message -> ToastUtils2.show(context, message));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A page of the articles of every topic. */
    public void getArticleList(String pageSize, String pageIndex) {
        try {
            // This response type is the v3 GetNotificationAndArticleRsp, not the one imported
            // above, hence the full name.
            new PersonApi().getTopicsArticle(pageSize, pageIndex, "", new JsonCallback<com.dalsatec.android.v3.data.homepage.GetNotificationAndArticleRsp>(
                    com.dalsatec.android.v3.data.homepage.GetNotificationAndArticleRsp.class) {
                @Override
                public void onSuccess(Response<com.dalsatec.android.v3.data.homepage.GetNotificationAndArticleRsp> response) {
                    if (isSuccess(response)) {
                        dataCallback.updateNotificationAndArticle(response.body().getData());
                    } else {
                        dispatchMessage(response, message -> ToastUtils2.show(context, message));
                    }
                    // Runs after either branch, and onError below calls it too, so the refresh
                    // stops on every outcome.
                    dataCallback.stopRefreshing();
                }

                @Override
                public void onError(Response<com.dalsatec.android.v3.data.homepage.GetNotificationAndArticleRsp> response) {
                    super.onError(response);
                    dataCallback.stopRefreshing();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getHomeFuncData() {
        // There is no onError override here, so a failed call reaches only the base JsonCallback
        // and dataCallback hears nothing.
        HomeApi.getHomeFuncData(new JsonCallback<GetHomeFuncRsp>(GetHomeFuncRsp.class) {
            @Override
            public void onSuccess(Response<GetHomeFuncRsp> response) {
                if (isSuccess(response)) {
                    dataCallback.showHomeFuncData(response.body().getData());
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        });
    }
}
