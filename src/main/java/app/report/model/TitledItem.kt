/*
 * Immutable pair of a display title and an id string.
 */
package app.report.model

class TitledItem(val title: String, val id: String)
