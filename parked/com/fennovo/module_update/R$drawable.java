/*
 * Integer resource identifiers for the update module's drawables; static fields only, and the
 * private constructor blocks instantiation.
 */
package com.fennovo.module_update;

public final class R$drawable {
    public static int logo = 2131231448;
    public static int m_update = 2131231460;
    public static int update_bg_2f77fc_80aaf7_r28 = 2131232334;
    public static int update_bg_558ffa_r20_cd = 2131232335;
    public static int update_bg_ffffff_b_r8 = 2131232336;
    public static int update_bg_ffffff_r8 = 2131232337;
    public static int update_dialog_delete = 2131232338;

    private R$drawable() {
    }
}
