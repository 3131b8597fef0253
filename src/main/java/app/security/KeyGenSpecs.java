/*
 * Creates an Android keystore key-generation spec builder for a given alias and set of purpose
 * flags.
 */
package app.security;

import android.security.keystore.KeyGenParameterSpec;

public abstract class KeyGenSpecs {
    public static KeyGenParameterSpec.Builder createBuilder(String alias, int purposes) {
        return new KeyGenParameterSpec.Builder(alias, purposes);
    }
}
