package com.dalsatec.report.relate.sleeprecord;

import mvp.BaseView;

/**
 * Result callbacks for the diary screen; all the methods are inherited from BaseView.
 */
public interface SleepRecordView extends BaseView {}
