/*
 * Wraps the page in AttentionUsers, so the list sits at data.list. getUsers reaches it in one call
 * and returns null when data or its list is missing.
 */
package com.dalsatec.android.personnurse.data.person;

import com.dalsatec.android.personnurse.entity.person.AttentionUser;
import com.lorlerex.network.BaseRsp;

import java.util.ArrayList;

/**
 * One page of the family list: the user, then the people the user follows.
 */
public class GetAttentionUsersRsp extends BaseRsp {
    public AttentionUsers data;

    public ArrayList<AttentionUser> getUsers() {
        return data == null ? null : data.list;
    }

    public static class AttentionUsers {
        public ArrayList<AttentionUser> list;
    }
}
