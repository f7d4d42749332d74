/*
 * Plain bean for one contact row, with a getter and setter per field and no logic of its own.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.contacts;

import java.util.Date;

/**
 * 联系人 (table K_CONTACTS): a contact person of a user.
 */
public class Contacts {

	private String contactsID;
	private String userId;
	private String name;
	/**
	 * gender and genderStr are separate fields: setting one never changes the other, so a caller
	 * that wants both must set both.
	 */
	private Integer gender;
	private String genderStr;
	private String relationType;
	private String telephone;
	private Date createDate;

	public String getContactsID() {
		return contactsID;
	}

	public void setContactsID(String contactsID) {
		this.contactsID = contactsID;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public String getGenderStr() {
		return genderStr;
	}

	public void setGenderStr(String genderStr) {
		this.genderStr = genderStr;
	}

	public String getRelationType() {
		return relationType;
	}

	public void setRelationType(String relationType) {
		this.relationType = relationType;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Keeps the caller's Date object rather than a copy, so changing it afterwards changes this
	 * contact's createDate.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

}
