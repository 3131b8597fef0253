/*
 * Saves a diary entry by choosing between create and update: an empty diary id sends an add
 * request, any other id sends an update. The request body is the string form of a DiaryReq built
 * from the content, time and id, and the reply goes to the view through a NoBodyCallback that
 * parses BaseRsp.
 */
package com.dalsatec.report.relate.sleeprecord;

import android.content.Context;

import com.lorlerex.network.BaseRsp;

import app.network.BasePresenter;

import callback.NoBodyCallback;

import util.StringUtils;

public class DiarySubmitter extends BasePresenter {

    public SleepRecordView callback;
    public Context context;

    public DiarySubmitter(SleepRecordView callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    // 日记
    public void saveDiary(String content, String gmt, String diaryId) {
        try {
            if (StringUtils.isEmpty(diaryId)) {
                DiaryApi.addDiary((new DiaryReq(content, gmt, diaryId).toString()), new NoBodyCallback(BaseRsp.class, callback));
            } else {
                DiaryApi.updateDiary((new DiaryReq(content, gmt, diaryId).toString()), new NoBodyCallback(BaseRsp.class, callback));
            }
        } catch (Exception e) {
        }
    }
}
