/*
 * WorkOrderCreatePresenter calls it only for an accepted create request.
 */
package app.nurse.android.core.widget.contract.workorder;

/**
 * The work-order form: once the work order is created it hands the user on to the service person.
 */
public interface ContactServiceListener {
    void onContactService();
}
