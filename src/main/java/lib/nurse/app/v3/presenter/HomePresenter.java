package lib.nurse.app.v3.presenter;

import android.content.Context;

import com.dalsatec.android.v3.entity.ServiceItem;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.shared.core.base.ui.list.callback.DataCallback;
import com.nurse.app.core.view.main.home.HomeView;
import net.ellazo.PersonApi;

/**
 * Presenter of the home pages: counts an article as read through {@link PersonApi}, and holds
 * the service items the home page lists.
 * <p>
 * The user info, unread count, notifications and articles, article list and home function data
 * have no request in the app's Api classes, so those calls send nothing and the view is not
 * called.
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
    }

    public void loadNotificationAndArticle(String userId, String orgId) {
    }

    public void getArticleList(String pageSize, String pageIndex) {
    }

    public void getHomeFuncData() {
    }
}
