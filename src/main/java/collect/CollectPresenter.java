/*
 * Each action creates a new ReportCollectionApi and sends one request with an anonymous
 * JsonCallback. Each reply is passed through BasePresenter's isSuccess, and for collecting and
 * cancelling a rejected reply goes through dispatchMessage. Checking reports only an accepted
 * reply and stays silent otherwise. listener is called without a null check, so it must be set for
 * any request whose reply uses it.
 */
package collect;

import android.content.Context;

import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.data.collect.CollectionIsOrNotRsp;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import collectview.CollectCallback;
import collectview.CollectListener;
import net.ellazo.ReportCollectionApi;
import util.ToastUtils2;

/**
 * Collects an article, cancels the collection and asks whether it is collected, through
 * ReportCollectionApi; successes are told to the page, other replies show the server's message.
 */
public class CollectPresenter extends BasePresenter {

    public Context context;
    public CollectListener listener;
    public CollectCallback callback;

    public CollectPresenter(Context context, CollectListener listener, CollectCallback callback) {
        this.context = context;
        this.listener = listener;
        this.callback = callback;
    }

    public void addCollect(String articleId) {
        try {
            new ReportCollectionApi().addCollectArticle(articleId, new JsonCallback<BaseRsp>(BaseRsp.class) {
                @Override
                public void onSuccess(Response<BaseRsp> response) {
                    // When isSuccess accepts the reply, the user sees the collected text and
                    // listener is told the article is now collected.
                    if (isSuccess(response)) {
                        ToastUtils2.show(context, context.getString(R.string.v3_report_collected));
                        listener.updateCollectState(true);
                    } else {
                        // dispatchMessage receives the response together with a lambda that shows
                        // whatever message it is given as a toast.
                        dispatchMessage(response, message -> ToastUtils2.show(context, message));
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    public void checkCollect(String articleId) {
        try {
            new ReportCollectionApi().checkCollectArticle(articleId,
                    new JsonCallback<CollectionIsOrNotRsp>(CollectionIsOrNotRsp.class) {
                        @Override
                        public void onSuccess(Response<CollectionIsOrNotRsp> response) {
                            if (isSuccess(response)) {
                                // The reply's data is passed on unchanged, and CollectListener
                                // receives it as an Object.
                                listener.onCollectChecked(response.body().getData());
                            }
                        }
                    });
        } catch (Exception ignored) {
        }
    }

    public void cancelCollect(String articleId, int position) {
        try {
            new ReportCollectionApi().deleteCollectArticle(articleId, new JsonCallback<BaseRsp>(BaseRsp.class) {
                @Override
                public void onSuccess(Response<BaseRsp> response) {
                    if (isSuccess(response)) {
                        ToastUtils2.show(context, context.getString(R.string.v3_report_uncollect));
                        // callback receives the list position, passed as count, before listener is
                        // told the new state of false.
                        callback.onCollectCountChanged(position);
                        listener.updateCollectState(false);
                    } else {
                        dispatchMessage(response, message -> ToastUtils2.show(context, message));
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }
}
