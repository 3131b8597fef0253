/*
 * Response that carries one user's profile as a UserInfoData object, reachable only through
 * getData because the outer class has no setter. UserInfoData is a flat set of fields with one
 * getter and one setter for each; none of them convert, validate or link values, so numbers and
 * times such as height, lat or the begin and end times arrive as text the caller must parse.
 * Several fields are typed Object, and vip is the only primitive, so it reads false when unset.
 */
package com.dalsatec.android.personnurse.data.follow;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

/**
 * 根据手机号或身份证号获取用户信息
 */
public class GetUserInfoForAttentionRsp extends BaseRsp {

    /**
     * Nothing in this class assigns this field, so it stays null unless filled from outside;
     * callers must null-check getData before reading any profile value.
     */
    private UserInfoData data;

    /**
     * Returns the stored reference directly, so changes made through its setters alter the object
     * held by this response.
     */
    public UserInfoData getData() {
        return data;
    }

    /**
     * Static nested, so instances can be created and passed around without any enclosing response
     * object.
     */
    public static class UserInfoData implements Serializable{
        /**
         * Typed Object rather than String, so it keeps whatever runtime type it was given; callers
         * must check that type before casting.
         */
        private Object abnormalShow;
        private String address;
        private String apartmentId;
        private String apartmentName;
        /**
         * applyPhoto and photo are independent strings; setting one leaves the other and portrait
         * untouched.
         */
        private String applyPhoto;
        /**
         * Another Object field; a caller cannot assume it is a String or a number without an
         * instanceof check.
         */
        private Object bedSide;
        //出生日期
        private String birthday;

        private String checkInTime;
        /**
         * checkInTime is a String while checkOutTime is an Object, so comparing the two needs
         * checkOutTime converted first.
         */
        private Object checkOutTime;

        /**
         * city and cityName are stored apart and setting one never updates the other; province,
         * district and street pairs behave the same way.
         */
        private String city;
        private String cityName;
        /**
         * phone, contactNo and emergencyContact are three separate strings with no format check on
         * any of them.
         */
        private String contactNo;
        private String createTime;
        private String creater;

        private String district;
        private String districtName;
        private String emergencyContact;
        private String gender;

        /**
         * Kept as text like weight; for example, computing anything from height and weight needs
         * both strings parsed first, with empty or non-numeric values handled by the caller.
         */
        private String height;
        //长者id,room_pcode_device绑定的userId
        private String id;
        //身份证
        private String idNo;
        /**
         * Object-typed like the other loosely typed fields; no getter here narrows its type.
         */
        private Object insEmp;
        //巡检开始时间
        private String inspectionBeginTime;
        /**
         * One of four inspection fields (begin, end, interval, switch) set independently; nothing
         * checks that the end follows the begin or that the interval is positive.
         */
        private String inspectionEndTime;
        //巡检时间间隔
        private String inspectionIntervalDuration;
        //巡检开关
        private String inspectionSwitch;
        /**
         * Flags such as isDelete are strings, not booleans, so tests must compare text, and a
         * missing value reads as null rather than false.
         */
        private String isDelete;
        //是否是护理服务中
        private String isHealthService;
        /**
         * Separate from inspectionSwitch; the class does not keep the two in agreement.
         */
        private String isInspection;
        /**
         * Object-typed, so its runtime type is whatever was stored; check it before any cast.
         */
        private Object isLeave;
        /**
         * Latitude and longitude arrive as strings; parse lat and lng together and handle a null
         * or empty value in either.
         */
        private String lat;
        /**
         * Object-typed; callers decide how to interpret it after checking its runtime type.
         */
        private Object liveType;
        private String lng;
        private String medicalInsurance;
        //用药开关
        private String medicineSwitch;
        /**
         * Stored as plain text beside medicalInsurance, with no format enforced.
         */
        private String miNo;
        //族
        private String nationality;
        //护理等级
        private Object nursingLevel;
        private String oldNo;
        /**
         * A String like the value OrgIdReq takes, so getOrgId() can be passed straight to new
         * OrgIdReq(...) without conversion.
         */
        private String orgId;
        private String phone;
        private String photo;
        //有无照片
        private String portrait;

        private String province;
        private String provinceName;
        private String qualification;

        private String religion;
//        融云
        private String rongToken;
        /**
         * Set independently of rongToken, so code that needs both must null-check both.
         */
        private String rongUserId;

        //失能、介助、介护
        private String selfcareType;
        /**
         * Plain string; the class defines no allowed values for it.
         */
        private String state;

        private String street;
        private String streetName;

        /**
         * Object-typed; no conversion happens on get or set.
         */
        private Object syndrome;
        /**
         * A separate field from rongToken; the class never links the two.
         */
        private String token;

        /**
         * Turnover settings mirror the inspection and warn groups: begin, end, interval and
         * switch, each stored and read on its own with no cross-check.
         */
        private String turnoverBeginTime;
        private String turnoverEndTime;
        private String turnoverIntervalDuration;
        private String turnoverSwitch;
        /**
         * type and typeValue are stored apart; changing type leaves typeValue as it was.
         */
        private String type;
        private String typeValue;

        /**
         * updateTime and updator pair with createTime and creater, each a plain string with no
         * ordering check between the times.
         */
        private String updateTime;
        private String updator;
        // 长者的userId
        private String userId;
        private String userName;

        /**
         * First of the four warn fields; like the inspection and turnover groups, begin, end,
         * interval and switch are not validated against each other.
         */
        private String warnBeginTime;
        private String warnEndTime;
        private String warnIntervalDuration;
        private String warnSwitch;
        //体重
        private String weight;
        /**
         * Stored as given and may be null when the value is absent.
         */
        private String wxUnionId;
        //是否为VIP
        private boolean vip;

        /**
         * Returns the raw Object with no conversion or copy.
         */
        public Object getAbnormalShow() {
            return abnormalShow;
        }

        public String getAddress() {
            return address;
        }

        public String getApartmentId() {
            return apartmentId;
        }

        public String getApartmentName() {
            return apartmentName;
        }

        public String getApplyPhoto() {
            return applyPhoto;
        }

        public Object getBedSide() {
            return bedSide;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCheckInTime() {
            return checkInTime;
        }

        /**
         * Returns an Object, not a String like getCheckInTime, so callers must handle a differing
         * type.
         */
        public Object getCheckOutTime() {
            return checkOutTime;
        }

        public String getCity() {
            return city;
        }

        public String getCityName() {
            return cityName;
        }

        public String getContactNo() {
            return contactNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreater() {
            return creater;
        }

        public String getDistrict() {
            return district;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getEmergencyContact() {
            return emergencyContact;
        }

        public String getGender() {
            return gender;
        }

        public String getHeight() {
            return height;
        }

        /**
         * Returns id, which is a distinct field from userId; nothing here guarantees the two hold
         * the same value.
         */
        public String getId() {
            return id;
        }

        public String getIdNo() {
            return idNo;
        }

        public Object getInsEmp() {
            return insEmp;
        }

        public String getInspectionBeginTime() {
            return inspectionBeginTime;
        }

        public String getInspectionEndTime() {
            return inspectionEndTime;
        }

        public String getInspectionIntervalDuration() {
            return inspectionIntervalDuration;
        }

        public String getInspectionSwitch() {
            return inspectionSwitch;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getIsHealthService() {
            return isHealthService;
        }

        public String getIsInspection() {
            return isInspection;
        }

        public Object getIsLeave() {
            return isLeave;
        }

        public String getLat() {
            return lat;
        }

        public Object getLiveType() {
            return liveType;
        }

        public String getLng() {
            return lng;
        }

        public String getMedicalInsurance() {
            return medicalInsurance;
        }

        public String getMedicineSwitch() {
            return medicineSwitch;
        }

        public String getMiNo() {
            return miNo;
        }

        public String getNationality() {
            return nationality;
        }

        /**
         * Returns Object; test its type before treating it as a number or text.
         */
        public Object getNursingLevel() {
            return nursingLevel;
        }

        public String getOldNo() {
            return oldNo;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getQualification() {
            return qualification;
        }

        public String getReligion() {
            return religion;
        }

        public String getRongToken() {
            return rongToken;
        }

        public String getRongUserId() {
            return rongUserId;
        }

        public String getSelfcareType() {
            return selfcareType;
        }

        public String getState() {
            return state;
        }

        public String getStreet() {
            return street;
        }

        public String getStreetName() {
            return streetName;
        }

        public Object getSyndrome() {
            return syndrome;
        }

        public String getToken() {
            return token;
        }

        public String getTurnoverBeginTime() {
            return turnoverBeginTime;
        }

        public String getTurnoverEndTime() {
            return turnoverEndTime;
        }

        public String getTurnoverIntervalDuration() {
            return turnoverIntervalDuration;
        }

        public String getTurnoverSwitch() {
            return turnoverSwitch;
        }

        public String getType() {
            return type;
        }

        public String getTypeValue() {
            return typeValue;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdator() {
            return updator;
        }

        /**
         * Distinct from getId; choose the one the receiving code expects, as they are not kept in
         * step.
         */
        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getWarnBeginTime() {
            return warnBeginTime;
        }

        public String getWarnEndTime() {
            return warnEndTime;
        }

        public String getWarnIntervalDuration() {
            return warnIntervalDuration;
        }

        public String getWarnSwitch() {
            return warnSwitch;
        }

        public String getWeight() {
            return weight;
        }

        public String getWxUnionId() {
            return wxUnionId;
        }

        /**
         * Returns false both when the flag is false and when it was never set, since a primitive
         * boolean has no null state.
         */
        public boolean isVip() {
            return vip;
        }

        /**
         * Accepts any Object, so a wrongly typed value is stored without complaint and only fails
         * where a caller casts it.
         */
        public void setAbnormalShow(Object abnormalShow) {
            this.abnormalShow = abnormalShow;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setApartmentId(String apartmentId) {
            this.apartmentId = apartmentId;
        }

        public void setApartmentName(String apartmentName) {
            this.apartmentName = apartmentName;
        }

        public void setApplyPhoto(String applyPhoto) {
            this.applyPhoto = applyPhoto;
        }

        public void setBedSide(Object bedSide) {
            this.bedSide = bedSide;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCheckInTime(String checkInTime) {
            this.checkInTime = checkInTime;
        }

        public void setCheckOutTime(Object checkOutTime) {
            this.checkOutTime = checkOutTime;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setContactNo(String contactNo) {
            this.contactNo = contactNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreater(String creater) {
            this.creater = creater;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setEmergencyContact(String emergencyContact) {
            this.emergencyContact = emergencyContact;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public void setInsEmp(Object insEmp) {
            this.insEmp = insEmp;
        }

        public void setInspectionBeginTime(String inspectionBeginTime) {
            this.inspectionBeginTime = inspectionBeginTime;
        }

        public void setInspectionEndTime(String inspectionEndTime) {
            this.inspectionEndTime = inspectionEndTime;
        }

        public void setInspectionIntervalDuration(String inspectionIntervalDuration) {
            this.inspectionIntervalDuration = inspectionIntervalDuration;
        }

        public void setInspectionSwitch(String inspectionSwitch) {
            this.inspectionSwitch = inspectionSwitch;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsHealthService(String isHealthService) {
            this.isHealthService = isHealthService;
        }

        public void setIsInspection(String isInspection) {
            this.isInspection = isInspection;
        }

        public void setIsLeave(Object isLeave) {
            this.isLeave = isLeave;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLiveType(Object liveType) {
            this.liveType = liveType;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setMedicalInsurance(String medicalInsurance) {
            this.medicalInsurance = medicalInsurance;
        }

        public void setMedicineSwitch(String medicineSwitch) {
            this.medicineSwitch = medicineSwitch;
        }

        public void setMiNo(String miNo) {
            this.miNo = miNo;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public void setNursingLevel(Object nursingLevel) {
            this.nursingLevel = nursingLevel;
        }

        public void setOldNo(String oldNo) {
            this.oldNo = oldNo;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setQualification(String qualification) {
            this.qualification = qualification;
        }

        public void setReligion(String religion) {
            this.religion = religion;
        }

        public void setRongToken(String rongToken) {
            this.rongToken = rongToken;
        }

        public void setRongUserId(String rongUserId) {
            this.rongUserId = rongUserId;
        }

        public void setSelfcareType(String selfcareType) {
            this.selfcareType = selfcareType;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }

        public void setSyndrome(Object syndrome) {
            this.syndrome = syndrome;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTurnoverBeginTime(String turnoverBeginTime) {
            this.turnoverBeginTime = turnoverBeginTime;
        }

        public void setTurnoverEndTime(String turnoverEndTime) {
            this.turnoverEndTime = turnoverEndTime;
        }

        public void setTurnoverIntervalDuration(String turnoverIntervalDuration) {
            this.turnoverIntervalDuration = turnoverIntervalDuration;
        }

        public void setTurnoverSwitch(String turnoverSwitch) {
            this.turnoverSwitch = turnoverSwitch;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeValue(String typeValue) {
            this.typeValue = typeValue;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdator(String updator) {
            this.updator = updator;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Placed out of field order but behaves like every other setter here, assigning the value
         * with no check.
         */
        public void setVip(boolean vip) {
            this.vip = vip;
        }

        public void setWarnBeginTime(String warnBeginTime) {
            this.warnBeginTime = warnBeginTime;
        }

        public void setWarnEndTime(String warnEndTime) {
            this.warnEndTime = warnEndTime;
        }

        public void setWarnIntervalDuration(String warnIntervalDuration) {
            this.warnIntervalDuration = warnIntervalDuration;
        }

        public void setWarnSwitch(String warnSwitch) {
            this.warnSwitch = warnSwitch;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        /**
         * Stores the value unchecked, like every other setter in this class.
         */
        public void setWxUnionId(String wxUnionId) {
            this.wxUnionId = wxUnionId;
        }
    }
}
