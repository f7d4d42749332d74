/*
 * Holds one introduction-letter record as a key/value map from ValueMap, with typed accessors for
 * its entries. Each property pairs a key constant with a setter that calls setValue and a getter
 * that reads the same key back as String, Date or Integer. The record covers the person, the
 * source and target organizations, the committee's contact details, validity, attached file, audit
 * fields and two transfer ids. All state is the inherited map, so values set in any order, or
 * supplied through the constructor's map, are read back the same way.
 */
package com.calrenor.pd.dj.domain.introduceLetter.repository;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * Follows CertLetterPo's pattern with more fields. Because the two types share key strings, one
 * map can populate both records.
 */
public class IntroduceLetterPo extends ValueMap {

	/**
	 * These public strings are the map keys for both accessor sides. Renaming one leaves entries
	 * stored under the old key unreadable through the getter.
	 */
	public static final String USER_INTRODUCE_LETTER_ID = "userIntroduceLetterId";
	public static final String LETTER_NUM = "letterNum";
	public static final String USER_ID = "userId";
	public static final String USER_NAME = "userName";
	public static final String BIRTHDAY = "birthday";
	public static final String ID_CARD_NUM = "idCardNum";
	public static final String FEE_PAY_DATE = "feePayDate";
	public static final String PHONE = "phone";
	public static final String USER_CATEGORY_CODE = "userCategoryCode";
	public static final String OUTPUT_ORG_ID = "outputOrgId";
	public static final String OUTPUT_ORG_NAME = "outputOrgName";
	public static final String TARGET_ORG_ID = "targetOrgId";
	public static final String TARGET_ORG_NAME = "targetOrgName";
	public static final String PARTY_COMMITTEE_ID = "partyCommitteeId";
	public static final String PARTY_COMMITTEE_NAME = "partyCommitteeName";
	public static final String PARTY_COMMITTEE_ADDR = "partyCommitteeAddr";
	public static final String PARTY_COMMITTEE_PHONE = "partyCommitteePhone";
	public static final String PARTY_COMMITTEE_FAX = "partyCommitteeFax";
	public static final String PARTY_COMMITTEE_POST_CODE = "partyCommitteePostCode";
	public static final String VALID_DAY = "validDay";
	public static final String CERT_DATE = "certDate";
	public static final String FILE_GROUP_ID = "fileGroupId";
	public static final String FILE_ID = "fileId";
	public static final String CREATE_TIME = "createTime";
	public static final String CREATE_USER_ID = "createUserId";
	public static final String CREATE_USER_NAME = "createUserName";
	public static final String LAST_MODIFY_TIME = "lastModifyTime";
	public static final String LAST_MODIFY_USER_ID = "lastModifyUserId";
	public static final String LAST_MODIFY_USER_NAME = "lastModifyUserName";
	public static final String TRANSFER_USER_INFO_ID = "transferUserInfoId";
	public static final String TRANSFER_BASIC_ID = "transferBasicId";
	public static final String AGE = "age";
	public static final String NATION = "nation";

	/**
	 * Unlike the other keys, these two are private. Outside code therefore reaches
	 * responsiblePerson and responsiblePersonPhone only through their accessors or by repeating
	 * the literal key string.
	 */
	private static final String RESPONSIBLE_PERSON = "responsiblePerson";

	private static final String RESPONSIBLE_PERSON_PHONE = "responsiblePersonPhone";

	public IntroduceLetterPo() {
		super();
	}

	/**
	 * Wraps an existing map: entries whose keys match the constants become visible through the
	 * getters, and any other keys have no typed accessor here.
	 */
	public IntroduceLetterPo(Map<String, Object> po) {
		super(po);
	}

	public void setUserIntroduceLetterId(String userIntroduceLetterId) {
		super.setValue(USER_INTRODUCE_LETTER_ID, userIntroduceLetterId);
	}

	public String getUserIntroduceLetterId() {
		return super.getValueAsString(USER_INTRODUCE_LETTER_ID);
	}

	public void setLetterNum(String letterNum) {
		super.setValue(LETTER_NUM, letterNum);
	}

	public String getLetterNum() {
		return super.getValueAsString(LETTER_NUM);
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

	/**
	 * birthday, feePayDate and certDate are read through getValueAsDate, so the inherited class
	 * decides how a stored value becomes a Date.
	 */
	public void setBirthday(Date birthday) {
		super.setValue(BIRTHDAY, birthday);
	}

	public Date getBirthday() {
		return super.getValueAsDate(BIRTHDAY);
	}

	/**
	 * The ID card number and phone are held as strings, and no format check is made here.
	 */
	public void setIdCardNum(String idCardNum) {
		super.setValue(ID_CARD_NUM, idCardNum);
	}

	public String getIdCardNum() {
		return super.getValueAsString(ID_CARD_NUM);
	}

	public void setFeePayDate(Date feePayDate) {
		super.setValue(FEE_PAY_DATE, feePayDate);
	}

	public Date getFeePayDate() {
		return super.getValueAsDate(FEE_PAY_DATE);
	}

	public void setPhone(String phone) {
		super.setValue(PHONE, phone);
	}

	public String getPhone() {
		return super.getValueAsString(PHONE);
	}

	public void setUserCategoryCode(String userCategoryCode) {
		super.setValue(USER_CATEGORY_CODE, userCategoryCode);
	}

	public String getUserCategoryCode() {
		return super.getValueAsString(USER_CATEGORY_CODE);
	}

	/**
	 * The output and target organizations each have an id and a name stored separately, and the
	 * class does not keep each pair consistent.
	 */
	public void setOutputOrgId(String outputOrgId) {
		super.setValue(OUTPUT_ORG_ID, outputOrgId);
	}

	public String getOutputOrgId() {
		return super.getValueAsString(OUTPUT_ORG_ID);
	}

	public void setOutputOrgName(String outputOrgName) {
		super.setValue(OUTPUT_ORG_NAME, outputOrgName);
	}

	public String getOutputOrgName() {
		return super.getValueAsString(OUTPUT_ORG_NAME);
	}

	public void setTargetOrgId(String targetOrgId) {
		super.setValue(TARGET_ORG_ID, targetOrgId);
	}

	public String getTargetOrgId() {
		return super.getValueAsString(TARGET_ORG_ID);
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

	/**
	 * The committee contact fields are plain strings, set and read independently of
	 * partyCommitteeId.
	 */
	public void setPartyCommitteeAddr(String partyCommitteeAddr) {
		super.setValue(PARTY_COMMITTEE_ADDR, partyCommitteeAddr);
	}

	public String getPartyCommitteeAddr() {
		return super.getValueAsString(PARTY_COMMITTEE_ADDR);
	}

	public void setPartyCommitteePhone(String partyCommitteePhone) {
		super.setValue(PARTY_COMMITTEE_PHONE, partyCommitteePhone);
	}

	public String getPartyCommitteePhone() {
		return super.getValueAsString(PARTY_COMMITTEE_PHONE);
	}

	public void setPartyCommitteeFax(String partyCommitteeFax) {
		super.setValue(PARTY_COMMITTEE_FAX, partyCommitteeFax);
	}

	public String getPartyCommitteeFax() {
		return super.getValueAsString(PARTY_COMMITTEE_FAX);
	}

	public void setPartyCommitteePostCode(String partyCommitteePostCode) {
		super.setValue(PARTY_COMMITTEE_POST_CODE, partyCommitteePostCode);
	}

	public String getPartyCommitteePostCode() {
		return super.getValueAsString(PARTY_COMMITTEE_POST_CODE);
	}

	/**
	 * validDay is an Integer, so it may be null as well as a number. It is read with
	 * getValueAsInteger, and nothing here relates it to certDate.
	 */
	public void setValidDay(Integer validDay) {
		super.setValue(VALID_DAY, validDay);
	}

	public Integer getValidDay() {
		return super.getValueAsInteger(VALID_DAY);
	}

	public void setCertDate(Date certDate) {
		super.setValue(CERT_DATE, certDate);
	}

	public Date getCertDate() {
		return super.getValueAsDate(CERT_DATE);
	}

	/**
	 * The file group id and file id are separate strings with no link checked between them.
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

	/**
	 * Creation and last-modification time, user id and user name are plain entries. None is filled
	 * automatically, so callers set them themselves.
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
	 * The two transfer ids are stored as plain strings, with no link checked between them or to
	 * userId.
	 */
	public void setTransferUserInfoId(String transferUserInfoId) {
		super.setValue(TRANSFER_USER_INFO_ID, transferUserInfoId);
	}

	public String getTransferUserInfoId() {
		return super.getValueAsString(TRANSFER_USER_INFO_ID);
	}

	public void setTransferBasicId(String transferBasicId) {
		super.setValue(TRANSFER_BASIC_ID, transferBasicId);
	}

	public String getTransferBasicId() {
		return super.getValueAsString(TRANSFER_BASIC_ID);
	}

	/**
	 * age is stored as its own Integer and is not computed from birthday, so the two can disagree
	 * unless callers set both.
	 */
	public void setAge(Integer age) {
		super.setValue(AGE, age);
	}

	public Integer getAge() {
		return super.getValueAsInteger(AGE);
	}

	public void setNation(String nation) {
		super.setValue(NATION, nation);
	}

	public String getNation() {
		return super.getValueAsString(NATION);
	}

	/**
	 * The accessors for the two private keys work like the rest, writing through setValue and
	 * reading through getValueAsString.
	 */
	public void setResponsiblePerson(String responsiblePerson) {
		super.setValue(RESPONSIBLE_PERSON, responsiblePerson);
	}

	public String getResponsiblePerson() {
		return super.getValueAsString(RESPONSIBLE_PERSON);
	}

	public void setResponsiblePersonPhone(String responsiblePersonPhone) {
		super.setValue(RESPONSIBLE_PERSON_PHONE, responsiblePersonPhone);
	}

	public String getResponsiblePersonPhone() {
		return super.getValueAsString(RESPONSIBLE_PERSON_PHONE);
	}

}
