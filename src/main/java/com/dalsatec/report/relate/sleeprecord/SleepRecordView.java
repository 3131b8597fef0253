package com.dalsatec.report.relate.sleeprecord;

import callback.ResponseListener;

/**
 * Result callbacks for the diary screen; all the methods are inherited from ResponseListener.
 */
public interface SleepRecordView extends ResponseListener {}
