/*
 * Holds the single resource ID for a preview-count request; the getter throws a RuntimeException
 * while the ID is null, so it must be set before being read.
 */
package com.calrenor.pd.elearning.basic.resource.resource.web.model;

/**
 * @Entity com.calrenor.pd.elearning.basic.resource.resource.web.model.IncreasePreviewNumModel
 */
public class IncreasePreviewNumModel{
	/**
	 * 资源ID
	 */
	private String resourceID;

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
		if(resourceID==null){
			throw new RuntimeException("resourceID不能为null");
		}
		return resourceID;
	}
}
