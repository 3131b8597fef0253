/*
 * FamilyPresenter calls showUsers and stopRefreshing after a load, and removeRongConversations
 * then reload after a cancel; confirmDelete takes the same two ids as deleteAttention.
 */
package app.nurse.common.module.view.family.relation;

import com.dalsatec.android.personnurse.entity.person.AttentionUser;

import java.util.ArrayList;

/**
 * The family screen: the user and the people followed, a follow to cancel after asking, and the
 * chats to drop once it is cancelled.
 */
public interface FamilyView {
    void showUsers(ArrayList<AttentionUser> users);

    void reload();

    void stopRefreshing();

    void confirmDelete(String attentionUserId, String familyId, AttentionUser user);

    void removeRongConversations();
}
