/*
 * Carries one user account record, namely an identifier, login name, display name, group number,
 * last login time and registration date, all as Strings. Each field is public and has a getter and
 * a void setter, and the class is Serializable so an instance can be passed between Android
 * components in a Bundle or Intent.
 */
package com.dalsatec.android.v3.entity.wakeupall;

import java.io.Serializable;

/**
 * No constructor is declared, so every field starts null until set.
 */
public class OpenOrCloseUserAlarmClock implements Serializable {

    /**id*/
    public String uid;
    /**用户名*/
    public String username;
    /**姓名*/
    public String name;

    /**组编号*/
    public String groupid;
    /**最后登录时间*/
    public String last_login_time;
    /**注册日期*/
    public String reg_time;

    public String getGroupid() {
        return groupid;
    }

    /**
     * Both time values are returned as stored text; no date parsing or formatting happens here.
     */
    public String getLast_login_time() {
        return last_login_time;
    }

    public String getName() {
        return name;
    }

    public String getReg_time() {
        return reg_time;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
