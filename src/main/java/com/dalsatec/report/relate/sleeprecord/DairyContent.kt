/*
 * Holds one sleep diary entry as nested serializable values: bedtime activities, day status,
 * waking sensation and a free remark, plus a date and a finish field. Every class here renders
 * itself as JSON through Gson in toString, so converting the outer object to a string yields the
 * full nested JSON.
 */
package com.dalsatec.report.relate.sleeprecord

import com.google.gson.Gson

import java.io.Serializable

class DairyContent(
    val bedtimeActivity: BedtimeActivity,
    val date: String,
    val dayStatus: DayStatus,
    val finish: String,
    val wakingSensation: WakingSensation,
    val other: Other)  : Serializable {

    class BedtimeActivity(
        val activity: String,
        val coffee: String,
        val drink: String,
        val nightFood: String,val read: String,
        val takeMedicine: String,
        val remark: String
    ) : Serializable{
        override fun toString(): String {
            val gson = Gson()
            return gson.toJson(this)
        }
    }

    class DayStatus(
        val good: String,
        val nod: String,
        val tired: String,
        val remark: String
    ):Serializable {
        override fun toString(): String {
            val gson = Gson()
            return gson.toJson(this)
        }
    }

    data class WakingSensation(
        val good: String,
        val tired: String,
        val bad: String
    ):Serializable {
        override fun toString(): String {
            val gson = Gson()
            return gson.toJson(this)
        }
    }

    class Other(val remark: String):Serializable {
        override fun toString(): String {
            val gson = Gson()
            return gson.toJson(this)
        }
    }

    /**
     * Builds a new Gson on every call, and Gson serializes the nested objects by reflection over
     * their fields, not through their own toString overrides.
     */
    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

}
