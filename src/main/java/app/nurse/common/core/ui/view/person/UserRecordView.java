/*
 * UserRecordPresenter calls onUserRecordLoaded only on a successful load; startGroupChat takes the
 * group data for an alarm's chat.
 */
package app.nurse.common.core.ui.view.person;

import com.dalsatec.android.personnurse.data.person.GetUserRecordRsp;
import com.dalsatec.android.personnurse.entity.homepage.OrCreateGroupData;

/**
 * The archives screen: the user's record (profile, last night's sleep, the alarm being handled,
 * service orders) and the group chat of an alarm to open.
 */
public interface UserRecordView {
    void onUserRecordLoaded(GetUserRecordRsp.UserRecordData data);

    void startGroupChat(OrCreateGroupData data);
}
