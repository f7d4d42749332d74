/*
 * Holds one certificate-letter record as a key/value map, inheriting storage and type conversion
 * from ValueMap. Each property has a public key constant, a setter that writes under that key with
 * setValue, and a getter that reads it back through the matching getValueAsString or
 * getValueAsDate call. No state lives outside the inherited map. A record built from an existing
 * map and one filled by setters are therefore read the same way, and the setters can be called in
 * any order.
 */
package com.calrenor.pd.dj.domain.introduceLetter.repository;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * Typed view over the inherited map: each getter and setter pair uses the same key constant, so
 * both sides agree on where a property lives.
 */
public class CertLetterPo extends ValueMap {

	/**
	 * These strings are the keys under which values sit in the map. Changing one changes both
	 * accessor sides, and entries already stored under the old string are no longer seen by the
	 * getter. Several keys, such as letterNum, userId, certDate and fileGroupId, are the same
	 * strings as in IntroduceLetterPo, so one map carrying them fills those properties in both
	 * types.
	 */
	public static final String USER_CERT_LETTER_ID = "userCertLetterId";
	public static final String LETTER_NUM = "letterNum";
	public static final String CERT_DATE = "certDate";
	public static final String USER_ID = "userId";
	public static final String USER_NAME = "userName";
	public static final String USER_CATEGORY_CODE = "userCategoryCode";
	public static final String ORG_ID = "orgId";
	public static final String ORG_NAME = "orgName";
	public static final String ORG_SHORT_NAME = "orgShortName";
	public static final String TARGET_ORG_NAME = "targetOrgName";
	public static final String PARTY_COMMITTEE_ID = "partyCommitteeId";
	public static final String PARTY_COMMITTEE_NAME = "partyCommitteeName";
	public static final String PARTY_COMMITTEE_SHORT_NAME = "partyCommitteeShortName";
	public static final String CREATE_TIME = "createTime";
	public static final String CREATE_USER_ID = "createUserId";
	public static final String CREATE_USER_NAME = "createUserName";
	public static final String LAST_MODIFY_TIME = "lastModifyTime";
	public static final String LAST_MODIFY_USER_ID = "lastModifyUserId";
	public static final String LAST_MODIFY_USER_NAME = "lastModifyUserName";
	public static final String FILE_GROUP_ID = "fileGroupId";
	public static final String FILE_ID = "fileId";

	/**
	 * Starts from the no-argument ValueMap state; properties are added afterwards through the
	 * setters.
	 */
	public CertLetterPo() {
		super();
	}

	/**
	 * Wraps an existing map, such as a query row, so its entries become readable through the
	 * getters wherever their keys match the constants here.
	 */
	public CertLetterPo(Map<String, Object> po) {
		super(po);
	}

	public void setUserCertLetterId(String userCertLetterId) {
		super.setValue(USER_CERT_LETTER_ID, userCertLetterId);
	}

	public String getUserCertLetterId() {
		return super.getValueAsString(USER_CERT_LETTER_ID);
	}

	public void setLetterNum(String letterNum) {
		super.setValue(LETTER_NUM, letterNum);
	}

	public String getLetterNum() {
		return super.getValueAsString(LETTER_NUM);
	}

	/**
	 * Dates are stored as given and read back with getValueAsDate, so the inherited class decides
	 * how a stored value becomes a Date for CERT_DATE, CREATE_TIME and LAST_MODIFY_TIME.
	 */
	public void setCertDate(Date certDate) {
		super.setValue(CERT_DATE, certDate);
	}

	public Date getCertDate() {
		return super.getValueAsDate(CERT_DATE);
	}

	public void setUserId(String userId) {
		super.setValue(USER_ID, userId);
	}

	public String getUserId() {
		return super.getValueAsString(USER_ID);
	}

	public void setUserName(String userName) {
		super.setValue(USER_NAME, userName);
	}

	public String getUserName() {
		return super.getValueAsString(USER_NAME);
	}

	public void setUserCategoryCode(String userCategoryCode) {
		super.setValue(USER_CATEGORY_CODE, userCategoryCode);
	}

	public String getUserCategoryCode() {
		return super.getValueAsString(USER_CATEGORY_CODE);
	}

	public void setOrgId(String orgId) {
		super.setValue(ORG_ID, orgId);
	}

	public String getOrgId() {
		return super.getValueAsString(ORG_ID);
	}

	public void setOrgName(String orgName) {
		super.setValue(ORG_NAME, orgName);
	}

	public String getOrgName() {
		return super.getValueAsString(ORG_NAME);
	}

	public void setOrgShortName(String orgShortName) {
		super.setValue(ORG_SHORT_NAME, orgShortName);
	}

	public String getOrgShortName() {
		return super.getValueAsString(ORG_SHORT_NAME);
	}

	public void setTargetOrgName(String targetOrgName) {
		super.setValue(TARGET_ORG_NAME, targetOrgName);
	}

	public String getTargetOrgName() {
		return super.getValueAsString(TARGET_ORG_NAME);
	}

	public void setPartyCommitteeId(String partyCommitteeId) {
		super.setValue(PARTY_COMMITTEE_ID, partyCommitteeId);
	}

	public String getPartyCommitteeId() {
		return super.getValueAsString(PARTY_COMMITTEE_ID);
	}

	public void setPartyCommitteeName(String partyCommitteeName) {
		super.setValue(PARTY_COMMITTEE_NAME, partyCommitteeName);
	}

	public String getPartyCommitteeName() {
		return super.getValueAsString(PARTY_COMMITTEE_NAME);
	}

	public void setPartyCommitteeShortName(String partyCommitteeShortName) {
		super.setValue(PARTY_COMMITTEE_SHORT_NAME, partyCommitteeShortName);
	}

	public String getPartyCommitteeShortName() {
		return super.getValueAsString(PARTY_COMMITTEE_SHORT_NAME);
	}

	/**
	 * The creation and last-change fields follow the same pattern. Nothing here fills them
	 * automatically, so callers must set them.
	 */
	public void setCreateTime(Date createTime) {
		super.setValue(CREATE_TIME, createTime);
	}

	public Date getCreateTime() {
		return super.getValueAsDate(CREATE_TIME);
	}

	public void setCreateUserId(String createUserId) {
		super.setValue(CREATE_USER_ID, createUserId);
	}

	public String getCreateUserId() {
		return super.getValueAsString(CREATE_USER_ID);
	}

	public void setCreateUserName(String createUserName) {
		super.setValue(CREATE_USER_NAME, createUserName);
	}

	public String getCreateUserName() {
		return super.getValueAsString(CREATE_USER_NAME);
	}

	public void setLastModifyTime(Date lastModifyTime) {
		super.setValue(LAST_MODIFY_TIME, lastModifyTime);
	}

	public Date getLastModifyTime() {
		return super.getValueAsDate(LAST_MODIFY_TIME);
	}

	public void setLastModifyUserId(String lastModifyUserId) {
		super.setValue(LAST_MODIFY_USER_ID, lastModifyUserId);
	}

	public String getLastModifyUserId() {
		return super.getValueAsString(LAST_MODIFY_USER_ID);
	}

	public void setLastModifyUserName(String lastModifyUserName) {
		super.setValue(LAST_MODIFY_USER_NAME, lastModifyUserName);
	}

	public String getLastModifyUserName() {
		return super.getValueAsString(LAST_MODIFY_USER_NAME);
	}

	/**
	 * fileGroupId and fileId are stored as two separate plain strings, and this class does not
	 * check that they belong together.
	 */
	public void setFileGroupId(String fileGroupId) {
		super.setValue(FILE_GROUP_ID, fileGroupId);
	}

	public String getFileGroupId() {
		return super.getValueAsString(FILE_GROUP_ID);
	}

	public void setFileId(String fileId) {
		super.setValue(FILE_ID, fileId);
	}

	public String getFileId() {
		return super.getValueAsString(FILE_ID);
	}

}
