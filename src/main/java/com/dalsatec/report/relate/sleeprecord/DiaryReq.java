/*
 * Request for saving a sleep diary: the constructor sets the content text, the sleep date and the
 * entry id, and the class has only getters, so the values are never changed after construction.
 */
package com.dalsatec.report.relate.sleeprecord;

import com.lorlerex.network.RealBaseReq;

public class DiaryReq extends RealBaseReq {
  /** {@link DairyContent} */
  private String diaryContent;

  /** 睡眠日期 */
  private String sleepDate;

  /** 日记id */
  private String id;

  public DiaryReq(String diaryContent, String sleepDate, String id) {
    this.diaryContent = diaryContent;
    this.sleepDate = sleepDate;
    this.id = id;
  }

  public String getDiaryContent() {
    return diaryContent;
  }

  public String getId() {
    return id;
  }

  public String getSleepDate() {
    return sleepDate;
  }
}
