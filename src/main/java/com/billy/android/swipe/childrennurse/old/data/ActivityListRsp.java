/*
 * Response envelope that adds a Play payload, the page type showPlayList consumes, to the
 * inherited code and message.
 */
package com.billy.android.swipe.childrennurse.old.data;

import com.billy.android.swipe.childrennurse.old.entity.play.Play;

public class ActivityListRsp extends BaseRsp {
    public Play getData() {
        return data;
    }

    public void setData(Play data) {
        this.data = data;
    }

    public Play data;
}
