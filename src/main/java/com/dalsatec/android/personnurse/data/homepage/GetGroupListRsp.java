/*
 * Response for the conversation list, laid out like GetArticleRsp: data holds one page of
 * GroupListData items plus a last-page flag.
 */
package com.dalsatec.android.personnurse.data.homepage;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.homepage.GroupListData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Description: 会话列表
 */
public class GetGroupListRsp extends BaseRsp {
    public GetGroupListRspData data;

    public GetGroupListRspData getData() {
        return data;
    }

    public void setData(GetGroupListRspData data) {
        this.data = data;
    }

    /**
     * Because this is a non-static inner class, each instance is bound to an enclosing
     * GetGroupListRsp; list is null unless it is set.
     */
    public class GetGroupListRspData implements Serializable {
        public ArrayList<GroupListData> list;
        /**
         * False when never set; the getter keeps the field's name, while the setter drops the is
         * prefix.
         */
        public boolean isLastPage;

        public ArrayList<GroupListData> getList() {
            return list;
        }

        public void setList(ArrayList<GroupListData> list) {
            this.list = list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }
    }
}
