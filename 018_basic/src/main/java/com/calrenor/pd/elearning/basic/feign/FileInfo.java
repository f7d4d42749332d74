/*
 * Plain data holder for one file record as the file service returns it: identifier, name, suffix,
 * byte size, storage path, type, group, and who created it and when. It has no logic. Each private
 * field is read and written only through its getter and setter, so a bean-based mapper can fill it
 * by property name.
 */
package com.calrenor.pd.elearning.basic.feign;

import java.util.Date;

/**
 * A file as the file service answers it.
 */
public class FileInfo {

	private String fileID;
	private String name;
	private String suffix;
	/**
	 * A primitive long, so a size missing from the answer reads as 0, not null.
	 */
	private long size;
	private String path;
	private String type;
	private String groupID;
	/**
	 * The same Date object that was set is stored and later handed out, so changing it from
	 * outside changes this record too.
	 */
	private Date createDate;
	private String createUserID;

	public String getFileID() {
		return fileID;
	}

	public void setFileID(String fileID) {
		this.fileID = fileID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateUserID() {
		return createUserID;
	}

	public void setCreateUserID(String createUserID) {
		this.createUserID = createUserID;
	}

}
