/*
 * A JSON view model for a teacher recommendation. It wraps one TeacherRecommend entity, and most
 * of its getters and setters pass straight through to that entity. It also holds fields of its own
 * that only the view uses: a repeat flag, arrays of teach-object and business-line codes, lists of
 * extension records for both, and a head image. Because of JsonInclude NON_NULL, Jackson leaves
 * out any property whose getter returns null, so unset fields do not appear in the response.
 */
package com.calrenor.pd.elearning.basic.teacher.teacherrecommend.web.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommend.service.TeacherRecommend;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.service.TeacherRecommendExt;

import java.util.Date;
import java.util.List;

/**
 * 教师推荐视图模型
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class TeacherRecommendModel{

	/**
	 * The entity is created when the model is built, so the delegating setters below can be called
	 * at once without a null check. No getter exposes it, so Jackson serializes its values only
	 * through the delegating getters.
	 */
	private TeacherRecommend teacherRecommend=new TeacherRecommend();
	
	/**
	 * 是否重复
	 */
	private Integer isRepeat;
	/**
	 * 师资对象
	 */
	private String[] teachObjects;
	
	/**
	 * 业务线
	 */
	private String[] businessLines;
	
	/**
	 * 师资对象列表
	 */
	private List<TeacherRecommendExt> teachObjectList;
	
	/**
	 * 业务线列表
	 */
	private List<TeacherRecommendExt> businessLineList;
	/**
	 * 用户头像
	 */
	private String headImg;

	
	/**
	 * isRepeat is stored on the model itself, not on the wrapped entity, so it is not part of any
	 * TeacherRecommend that is saved.
	 */
	public Integer getIsRepeat() {
		return isRepeat;
	}

	public void setIsRepeat(Integer isRepeat) {
		this.isRepeat = isRepeat;
	}

	public String[] getTeachObjects() {
		return teachObjects;
	}

	/**
	 * The setter stores the caller's array reference as it is, so later changes to that array show
	 * through getTeachObjects.
	 */
	public void setTeachObjects(String[] teachObjects) {
		this.teachObjects = teachObjects;
	}

	public String[] getBusinessLines() {
		return businessLines;
	}

	public void setBusinessLines(String[] businessLines) {
		this.businessLines = businessLines;
	}

	/**
	 * From here on, accessors read and write the wrapped entity directly, and the model keeps no
	 * copy of its own. A get returns exactly what the entity holds after the last set.
	 */
	public void setRecommendID(String recommendID) {
		teacherRecommend.setRecommendID(recommendID);
	}
    public String getRecommendID() {
		return teacherRecommend.getRecommendID();
	}
	
	public void setName(String name) {
		teacherRecommend.setName(name);
	}
    public String getName() {
		return teacherRecommend.getName();
	}
	
	public void setCompany(String company) {
		teacherRecommend.setCompany(company);
	}
    public String getCompany() {
		return teacherRecommend.getCompany();
	}
	
	public void setLocation(String location) {
		teacherRecommend.setLocation(location);
	}
    public String getLocation() {
		return teacherRecommend.getLocation();
	}
	
	public void setPosition(String position) {
		teacherRecommend.setPosition(position);
	}
    public String getPosition() {
		return teacherRecommend.getPosition();
	}
	
	public void setTeachingExpertise(String teachingExpertise) {
		teacherRecommend.setTeachingExpertise(teachingExpertise);
	}
    public String getTeachingExpertise() {
		return teacherRecommend.getTeachingExpertise();
	}
	
	public void setTeachStyle(String teachStyle) {
		teacherRecommend.setTeachStyle(teachStyle);
	}
    public String getTeachStyle() {
		return teacherRecommend.getTeachStyle();
	}
	
	public void setMobileNumber(String mobileNumber) {
		teacherRecommend.setMobileNumber(mobileNumber);
	}
    public String getMobileNumber() {
		return teacherRecommend.getMobileNumber();
	}
	
	/**
	 * chargeStandard is a boxed Double, so it can be null; when it is null, NON_NULL drops it from
	 * the JSON.
	 */
	public void setChargeStandard(Double chargeStandard) {
		teacherRecommend.setChargeStandard(chargeStandard);
	}
    public Double getChargeStandard() {
		return teacherRecommend.getChargeStandard();
	}
	
	public void setOthers(String others) {
		teacherRecommend.setOthers(others);
	}
    public String getOthers() {
		return teacherRecommend.getOthers();
	}
	
	public void setCreateDate(Date createDate) {
		teacherRecommend.setCreateDate(createDate);
	}
    public Date getCreateDate() {
		return teacherRecommend.getCreateDate();
	}
	
	public void setRecommendUserID(String recommendUserID) {
		teacherRecommend.setRecommendUserID(recommendUserID);
	}
    public String getRecommendUserID() {
		return teacherRecommend.getRecommendUserID();
	}
	
	public void setState(Integer state) {
		teacherRecommend.setState(state);
	}
    public Integer getState() {
		return teacherRecommend.getState();
	}
	
	public void setIsEnable(Integer isEnable) {
		teacherRecommend.setIsEnable(isEnable);
	}
    public Integer getIsEnable() {
		return teacherRecommend.getIsEnable();
	}

	public String getRecommendOrgID() {
		return teacherRecommend.getRecommendOrgID();
	}

	public void setRecommendOrgID(String recommendOrgID) {
		teacherRecommend.setRecommendOrgID(recommendOrgID);
	}

	public String getRecommendUserName() {
		return teacherRecommend.getRecommendUserName();
	}

	public void setRecommendUserName(String recommendUserName) {
		teacherRecommend.setRecommendUserName(recommendUserName);
	}

	public String getRecommendOrgName() {
		return teacherRecommend.getRecommendOrgName();
	}

	public void setRecommendOrgName(String recommendOrgName) {
		teacherRecommend.setRecommendOrgName(recommendOrgName);
	}

	public List<TeacherRecommendExt> getTeachObjectList() {
		return teachObjectList;
	}

	/**
	 * The list is stored by reference, with no copy. It is kept apart from the teachObjects array,
	 * and nothing here keeps the two in step.
	 */
	public void setTeachObjectList(List<TeacherRecommendExt> teachObjectList) {
		this.teachObjectList = teachObjectList;
	}

	public List<TeacherRecommendExt> getBusinessLineList() {
		return businessLineList;
	}

	public void setBusinessLineList(List<TeacherRecommendExt> businessLineList) {
		this.businessLineList = businessLineList;
	}
    public String getTeacherDesc() {
		return teacherRecommend.getTeacherDesc();
	}
	
	public void setTeacherDesc(String teacherDesc) {
		teacherRecommend.setTeacherDesc(teacherDesc);
	}

	/**
	 * headImg lives only on the model, like isRepeat, and is not passed to the entity.
	 */
	public String getHeadImg() {
		return headImg;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}
}
