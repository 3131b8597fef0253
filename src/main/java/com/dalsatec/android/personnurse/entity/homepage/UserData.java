/*
 * Profile data shown at the top of the explore view: the user's portrait, name, age, address, care
 * level, self-care type, organisation and its type, family doctor, service phone, clinical
 * diagnosis status and count of main diseases. Every field is a public String that starts as null,
 * including number-like values such as age.
 */
package com.dalsatec.android.personnurse.entity.homepage;

import java.io.Serializable;

/**
 * 探索上方数据
 */
public class UserData implements Serializable{
    public String portrait;//用户头像
    public String userName;//用户姓名
    /**
     * The care level accessors share this spelling, getCareLeave and setCareLeave, so a rename
     * must change the field and both methods together.
     */
    public String careLeave;//护理等级
    public String age;//用户年龄
    public String address;//用户地址
    /**
     * Whether a clinical diagnosis exists is held as a String, not a boolean, so its meaning
     * depends on the text the sender puts in it.
     */
    public String clinical;//有无临床诊断
    public String orgnation;//所属机构
    public String orgnationType;//机构类型
    public String doctor;//家庭医生
    public String selfcareType;//自理类型
    public String phone;//服务电话
    /**
     * diseaseCount and age are Strings, so a caller that shows or compares them as numbers must
     * parse them and handle null or non-numeric text.
     */
    public String diseaseCount;//主要疾病多少种

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getCareLeave() {
        return careLeave;
    }

    public String getClinical() {
        return clinical;
    }

    public String getPhone() {
        return phone;
    }

    public String getDiseaseCount() {
        return diseaseCount;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getOrgnation() {
        return orgnation;
    }

    public String getOrgnationType() {
        return orgnationType;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getSelfcareType() {
        return selfcareType;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCareLeave(String careLeave) {
        this.careLeave = careLeave;
    }

    public void setClinical(String clinical) {
        this.clinical = clinical;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDiseaseCount(String diseaseCount) {
        this.diseaseCount = diseaseCount;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public void setOrgnation(String orgnation) {
        this.orgnation = orgnation;
    }

    public void setOrgnationType(String orgnationType) {
        this.orgnationType = orgnationType;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setSelfcareType(String selfcareType) {
        this.selfcareType = selfcareType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
