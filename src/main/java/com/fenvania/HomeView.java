/*
 * Only static fields and no methods, so the views share one copy of the recording state for the
 * whole process; whatever one view writes is what the other reads next.
 */
package com.fenvania;

/**
 * Shared state of the ECG recording that ECGImageView and ECG5SecView draw from: the trace
 * area's size in pixels (n0 wide, o0 high), the sample buffers (q0 for the 5-second strips, r0 for
 * the running trace, 125 samples a second, 33 seconds), how many samples have arrived (s0), the
 * newest sample's index (t0), the gain setting (u0: 1 or 2 = x1, 3 = x2, 4 = x3) and the next
 * sample the strip view draws (v0).
 */
public class HomeView {
    public static int n0;
    public static int o0;
    public static short[] q0 = new short[4126];
    public static short[] r0 = new short[4126];
    public static int s0;
    public static int t0;
    /**
     * Starts at 1, the x1 gain.
     */
    public static int u0 = 1;
    public static int v0;
}
