/*
 * Holds an Android Context for report screens, built on BasePresenter.
 */
package com.dalsatec.report.presenter

import android.content.Context
import app.network.BasePresenter

/**
 * 报告Presenter
 *
 */
class ReportPresenter(mContext: Context) : BasePresenter() {
    var context: Context = mContext
}
