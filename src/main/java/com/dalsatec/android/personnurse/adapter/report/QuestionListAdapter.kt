/*
 * Lists questionnaires with a name, a tip and an icon. Tapping a row opens QuestionFirstActivity
 * and hands it the whole QuestionItem.
 */
package com.dalsatec.android.personnurse.adapter.report

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.questionnaire.QuestionFirstActivity
import com.dalsatec.android.personnurse.entity.question.QuestionItem

class QuestionListAdapter(private val context: Context) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.v4_adapter_wenjuan) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as QuestionItem
        holder.setText(R.id.tv_item_name, data.itemName)
            .setText(R.id.tv_item_tip, data.itemTip)
            .setImageResource(R.id.iv_wenjuan_icon, data.drawableIcon)
        holder.getView<RelativeLayout>(R.id.cl_item).setOnClickListener { view ->
            openQuestion(data, view)
        }
    }

    private fun openQuestion(data: QuestionItem, view: View) {
        val intent = Intent(context, QuestionFirstActivity::class.java)
        // The item goes into the Intent as the extra "eval_data". This compiles only because
        // QuestionItem matches a Serializable or Parcelable putExtra overload, so it must keep
        // doing so.
        intent.putExtra("eval_data", data)
        context.startActivity(intent)
    }
}
