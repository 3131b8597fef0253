package presenter

import android.content.Context
import app.network.BasePresenter
import vb.ReportView

/** The report page's tip presenter: holds the page's context and view for the no-report notices. */
class ReportTipPresenter(val context: Context, val view: ReportView) : BasePresenter()
