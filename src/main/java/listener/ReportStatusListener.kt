/*
 * Four one-way callbacks through which a report host hears device status changes, pairing notices,
 * free text and new titles.
 */
package listener

/** Device and title notices for the report host: status changes, pairing, texts and titles. */
interface ReportStatusListener {
    fun onStatusChanged(from: String, to: String)

    fun onPairNotify(model: String, status: String)

    fun onTextNotify(text: String)

    fun onTitleUpdate(title: String)
}
