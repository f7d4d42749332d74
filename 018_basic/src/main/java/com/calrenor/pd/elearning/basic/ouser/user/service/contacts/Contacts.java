package com.calrenor.pd.elearning.basic.ouser.user.service.contacts;

import java.util.Date;

/**
 * 联系人 (table K_CONTACTS): a contact person of a user.
 */
public class Contacts {

	private String contactsID;
	private String userId;
	private String name;
	private String relationType;
	private String mobileNumber;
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

	public String getRelationType() {
		return relationType;
	}

	public void setRelationType(String relationType) {
		this.relationType = relationType;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

}
