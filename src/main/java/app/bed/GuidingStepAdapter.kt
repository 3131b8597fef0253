/*
 * Binds each guide step into a list row that shows its subtitle and image, and turns a tap on the
 * row into a request to the hosting steps activity to play that step's video. The base adapter
 * calls convert for each visible row, which hands off to bindGuidingStepItem. The click listener
 * is set again on every bind, so it always refers to the item now shown in that row.
 */
package app.bed

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.bed.activity.GuidingStepsActivity
import com.dalsatec.bed.entity.BindJcBean
import com.dalsatec.module_bed.R

class GuidingStepAdapter(
    private val mContext: Context,
    val mActivity: GuidingStepsActivity
) :
    BaseQuickAdapter<BindJcBean, BaseViewHolder>(R.layout.bed_item_guidingstep) {

    override fun convert(helper: BaseViewHolder, item: BindJcBean) {
        bindGuidingStepItem(helper, item)
    }

    private fun onItemClick(adapter: GuidingStepAdapter, item: BindJcBean, view: View) {
        adapter.mActivity.playVideo(item.videoUrl)
    }

    fun bindGuidingStepItem(helper: BaseViewHolder, item: BindJcBean) {
        helper.setText(R.id.guide_title1, item.subTitle)
        val imageView = helper.getView<ImageView>(R.id.guide_first)
        // Any exception thrown while starting the image load is swallowed, so the click listener
        // below is still bound.
        try {
            Glide.with(mContext)
                .asBitmap()
                .load(item.imageUrl)
                .into(imageView)
        } catch (e: Exception) {
        }
        val itemLayout = helper.getView<ConstraintLayout>(R.id.item)
        itemLayout.setOnClickListener { v -> onItemClick(this, item, v) }
    }
}
