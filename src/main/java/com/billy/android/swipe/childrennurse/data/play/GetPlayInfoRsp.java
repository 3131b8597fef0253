/*
 * Carries one page of PlayData items on top of BaseRsp. The data field wraps the list together
 * with an isLastPage flag that tells a pager when to stop fetching.
 */
package com.billy.android.swipe.childrennurse.data.play;

import com.lorlerex.network.BaseRsp;
import com.billy.android.swipe.childrennurse.entity.PlayData;

import java.io.Serializable;
import java.util.ArrayList;

public class GetPlayInfoRsp extends BaseRsp{
    public PlayInfoData data;

    public PlayInfoData getData() {
        return data;
    }

    public void setData(PlayInfoData data) {
        this.data = data;
    }

    /**
     * The flag can be read as a public field or through isLastPage(); its setter is named
     * setLastPage. An unset list is null rather than empty.
     */
    public class PlayInfoData implements Serializable{
        public ArrayList<PlayData> list;
        public boolean isLastPage;

        public ArrayList<PlayData> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<PlayData> list) {
            this.list = list;
        }
    }
}
