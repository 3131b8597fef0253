package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The report screen's date range: the day report runs from startDate to dayEndDate, other reports
 * from startDate to endDate (dates as yyyy-MM-dd).
 */
class ReportViewModel : ViewModel() {
    val startDate = MutableLiveData<String>()
    val endDate = MutableLiveData<String>()
    val dayEndDate = MutableLiveData<String>()
}
