/*
 * Holds four parallel tables, one per kind of order list, each indexed by tab position 0 to 3. The
 * getters only read from them and keep no other state.
 */
package app.shared.core.main.presenter.order;

import android.content.Context;

/**
 * Gives the order-status code that each tab of an order list requests. Tab 0 is always "all",
 * sent as an empty status.
 */
public class OrderStatusHelper {
    /** 全部, 待服务, 进行中, 已完成 */
    private static final String[] STATUS = {"", "TO_ARRIVE", "TO_BE_CONFIRM", "COMPLETED"};
    /** 全部, 待确认, 待服务, 已完成 */
    private static final String[] FAMILY_DOCTOR_STATUS = {"", "TO_BE_CONFIRMED", "TO_BE_CONFIRM", "COMPLETED"};
    /** 全部, 待确认, 待服务, 已完成 */
    private static final String[] SUPPORT_STATUS = {"", "TO_BE_CONFIRMED", "TO_ARRIVE", "COMPLETED"};
    /** 全部, 进行中, 已完成, 已取消 */
    private static final String[] ALTERNATE_SUPPORT_STATUS = {"", "TO_BE_CONFIRMED", "COMPLETED", "CANCEL"};

    /**
     * The screens pass their context; the codes do not depend on it.
     */
    public OrderStatusHelper(Context context) {
    }

    /**
     * Example: tab 1 gives "TO_ARRIVE". A tab outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getStatus(int tab) {
        return STATUS[tab];
    }

    public String getFamilyDoctorStatus(int tab) {
        return FAMILY_DOCTOR_STATUS[tab];
    }

    /**
     * Tab 2 here gives "TO_ARRIVE", while getFamilyDoctorStatus(2) gives "TO_BE_CONFIRM", so the
     * getter must match the list being shown.
     */
    public String getSupportStatus(int tab) {
        return SUPPORT_STATUS[tab];
    }

    public String getAlternateSupportStatus(int tab) {
        return ALTERNATE_SUPPORT_STATUS[tab];
    }
}
