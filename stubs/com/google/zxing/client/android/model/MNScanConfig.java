/*
 * Stand-in for MNScanCode's scan settings (com.google.zxing.client.android.model). The app sets
 * them only through the builder's obfuscated setters (E, F, I, J flags, G colour, H text), whose
 * meanings the callers do not show; the values are kept under those names.
 */
package com.google.zxing.client.android.model;

/**
 * Settings handed to ScanSurfaceView.setScanConfig.
 */
public class MNScanConfig {
    public final boolean e;
    public final boolean f;
    public final boolean i;
    public final boolean j;
    public final String g;
    public final String h;

    MNScanConfig(Builder builder) {
        this.e = builder.e;
        this.f = builder.f;
        this.i = builder.i;
        this.j = builder.j;
        this.g = builder.g;
        this.h = builder.h;
    }

    /** Collects the settings; builder() (obfuscated D()) makes the config. */
    public static class Builder {
        boolean e;
        boolean f;
        boolean i;
        boolean j;
        String g;
        String h;

        public Builder E(boolean value) {
            e = value;
            return this;
        }

        public Builder F(boolean value) {
            f = value;
            return this;
        }

        public Builder I(boolean value) {
            i = value;
            return this;
        }

        public Builder J(boolean value) {
            j = value;
            return this;
        }

        /** A colour as text, e.g. "#3B87F6". */
        public Builder G(String value) {
            g = value;
            return this;
        }

        public Builder H(String value) {
            h = value;
            return this;
        }

        public MNScanConfig builder() {
            return new MNScanConfig(this);
        }

        /** Obfuscated name of builder. */
        public MNScanConfig D() {
            return builder();
        }
    }

    /** The builder under its obfuscated name. */
    public static class b_2 extends Builder {
    }
}
