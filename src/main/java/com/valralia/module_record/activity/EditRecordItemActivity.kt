/*
 * Shows the records of one user as two two-column grids, letting the user choose which records are
 * shown and in what order, and saves that choice. The lower list holds shown records and can be
 * reordered by dragging, with a short vibration when a drag starts. The upper list holds hidden
 * records. Tapping an item's op_bt button moves it to the other list. RecordIndexPresenter loads
 * both lists into onRecordIndexResult. Saving sends a JSON map of each type to its position, and a
 * successful save closes the screen.
 */
package com.valralia.module_record.activity

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.ItemListBaseBinding
import com.dalsatec.android.personnurse.view.FullyGridLayoutManager
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.dalsatec.module_baseactivity.activity.KsRealBaseActivity
import com.valralia.module_record.R
import com.valralia.module_record.adapter.Record4ManageShowAdapter
import com.valralia.module_record.entity.Record4ManageBean
import com.smartpension.R as PensionR
import view.RecordIndexView
import org.json.JSONObject
import presenter2.RecordIndexPresenter
import util.ToastUtils2

class EditRecordItemActivity : KsRealBaseActivity<ItemListBaseBinding>(),RecordIndexView  {

    /**
     * Read from the "userId" extra and passed unchanged to loadRecordIndex, so it is null when the
     * caller sends no extra.
     */
    private var userId: String? =null

    lateinit var presenter: RecordIndexPresenter


    /**
     * Holds the shown records; its current order, after any dragging, is what onRightClick saves
     * as positions.
     */
    lateinit var removeAbleAdapter: Record4ManageShowAdapter

    /**
     * Holds the hidden records, each saved with -1 regardless of its order here.
     */
    lateinit var addAbleAdapter: Record4ManageShowAdapter

    override fun initView() {
        super.initView()

        initTitleBar(
            1,
            getString(com.valralia.module_record.R.string.edit_record_order),
            PensionR.layout.bind_titlebar_right1
        )
        setRightText(
            0,
            false,
            com.valralia.module_record.R.string.save,
            resources.getColor(com.valralia.module_record.R.color.color_558ffa),
            true
        )
        titleDivider.setVisibility(View.GONE)

        userId = intent.getStringExtra("userId")


        presenter = RecordIndexPresenter(this@EditRecordItemActivity)

        removeAbleAdapter = Record4ManageShowAdapter(this@EditRecordItemActivity)

        addAbleAdapter = Record4ManageShowAdapter(this@EditRecordItemActivity)

        addAbleAdapter.draggableModule?.isDragEnabled = false

        // Unlike the safe call above, the !! throws NullPointerException during initView if this
        // adapter has no draggable module.
        removeAbleAdapter.draggableModule!!.run {
            this.isDragEnabled = true
            // 上下左右四个方向均可拖动
            this.itemTouchHelperCallback.setDragMoveFlags(15)

            this.setOnItemDragListener(object : OnItemDragListener {
                // 开始拖动时震动提示
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    vibrateDevice()
                }

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                }

                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder,
                    from: Int,
                    target: RecyclerView.ViewHolder,
                    to: Int
                ) {
                }

            })
        }

        binding?.run {

            // Both grids use two columns scrolling vertically; itemList holds the draggable shown
            // records and itemListAdd the hidden ones.
            itemList.layoutManager = FullyGridLayoutManager(this@EditRecordItemActivity, 2, LinearLayoutManager.VERTICAL, false)

            itemList.adapter = removeAbleAdapter

            itemListAdd.layoutManager = FullyGridLayoutManager(this@EditRecordItemActivity, 2, LinearLayoutManager.VERTICAL, false)

            itemListAdd.adapter = addAbleAdapter

            // Only taps on the op_bt child move an item; a tap elsewhere on the card does nothing
            // here.
            removeAbleAdapter.addChildClickViewIds(R.id.op_bt)
            addAbleAdapter.addChildClickViewIds(R.id.op_bt)

            // The item is appended to the end of the hidden list before it is removed from the
            // shown list, so the same object moves across without being copied.
            removeAbleAdapter.setOnItemChildClickListener({ adapter, view, position ->
                val item = adapter.getItem(position) as Record4ManageBean
                item.index = -1
                addAbleAdapter.addData(item)
                adapter.removeAt(position)
            })
            addAbleAdapter.setOnItemChildClickListener({ adapter, view, position ->
                val item = adapter.getItem(position) as Record4ManageBean
                // The index comes from the size before adding: with 3 shown records the item gets
                // 4 but sits at position 3. onRightClick writes list positions, not this field, so
                // 3 is what gets saved.
                item.index = removeAbleAdapter.data.size + 1
                removeAbleAdapter.addData(item)
                adapter.removeAt(position)
            })
        }

        // Both lists stay empty until onRecordIndexResult fills them.
        presenter.loadRecordIndex(userId)
    }

    override fun onRightClick() {
        val removeAbleAdapterList = removeAbleAdapter.data as List<Record4ManageBean>

        val addAbleAdapterList = addAbleAdapter.data as List<Record4ManageBean>

        val result = JSONObject()

        // Keys are type, values are zero-based positions: shown [A, B, C] with hidden D gives
        // {"A":0,"B":1,"C":2,"D":-1}. JSONObject.put overwrites, so a type present twice keeps the
        // last value written, and the hidden loop runs second.
        removeAbleAdapterList.forEachIndexed { index, record4ManageBean ->
            result.put(record4ManageBean.type, index)
        }

        addAbleAdapterList.forEach {
            result.put(it.type, -1)
        }

        // The loading indicator is dismissed in onComplete.
        showLoading()
        // onSuccess finishes the activity, onFail shows the server message and onError shows a
        // generic network toast; the screen stays open in both failure cases.
        presenter.submitRequest(result.toString())
    }


    override fun onError(codeName: String?) {
        ToastUtils2.show("网络错误")
    }

    override fun onRecordIndexResult(
        removeAble: List<Record4ManageBean>,
        addAble: List<Record4ManageBean>
    ) {
        // setList replaces the whole contents, so any moves or drags the user has not saved are
        // lost when a new result arrives.
        removeAbleAdapter.setList(removeAble)

        addAbleAdapter.setList(addAble)

    }

    override fun onFail(codeName: String?, message: String?) {
        ToastUtils2.show(message)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_record_order
    }


    override fun onComplete(codeName: String?) {
        hideLoading()
    }

    override fun onSuccess(codeName: String?, message: String?) {
        finish()
    }

    private fun vibrateDevice() {
        // Gives a 200 ms one-shot vibration at default amplitude, choosing the API by platform
        // level, and does nothing on devices without a vibrator.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // Android 12 (API 31) 及以上版本使用 VibratorManager
            val vibratorManager =
                getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator = vibratorManager.defaultVibrator
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        200,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Android 8.0 (API 26) 以上使用 VibrationEffect
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        200,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            }
        } else {
            // Android 7.1.1 (API 25) 及以下使用传统的 vibrate 方法
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(200) // 已废弃
            }
        }
    }

}
