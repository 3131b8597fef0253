/*
 * Holds one person's profile as a flat, mutable record of strings, three booleans and one int,
 * each read and written through its own plain accessor pair. No method checks, converts or links
 * values, so parsing times, numbers, flags and coordinates is left to callers. Every field starts
 * at the Java default, null, false or 0, until a setter runs. The class implements Serializable,
 * so an instance can be written and read back with standard Java object streams. Nothing is
 * synchronized, so an instance shared between threads needs the caller to coordinate access.
 */
package com.dalsatec.android.personnurse.entity.person;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's structure; adding,
 * removing or retyping a field changes that id, and bytes serialized before the change will fail
 * to deserialize into the new class. The class and every method are final, so no subclass can
 * change what any accessor does. With no constructor declared, the implicit no-argument
 * constructor leaves every field at its default.
 */
public final class UserInfo implements Serializable {
    private String abnormalShow;
    private String address;
    /**
     * Stored as a plain String with no special handling; it is serialized with the other fields,
     * because it is not marked transient.
     */
    private String token;
    private String apartmentId;
    private String apartmentName;
    private String applyPhoto;
    private String bedSide;
    private String birthday;
    /**
     * Each code field and its name field (city and cityName, district and districtName, province
     * and provinceName, street and streetName) is set on its own, so setting one never updates the
     * other.
     */
    private String city;
    private String cityName;
    private String contactNo;
    private String createTime;
    private String creater;
    private String district;
    private String districtName;
    private String emergencyContact;
    private String gender;
    /**
     * Held as a String, not a boolean, so a caller has to compare its text; before it is set it is
     * null, not false.
     */
    private String hasPassword;
    private String height;
    private String id;
    private String idNo;
    /**
     * The four inspection fields are independent strings with no ordering check, so an end time
     * earlier than the begin time, or a non-numeric interval, is stored as given.
     */
    private String inspectionBeginTime;
    private String inspectionEndTime;
    private String inspectionIntervalDuration;
    private String inspectionSwitch;
    private String insEmp;
    private String isDelete;
    /**
     * Unlike the String flags, these two booleans can't be null and read false until set.
     */
    private boolean isHasAbnormalRecord;
    private boolean isHasDailyReport;
    private String isHealthService;
    private String isInspection;
    private String isLeave;
    /**
     * Latitude and longitude are kept as text with no range or format check, so a caller that does
     * arithmetic must parse them and handle null or bad input itself.
     */
    private String lat;
    private String lng;
    private String medicalInsurance;
    private String medicineSwitch;
    private String miNo;
    private String nationality;
    private String nursingLevel;
    private String oldNo;
    private String orgId;
    private String organization;
    private String phone;
    private String photo;
    private String portrait;
    private String province;
    private String provinceName;
    private String qualification;
    private String religion;
    private String selfcareType;
    private String sleepGrade;
    /**
     * The only int field; it reads 0 until set, and a caller can't tell 0 meaning unset from an
     * explicit 0.
     */
    private int sleepRemind;
    private String state;
    private String street;
    private String streetName;
    private String syndrome;
    /**
     * Mirrors the inspection group: begin, end, interval and switch are stored apart and nothing
     * ties them together.
     */
    private String turnoverBeginTime;
    private String turnoverEndTime;
    private String turnoverIntervalDuration;
    private String turnoverSwitch;
    private String type;
    private String typeValue;
    private String updateTime;
    private String updator;
    private String userId;
    private String userName;
    /**
     * This boolean is separate from vipEndDate and vipLevel, so a true value here and a past end
     * date can exist together.
     */
    private boolean vip;
    private String vipEndDate;
    private String vipLevel;
    /**
     * The warn group follows the same begin, end, interval and switch layout, with no validation
     * between the values.
     */
    private String warnBeginTime;
    private String warnEndTime;
    /**
     * The field name, its getter getWarnIntervalDuratio and its setter setWarnIntervalDuratio all
     * use this same spelling, so renaming one without the others breaks the pairing.
     */
    private String warnIntervalDuratio;
    private String warnSwitch;
    private String weight;
    /**
     * The two rong fields are stored apart; setting the user id leaves rongToken unchanged.
     */
    private String rongUserId;
    private String rongToken;
    private String wxUnionId;
    /**
     * The check-in and check-out times are plain strings and are never compared, so no ordering
     * between them is enforced.
     */
    private String liveType;
    private String checkInTime;
    private String checkOutTime;

    /**
     * Each getter returns the stored reference as it is, with no copy or default, so a field that
     * was never set comes back as null.
     */
    public final String getAbnormalShow() {
        return this.abnormalShow;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getApartmentId() {
        return this.apartmentId;
    }

    public final String getApartmentName() {
        return this.apartmentName;
    }

    public final String getApplyPhoto() {
        return this.applyPhoto;
    }

    public final String getBedSide() {
        return this.bedSide;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getCheckInTime() {
        return this.checkInTime;
    }

    public final String getCheckOutTime() {
        return this.checkOutTime;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getContactNo() {
        return this.contactNo;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getCreater() {
        return this.creater;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getDistrictName() {
        return this.districtName;
    }

    public final String getEmergencyContact() {
        return this.emergencyContact;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getHasPassword() {
        return this.hasPassword;
    }

    public final String getHeight() {
        return this.height;
    }

    public final String getId() {
        return this.id;
    }

    public final String getIdNo() {
        return this.idNo;
    }

    public final String getInsEmp() {
        return this.insEmp;
    }

    public final String getInspectionBeginTime() {
        return this.inspectionBeginTime;
    }

    public final String getInspectionEndTime() {
        return this.inspectionEndTime;
    }

    public final String getInspectionIntervalDuration() {
        return this.inspectionIntervalDuration;
    }

    public final String getInspectionSwitch() {
        return this.inspectionSwitch;
    }

    /**
     * The text of the latitude is returned unparsed; for example, after setLat("30.5") this
     * returns "30.5", and turning it into a number is up to the caller.
     */
    public final String getLat() {
        return this.lat;
    }

    public final String getLiveType() {
        return this.liveType;
    }

    public final String getLng() {
        return this.lng;
    }

    public final String getMedicalInsurance() {
        return this.medicalInsurance;
    }

    public final String getMedicineSwitch() {
        return this.medicineSwitch;
    }

    public final String getMiNo() {
        return this.miNo;
    }

    public final String getNationality() {
        return this.nationality;
    }

    public final String getNursingLevel() {
        return this.nursingLevel;
    }

    public final String getOldNo() {
        return this.oldNo;
    }

    public final String getOrgId() {
        return this.orgId;
    }

    public final String getOrganization() {
        return this.organization;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final String getPortrait() {
        return this.portrait;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getProvinceName() {
        return this.provinceName;
    }

    public final String getQualification() {
        return this.qualification;
    }

    public final String getReligion() {
        return this.religion;
    }

    public final String getRongToken() {
        return this.rongToken;
    }

    public final String getRongUserId() {
        return this.rongUserId;
    }

    public final String getSelfcareType() {
        return this.selfcareType;
    }

    public final String getSleepGrade() {
        return this.sleepGrade;
    }

    /**
     * Returns the primitive directly, so it gives 0 before any setSleepRemind call.
     */
    public final int getSleepRemind() {
        return this.sleepRemind;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getStreetName() {
        return this.streetName;
    }

    public final String getSyndrome() {
        return this.syndrome;
    }

    /**
     * Returns whatever setToken last stored, or null if it was never called.
     */
    public final String getToken() {
        return this.token;
    }

    public final String getTurnoverBeginTime() {
        return this.turnoverBeginTime;
    }

    public final String getTurnoverEndTime() {
        return this.turnoverEndTime;
    }

    public final String getTurnoverIntervalDuration() {
        return this.turnoverIntervalDuration;
    }

    public final String getTurnoverSwitch() {
        return this.turnoverSwitch;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTypeValue() {
        return this.typeValue;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final String getUpdator() {
        return this.updator;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    /**
     * Named getVip rather than isVip even though it returns a boolean, while the other boolean
     * getters use the is prefix.
     */
    public final boolean getVip() {
        return this.vip;
    }

    public final String getVipEndDate() {
        return this.vipEndDate;
    }

    public final String getVipLevel() {
        return this.vipLevel;
    }

    public final String getWarnBeginTime() {
        return this.warnBeginTime;
    }

    public final String getWarnEndTime() {
        return this.warnEndTime;
    }

    /**
     * Returns the value stored by setWarnIntervalDuratio; the shortened name matches the field
     * exactly.
     */
    public final String getWarnIntervalDuratio() {
        return this.warnIntervalDuratio;
    }

    public final String getWarnSwitch() {
        return this.warnSwitch;
    }

    public final String getWeight() {
        return this.weight;
    }

    public final String getWxUnionId() {
        return this.wxUnionId;
    }

    /**
     * Despite the is prefix, this returns a String, so it can be null and must be compared as
     * text, not used as a condition. Its setter is setDelete, not setIsDelete.
     */
    public final String isDelete() {
        return this.isDelete;
    }

    /**
     * Reads the isHasAbnormalRecord field; its matching setter is setHasAbnormalRecord, which
     * drops the is prefix.
     */
    public final boolean isHasAbnormalRecord() {
        return this.isHasAbnormalRecord;
    }

    public final boolean isHasDailyReport() {
        return this.isHasDailyReport;
    }

    /**
     * Like isDelete, this returns a String with an is prefix; its setter is setHealthService.
     */
    public final String isHealthService() {
        return this.isHealthService;
    }

    /**
     * Returns a String, not a boolean; the matching setter is setInspection, which writes the
     * isInspection field, not inspectionSwitch.
     */
    public final String isInspection() {
        return this.isInspection;
    }

    /**
     * Returns a String; it is written only through setLeave.
     */
    public final String isLeave() {
        return this.isLeave;
    }

    /**
     * Each setter overwrites its field with the argument as given, with no null check, trimming or
     * validation, so passing null clears the field and the last call wins.
     */
    public final void setAbnormalShow(String abnormalShow) {
        this.abnormalShow = abnormalShow;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public final void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public final void setApplyPhoto(String applyPhoto) {
        this.applyPhoto = applyPhoto;
    }

    public final void setBedSide(String bedSide) {
        this.bedSide = bedSide;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public final void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setCreater(String creater) {
        this.creater = creater;
    }

    /**
     * Writes the isDelete field; after setDelete("x"), isDelete() returns "x".
     */
    public final void setDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public final void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Sets the boolean that isHasAbnormalRecord reads; it has no effect on abnormalShow, which is
     * a separate String.
     */
    public final void setHasAbnormalRecord(boolean isHasAbnormalRecord) {
        this.isHasAbnormalRecord = isHasAbnormalRecord;
    }

    /**
     * Sets the boolean that isHasDailyReport reads.
     */
    public final void setHasDailyReport(boolean isHasDailyReport) {
        this.isHasDailyReport = isHasDailyReport;
    }

    public final void setHealthService(String isHealthService) {
        this.isHealthService = isHealthService;
    }

    public final void setHeight(String height) {
        this.height = height;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public final void setInsEmp(String insEmp) {
        this.insEmp = insEmp;
    }

    /**
     * Writes isInspection only; the inspection begin, end, interval and switch fields keep their
     * values.
     */
    public final void setInspection(String isInspection) {
        this.isInspection = isInspection;
    }

    public final void setInspectionBeginTime(String inspectionBeginTime) {
        this.inspectionBeginTime = inspectionBeginTime;
    }

    public final void setInspectionEndTime(String inspectionEndTime) {
        this.inspectionEndTime = inspectionEndTime;
    }

    public final void setInspectionIntervalDuration(String inspectionIntervalDuration) {
        this.inspectionIntervalDuration = inspectionIntervalDuration;
    }

    public final void setInspectionSwitch(String inspectionSwitch) {
        this.inspectionSwitch = inspectionSwitch;
    }

    public final void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * Writes isLeave; the check-in and check-out times are not touched.
     */
    public final void setLeave(String isLeave) {
        this.isLeave = isLeave;
    }

    public final void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public final void setLng(String lng) {
        this.lng = lng;
    }

    public final void setMedicalInsurance(String medicalInsurance) {
        this.medicalInsurance = medicalInsurance;
    }

    public final void setMedicineSwitch(String medicineSwitch) {
        this.medicineSwitch = medicineSwitch;
    }

    public final void setMiNo(String miNo) {
        this.miNo = miNo;
    }

    public final void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public final void setNursingLevel(String nursingLevel) {
        this.nursingLevel = nursingLevel;
    }

    public final void setOldNo(String oldNo) {
        this.oldNo = oldNo;
    }

    public final void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public final void setOrganization(String organization) {
        this.organization = organization;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPhoto(String photo) {
        this.photo = photo;
    }

    public final void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public final void setProvince(String province) {
        this.province = province;
    }

    public final void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public final void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public final void setReligion(String religion) {
        this.religion = religion;
    }

    public final void setRongToken(String rongToken) {
        this.rongToken = rongToken;
    }

    public final void setRongUserId(String rongUserId) {
        this.rongUserId = rongUserId;
    }

    public final void setSelfcareType(String selfcareType) {
        this.selfcareType = selfcareType;
    }

    public final void setSleepGrade(String sleepGrade) {
        this.sleepGrade = sleepGrade;
    }

    /**
     * Accepts any int, negative values included, since nothing limits the range.
     */
    public final void setSleepRemind(int sleepRemind) {
        this.sleepRemind = sleepRemind;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStreet(String street) {
        this.street = street;
    }

    public final void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public final void setSyndrome(String syndrome) {
        this.syndrome = syndrome;
    }

    /**
     * Replaces the stored token; the previous value is simply dropped, and rongToken is not
     * changed.
     */
    public final void setToken(String token) {
        this.token = token;
    }

    public final void setTurnoverBeginTime(String turnoverBeginTime) {
        this.turnoverBeginTime = turnoverBeginTime;
    }

    public final void setTurnoverEndTime(String turnoverEndTime) {
        this.turnoverEndTime = turnoverEndTime;
    }

    public final void setTurnoverIntervalDuration(String turnoverIntervalDuration) {
        this.turnoverIntervalDuration = turnoverIntervalDuration;
    }

    public final void setTurnoverSwitch(String turnoverSwitch) {
        this.turnoverSwitch = turnoverSwitch;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public final void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public final void setUpdator(String updator) {
        this.updator = updator;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Changes only the boolean; vipEndDate and vipLevel keep whatever values they had.
     */
    public final void setVip(boolean vip) {
        this.vip = vip;
    }

    public final void setWarnBeginTime(String warnBeginTime) {
        this.warnBeginTime = warnBeginTime;
    }

    public final void setWarnEndTime(String warnEndTime) {
        this.warnEndTime = warnEndTime;
    }

    /**
     * Its name matches the field's shortened spelling, so it pairs with getWarnIntervalDuratio.
     */
    public final void setWarnIntervalDuratio(String warnIntervalDuratio) {
        this.warnIntervalDuratio = warnIntervalDuratio;
    }

    public final void setWarnSwitch(String warnSwitch) {
        this.warnSwitch = warnSwitch;
    }

    public final void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * The last setter follows the same rule as the rest: it stores the argument, null included,
     * with no checks.
     */
    public final void setWxUnionId(String wxUnionId) {
        this.wxUnionId = wxUnionId;
    }
}
