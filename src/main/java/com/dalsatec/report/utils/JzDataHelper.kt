/*
 * Turns a sleep-stage record into a per-minute list and draws that list as a row of coloured bars.
 * buildSleepStages parses the record's comma-separated 'time|type' string into stages, then
 * expands each stage into one-minute entries up to the next stage's start, filling minuteStages
 * and stageMinutesByIndex. Its result is meant for drawSleepStages, which adds one equal-width
 * view per entry to a LinearLayout, with height and colour chosen by stage type. The lists are
 * reused between calls, so the helper holds only the latest result.
 */
package com.dalsatec.report.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.dalsatec.report.R
import com.dalsatec.report.entity.day.sleep.SleepCorrectionOld
import com.dalsatec.report.entity.day.sleep.SleepStage

import app.util.DateUtils

import utils.DensityUtils
import util.Logger2

/**
 * 日报睡眠分期数据的解析与绘制
 */
class JzDataHelper(mContext: Context) {
    val context = mContext
    /**
     * Parsed stages in record order; cleared only when a non-null record is passed in.
     */
    var stages = ArrayList<SleepStage>()
    var minuteStages = ArrayList<SleepStage>()
    /**
     * Per-minute entries keyed by the index of the stage they expand; the last stage gets no key.
     */
    var stageMinutesByIndex = HashMap<Int, ArrayList<SleepStage>>()

    fun buildSleepStages(oldSleep: SleepCorrectionOld?): ArrayList<SleepStage> {
        minuteStages.clear()
        stageMinutesByIndex.clear()
        try {
            if (oldSleep != null) {
                stages.clear() // 清除数据
                //input sleepStageStr like '2020-12-30 20:54:00|2,2020-12-30 20:54:30|3,...., 2020-12-31 06:27:00|2,'
                val sleepStageStr = oldSleep.sleepStageStr
                var splitStageStr: List<String> = ArrayList()
                if (sleepStageStr != null) {
                    splitStageStr = sleepStageStr.split(",")
                }
                for (i in splitStageStr.indices) {
                    val item = splitStageStr[i]
                    if (item.isBlank()) continue
                    val stageString =
                        item.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val stage = SleepStage()
                    stage.date = stageString[0]
                    stage.setSleepType(stageString[1])
                    stages.add(stage)
                }

                if (stages.isNotEmpty()) {
                    // Init expect stage
                    var expectDateStr = stages[0].date
                    var expectDate = DateUtils.parseToMillis(
                        expectDateStr,
                        "yyyy-MM-dd HH:mm:ss"
                    )

                    // The last stage only marks the end time and is not expanded. expectDate
                    // carries over between stages, so minutes stay on a one-minute grid counted
                    // from the first stage: with stages at 20:54:00 and 20:54:30, stage 0 gets one
                    // minute and expectDate moves to 20:55:00, so a following stage that ends
                    // before 20:55:00 gets none.
                    for (i in 0 until stages.size - 1) {
                        val itemStageMinutes = ArrayList<SleepStage>()
                        // 按分钟展开当前分期，直到下一分期的开始时间
                        while (expectDate < DateUtils.parseToMillis(
                                stages[i + 1].date,
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        ) {
                            val minuteStage = SleepStage()
                            minuteStage.setSleepType(stages[i].sleepType)
                            expectDateStr = stages[i].date
                            // Each minute entry keeps its stage's start time as its date, not the
                            // time of that minute.
                            minuteStage.date = expectDateStr
                            minuteStages.add(minuteStage)
                            expectDate += 60 * 1000
                            itemStageMinutes.add(minuteStage)
                        }
                        stageMinutesByIndex[i] = itemStageMinutes
                    }
                }
            }

        } catch (e: Exception) {
            Logger2.error(e.toString())
        }
        return minuteStages
    }

    fun drawSleepStages(llSleepStage: LinearLayout, list: ArrayList<SleepStage>?) {
        try {
            if (list != null && list.size > 0) {
                llSleepStage.removeAllViews()
                // Bars align to the bottom, so taller bars rise from a common baseline.
                llSleepStage.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                for (i in 0 until list.size) {
                    val item = list[i]
                    val blankView = View(context)
                    // h stays 0 for type "3" and any unknown type, so that entry takes its share
                    // of width but draws no height.
                    var h = 0
                    item?.apply {
                        if (sleepType == "0") {//清醒
                            blankView.setBackgroundColor(
                                context.resources.getColor(
                                    R.color.mr_report_sleep_3
                                )
                            )
                            h = DensityUtils.dp2px(context, 87f)
                        } else if (sleepType == "1") { //深睡
                            blankView.setBackgroundColor(
                                context.resources.getColor(
                                    R.color.mr_report_sleep_1
                                )
                            )
                            h = DensityUtils.dp2px(context, 34f)
                        } else if (sleepType == "2") { //浅睡
                            blankView.setBackgroundColor(
                                context.resources.getColor(
                                    R.color.mr_report_sleep_2
                                )
                            )
                            h = DensityUtils.dp2px(context, 60f)
                        } else if (sleepType == "3") {
                            blankView.setBackgroundColor(
                                context.resources.getColor(
                                    com.smartpension.R.color.white
                                )
                            )
                        }
                    }

                    // Zero width with equal weight splits the row evenly, so every entry gets the
                    // same width whatever the list length.
                    val blankParam = LinearLayout.LayoutParams(
                        0,
                        h, 0.5f
                    )
                    blankView.layoutParams = blankParam
                    llSleepStage.addView(blankView)
                }
                llSleepStage.visibility = View.VISIBLE
            }
        }catch (e: Exception) {
            Logger2.error(e.toString())
        }
    }
}
