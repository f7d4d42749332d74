/*
 * Represents one tag as a ValueMap with two keys, tagId and tagName. The tagName key is also the
 * parameter name TagInfoQuery reads for its name filter.
 */
package com.calrenor.pd.dj.infopublish.tag.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 标签信息（Tag）表 实体模型类
 * 
 * @ClassName Tag
 **/
public class Tag extends ValueMap {
	
	/** 标签ID **/
	public static final String TAG_ID = "tagId";
	/** 标签名称 **/
	public static final String TAG_NAME = "tagName";
	
	public Tag() {}
	public Tag(Map<String, Object> map) {
		super(map);
	}
	
	public void setTagId(String tagId) {
		super.setValue(TAG_ID, tagId);
	}

	public String getTagId() {
		return super.getValueAsString(TAG_ID);
	}
	
	public void setTagName(String tagName) {
		super.setValue(TAG_NAME, tagName);
	}

	public String getTagName() {
		return super.getValueAsString(TAG_NAME);
	}
}
