package com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.service;

/**
 * 教师推荐扩展表
 *
 */
public class TeacherRecommendExt{
	/**
	 * 扩展ID
	 */
	private String extID;
	/**
	 * 扩展编码
	 */
	private String extCode;
	/**
	 * 扩展值
	 */
	private String extValue;
	/**
	 * 推荐ID
	 */
	private String recommendID;

	/**
	 * 设置ID
	 * @param extID
	 */
	public void setExtID(String extID) {
		// Values are stored as given, with no checks, so nulls reach the mapper unchanged.
		this.extID=extID;
	}
	/**
	 * 获取ID
	 * @return String
	 */
	public String getExtID() {
		return this.extID;
	}
	/**
	 * 设置扩展编码
	 * @param extCode
	 */
	public void setExtCode(String extCode) {
		this.extCode=extCode;
	}
	/**
	 * 获取扩展编码
	 * @return String
	 */
	public String getExtCode() {
		return this.extCode;
	}
	/**
	 * 设置扩展值
	 * @param extValue
	 */
	public void setExtValue(String extValue) {
		this.extValue=extValue;
	}
	/**
	 * 获取扩展值
	 * @return String
	 */
	public String getExtValue() {
		return this.extValue;
	}
	/**
	 * 设置推荐ID
	 * @param recommendID
	 */
	public void setRecommendID(String recommendID) {
		// This links the row to its recommendation. Deletion matches on it together with extCode.
		this.recommendID=recommendID;
	}
	/**
	 * 获取推荐ID
	 * @return String
	 */
	public String getRecommendID() {
		return this.recommendID;
	}
}
