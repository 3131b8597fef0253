/*
 * Carries a user's profile as the payload of a BaseRsp response: the response holds one
 * UserInfoData in its public data field, and UserInfoData is a flat Serializable bean with one
 * field per profile, address, schedule, switch and token value. Every field has a matching getter
 * and setter that read and write it directly, so values change only through these methods, direct
 * field writes or whatever fills the object. No call order is needed and no field depends on
 * another, so pairs such as city and cityName are kept separately and nothing keeps them
 * consistent.
 */
package com.dalsatec.android.v3.data.follow;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

/**
 * Response envelope for a user's profile when adding attention. Only a getter is offered for data,
 * though the public field can still be assigned directly.
 */
public class GetUserInfoForAttentionRsp extends BaseRsp {

    /**
     * Stays null until it is assigned, either directly because the field is public or by whatever
     * fills the response, so readers of getData must handle null.
     */
    public UserInfoData data;

    /**
     * Returns the stored instance itself, so changes made through the returned UserInfoData are
     * seen by every later reader of this response.
     */
    public UserInfoData getData() {
        return data;
    }

    /**
     * Static nested class, so it holds no reference to the enclosing response and can be created
     * and serialized on its own.
     */
    public static class UserInfoData implements Serializable {
        /**
         * Fields typed Object accept any value and give no type checking. Callers must check the
         * runtime type before casting.
         */
        public Object abnormalShow;
        /**
         * Address parts are spread over address, province, city, district and street plus their
         * Name counterparts; each is set on its own and none is derived from another.
         */
        public String address;
        /**
         * apartmentId and apartmentName are independent; changing one leaves the other as it was,
         * so update both together to keep them matching.
         */
        public String apartmentId;
        public String apartmentName;
        /**
         * applyPhoto, photo and portrait are three separate String fields; setting any one of them
         * does not change the other two.
         */
        public String applyPhoto;
        /**
         * Declared Object, so the assigned value keeps its own runtime type; if that value is not
         * Serializable, serializing this UserInfoData throws NotSerializableException.
         */
        public Object bedSide;
        /**
         * Dates and times in this class are plain Strings with no parsing, so their format is
         * whatever was assigned.
         */
        public String birthday;
        /**
         * checkInTime is a String while checkOutTime below is an Object, so the two cannot be
         * compared or formatted the same way without first checking the second one's type.
         */
        public String checkInTime;
        public Object checkOutTime;
        public String city;
        public String cityName;
        /**
         * contactNo, phone and emergencyContact are three distinct fields; nothing here copies one
         * into another or falls back to one when another is null.
         */
        public String contactNo;
        /**
         * createTime and creater, like updateTime and updator, are stored as given; nothing here
         * fills them in when the object is made or changed.
         */
        public String createTime;
        public String creater;
        public String district;
        public String districtName;
        public String emergencyContact;
        public String gender;
        /**
         * Height, weight, lat and lng are Strings. Convert them before any arithmetic and expect
         * null or non-numeric text.
         */
        public String height;
        /**
         * id, userId and oldNo are separate String identifiers with no method linking them, so
         * code that looks a user up must choose which one it reads.
         */
        public String id;
        /**
         * Identity and contact values are stored and returned as-is, with no masking.
         */
        public String idNo;
        /**
         * Like the other Object fields, insEmp has no declared shape; a cast to the wrong type
         * fails at runtime with ClassCastException, so test with instanceof first.
         */
        public Object insEmp;
        /**
         * Each schedule group (inspection, turnover, warn) is a begin time, an end time, an
         * interval and a switch, all Strings; nothing checks that begin precedes end or that the
         * interval holds a number.
         */
        public String inspectionBeginTime;
        public String inspectionEndTime;
        public String inspectionIntervalDuration;
        /**
         * The switch and is-flag fields are Strings, not booleans, so compare their text rather
         * than testing for truth.
         */
        public String inspectionSwitch;
        public String isDelete;
        public String isHealthService;
        public String isInspection;
        /**
         * isLeave is an Object, unlike the String flags isDelete, isHealthService and
         * isInspection, so comparing it with a String constant through equals matches only when it
         * actually holds a String.
         */
        public Object isLeave;
        public String lat;
        public Object liveType;
        public String lng;
        public String medicalInsurance;
        public String medicineSwitch;
        public String miNo;
        public String nationality;
        /**
         * Callers get back exactly the runtime type that was assigned; for example, an Integer set
         * here comes back as an Integer, not as text.
         */
        public Object nursingLevel;
        public String oldNo;
        public String orgId;
        public String phone;
        public String photo;
        public String portrait;
        public String province;
        public String provinceName;
        public String qualification;
        public String religion;
        /**
         * Tokens are held in plain public fields and are part of whatever this object is
         * serialized into.
         */
        public String rongToken;
        /**
         * rongUserId is independent of rongToken; clearing the token with setRongToken(null)
         * leaves this id in place.
         */
        public String rongUserId;
        public String selfcareType;
        /**
         * state is free text, and any value including null is accepted and returned unchanged, so
         * compare it by calling equals on your constant rather than on the field.
         */
        public String state;
        public String street;
        public String streetName;
        /**
         * syndrome is Object-typed like bedSide, so the same instanceof-before-cast and
         * Serializable rules apply to whatever it holds.
         */
        public Object syndrome;
        /**
         * Another token value, stored alongside rongToken and kept separately from it.
         */
        public String token;
        public String turnoverBeginTime;
        public String turnoverEndTime;
        public String turnoverIntervalDuration;
        public String turnoverSwitch;
        /**
         * type and typeValue are two separate Strings with no link in code; changing type does not
         * update typeValue.
         */
        public String type;
        public String typeValue;
        public String updateTime;
        public String updator;
        public String userId;
        public String userName;
        /**
         * The only primitive here. It reads false until set and cannot show that the value was
         * absent.
         */
        public boolean vip;
        /**
         * The warn group follows the same pattern as the inspection and turnover groups: four
         * Strings with no cross-checks, so an end time earlier than the begin time is stored
         * without complaint.
         */
        public String warnBeginTime;
        public String warnEndTime;
        public String warnIntervalDuration;
        public String warnSwitch;
        public String weight;
        /**
         * No serialVersionUID is declared, so Java computes one from the class shape; adding,
         * removing or retyping any field changes it, and instances serialized before such a change
         * will not deserialize after it.
         */
        public String wxUnionId;

        /**
         * The accessors below return the stored references directly, with no copying or
         * defaulting, so a null field yields null.
         */
        public Object getAbnormalShow() {
            // Returns the Object as stored; if a Map was assigned, for example, a Map comes back
            // and must be cast before use.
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

        /**
         * Returns Object, so the caller must cast; when nothing was set it returns null, and null
         * instanceof any type is false.
         */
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
         * Returns Object rather than String, unlike getCheckInTime, so call toString only after a
         * null check.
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

        /**
         * Returns raw text; Double.parseDouble gives 170.0 for "170", throws NumberFormatException
         * for "abc" and throws NullPointerException when the field is null.
         */
        public String getHeight() {
            return height;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the identity number exactly as set, including any spaces or letters; no length
         * or format is enforced anywhere in this class.
         */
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

        /**
         * Returns the switch text as stored; test it with
         * someConstant.equals(getInspectionSwitch()), which yields false rather than throwing when
         * the field is null.
         */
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

        /**
         * Hands back the same token String that was stored, so any code holding this object can
         * read it; no getter here hides or shortens it.
         */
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

        /**
         * Returns the interval as text, so a caller needing a number must parse it, and
         * Integer.parseInt on text such as "30m" throws NumberFormatException.
         */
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

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * A boolean accessor, so it is named isVip instead of getVip.
         */
        public boolean isVip() {
            return vip;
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
         * The setters store exactly what they are given, with no checks. Passing null clears a
         * field.
         */
        public void setAbnormalShow(Object abnormalShow) {
            // Stores any Object, so a value that is not Serializable can be set here and only
            // fails later, when the object is serialized.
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

        /**
         * Accepts any text, so setHeight("abc") succeeds and the error appears only when a caller
         * later tries to parse the value.
         */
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

        /**
         * Any String is accepted, including values the reading code does not recognise; nothing
         * here limits the switch to a fixed set.
         */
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

        /**
         * Overwrites rongToken only; token, rongUserId and every other field keep their values.
         */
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

        /**
         * Changes type alone; typeValue keeps its old value until setTypeValue is called as well.
         */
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
         * This setter takes a primitive, so it cannot set an absent state.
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

        /**
         * Changes only the switch; warnBeginTime, warnEndTime and warnIntervalDuration keep their
         * current values.
         */
        public void setWarnSwitch(String warnSwitch) {
            this.warnSwitch = warnSwitch;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setWxUnionId(String wxUnionId) {
            // Like the other setters it writes the field directly and returns void, so calls
            // cannot be chained.
            this.wxUnionId = wxUnionId;
        }
    }
}
