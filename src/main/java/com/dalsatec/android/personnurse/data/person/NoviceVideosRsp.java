/*
 * Holds a list of NoviceVideos entries as the data payload; getData returns the stored list
 * itself, and it is null until setData assigns one.
 */
package com.dalsatec.android.personnurse.data.person;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.person.NoviceVideos;

import java.util.ArrayList;

public final class NoviceVideosRsp extends BaseRsp {

    private ArrayList<NoviceVideos> data;

    public final ArrayList<NoviceVideos> getData() {
        return data;
    }

    public final void setData(ArrayList<NoviceVideos> data) {
        this.data = data;
    }
}
