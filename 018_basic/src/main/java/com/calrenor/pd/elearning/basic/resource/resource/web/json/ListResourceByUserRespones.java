/*
 * Holds one resource row listed for a user as fourteen values. They are filled either all at once
 * by the positional constructor or one by one through setters, and read back through getters.
 * Three getters (resourceID, resourceTitle, resUserID) throw a RuntimeException when their field
 * is null. Every other getter returns whatever is stored, null included. Any code that reads a
 * whole instance through its getters therefore needs those three values set first.
 */
package com.calrenor.pd.elearning.basic.resource.resource.web.json;

import java.util.Date;

/**
 * @Entity com.calrenor.pd.elearning.basic.resource.resource.web.json.ListResourceByUserRespones
 */
public class ListResourceByUserRespones{
	/**
	 * 资源ID
	 */
	private String resourceID;
	/**
	 * 资源标题
	 */
	private String resourceTitle;
	/**
	 * 资源类型
	 */
	private Integer resourceType;
	/**
	 * 资源详细描述
	 */
	private String resourceDesc;
	/**
	 * 资源分类主键
	 */
	private String resourceCategoryID;
	/**
	 * 附件ID
	 */
	private String linkFileID;
	/**
	 * 下载次数
	 */
	private Integer downloadNum;
	/**
	 * 创建时间
	 */
	private Date createDate;
	/**
	 * 资源扩展名
	 */
	private String resourceSuffix;
	/**
	 * 文件大小
	 */
	private Integer size;
	/**
	 * 预览次数
	 */
	private Integer previewNum;
	/**
	 * 关联资源ID
	 */
	private String linkResourceId;
	/**
	 * 班级ID
	 */
	private String classID;
	/**
	 * 资源用户ID
	 */
	private String resUserID;
	/**
	 * Leaves every field null, so getResourceID, getResourceTitle and getResUserID will throw
	 * until the matching setters have run.
	 */
	public ListResourceByUserRespones(){};
	/**
	 * Assigns arguments strictly by position, with no checks. Many neighbouring parameters are
	 * Strings, so passing classID and resUserID in swapped order still compiles and only shows up
	 * as wrong data. A null for a guarded field is accepted here and only fails later, when its
	 * getter is called.
	 */
	public ListResourceByUserRespones(String resourceID,String resourceTitle,Integer resourceType,String resourceDesc,String resourceCategoryID,String linkFileID,Integer downloadNum,Date createDate,String resourceSuffix,Integer size,Integer previewNum,String linkResourceId,String classID,String resUserID){
		this.resourceID=resourceID;
		this.resourceTitle=resourceTitle;
		this.resourceType=resourceType;
		this.resourceDesc=resourceDesc;
		this.resourceCategoryID=resourceCategoryID;
		this.linkFileID=linkFileID;
		this.downloadNum=downloadNum;
		this.createDate=createDate;
		this.resourceSuffix=resourceSuffix;
		this.size=size;
		this.previewNum=previewNum;
		this.linkResourceId=linkResourceId;
		this.classID=classID;
		this.resUserID=resUserID;
	}
	/**
	 * 设置: 资源ID 
	 */
	public void setResourceID(String resourceID) {
		this.resourceID = resourceID;
	}
	/**
	 * 获取: 资源ID 
	 */
	public String getResourceID() {
		// Fails on read rather than on write: the setter accepts null, so the error appears at the
		// first getResourceID call, not where the null was stored.
		if(resourceID==null){
			throw new RuntimeException("resourceID不能为null");
		}
		return resourceID;
	}
	/**
	 * 设置: 资源标题 
	 */
	public void setResourceTitle(String resourceTitle) {
		this.resourceTitle = resourceTitle;
	}
	/**
	 * 获取: 资源标题 
	 */
	public String getResourceTitle() {
		if(resourceTitle==null){
			throw new RuntimeException("resourceTitle不能为null");
		}
		return resourceTitle;
	}
	/**
	 * 设置: 资源类型 
	 */
	public void setResourceType(Integer resourceType) {
		this.resourceType = resourceType;
	}
	/**
	 * 获取: 资源类型 
	 */
	public Integer getResourceType() {
		// Unlike the three guarded getters, this one and the other unguarded getters return null
		// unchanged when the field was never set.
		return resourceType;
	}
	/**
	 * 设置: 资源详细描述 
	 */
	public void setResourceDesc(String resourceDesc) {
		this.resourceDesc = resourceDesc;
	}
	/**
	 * 获取: 资源详细描述 
	 */
	public String getResourceDesc() {
		return resourceDesc;
	}
	/**
	 * 设置: 资源分类主键 
	 */
	public void setResourceCategoryID(String resourceCategoryID) {
		this.resourceCategoryID = resourceCategoryID;
	}
	/**
	 * 获取: 资源分类主键 
	 */
	public String getResourceCategoryID() {
		return resourceCategoryID;
	}
	/**
	 * 设置: 附件ID 
	 */
	public void setLinkFileID(String linkFileID) {
		this.linkFileID = linkFileID;
	}
	/**
	 * 获取: 附件ID 
	 */
	public String getLinkFileID() {
		return linkFileID;
	}
	/**
	 * 设置: 下载次数 
	 */
	public void setDownloadNum(Integer downloadNum) {
		this.downloadNum = downloadNum;
	}
	/**
	 * 获取: 下载次数 
	 */
	public Integer getDownloadNum() {
		return downloadNum;
	}
	/**
	 * 设置: 创建时间 
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	/**
	 * 获取: 创建时间 
	 */
	public Date getCreateDate() {
		// Returns the very Date object held in the field, so changing it through the returned
		// reference also changes this instance.
		return createDate;
	}
	/**
	 * 设置: 资源扩展名 
	 */
	public void setResourceSuffix(String resourceSuffix) {
		this.resourceSuffix = resourceSuffix;
	}
	/**
	 * 获取: 资源扩展名 
	 */
	public String getResourceSuffix() {
		return resourceSuffix;
	}
	/**
	 * 设置: 文件大小 
	 */
	public void setSize(Integer size) {
		this.size = size;
	}
	/**
	 * 获取: 文件大小 
	 */
	public Integer getSize() {
		// Held as an Integer, so the largest size it can carry is 2147483647, whereas the size in
		// ResourceModel is a Long.
		return size;
	}
	/**
	 * 设置: 预览次数 
	 */
	public void setPreviewNum(Integer previewNum) {
		this.previewNum = previewNum;
	}
	/**
	 * 获取: 预览次数 
	 */
	public Integer getPreviewNum() {
		return previewNum;
	}
	/**
	 * 设置: 关联资源ID 
	 */
	public void setLinkResourceId(String linkResourceId) {
		this.linkResourceId = linkResourceId;
	}
	/**
	 * 获取: 关联资源ID 
	 */
	public String getLinkResourceId() {
		return linkResourceId;
	}
	/**
	 * 设置: 班级ID 
	 */
	public void setClassID(String classID) {
		this.classID = classID;
	}
	/**
	 * 获取: 班级ID 
	 */
	public String getClassID() {
		return classID;
	}
	/**
	 * 设置: 资源用户ID 
	 */
	public void setResUserID(String resUserID) {
		this.resUserID = resUserID;
	}
	/**
	 * 获取: 资源用户ID 
	 */
	public String getResUserID() {
		// Follows the same read-time rule as resourceID: a null here, for example after the
		// no-argument constructor, raises the exception.
		if(resUserID==null){
			throw new RuntimeException("resUserID不能为null");
		}
		return resUserID;
	}
}
