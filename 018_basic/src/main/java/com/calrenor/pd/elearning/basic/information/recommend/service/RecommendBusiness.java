/*
 * Pairs a Recommend with the business object it points to, so that list results carry both the
 * recommendation fields and the course, class or information details. Recommendation fields are
 * not stored on this class: each of their getters and setters delegates to an embedded Recommend
 * that is created together with the object. After the DAO query, RecommendCourseServiceImpl
 * attaches a Course to each row and RecommendStarServiceImpl attaches an Information to each row
 * it keeps.
 */
package com.calrenor.pd.elearning.basic.information.recommend.service;

import com.calrenor.pd.elearning.basic.information.basic.information.service.Information;
import com.calrenor.pd.elearning.basic.information.recommend.client.classes.TrainingClass;
import com.calrenor.pd.elearning.basic.information.recommend.client.course.Course;

import java.util.Date;

public class RecommendBusiness {
	
	/**
	 * 推荐
	 */
	private Recommend recommend=new Recommend();
	
	/**
	 * 课程
	 */
	private Course course;
	
	/**
	 * 班级
	 */
	private TrainingClass classes;
	
	/**
	 * 信息
	 */
	private Information information;
	
	/**
	 * Set by RecommendStarServiceImpl to a new Information filled by copying same-named properties
	 * from the matching ElearningStar record.
	 */
	public Information getInformation() {
		return information;
	}

	public void setInformation(Information information) {
		this.information = information;
	}

	public TrainingClass getClasses() {
		return classes;
	}

	public void setClasses(TrainingClass classes) {
		this.classes = classes;
	}

	/**
	 * Set by RecommendCourseServiceImpl for every row, to an empty Course when the course service
	 * returned no match for the row.
	 */
	public Course getCourse() {
		return course;
	}

	public void setCourse(Course course) {
		this.course = course;
	}
	
	/**
	 * Delegates to the embedded Recommend; there is no separate field, so reads and writes here
	 * and on that Recommend always agree.
	 */
	public void setRecommendID(String recommendID)
	{
		this.recommend.setRecommendID(recommendID);
	}
	
	public String getRecommendID()
	{
		return recommend.getRecommendID();
	}
	
	public void setBusinessID(String businessID)
	{
		this.recommend.setBusinessID(businessID);
	}
	
	public String getBusinessID()
	{
		return recommend.getBusinessID();
	}
	
	public void setOrderNum(Integer orderNum)
	{
		this.recommend.setOrderNum(orderNum);
	}
	
	public Integer getOrderNum()
	{
		return recommend.getOrderNum();
	}
	
	public void setAddTime(Date addTime)
	{
		this.recommend.setAddTime(addTime);
	}
	
	public Date getAddTime()
	{
		return recommend.getAddTime();
	}
	
	public void setAddUserID(String addUserID)
	{
		this.recommend.setAddUserID(addUserID);
	}
	
	public String getAddUserID()
	{
		return recommend.getAddUserID();
	}
	
	public void setRecommendLabelID(String recommendLabelID)
	{
		this.recommend.setRecommendLabelID(recommendLabelID);
	}
	
	public String getRecommendLabelID()
	{
		return recommend.getRecommendLabelID();
	}

	public Integer getIsTop() {
		return recommend.getIsTop();
	}

	public void setIsTop(Integer isTop) {
		this.recommend.setIsTop(isTop);
	}
}
