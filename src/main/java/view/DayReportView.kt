package view

/** A day-report screen that follows other users' reports (AllInfoReport). */
interface DayReportView
