/*
 * Carries a message's status, title and date as three strings. The constructor sets them together,
 * and they can be changed later through the setters or the public fields.
 */
package com.dalsatec.android.v3.entity.message;

import java.io.Serializable;

public class SysMessageBean implements Serializable
{
    public String status;
    public String msgTitle;
    public String date;

    /**
     * This is the only constructor, so all three values must be given at creation. It stores them
     * as passed, so null arguments leave null fields.
     */
    public SysMessageBean(String status, String msgTitle, String date)
    {
        this.status = status;
        this.msgTitle = msgTitle;
        this.date = date;
    }

    public String getDate()
    {
        return date;
    }

    public String getMsgTitle()
    {
        return msgTitle;
    }

    public String getStatus()
    {
        return status;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public void setMsgTitle(String msgTitle)
    {
        this.msgTitle = msgTitle;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }
}
