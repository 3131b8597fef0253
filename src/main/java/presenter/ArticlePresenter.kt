/*
 * Presenter that turns PersonApi article and notification requests into calls on one of two views.
 * The constructor decides which view is usable. The HomeNotificationView constructor sets the
 * lateinit view used by getNotificationAndArticle and getRecommendArticles, while the ArticleView
 * constructor sets only articleView, which getArticleList uses. Each request starts with a
 * JsonCallback whose onSuccess checks isResponseOk, then passes the response data to the view or
 * hands handleError's message to the shared showToast. Exceptions thrown while starting a request
 * are printed and not rethrown.
 */
package presenter

import android.content.Context
import app.nurse.core.base.view.fragment.article.ArticleView
import com.dalsatec.android.personnurse.data.homepage.GetArticleRsp
import net.ellazo.PersonApi
import com.lorlerex.network.BaseRsp
import com.dalsatec.android.personnurse.data.home.GetNotificationAndArticleRsp
import com.dalsatec.android.personnurse.data.home.RecommendArticleMoreRsp
import com.dalsatec.android.personnurse.data.home.RecommendArticleMoreRsp.RecommendArticleMore
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import kotlinx.coroutines.CompletableDeferred
import app.network.BasePresenter
import app.network.JsonCallback
import ui.home.HomeNotificationView
import util.ToastUtils2

open class ArticlePresenter : BasePresenter {
    /**
     * Stays uninitialized under the ArticleView constructor, and reading it then throws
     * UninitializedPropertyAccessException, so only presenters built with a HomeNotificationView
     * may call the methods that use it.
     */
    lateinit var view: HomeNotificationView
    /**
     * Null under the HomeNotificationView constructor, in which case the safe calls in
     * getArticleList do nothing.
     */
    var articleView: ArticleView? = null

    constructor(iView: HomeNotificationView) {
        view = iView
    }

    constructor(context: Context?, articleView: ArticleView) {
        this.articleView = articleView
    }

    /**
     * One page of the articles for the popular-science list; the page goes to the article view,
     * a failure's message to a toast, and the view's refresh ends when the request does.
     */
    fun getArticleList(pageSize: String?, pageIndex: String?) {
        try {
            val api = PersonApi()
            api.getTopicsArticle(
                pageSize,
                pageIndex,
                null,
                object : JsonCallback<GetArticleRsp>(GetArticleRsp::class.java) {
                    override fun onSuccess(response: Response<GetArticleRsp>?) {
                        if (isResponseOk(response)) {
                            articleView?.showArticleList(response?.body()?.data)
                        } else {
                            handleError(response) { message ->
                                showToast(message)
                            }
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        articleView?.stopRefresh()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the article id to PersonApi.hitArticle; ResponseCallback discards the reply, so
     * nothing reaches either view.
     */
    fun sendRequest(articleId: String?) {
        try {
            val api = PersonApi()
            api.hitArticle(
                articleId,
                ResponseCallback(BaseRsp::class.java)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Callback whose onSuccess returns at once, for requests whose reply is not used.
     */
    class ResponseCallback(clazz: Class<BaseRsp>) : JsonCallback<BaseRsp>(clazz) {
        override fun onSuccess(response: Response<BaseRsp>) {
            return
        }
    }

    fun getNotificationAndArticle(version: String?, userId: String?, token: String?) {

        try {
            val api = PersonApi()
            api.getTopicsArticle(
                version,
                userId,
                token,
                object : JsonCallback<GetNotificationAndArticleRsp>(GetNotificationAndArticleRsp::class.java) {
                    override fun onSuccess(response: Response<GetNotificationAndArticleRsp>?) {
                        if (isResponseOk(response)) {
                            view.showNotification(response?.body()?.data)
                        } else {
                            handleError(response) { message ->
                                showToast(message)
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Returns the deferred result; it is completed with an empty article list if the request ends without data
    suspend fun getRecommendArticles(): CompletableDeferred<RecommendArticleMore> {
        val deferred = CompletableDeferred<RecommendArticleMore>()
        try {
            val api = PersonApi()
            // The method returns as soon as the request has started; the caller must await the
            // returned deferred, which the callback completes later.
            api.getRecommendArticleMore(object : JsonCallback<RecommendArticleMoreRsp>(RecommendArticleMoreRsp::class.java) {
                override fun onSuccess(response: Response<RecommendArticleMoreRsp>?) {
                    if (isResponseOk(response)) {
                        response?.body()?.data?.let { data ->
                            deferred.complete(data)
                        }
                    } else {
                        // An error response only shows a toast, and the deferred stays open until
                        // onFinish fills it with an empty RecommendArticleMore.
                        handleError(response) { data ->
                            showToast(data)
                        }
                    }
                }

                override fun onStart(request: Request<RecommendArticleMoreRsp, out Request<*, *>>?) {
                    super.onStart(request)
                    // Shows loading on the HomeNotificationView, so this method also needs the
                    // first constructor.
                    view.showLoading()
                }

                override fun onFinish() {
                    super.onFinish()
                    view.hideLoading()

                    // Calling complete on a deferred that is already completed returns false and
                    // changes nothing; the check just skips that call when onSuccess has already
                    // delivered data.
                    if (!deferred.isCompleted) {
                        deferred.complete(RecommendArticleMore())
                    }
                }
            })
        } catch (e: Exception) {
            // If starting the request throws, the deferred is completed with an empty result.
            e.printStackTrace()
            deferred.complete(RecommendArticleMore())
        }
        return deferred
    }

    companion object {
        fun showToast(paramString: String) {
            // let only hands the string on, and no null or empty check is made.
            paramString.let { ToastUtils2.showMessage(it) }
        }
    }
}
