/*
 * Reads and writes two agent ids in shared preferences and hands them to a DataCallback. No
 * request is made, so each request method calls the callback directly, before it returns. The
 * matching save method must have run for a request to hand on anything other than the stored
 * default.
 */
package lib.nurse.app.common.im.customer;

import android.content.Context;

import app.shared.core.base.ui.list.callback.DataCallback;
import app.user.UserSession;
import app.util.SpUtils;

/**
 * Finds the customer-service agent a screen opens an IM conversation with. The agent ids are the
 * ones the screens saved after their last conversation (kept in preferences); an empty id tells
 * the screen that no agent is available.
 */
public class CustomerServiceHelper {
    /**
     * Separate keys, so the online-service id and the customer-service id never overwrite each
     * other.
     */
    private static final String KEY_TARGET_ID = "customer_service_target_id";
    private static final String KEY_SERVICE_ID = "customer_service_id";

    private final Context context;
    private final DataCallback callback;

    public CustomerServiceHelper(Context context, DataCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Asks for the online service agent of userId; the callback's startCustomerService gets the
     * agent id ("" when none).
     */
    public void requestOnlineService(String userId, String userName) {
        // The callback gets whatever saveTargetId last stored, or the default; its last two
        // arguments are always null.
        String targetId = (String) SpUtils.get(context, KEY_TARGET_ID, "");
        callback.startCustomerService(targetId, null, null);
    }

    /**
     * Asks for the customer-service agent of userId; the callback's openCustomerService gets the
     * agent id ("" when none), the user id and the account's phone number.
     */
    public void requestCustomerService(String userId, String userName) {
        String serviceId = (String) SpUtils.get(context, KEY_SERVICE_ID, "");
        // The phone number is read from the session at call time and is not stored with the id.
        callback.openCustomerService(serviceId, userId, UserSession.getInstance().getPhone());
    }

    /** Keeps the online service agent the user is talking to. */
    public void saveTargetId(String targetId) {
        // Replaces any earlier id; the next requestOnlineService hands on this value.
        SpUtils.put(context, KEY_TARGET_ID, targetId);
    }

    /** Keeps the customer-service agent the user is talking to. */
    public void saveServiceId(String serviceId) {
        SpUtils.put(context, KEY_SERVICE_ID, serviceId);
    }
}
