/*
 * Shows one of four explanation layouts, picked by the "type" intent extra, and lets checkboxes in
 * that layout show or hide matching cards. onCreate inflates the chosen layout into the binding's
 * ViewStub and keeps its root in inflatedView. It then calls bindCheckListeners, which attaches
 * per-type checkbox handlers and, when asked, schedules a scroll to the bottom. Each handler
 * toggles a card and, when it is checked, posts a delayed scroll helper. Every view lookup
 * searches inflatedView with null-safe calls, so a missing view or layout makes that step do
 * nothing.
 */
package com.dalsatec.report.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView

import com.gyf.immersionbar.ImmersionBar
import com.dalsatec.report.R
import com.smartpension.R as ColorR

import report.binding.ExplainBinding
import utils.DensityUtils as DensityUtil

class ExplainActivity : ReportBaseActivity<ExplainBinding>() {
    override fun getLayoutId() = R.layout.mr_activity_explain
    /**
     * Holds the root returned by ViewStub.inflate(). It stays null when "type" is outside 0..3,
     * which turns every later findViewById chain in this class into a no-op.
     */
    var inflatedView: View? = null
    /**
     * Sets white status and navigation bars with dark icons, and fitsSystemWindows(true) so the
     * content is laid out below the status bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true)
            .statusBarColor(ColorR.color.white).navigationBarDarkIcon(true)
            .navigationBarColor(ColorR.color.white).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to 0, so the first explanation layout is shown.
        val type = intent.getIntExtra("type", 0)
        // For example, type 2 selects mr_explain_jqyl, while a value such as 5 yields 0 and skips
        // inflation.
        val layoutId = when (type) {
            0 -> R.layout.mr_explain_ylfb
            1 -> R.layout.mr_explain_yjhrv
            2 -> R.layout.mr_explain_jqyl
            3 -> R.layout.mr_explain_yjavghrv
            else -> 0
        }
        if (layoutId != 0) {
            // layoutResource must be set before inflate(), and a ViewStub can only be inflated
            // once, so this runs a single time per onCreate.
            binding?.viewStubProxy?.viewStub?.layoutResource = layoutId
            inflatedView = binding?.viewStubProxy?.viewStub?.inflate()
        }
        // A "type1" of 1 asks for the page to open scrolled to the bottom. A missing extra
        // defaults to 0, which means no scroll.
        val type1 = intent.getIntExtra("type1", 0)
        // Must run after inflation, because every listener is looked up inside inflatedView.
        bindCheckListeners(type, type1)
        setPageState(1, "", 0)
        pageView.visibility = View.GONE
    }

    /**
     * Type 1 wires three checkboxes and types 2 and 3 wire only cbCheck3, each to its own handler.
     * Type 0 and unknown types attach nothing.
     */
    fun bindCheckListeners(type: Int, type1: Int) {
        when (type) {
            1 -> {
                inflatedView?.findViewById<CheckBox?>(R.id.cbCheck1)?.setOnCheckedChangeListener { buttonView, isChecked ->
                    onCheck1Changed(buttonView, isChecked)
                }
                inflatedView?.findViewById<CheckBox?>(R.id.cbCheck2)?.setOnCheckedChangeListener { buttonView, isChecked ->
                    onCheck2Changed(buttonView, isChecked)
                }
                inflatedView?.findViewById<CheckBox?>(R.id.cbCheck3)?.setOnCheckedChangeListener { buttonView, isChecked ->
                    onCheck3Changed(buttonView, isChecked)
                }
            }
            2 -> {
                inflatedView?.findViewById<CheckBox?>(R.id.cbCheck3)?.setOnCheckedChangeListener { buttonView, isChecked ->
                    onCheck3BChanged(buttonView, isChecked)
                }
            }
            3 -> {
                inflatedView?.findViewById<CheckBox?>(R.id.cbCheck3)?.setOnCheckedChangeListener { buttonView, isChecked ->
                    onCheck3CChanged(buttonView, isChecked)
                }
            }
        }
        if (type1 == 1) {
            // Posted 100 ms later on the main looper so fullScroll runs after the freshly inflated
            // content has had time to lay out.
            Handler(Looper.getMainLooper()).postDelayed({ scrollNestedToBottom() }, 100)
        }
    }

    /**
     * Checking shows cvCheck1 and scrolls 300 ms later. Unchecking sets it to GONE, so it takes no
     * space, and leaves the scroll position alone.
     */
    private fun onCheck1Changed(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            inflatedView?.findViewById<CardView?>(R.id.cvCheck1)?.visibility = View.VISIBLE
        } else {
            inflatedView?.findViewById<CardView?>(R.id.cvCheck1)?.visibility = View.GONE
        }
        if (isChecked) {
            // The delay gives the card that just became visible time to lay out before the scroll
            // view moves.
            inflatedView?.findViewById<NestedScrollView?>(R.id.nsv)?.postDelayed({
                scrollAfterCheck1()
            }, 300)
        }
    }

    private fun scrollAfterCheck1() {
        // smoothScrollTo targets an absolute y, DensityUtil.dp2px(this, 200f), rather than an
        // offset from the current position, so the same spot is reached however far the user had
        // already scrolled.
        inflatedView?.findViewById<NestedScrollView?>(R.id.nsv)?.smoothScrollTo(0, DensityUtil.dp2px(this, 200f))
    }

    private fun scrollNestedToBottom() {
        // FOCUS_DOWN makes fullScroll jump to the end of the scroll view's content.
        inflatedView?.findViewById<NestedScrollView?>(R.id.nsv)?.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Same show, hide and scroll pattern as onCheck1Changed, applied to cvCheck2.
     */
    private fun onCheck2Changed(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            inflatedView?.findViewById<CardView?>(R.id.cvCheck2)?.visibility = View.VISIBLE
        } else {
            inflatedView?.findViewById<CardView?>(R.id.cvCheck2)?.visibility = View.GONE
        }
        if (isChecked) {
            inflatedView?.findViewById<NestedScrollView?>(R.id.nsv)?.postDelayed({
                scrollAfterCheck2()
            }, 300)
        }
    }

    private fun scrollAfterCheck2() {
        inflatedView?.findViewById<NestedScrollView?>(R.id.nsv)?.smoothScrollTo(0, DensityUtil.dp2px(this, 200f))
    }

    /**
     * Same pattern for cvCheck3 in the type-1 layout.
     */
    private fun onCheck3Changed(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            inflatedView?.findViewById<CardView?>(R.id.cvCheck3)?.visibility = View.VISIBLE
        } else {
            inflatedView?.findViewById<CardView?>(R.id.cvCheck3)?.visibility = View.GONE
        }
        if (isChecked) {
            inflatedView?.findViewById<NestedScrollView?>(R.id.nsv)?.postDelayed({
                scrollAfterCheck3()
            }, 300)
        }
    }

    private fun scrollAfterCheck3() {
        inflatedView?.findViewById<NestedScrollView?>(R.id.nsv)?.smoothScrollTo(0, DensityUtil.dp2px(this, 200f))
    }

    /**
     * Handler for the type-2 layout. It toggles the cvCheck3 id found in that layout.
     */
    private fun onCheck3BChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            inflatedView?.findViewById<CardView?>(R.id.cvCheck3)?.visibility = View.VISIBLE
        } else {
            inflatedView?.findViewById<CardView?>(R.id.cvCheck3)?.visibility = View.GONE
        }
        if (isChecked) {
            inflatedView?.findViewById<NestedScrollView?>(R.id.nsv)?.postDelayed({
                scrollAfterCheck3B()
            }, 300)
        }
    }

    private fun scrollAfterCheck3B() {
        inflatedView?.findViewById<NestedScrollView?>(R.id.nsv)?.smoothScrollTo(0, DensityUtil.dp2px(this, 200f))
    }

    /**
     * Handler for the type-3 layout, again driving the cvCheck3 id.
     */
    private fun onCheck3CChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            inflatedView?.findViewById<CardView?>(R.id.cvCheck3)?.visibility = View.VISIBLE
        } else {
            inflatedView?.findViewById<CardView?>(R.id.cvCheck3)?.visibility = View.GONE
        }
        if (isChecked) {
            inflatedView?.findViewById<NestedScrollView?>(R.id.nsv)?.postDelayed({
                scrollAfterCheck3C()
            }, 300)
        }
    }

    private fun scrollAfterCheck3C() {
        inflatedView?.findViewById<NestedScrollView?>(R.id.nsv)?.smoothScrollTo(0, DensityUtil.dp2px(this, 200f))
    }
}
