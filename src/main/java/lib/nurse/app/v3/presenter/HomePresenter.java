package lib.nurse.app.v3.presenter;

import android.content.Context;

import com.dalsatec.android.personnurse.data.homepage.GetNotificationAndArticleRsp;
import com.dalsatec.android.personnurse.data.homepage.GetUserInfoReq;
import com.dalsatec.android.personnurse.data.homepage.GetUserInfoRsp;
import com.dalsatec.android.v3.entity.ServiceItem;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.shared.core.base.ui.list.callback.DataCallback;
import com.nurse.app.core.view.main.home.HomeView;
import common.nurse.app.core.session.AppSession;
import net.ellazo.PersonApi;
import util.ToastUtils2;

/**
 * Presenter of the home pages: loads the followed person's home block and the home's services,
 * notifications and articles through {@link PersonApi} (failures show the server's message as a
 * toast), counts an article as read, and holds the service items the home page lists.
 * <p>
 * The unread count, article list and home function data have no request in the app's Api
 * classes, so those calls send nothing and the view is not called.
 */
public class HomePresenter extends BasePresenter {

    public Context context;
    public HomeView homeView;
    public DataCallback dataCallback;
    public List<ServiceItem> serviceItems = new ArrayList<>();

    public HomePresenter(Context context, HomeView homeView) {
        this.context = context;
        this.homeView = homeView;
    }

    public HomePresenter(Context context, DataCallback dataCallback) {
        this.context = context;
        this.dataCallback = dataCallback;
    }

    public List<ServiceItem> getServiceItems() {
        return serviceItems;
    }

    /**
     * Adds one to the article's read count; the reply is not shown.
     */
    public void readArticle(String articleId) {
        try {
            new PersonApi().hitArticle(articleId, new JsonCallback(BaseRsp.class) {
                @Override
                public void onSuccess(Response response) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadData() {
    }

    public void requestUnreadCount() {
    }

    public void loadUserInfo(boolean needRefresh, String userId, String orgId) {
        try {
            new PersonApi().getUserInfo(new GetUserInfoReq(AppSession.getInstance().getToken(), userId, orgId), new JsonCallback(GetUserInfoRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    if (isSuccess(response)) {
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

    public void getArticleList(String pageSize, String pageIndex) {
    }

    public void getHomeFuncData() {
    }
}
