/*
 * Stand-in for the online payment service that an order form's pay choice hands its order to
 * (the app names no payment SDK, and none can be had here). Nothing is charged: every order is
 * answered unpaid, unless a test has marked it paid with markPaid.
 */
package pay;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The payment service.
 */
public final class PaymentService {

    private static final Set<String> PAID = ConcurrentHashMap.newKeySet();

    private PaymentService() {
    }

    /** Hears the service's answer for an order. */
    public interface Listener {
        void onPayResult(String orderId, boolean paid);
    }

    /** Takes the order to pay and answers whether it is paid: no, unless a test said so. */
    public static void pay(String orderId, Listener listener) {
        listener.onPayResult(orderId, PAID.contains(orderId));
    }

    /** For tests only: the service will answer that this order is paid. */
    public static void markPaid(String orderId) {
        PAID.add(orderId);
    }
}
