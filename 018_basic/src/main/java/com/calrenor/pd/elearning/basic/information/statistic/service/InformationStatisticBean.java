/*
 * One statistics row. Category name, tree path, information count and browser count are filled
 * from mapper results, while proportion is a percentage string that the statistics controller
 * computes afterwards from the counts of all rows.
 */
package com.calrenor.pd.elearning.basic.information.statistic.service;

public class InformationStatisticBean {

	private String categoryName;
	private Integer informationNum;
	private Integer browserNum;
	/**
	 * Holds formatted text rather than a number. For example, one item out of four becomes 25% in
	 * the default locale's percent style.
	 */
	private String proportion;
	private String treePath;
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public Integer getInformationNum() {
		return informationNum;
	}
	public void setInformationNum(Integer informationNum) {
		this.informationNum = informationNum;
	}
	public Integer getBrowserNum() {
		return browserNum;
	}
	public void setBrowserNum(Integer browserNum) {
		this.browserNum = browserNum;
	}
	public String getProportion() {
		return proportion;
	}
	public void setProportion(String proportion) {
		this.proportion = proportion;
	}
	public String getTreePath() {
		return treePath;
	}
	public void setTreePath(String treePath) {
		this.treePath = treePath;
	}

}
