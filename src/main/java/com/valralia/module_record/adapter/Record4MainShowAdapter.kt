/*
 * Shows one card per health record, with a title, unit, icon, reading, status text and status
 * color. Each record's code maps to a slot from 0 to 4, and that slot picks entries from parallel
 * arrays, which are filled from the context's resources when the adapter is built. For a record
 * with a reading, convert formats the value and asks HealthIndexCalculator for a level. The level
 * picks a status string and, through a per-metric index array, one of six shared colors. A record
 * without a reading hides the data group and shows the slot's empty icon instead.
 */
package com.valralia.module_record.adapter

import android.content.Context
import app.health.index.HealthIndexCalculator
import app.util.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valralia.module_record.R
import com.valralia.module_record.entity.RecordHistoryItem
import java.util.Calendar

class Record4MainShowAdapter(context: Context ):
    BaseQuickAdapter<RecordHistoryItem, BaseViewHolder>(R.layout.record_4main_item ){


    /**
     * Both glucose codes share slot 1. A code missing from this map makes the !! lookups in
     * convert throw.
     */
    val indexByCode = mapOf(
        "systolicPressure" to 0,
        "preprandialBloodGlucose" to 1,
        "postprandialBloodGlucose" to 1,
        "bloodOxygen" to 2,
        "uricAcid" to 3,
        "weight" to 4
    )




    override fun  convert(holder: BaseViewHolder, item: RecordHistoryItem){


            // Title, unit and icon are set before the empty check, so empty cards and filled cards
            // both show them.
            holder.setText(R.id.title,titles[indexByCode[item.code]!!])

                .setText(R.id.danwei,units[indexByCode[item.code]!!])
                .setImageResource(R.id.icon,iconRes[indexByCode[item.code]!!])

        // A record with an id of zero or less has no reading, so status, dataStr and colorValue
        // keep their defaults.
        var isEmptyData = item.id <= 0
        var status = ""
        var dataStr = ""
        var colorValue = 0
        if (!isEmptyData) {
        when(item.code){
            "systolicPressure" -> {
                // A systolic value of 0f leaves this card with empty text and no status. Otherwise
                // both values are cut to whole numbers, so 120.7f and 80f show as "120/80".
                if (item.systolicPressure != 0f){
                    dataStr = "${item.systolicPressure.toInt()}/${item.diastolicPressure.toInt()}"
                    val level = HealthIndexCalculator.getBloodPressureLevel(item.systolicPressure, item.diastolicPressure)
                    // Only a level of 0 or more is used. Any other level leaves status empty and
                    // colorValue at 0.
                    if (level > -1) {
                        // Levels 3 to 5 share the same "over" status text, but pressureColorIndex
                        // still gives each of them its own color.
                        status = pressureStatuses[level]
                        colorValue = levelColors[pressureColorIndex[level]]
                    }
                }
            }
            "preprandialBloodGlucose", "postprandialBloodGlucose" -> {
                // The code sets both which glucose field is read and whether the calculator grades
                // it as a before-meal or after-meal reading.
                val isBeforeMeal = item.code == "preprandialBloodGlucose"
                val bloodGlucose =  if (isBeforeMeal) item.preprandialBloodGlucose else item.postprandialBloodGlucose

                // Glucose is printed as it is stored, without the toInt cut used for the other
                // metrics.
                dataStr = "$bloodGlucose"
                val level = HealthIndexCalculator.getGlucoseLevel(bloodGlucose, isBeforeMeal)
                if (level > -1) {
                    status = glucoseStatuses[level]
                    colorValue = levelColors[glucoseColorIndex[level]]
                }
            }
            "bloodOxygen" -> {
                // toInt drops the fraction, so 97.6 shows as "97".
                dataStr = "${item.bloodOxygen.toInt()}"
                val level = HealthIndexCalculator.getSpo2Level(item.bloodOxygen)
                if (level > -1) {
                    status = oxygenStatuses[level]
                    colorValue = levelColors[oxygenColorIndex[level]]
                }
            }
            "uricAcid" -> {
                dataStr = "${item.uricAcid.toInt()}"
                // The uric acid grade also depends on the record's gender.
                val level = HealthIndexCalculator.getGenderLevel(item.uricAcid, item.gender)
                if (level > -1) {
                    status = uricAcidStatuses[level]
                    colorValue = levelColors[uricAcidColorIndex[level]]
                }
            }
            "weight" -> {
                // The raw weight is displayed, but the grade comes from weight, height and age.
                dataStr = "${item.weight}"
                val level = HealthIndexCalculator.getBmiGrade(item.weight,item.height,item.age)
                if (level > -1) {
                    status = weightStatuses[level]
                    colorValue = levelColors[weightColorIndex[level]]
                }
            }
        }
        }
        // Both groups are set on every bind because view holders are reused. A row that last
        // showed the other state would otherwise keep the wrong group visible.
        if (!isEmptyData){
            holder.setGone(R.id.notempty_group,false)
            // createDate is parsed as a full timestamp, cut down to yyyy-MM-dd, and then trimmed
            // of the current year.
            holder.setGone(R.id.empth_group,true)
                .setText(R.id.date, trimCurrentYear(DateUtils.reformatDate(item.createDate,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd")))
            .setText(R.id.status,status)
                .setTextColor(R.id.status,colorValue)
                .setText(R.id.data,dataStr)
        }else{
            // An empty row shows the empty icon for its slot instead of the reading.
            holder.setGone(R.id.notempty_group,true)
            holder.setGone(R.id.empth_group,false)
                .setImageResource(R.id.empty_icon,emptyIconRes[indexByCode[item.code]!!])
        }
    }

    /**
     * If the current year is Y, "Y-03-05" becomes "03-05" and dates from other years stay as they
     * are. replace removes every occurrence of the prefix, not only the leading one.
     */
    fun  trimCurrentYear(date :String):String{
        if (date.isEmpty()) return  ""
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val today = "$currentYear-"
        return if (date.startsWith(today)){
            date.replace(today,"")
        }else{
            date
        }
    }

      /**
       * Both icon arrays follow the slot order of indexByCode.
       */
      val iconRes :Array<Int> = arrayOf(R.drawable.record_xya,R.drawable.record_xtang,R.drawable.record_xyang,R.drawable.record_ns,R.drawable.record_weight)
      val emptyIconRes :Array<Int> = arrayOf(R.drawable.record_xya_empty,R.drawable.record_xtang_empty,R.drawable.record_xyang_empty,R.drawable.record_ns_empty,R.drawable.record_weight_empty)


      /**
       * The six status colors are read once at construction. The per-metric index arrays below map
       * each grading level to one of these colors.
       */
      val levelColors = intArrayOf(
         context.resources.getColor(R.color.status_1_level),
         context.resources.getColor(R.color.status_2_level),
         context.resources.getColor(R.color.status_3_level),
         context.resources.getColor(R.color.status_4_level),
         context.resources.getColor(R.color.status_5_level),
         context.resources.getColor(R.color.status_6_level),
    )

      /**
       * Pressure levels 0 to 5 use the colors one-to-one.
       */
      val pressureColorIndex= intArrayOf(0, 1, 2, 3, 4, 5)
      val glucoseColorIndex= intArrayOf(0, 1, 2, 3)
      val oxygenColorIndex= intArrayOf(0, 1)
      /**
       * Uric acid level 0 uses color 1 and level 1 uses color 3.
       */
      val uricAcidColorIndex= intArrayOf(1, 3)
      val weightColorIndex= intArrayOf(0, 1, 2, 3)

      /**
       * Titles and units are ordered by slot, so entry 1 serves both glucose codes.
       */
      val titles = arrayOf(
        context.resources.getString(R.string.v3_report_blood_pres),
        context.resources.getString(R.string.v3_report_blood_sugar),
        context.resources.getString(R.string.v3_report_blood_oxygen_tab),
        context.resources.getString(R.string.v3_report_niaosuan),
        context.resources.getString(R.string.v3_report_weight_tab),
    )

      val units = arrayOf(
        context.resources.getString(R.string.input_danwei_xueya),
        context.resources.getString(R.string.input_danwei_xuetang),
        context.resources.getString(R.string.input_danwei_xueyang),
        context.resources.getString(R.string.input_danwei_niaosuan),
        context.resources.getString(R.string.input_danwei_weight),
    )

      /**
       * There are six entries to match the six pressure levels, and the last three share one text.
       */
      val pressureStatuses = arrayOf(
        context.resources.getString(R.string.xueya0_status),
        context.resources.getString(R.string.xueya1_status),
        context.resources.getString(R.string.xueya2_status),
        context.resources.getString(R.string.xueya_over_status),
        context.resources.getString(R.string.xueya_over_status),
        context.resources.getString(R.string.xueya_over_status),
    )

      val glucoseStatuses = arrayOf(
        context.resources.getString(R.string.xuetang0_status),
        context.resources.getString(R.string.xuetang1_status),
        context.resources.getString(R.string.xuetang2_status),
        context.resources.getString(R.string.xuetang3_status),
    )
      val oxygenStatuses = arrayOf(
        context.resources.getString(R.string.xueyang0_status),
        context.resources.getString(R.string.xueyang1_status),
    )

      val uricAcidStatuses = arrayOf(context.resources.getString(R.string.niaosuan0_status),context.resources.getString(R.string.niaosuan1_status))

      val weightStatuses = arrayOf(
        context.resources.getString(R.string.weight0_status),
        context.resources.getString(R.string.weight1_status),
        context.resources.getString(R.string.weight2_status),
        context.resources.getString(R.string.weight3_status),
    )



}
