/*
 * Reuses the system message list but fetches pages through the presenter's cancelAttention call
 * instead of addAttention, and always tags the adapter with the fixed category P_ABNORMAL_RECORD
 * instead of the menu type.
 */
package com.dalsatec.android.personnurse.fragment.message;

import com.dalsatec.android.personnurse.entity.message.NotificationMenusData;

public class HealthChangeMsgFragment extends SystemMsgFragment {

    public HealthChangeMsgFragment(NotificationMenusData menusData) {
        super(menusData);
    }

    @Override
    public void loadData() {
        if (menusData != null) {
            presenter.cancelAttention(pageIndex + "", "10", menusData.getType());
        }
    }

    @Override
    public void initData() {
        // The parent sets the adapter's category to the menu type first, so this call must come
        // after it to replace that value.
        super.initData();
        if (messageAdapter != null) {
            messageAdapter.setCategory("P_ABNORMAL_RECORD");
        }
    }
}
