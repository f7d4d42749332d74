/*
 * Plain data holder for one upload: the content as text, plus name, suffix, byte size and content
 * type. It is built either empty and filled through setters, or all at once with the five-argument
 * constructor.
 */
package com.calrenor.pd.elearning.basic.feign;

/**
 * A file sent to the file service as Base64 text (saveToServerByByte).
 */
public class FileRequest {

	private String fileByte;
	private String name;
	private String suffix;
	/**
	 * A primitive long, so it is 0 when the empty constructor is used and no size is set.
	 */
	private long size;
	private String contentType;

	/**
	 * Needed so a mapper can create the object first and then fill it through setters.
	 */
	public FileRequest() {
	}

	/**
	 * Takes the arguments in field order. name, suffix and contentType are all Strings, so
	 * swapping two of them still compiles.
	 */
	public FileRequest(String fileByte, String name, String suffix, long size, String contentType) {
		this.fileByte = fileByte;
		this.name = name;
		this.suffix = suffix;
		this.size = size;
		this.contentType = contentType;
	}

	public String getFileByte() {
		return fileByte;
	}

	public void setFileByte(String fileByte) {
		this.fileByte = fileByte;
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

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

}
