/*
 * Runs a two-step questionnaire flow for a new person and then hands off to device binding. The
 * "eval_type" extra picks which evaluation layout is shown. The button on that layout opens
 * QuestionaireActivity with request code 100. When a result comes back with eval_new set to 1,
 * type "0" reopens this activity with type "1", and type "1" moves on to BindDeviceActivity. The
 * title-bar skip action goes straight to device binding from either step.
 */
package com.dalsatec.android.personnurse.activity.newperson

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button

import app.databinding.RootBinding

import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.activity.person.BindDeviceActivity
import com.dalsatec.android.personnurse.activity.questionnaire.QuestionaireActivity
import com.dalsatec.android.personnurse.entity.question.QuestionItem

/**
 * 新用户评估页：eval_type 为 "0" 时评估完成后再进入 eval_type 为 "1" 的评估，之后去绑定设备。
 */
class EvalNewPersonActivity : KsBaseActivity<RootBinding>() {

    var evalType = ""

    override fun getLayoutResId(): Int = R.layout.ks_activity_evalnewperson

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar(0, "", R.layout.titlebar_right1)
        titleBack.setVisibility(View.GONE)

        initTitleRight(0, false, R.string.v4_p_skip, getResources().getColor(R.color.v4_txt_color3), true)

        // A missing extra becomes the string "null" through Kotlin's nullable toString, so it
        // falls to the else branch and shows the second evaluation.
        evalType = intent.getStringExtra("eval_type").toString()
        if (evalType == "0"){
            showOldEvalLayout()
        }else{
            showNewEvalLayout()
        }
    }

    fun showOldEvalLayout() {
        val view = layoutInflater.inflate(R.layout.v4_layout_eval_h, null)
        // Clearing the root first keeps exactly one evaluation layout in it, since both show
        // methods add into the same container.
        db.rootLayout.removeAllViews()
        db.rootLayout.addView(view)

        val btnEval = view.findViewById<Button>(R.id.btn_eval)
        btnEval.setOnClickListener {
            val questionItem = QuestionItem()
            // Item id "0" is paired with the q1 strings and icon, while the other layout sends id
            // "1" with q2. The eval_new flag of 1 is what onActivityResult later expects back.
            questionItem.itemId ="0"
            questionItem.itemName = this.getResources().getString(R.string.v4_questionaire_q1)
            questionItem.itemTip = this.getResources().getString(R.string.v4_questionaire_q1_tip)
            questionItem.drawableIcon = R.drawable.v4_wenjuan_icon2
            startActivityForResult(
                Intent(
                    this,
                    QuestionaireActivity::class.java
                ).putExtra("eval_data", questionItem).putExtra("eval_new", 1), 100
            )
        }
    }

    fun showNewEvalLayout() {
        val view = layoutInflater.inflate(R.layout.v4_layout_eval_e, null)
        db.rootLayout.removeAllViews()
        db.rootLayout.addView(view)

        val btnEval = view.findViewById<Button>(R.id.btn_eval)
        btnEval.setOnClickListener {
            val questionItem = QuestionItem()
            questionItem.itemId ="1"
            questionItem.itemName = this.getResources().getString(R.string.v4_questionaire_q2)
            questionItem.itemTip = this.getResources().getString(R.string.v4_questionaire_q2_tip)
            questionItem.drawableIcon = R.drawable.v4_wenjuan_icon1
            startActivityForResult(
                Intent(
                    this,
                    QuestionaireActivity::class.java
                ).putExtra("eval_data", questionItem).putExtra("eval_new", 1), 100
            )
        }
    }

    /**
     * Skipping also bypasses the second evaluation when called from step "0".
     */
    override fun onSkip() {
        super.onSkip()
        startActivity(Intent(this, BindDeviceActivity::class.java))
        finish()
    }

    /**
     * Each branch finishes this instance, so Back does not return to a finished evaluation. Trace:
     * type "0" leads to a new instance with type "1", which then leads to BindDeviceActivity.
     */
    fun proceedAfterEval() {
        if (evalType == "0"){
            startActivity(Intent(this, EvalNewPersonActivity::class.java).putExtra("eval_type", "1"))
            finish()
        }else{
            startActivity(Intent(this, BindDeviceActivity::class.java))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with returned data counts, and the returned eval_new must be 1.
        // Any other result, such as a cancelled questionnaire without data, leaves the user on the
        // current evaluation.
        if (requestCode == 100 && data != null) {
            val evalNew = data.getIntExtra("eval_new", 0)
            if(evalNew == 1){
                proceedAfterEval()
            }
        }
    }
}
