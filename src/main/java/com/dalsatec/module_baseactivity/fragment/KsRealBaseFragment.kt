/*
 * Base fragment that applies the text size before creation and, on request, fills three ViewStubs
 * from the root binding with status views and wires their clicks. The pairing is fixed: the left
 * stub becomes errorView, the right stub emptyView and the middle stub titleView. Clicking them
 * calls onFirstShow, onLazy and onRefreshData respectively.
 */
package com.dalsatec.module_baseactivity.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.util.TextSizeUtils
import com.dalsatec.module_baseactivity.bindbase.BaseBindFragment
import com.smartpension.R

open class KsRealBaseFragment<ViewDataBinding : androidx.databinding.ViewDataBinding> : BaseBindFragment<ViewDataBinding>() {
    private var titleView: View? = null

    var emptyView: View? = null
        private set

    private var errorView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        TextSizeUtils.applyTextSize(mContext)
        super.onCreate(savedInstanceState)
    }

    protected open fun onRefreshData() {
    }

    /**
     * 绑定点击事件监听器
     */
    protected open fun bindClickListeners() {
        errorView?.setOnClickListener { onFirstShow() }
        emptyView?.setOnClickListener { onLazy() }
        titleView?.setOnClickListener { onRefreshData() }
    }


    /**
     * 按参数填充状态布局并绑定点击事件
     */
    protected open fun inflateStatusViews(
        @LayoutRes emptyLayoutResId: Int,
        title: Any?,
        @LayoutRes errorLayoutResId: Int
    ) {
        // For both layout arguments, 0 leaves the stub uninflated and its view null, and any value
        // other than 0 or 1 replaces the stub's layout. For example, (0, null, 1) inflates only
        // the right stub, with its default layout, into emptyView.
        emptyStub = rootBinding.leftStub.viewStub

        errorStub = rootBinding.rightStub.viewStub

        loadingStub = rootBinding.middleStub.viewStub

        // 参数为 1 时使用 ViewStub 在布局文件中设置的默认布局
        if (emptyLayoutResId == 1) {
            errorView = emptyStub.inflate()
        } else if (emptyLayoutResId != 0) {
            emptyStub.layoutResource = emptyLayoutResId
            errorView = emptyStub.inflate()
        }

        if (errorLayoutResId == 1) {
            emptyView = errorStub.inflate()
        } else if (errorLayoutResId != 0) {
            errorStub.layoutResource = errorLayoutResId
            emptyView = errorStub.inflate()
        }

        // A String title fills R.id.title_txt in the stub's default layout, an Int replaces the
        // layout itself, and any other value inflates nothing.
        if (title is String) {
            titleView = loadingStub.inflate()
            val view = titleView?.findViewById<TextView>(R.id.title_txt)
            view?.text = title
        } else if (title is Int) {
            loadingStub.layoutResource = title
            titleView = loadingStub.inflate()
        }

        // Called last so listeners attach to whichever views were just inflated; views still null
        // get none.
        bindClickListeners()
    }
}
