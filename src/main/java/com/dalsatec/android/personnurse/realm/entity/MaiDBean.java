/*
 * Realm-stored record of one tracked user action, with every descriptive field held as a String
 * and a Long id. Both constructors start each string field as "", so a new bean has no null string
 * fields. The copy constructor then copies every string field from another bean but not its id.
 * The class is Serializable, so a whole bean can be passed between components.
 */
package com.dalsatec.android.personnurse.realm.entity;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * 打点数据的格式化
 * <p>
 * java.lang.String userId;   //用户id
 * java.lang.String version;  //版本
 * java.lang.String platform; //平台
 * java.lang.String key;      //功能唯一标识
 * java.lang.String tag;      //事务类型
 * java.lang.String source;   //数据来源
 * java.lang.String target;   // 操作对象
 * java.lang.String subtarget;// 替身对象
 * java.lang.String time;     // 操作时间
 */
public class MaiDBean extends RealmObject implements Serializable {

    /**
     * Neither constructor assigns this field, so it stays null until setId is called.
     */
    Long id;
    String userId;
    String version;
    String platform;
    String key;
    String tag;
    String source;
    String target;
    String subtarget;
    String time;

    /**
     * Empty strings instead of null let callers concatenate or compare fields without null checks.
     */
    public MaiDBean() {
        this.userId = "";
        this.version = "";
        this.platform = "";
        this.key = "";
        this.tag = "";
        this.source = "";
        this.target = "";
        this.subtarget = "";
        this.time = "";
    }

    /**
     * Copies the nine string fields but not id, so the copy's id is null. A null bean throws
     * NullPointerException at the first getter. If a getter of bean returns null, that field
     * becomes null despite the blanking above.
     */
    public MaiDBean(MaiDBean bean) {
        this.userId = "";
        this.version = "";
        this.platform = "";
        this.key = "";
        this.tag = "";
        this.source = "";
        this.target = "";
        this.subtarget = "";
        this.time = "";

        // These copies overwrite the blanks set just above, in a different order from the field
        // declarations; the order has no effect.
        this.userId = bean.getUserId();
        this.platform = bean.getPlatform();
        this.version = bean.getVersion();
        this.key = bean.getKey();
        this.source = bean.getSource();
        this.tag = bean.getTag();
        this.target = bean.getTarget();
        this.subtarget = bean.getSubtarget();
        this.time = bean.getTime();  // 操作时间
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getSubtarget() {
        return subtarget;
    }

    public void setSubtarget(String subtarget) {
        this.subtarget = subtarget;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Includes id, which prints as "null" on a bean that has not had setId called, such as a
        // fresh copy.
        return "MaiDBean{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", version='" + version + '\'' +
                ", platform='" + platform + '\'' +
                ", key='" + key + '\'' +
                ", tag='" + tag + '\'' +
                ", source='" + source + '\'' +
                ", target='" + target + '\'' +
                ", subtarget='" + subtarget + '\'' +
                ", time='" + time + '\'' +
                '}';
    }



}
