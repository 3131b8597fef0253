/*
 * Every callback has an empty default, so a screen overrides only the ones it handles, and calls
 * to the others do nothing. No callback returns a value, so callers learn nothing back from the
 * screen.
 */
package g.n.a.b.i.h.s;

import com.dalsatec.android.v3.entity.healtheval.EvaluateCheckData;
import com.dalsatec.android.v3.entity.healtheval.HealthItemService;

/**
 * View of the health-evaluation entry points: opens the evaluation for a service item or the
 * customer service, and receives the messages and failures of those requests.
 */
public interface EvaluateView {

    default void openEvaluateActivity(EvaluateCheckData data, HealthItemService service) {
    }

    default void openCustomerService(String serviceId, String userId, String phone) {
    }

    default void onMessage(String message) {
    }

    default void onFailure(String message) {
    }

    default void onError(String action, String message) {
    }
}
