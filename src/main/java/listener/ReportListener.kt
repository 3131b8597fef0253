/*
 * Single callback carrying a report page's load outcome as a UiState.
 */
package listener

import app.device.model.UiState

/** Told by a report page whether its report loaded (isLoading), failed (hasError) or is missing. */
interface ReportListener {
    fun onReportLoaded(uiState: UiState)
}
