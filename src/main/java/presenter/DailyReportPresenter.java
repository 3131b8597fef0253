package presenter;

/**
 * The interface the alarm list's and the record-item order list's adapters declare (under this
 * name in the first commit). No member of it is called; it only marks the adapter.
 */
public interface DailyReportPresenter {
}
