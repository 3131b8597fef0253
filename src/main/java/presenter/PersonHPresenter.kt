/*
 * Presenter that fires a PersonApi.loadData request whose reply is dropped, because
 * EmptyCallback's onSuccess returns at once.
 */
package presenter

import android.content.Context
import net.ellazo.PersonApi
import com.lorlerex.network.BaseRsp
import com.lzy.okgo.model.Response
import app.network.BasePresenter
import app.network.JsonCallback
import ui.home.NotificationView

class PersonHPresenter : BasePresenter {

    var context: Context
    var view: NotificationView

    constructor(mContext: Context, mPersonHView: NotificationView) {
        context = mContext
        view = mPersonHView
    }

    fun loadData() {
        try {
            val api = PersonApi()
            api.loadData(EmptyCallback(BaseRsp::class.java))
        } catch (e: Exception) {
        }
    }

    /**
     * Do-nothing callback typed for BaseRsp responses.
     */
    class EmptyCallback(clazz: Class<BaseRsp>) : JsonCallback<BaseRsp>(clazz) {
        override fun onSuccess(response: Response<BaseRsp>?) {
            return
        }
    }
}
