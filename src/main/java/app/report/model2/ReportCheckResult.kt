package app.report.model2

/**
 * 检查数据
 */
data class ReportCheckResult(
    val result: Boolean,
    //    数据
    val data: MutableList<String>
)
