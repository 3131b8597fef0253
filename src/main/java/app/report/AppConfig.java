/*
 * Holds one global switch, enabled, which starts true and can be changed by any code.
 */
package app.report;

public abstract class AppConfig {
    public static boolean enabled = true;
}
