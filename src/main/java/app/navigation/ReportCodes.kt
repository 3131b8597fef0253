/*
 * Maps a report type string to a feedback code; for example "3" gives "53" and "2" gives "54".
 * Null or any other input returns an empty string.
 */
package app.navigation

/**
 * 反馈code对应
 */
abstract class ReportCodes {
    companion object ReportCodeCompanion{
        fun toCode(type:String?):String{
            when(type){
                "1"->{
                    return "52"
                }
                "2"->{
                    return "54"
                }
                "3"->{
                    return "53"
                }
                "4"->{
                    return "55"
                }
            }

            return ""
        }
    }
}
