/*
 * Flattens a teacher's data into one bean for the web layer. Most getters and setters pass
 * straight through to a wrapped Teacher, the recommend id and rank go to a VTRecommend, and the
 * user id, email and profession go to a User. The other properties are held on the model itself:
 * the id arrays, the TeacherExt lists, the display strings, the collection and admin flags, and
 * the face course count. The three backing objects are created eagerly, so after the default
 * constructor every delegated setter has a target and properties can be set in any order. Nothing
 * links the id arrays, the lists and the string forms, and each is set separately.
 */
package com.calrenor.pd.elearning.basic.ouser.user.web.model;

import com.calrenor.kcloud.core.validation.ValidGroups;
import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.Teacher;
import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.TeacherExt;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.User;
import com.calrenor.pd.elearning.basic.teacher.vtrecommend.service.VTRecommend;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

public class TeacherModel {

    /**
     * Target of most delegated accessors. The one-argument constructor replaces it, but not the
     * other two backing objects.
     */
    private Teacher teacher = new Teacher();

    //推荐信息
    private VTRecommend vtRecommend = new VTRecommend();

    /**
     * Holds only the user id, email and profession exposed by this model. Every other personal
     * field, including name and mobile number, lives on teacher.
     */
    private User user = new User();

    //教学对象id
    private String[] teachObjects;

    //业务线id
    private String[] businessLines;

    //教学对象
    private List<TeacherExt> teachObjectList;

    //业务线
    private List<TeacherExt> businessLineList;

    //是否收藏
    private Integer isCollection;

    //教学对象分类[string]
    private String teachObjectStr;

    //业务线分类[string]
    private String businessLineStr;
    //讲师分类[string]
    private String teacherTypeStr;

    //是否管理员
    private Integer isAdmin;

    //面授总课程
    private Integer faceCourseNum;

    /**
     * Keeps all three freshly created backing objects, so any setter can be called first without
     * hitting a null target.
     */
    public TeacherModel() {
    }

    /**
     * Only teacher is swapped in. vtRecommend and user stay new and empty, so getRecommendId,
     * getRank, getUserId, getEmail and getProfession return whatever new instances hold until they
     * are set. A null argument makes every teacher-backed accessor throw NullPointerException.
     */
    public TeacherModel(Teacher teacher) {
        this.teacher = teacher;
    }

    /**
     * Written to vtRecommend, not teacher. The recommend user and organization fields further down
     * are separate values stored on teacher.
     */
    public void setRecommendId(String recommendId) {
        this.vtRecommend.setRecommendId(recommendId);
    }

    public String getRecommendId(){
        return this.vtRecommend.getRecommendId();
    }

    public void setRank(Integer rank) {
        this.vtRecommend.setRank(rank);
    }

    public Integer getRank() {
        return this.vtRecommend.getRank();
    }

    public String getBankCardId() {
        return this.teacher.getBankCardId();
    }

    public void setBankCardId(String bankCardId) {
        this.teacher.setBankCardId(bankCardId);
    }

    public String getBankName() {
        return this.teacher.getBankName();
    }

    public void setBankName(String bankName) {
        this.teacher.setBankName(bankName);
    }

    public Integer getRoleType() {
        return this.teacher.getRoleType();
    }

    public void setRoleType(Integer roleType) {
        this.teacher.setRoleType(roleType);
    }

    public String getPositionClass() {
        return this.teacher.getPositionClass();
    }

    public void setPositionClass(String positionClass) {
        this.teacher.setPositionClass(positionClass);
    }

    public Integer getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(Integer isCollection) {
        this.isCollection = isCollection;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements show in the
     * model. The same holds for the setter and for both List properties.
     */
    public String[] getTeachObjects() {
        return teachObjects;
    }

    public void setTeachObjects(String[] teachObjects) {
        this.teachObjects = teachObjects;
    }

    public String[] getBusinessLines() {
        return businessLines;
    }

    public void setBusinessLines(String[] businessLines) {
        this.businessLines = businessLines;
    }

    public List<TeacherExt> getTeachObjectList() {
        return teachObjectList;
    }

    public void setTeachObjectList(List<TeacherExt> teachObjectList) {
        this.teachObjectList = teachObjectList;
    }

    public List<TeacherExt> getBusinessLineList() {
        return businessLineList;
    }

    public void setBusinessLineList(List<TeacherExt> businessLineList) {
        this.businessLineList = businessLineList;
    }

    /**
     * Backed by user, unlike name, mobile number and id card, which go to teacher.
     */
    public String getUserId() {
        return this.user.getUserId();
    }

    public void setUserId(String userId) {
        this.user.setUserId(userId);
    }

    public String getName() {
        return this.teacher.getName();
    }

    public void setName(String name) {
        this.teacher.setName(name);
    }

    public Integer getGender() {
        return this.teacher.getGender();
    }

    public void setGender(Integer gender) {
        this.teacher.setGender(gender);
    }

    public String getMobileNumber() {
        return this.teacher.getMobileNumber();
    }

    public void setMobileNumber(String mobileNumber) {
        this.teacher.setMobileNumber(mobileNumber);
    }

    public String getPosition() {
        return this.teacher.getPosition();
    }

    public void setPosition(String position) {
        this.teacher.setPosition(position);
    }

    public String getHeadImg() {
        return this.teacher.getHeadImg();
    }

    public void setHeadImg(String headImg) {
        this.teacher.setHeadImg(headImg);
    }

    /**
     * Email, like user id, is stored on user and not on teacher.
     */
    public String getEmail() {
        return this.user.getEmail();
    }

    public void setEmail(String email) {
        this.user.setEmail(email);
    }

    public String getIdCard() {
        return this.teacher.getIdCard();
    }

    public void setIdCard(String idCard) {
        this.teacher.setIdCard(idCard);
    }

    public String getCompany() {
        return this.teacher.getCompany();
    }

    public void setCompany(String company) {
        this.teacher.setCompany(company);
    }

    /**
     * Profession comes from user, while position and positionClass come from teacher, and the two
     * are not kept in step.
     */
    public String getProfession() {
        return this.user.getProfession();
    }

    public void setProfession(String profession) {
        this.user.setProfession(profession);
    }

    public Date getCreateDate() {
        return teacher.getCreateDate();
    }

    public void setCreateDate(Date createDate) {
        this.teacher.setCreateDate(createDate);
    }

    public String getCreateUser() {
        return this.teacher.getCreateUser();
    }

    public void setCreateUser(String createUser) {
        this.teacher.setCreateUser(createUser);
    }

    public String getEducation() {
        return this.teacher.getEducation();
    }

    public void setEducation(String education) {
        this.teacher.setEducation(education);
    }

    /**
     * The constraint sits on the getter, so validation reads the value through teacher. It is
     * checked only when the Update group is validated, and a model with no identity id passes
     * other groups.
     */
    @NotNull(groups = ValidGroups.Update.class)
    public String getSysIdentityId() {
        return this.teacher.getSysIdentityId();
    }

    public void setSysIdentityId(String sysIdentityId) {
        this.teacher.setSysIdentityId(sysIdentityId);
    }

    public String getTeachingExpertise() {
        return this.teacher.getTeachingExpertise();
    }

    public void setTeachingExpertise(String teachingExpertise) {
        this.teacher.setTeachingExpertise(teachingExpertise);
    }

    public Integer getTeacherOrigin() {
        return this.teacher.getTeacherOrigin();
    }

    public void setTeacherOrigin(Integer teacherOrigin) {
        this.teacher.setTeacherOrigin(teacherOrigin);
    }

    public Integer getState() {
        return teacher.getState();
    }

    public void setState(Integer state) {
        this.teacher.setState(state);
    }

    public String getTeacherDesc() {
        return teacher.getTeacherDesc();
    }

    public void setTeacherDesc(String teacherDesc) {
        this.teacher.setTeacherDesc(teacherDesc);
    }

    public String getRecommendUserID() {
        return teacher.getRecommendUserID();
    }

    public void setRecommendUserID(String recommendUserID) {
        this.teacher.setRecommendUserID(recommendUserID);
    }


    public String getRecommendUserName() {
        return teacher.getRecommendUserName();
    }

    public void setRecommendUserName(String recommendUserName) {
        this.teacher.setRecommendUserName(recommendUserName);
    }


    public String getRecommendOrgID() {
        return teacher.getRecommendOrgID();
    }

    public void setRecommendOrgID(String recommendOrgID) {
        this.teacher.setRecommendOrgID(recommendOrgID);
    }


    public String getRecommendOrgName() {
        return teacher.getRecommendOrgName();
    }

    public void setRecommendOrgName(String recommendOrgName) {
        this.teacher.setRecommendOrgName(recommendOrgName);
    }

    public String getLocation() {
        return teacher.getLocation();
    }

    public void setLocation(String location) {
        this.teacher.setLocation(location);
    }

    public String getTeachStyle() {
        return teacher.getTeachStyle();
    }

    public void setTeachStyle(String teachStyle) {
        this.teacher.setTeachStyle(teachStyle);
    }

    /**
     * Charge standard is a boxed Double passed through unchanged, so null means unset and no
     * rounding or range check is applied here.
     */
    public Double getChargeStandard() {
        return teacher.getChargeStandard();
    }

    public void setChargeStandard(Double chargeStandard) {
        this.teacher.setChargeStandard(chargeStandard);
    }

    public String getOthers() {
        return teacher.getOthers();
    }

    public void setOthers(String others) {
        this.teacher.setOthers(others);
    }

    /**
     * Plain stored string, not built from teachObjects or teachObjectList; whoever fills the model
     * sets it separately.
     */
    public String getTeachObjectStr() {
        return teachObjectStr;
    }

    public void setTeachObjectStr(String teachObjectStr) {
        this.teachObjectStr = teachObjectStr;
    }

    public String getBusinessLineStr() {
        return businessLineStr;
    }

    public void setBusinessLineStr(String businessLineStr) {
        this.businessLineStr = businessLineStr;
    }

    /**
     * Own field, not read from user, so it keeps its value whichever backing objects are set.
     */
    public Integer getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(Integer isAdmin) {
        this.isAdmin = isAdmin;
    }

    public Integer getFaceCourseNum() {
        return faceCourseNum;
    }

    public void setFaceCourseNum(Integer faceCourseNum) {
        this.faceCourseNum = faceCourseNum;
    }

    /**
     * Backed by teacher, while teacherTypeStr below is a separate field of the model. Setting one
     * leaves the other as it was.
     */
    public String getTeacherType() {
        return this.teacher.getTeacherType();
    }

    public void setTeacherType(String teacherType) {
        this.teacher.setTeacherType(teacherType);
    }

    /**
     * bankNumber and bankCardId are separate properties on teacher, and this model does not derive
     * one from the other.
     */
    public String getBankNumber() {
        return this.teacher.getBankNumber();
    }

    public void setBankNumber(String bankNumber) {
        this.teacher.setBankNumber(bankNumber);
    }

    public String getTeacherTypeStr() {
        return teacherTypeStr;
    }

    public void setTeacherTypeStr(String teacherTypeStr) {
        this.teacherTypeStr = teacherTypeStr;
    }
}
