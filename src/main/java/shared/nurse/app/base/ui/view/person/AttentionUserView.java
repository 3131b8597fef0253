/*
 * AttentionUserPresenter calls onAttentionUsersLoaded with the server's list only when the request
 * succeeds.
 */
package shared.nurse.app.base.ui.view.person;

import com.dalsatec.android.personnurse.entity.person.AttentionUser;

import java.util.ArrayList;

/**
 * A screen listing the user and the people followed, to pick one of them.
 */
public interface AttentionUserView {
    void onAttentionUsersLoaded(ArrayList<AttentionUser> list);
}
