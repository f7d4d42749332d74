/*
 * Carries one entry of a resource list with the same thirteen values as RecommendRespones,
 * differing only in where downloadNum sits in the constructor. Values are set positionally or
 * through setters and read through getters, and every field but downloadNum is a String. Reading
 * resourceTitle, resourceID or resourceCategoryID while it is null raises a RuntimeException, and
 * all other getters pass null through.
 */
package com.calrenor.pd.elearning.basic.resource.resource.web.json;

/**
 * @Entity com.calrenor.pd.elearning.basic.resource.resource.web.json.ResourceListRespones
 */
public class ResourceListRespones{
	private String categoryName;
	private String orderNum;
	private String contentType;
	private String state;
	private String resourceType;
	private String visibleRange;
	private String linkFileID;
	private String resourceTitle;
	private String resourceID;
	private String resourceCategoryID;
	/**
	 * Stored as text, unlike the Long size in ResourceModel; a size of 2048 arrives here as the
	 * string "2048".
	 */
	private String size;
	private String resourceSuffix;
	private Integer downloadNum;
	/**
	 * Starts with all fields null, so callers using this constructor must set the three guarded
	 * fields before any code reads them through getters.
	 */
	public ResourceListRespones(){};
	/**
	 * The last two parameters are resourceSuffix then downloadNum, while RecommendRespones takes
	 * them in the opposite order. Because their types differ (String and Integer), an argument
	 * list copied between the two classes fails to compile rather than passing silently.
	 */
	public ResourceListRespones(String categoryName,String orderNum,String contentType,String state,String resourceType,String visibleRange,String linkFileID,String resourceTitle,String resourceID,String resourceCategoryID,String size,String resourceSuffix,Integer downloadNum){
		this.categoryName=categoryName;
		this.orderNum=orderNum;
		this.contentType=contentType;
		this.state=state;
		this.resourceType=resourceType;
		this.visibleRange=visibleRange;
		this.linkFileID=linkFileID;
		this.resourceTitle=resourceTitle;
		this.resourceID=resourceID;
		this.resourceCategoryID=resourceCategoryID;
		this.size=size;
		this.resourceSuffix=resourceSuffix;
		this.downloadNum=downloadNum;
	}
	/**
	 * 设置: categoryName 
	 */
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	/**
	 * 获取: categoryName 
	 */
	public String getCategoryName() {
		return categoryName;
	}
	/**
	 * 设置: orderNum 
	 */
	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}
	/**
	 * 获取: orderNum 
	 */
	public String getOrderNum() {
		return orderNum;
	}
	/**
	 * 设置: contentType 
	 */
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	/**
	 * 获取: contentType 
	 */
	public String getContentType() {
		return contentType;
	}
	/**
	 * 设置: state 
	 */
	public void setState(String state) {
		this.state = state;
	}
	/**
	 * 获取: state 
	 */
	public String getState() {
		return state;
	}
	/**
	 * 设置: resourceType 
	 */
	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}
	/**
	 * 获取: resourceType 
	 */
	public String getResourceType() {
		return resourceType;
	}
	/**
	 * 设置: visibleRange 
	 */
	public void setVisibleRange(String visibleRange) {
		this.visibleRange = visibleRange;
	}
	/**
	 * 获取: visibleRange 
	 */
	public String getVisibleRange() {
		return visibleRange;
	}
	/**
	 * 设置: linkFileID 
	 */
	public void setLinkFileID(String linkFileID) {
		this.linkFileID = linkFileID;
	}
	/**
	 * 获取: linkFileID 
	 */
	public String getLinkFileID() {
		return linkFileID;
	}
	/**
	 * 设置: resourceTitle 
	 */
	public void setResourceTitle(String resourceTitle) {
		this.resourceTitle = resourceTitle;
	}
	/**
	 * 获取: resourceTitle 
	 */
	public String getResourceTitle() {
		// Throws on read when null, since the setter stores null without complaint.
		if(resourceTitle==null){
			throw new RuntimeException("resourceTitle不能为null");
		}
		return resourceTitle;
	}
	/**
	 * 设置: resourceID 
	 */
	public void setResourceID(String resourceID) {
		this.resourceID = resourceID;
	}
	/**
	 * 获取: resourceID 
	 */
	public String getResourceID() {
		// Has the same read-time null rule: a missing ID surfaces here, not in setResourceID.
		if(resourceID==null){
			throw new RuntimeException("resourceID不能为null");
		}
		return resourceID;
	}
	/**
	 * 设置: resourceCategoryID 
	 */
	public void setResourceCategoryID(String resourceCategoryID) {
		this.resourceCategoryID = resourceCategoryID;
	}
	/**
	 * 获取: resourceCategoryID 
	 */
	public String getResourceCategoryID() {
		// Guarded like resourceID, so an entry without a category cannot be read through this
		// getter.
		if(resourceCategoryID==null){
			throw new RuntimeException("resourceCategoryID不能为null");
		}
		return resourceCategoryID;
	}
	/**
	 * 设置: size 
	 */
	public void setSize(String size) {
		this.size = size;
	}
	/**
	 * 获取: size 
	 */
	public String getSize() {
		return size;
	}
	/**
	 * 设置: resourceSuffix 
	 */
	public void setResourceSuffix(String resourceSuffix) {
		this.resourceSuffix = resourceSuffix;
	}
	/**
	 * 获取: resourceSuffix 
	 */
	public String getResourceSuffix() {
		return resourceSuffix;
	}
	/**
	 * 设置: downloadNum 
	 */
	public void setDownloadNum(Integer downloadNum) {
		this.downloadNum = downloadNum;
	}
	/**
	 * 获取: downloadNum 
	 */
	public Integer getDownloadNum() {
		// Has no null check, so an unset download count comes back as null rather than zero.
		return downloadNum;
	}
}
