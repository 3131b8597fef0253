/*
 * Offers a static init method whose body is empty, so calling it has no effect.
 */
package app.security;

public abstract class SecurityStubs {
    public static void init() {
    }
}
