/*
 * Stand-in for the EasyLink Wi-Fi provisioning SDK's result listener, under the SDK's short
 * (obfuscated) names: a = success, onFailure = failure, each with a code and a message.
 */
package ye;

/**
 * Hears the outcome of starting or stopping a provisioning run.
 */
public interface c_2 {

    void a(int code, String message);

    void onFailure(int code, String message);
}
