/*
 * Holds one HR organization member as a map from field keys to values, built on ValueMap so the
 * persistence layer can read and write it by key. Each public String constant names a key. Each
 * setter and getter pair stores and reads that same key through ValueMap's setValue and its typed
 * getValueAs methods. The three Integer constants at the top are the values meant for the party
 * archive state key. HrBasicDomainServiceImpl creates instances through the constructor reference
 * HrOrgUserPO::new when it lists members, and it uses the ORG_ID key as the named parameter of its
 * org_id filter.
 */
package com.calrenor.pd.dj.domain.hr.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * The class declares no instance fields, so all of a record's state is the contents of the
 * inherited map; the static constants are shared key names and codes, not per-record data.
 */
public class HrOrgUserPO extends ValueMap{
	//custom code start

	public static final Integer PARTY_MEMBER = 1;//正式党员
	/**
	 * Together with PARTY_MEMBER = 1 above, these are the values stored through
	 * setPartyArchiveState. countUserByType turns them into the map keys "1", "2" and "3" by
	 * calling toString on the stored Integer.
	 */
	public static final Integer PROBATIONARY_MEMBER = 2;//预备党员
	/**
	 * These codes are not checked anywhere in this class, so any other Integer passed to the
	 * setter is stored as is.
	 */
	public static final Integer APPLY_TO_JOIN_THE_PARTY = 3;//申请入党

	//custom code end

	public static final String ORG_USER_ID = "orgUserId";

	/**
	 * Each key string equals the literal used by its getter and setter below. Renaming a constant
	 * without changing the literal, or the reverse, would make the constant and the accessors
	 * address two different keys.
	 */
	public static final String USER_NAME = "userName";

	/**
	 * Gender is written as an Integer by setGender and read back through getValueAsInteger, not as
	 * a String code.
	 */
	public static final String GENDER = "gender";

	/**
	 * Birthday, like createDate, lastModifyDate, jobDate and inDeptDate, is written as a
	 * java.util.Date and read back through getValueAsDate.
	 */
	public static final String BIRTHDAY = "birthday";

	/**
	 * The mobile phone key, kept separate from the home phone stored under TELPHONE.
	 */
	public static final String PHONE = "phone";

	public static final String EMAIL = "email";

	/**
	 * A String code distinct from the ORG_USER_ID primary key; the two are stored under separate
	 * keys.
	 */
	public static final String USER_CODE = "userCode";

	/**
	 * 证件类型（字典hr_id_type）
	 */
	public static final String ID_TYPE = "idType";

	/**
	 * 身份证号
	 */
	public static final String ID_CARD_NUM = "idCardNum";

	/**
	 * 政治面貌（字典hr_political）
	 */
	public static final String POLITICAL = "political";

	/**
	 * Marital state is stored as an Integer, unlike political, which is a String.
	 */
	public static final String MARITAL_STATE = "maritalState";

	public static final String NATIONALITY = "nationality";

	public static final String NATION = "nation";

	public static final String NATIVE_PLACE = "nativePlace";

	/**
	 * The sort number is an Integer, so it is ordered numerically wherever this key is used for
	 * sorting.
	 */
	public static final String ORDER_NUM = "orderNum";

	/**
	 * listHrOrgUser in HrBasicDomainServiceImpl names this key as the parameter of its org_id
	 * equality filter, so the filter value is read from this key of the condition map.
	 */
	public static final String ORG_ID = "orgId";

	public static final String DATA_PATH = "dataPath";

	/**
	 * Creation and last-modification times are plain Date values that callers set; nothing in this
	 * class fills them in.
	 */
	public static final String CREATE_DATE = "createDate";

	public static final String LAST_MODIFY_DATE = "lastModifyDate";

	public static final String USED_NAME = "usedName";

	public static final String FOREIGN_NAME = "foreignName";

	public static final String PHOTO = "photo";


	/**
	 * The category is a String, while USER_TYPE further down holds an Integer. They are separate
	 * keys with separate types.
	 */
	public static final String USER_CATEGORY = "userCategory";

	/**
	 * 护照号码
	 */
	public static final String PASSPORT_NUM = "passportNum";

	/**
	 * 港澳居民居住证号码
	 */
	public static final String PRE_PASSPORT_NUM = "prePassportNum";

	/**
	 * 学历（字典hr_education）
	 */
	public static final String EDUCATION = "education";

	/**
	 * 参加工作时间
	 */
	public static final String JOB_DATE = "jobDate";

	/**
	 * 入职时间
	 */
	public static final String IN_DEPT_DATE = "inDeptDate";

	/**
	 * 工作岗位(关联字典 code：hr_work_post)
	 */
	public static final String WORK_POST = "workPost";

	/**
	 * 档案管理单位
	 */
	public static final String ARCHIVE_MANAGEMENT_DEPT = "archiveManagementDept";

	/**
	 * 党员状态 1：正式党员 2：预备党员 3：申请入党
	 */
	public static final String PARTY_ARCHIVE_STATE = "partyArchiveState";

	/**
	 * 组织党内职务（字典 code：hr_duty）
	 */
	public static final String HR_DUTY = "hrDuty";

	/**
	 * 职务（字典 code：hr_title）
	 */
	public static final String TITLE = "title";

	/**
	 * 家庭电话
	 */
	public static final String TELPHONE = "telphone";

	/**
	 * 家庭住址
	 */
	public static final String FAMILY_ADDR = "familyAddr";

	/**
	 * 岗位状态 0：不在岗 1：在岗有效  2：挂职锻炼 3：停薪留职 4：内退 5、离退休 6、已变动 7、长期异地外出 8、民主党派挂职 9、到其他单位任职
	 */
	public static final String POST_STATE = "postState";

	/**
	 * 核查状态（字典 code：hr_check_state）
	 */
	public static final String CHECK_STATE = "checkState";

	/**
	 * 职务级别（字典 code：hr_title_grade）
	 */
	public static final String PROFESSION = "profession";

	/**
	 * 人员类型（字典 code：hr_personnel_category）
	 */
	public static final String USER_TYPE = "userType";

	/**
	 * Starts with an empty map; fields are then filled through the setters or through the
	 * inherited map methods.
	 */
	public HrOrgUserPO() {
	}

	/**
	 * Copies every entry of the given ValueMap into this record. A null argument leaves the record
	 * empty instead of throwing.
	 */
	public HrOrgUserPO(ValueMap valueMap) {
		if (valueMap != null) {
			super.putAll(valueMap);
		}
	}

	/**
	 * Hands the map to ValueMap's Map constructor. Unlike the ValueMap overload above, this
	 * constructor does no null check of its own.
	 */
	public HrOrgUserPO(Map data) {
		super(data);
	}

	/**
	 * 人员主键
	 */
	public void setOrgUserId(String orgUserId) {
		// The key is given as a literal rather than through ORG_USER_ID; both spell "orgUserId",
		// and they must keep matching.
		super.setValue("orgUserId", orgUserId);
	}

	/**
	 * 人员主键
	 */
	public String getOrgUserId() {
		// Returns whatever getValueAsString yields for the stored value, which may be null when
		// the key was never set.
		return super.getValueAsString("orgUserId");
	}

	/**
	 * 人员名称
	 */
	public void setUserName(String userName) {
		super.setValue("userName", userName);
	}

	/**
	 * 人员名称
	 */
	public String getUserName() {
		return super.getValueAsString("userName");
	}

	/**
	 * 性别
	 */
	public void setGender(Integer gender) {
		// Accepts null, which stores null under the gender key rather than removing it.
		super.setValue("gender", gender);
	}

	/**
	 * 性别
	 */
	public Integer getGender() {
		return super.getValueAsInteger("gender");
	}

	/**
	 * 生日
	 */
	public void setBirthday(Date birthday) {
		super.setValue("birthday", birthday);
	}

	/**
	 * 生日
	 */
	public Date getBirthday() {
		// The value comes through getValueAsDate, so a record loaded from a map must hold
		// something that method can read as a date.
		return super.getValueAsDate("birthday");
	}

	/**
	 * 手机
	 */
	public void setPhone(String phone) {
		super.setValue("phone", phone);
	}

	/**
	 * 手机
	 */
	public String getPhone() {
		return super.getValueAsString("phone");
	}

	/**
	 * 邮箱
	 */
	public void setEmail(String email) {
		super.setValue("email", email);
	}

	/**
	 * 邮箱
	 */
	public String getEmail() {
		return super.getValueAsString("email");
	}

	/**
	 * 用户编码
	 */
	public void setUserCode(String userCode) {
		super.setValue("userCode", userCode);
	}

	/**
	 * 用户编码
	 */
	public String getUserCode() {
		return super.getValueAsString("userCode");
	}

	/**
	 * 证件类型
	 */
	public void setIdType(String idType) {
		super.setValue("idType", idType);
	}

	/**
	 * 证件类型
	 */
	public String getIdType() {
		return super.getValueAsString("idType");
	}

	/**
	 * 身份证号
	 */
	public void setIdCardNum(String idCardNum) {
		super.setValue("idCardNum", idCardNum);
	}

	/**
	 * 身份证号
	 */
	public String getIdCardNum() {
		return super.getValueAsString("idCardNum");
	}

	/**
	 * 政治面貌
	 */
	public void setPolitical(String political) {
		super.setValue("political", political);
	}

	/**
	 * 政治面貌
	 */
	public String getPolitical() {
		return super.getValueAsString("political");
	}

	/**
	 * 婚姻状态
	 */
	public void setMaritalState(Integer maritalState) {
		// Stores the Integer as given; no range of marital codes is enforced here.
		super.setValue("maritalState", maritalState);
	}

	/**
	 * 婚姻状态
	 */
	public Integer getMaritalState() {
		return super.getValueAsInteger("maritalState");
	}

	/**
	 * 国籍
	 */
	public void setNationality(String nationality) {
		super.setValue("nationality", nationality);
	}

	/**
	 * 国籍
	 */
	public String getNationality() {
		return super.getValueAsString("nationality");
	}

	/**
	 * 民族
	 */
	public void setNation(String nation) {
		super.setValue("nation", nation);
	}

	/**
	 * 民族
	 */
	public String getNation() {
		return super.getValueAsString("nation");
	}

	/**
	 * 籍贯
	 */
	public void setNativePlace(String nativePlace) {
		super.setValue("nativePlace", nativePlace);
	}

	/**
	 * 籍贯
	 */
	public String getNativePlace() {
		return super.getValueAsString("nativePlace");
	}

	/**
	 * 排序号
	 */
	public void setOrderNum(Integer orderNum) {
		// Integer sort order; null is accepted and stored.
		super.setValue("orderNum", orderNum);
	}

	/**
	 * 排序号
	 */
	public Integer getOrderNum() {
		return super.getValueAsInteger("orderNum");
	}

	/**
	 * 组织机构主键
	 */
	public void setOrgId(String orgId) {
		// The organization key that listHrOrgUser filters on through the org_id column.
		super.setValue("orgId", orgId);
	}

	/**
	 * 组织机构主键
	 */
	public String getOrgId() {
		return super.getValueAsString("orgId");
	}

	/**
	 * 数据路径
	 */
	public void setDataPath(String dataPath) {
		super.setValue("dataPath", dataPath);
	}

	/**
	 * 数据路径
	 */
	public String getDataPath() {
		return super.getValueAsString("dataPath");
	}

	/**
	 * 创建时间
	 */
	public void setCreateDate(Date createDate) {
		super.setValue("createDate", createDate);
	}

	/**
	 * 创建时间
	 */
	public Date getCreateDate() {
		return super.getValueAsDate("createDate");
	}

	/**
	 * 最后修改时间
	 */
	public void setLastModifyDate(Date lastModifyDate) {
		super.setValue("lastModifyDate", lastModifyDate);
	}

	/**
	 * 最后修改时间
	 */
	public Date getLastModifyDate() {
		return super.getValueAsDate("lastModifyDate");
	}

	/**
	 * 曾用名
	 */
	public void setUsedName(String usedName) {
		// Like the other setters, this writes straight into the inherited map and replaces any
		// earlier value under the same key.
		super.setValue("usedName", usedName );
	}

	/**
	 * 曾用名
	 */
	public String getUsedName() {
		return super.getValueAsString("usedName");
	}

	/**
	 * 外文名
	 */
	public void setForeignName(String foreignName) {
		super.setValue("foreignName", foreignName );
	}

	/**
	 * 外文名
	 */
	public String getForeignName() {
		return super.getValueAsString("foreignName");
	}

	/**
	 * 照片
	 */
	public void setPhoto(String photo) {
		super.setValue("photo", photo );
	}

	/**
	 * 照片
	 */
	public String getPhoto() {
		return super.getValueAsString("photo");
	}


	/**
	 * 人员分类
	 */
	public void setUserCategory(String userCategory) {
		super.setValue("userCategory", userCategory );
	}

	/**
	 * 人员分类
	 */
	public String getUserCategory() {
		return super.getValueAsString("userCategory");
	}

	/**
	 * 护照号码
	 */
	public void setPassportNum(String passportNum) {
		super.setValue("passportNum", passportNum );
	}

	/**
	 * 护照号码
	 */
	public String getPassportNum() {
		return super.getValueAsString("passportNum");
	}

	/**
	 * 港澳居民居住证号码
	 */
	public void setPrePassportNum(String prePassportNum) {
		// Stored under its own key, separate from passportNum; the two numbers do not overwrite
		// each other.
		super.setValue("prePassportNum", prePassportNum );
	}

	/**
	 * 港澳居民居住证号码
	 */
	public String getPrePassportNum() {
		return super.getValueAsString("prePassportNum");
	}

	/**
	 * 学历
	 */
	public void setEducation(String education) {
		super.setValue("education", education );
	}

	/**
	 * 学历
	 */
	public String getEducation() {
		return super.getValueAsString("education");
	}

	/**
	 * 参加工作时间
	 */
	public void setJobDate(Date jobDate) {
		super.setValue("jobDate", jobDate );
	}

	/**
	 * 参加工作时间
	 */
	public Date getJobDate() {
		return super.getValueAsDate("jobDate");
	}

	/**
	 * 入职时间
	 */
	public void setInDeptDate(Date inDeptDate) {
		super.setValue("inDeptDate", inDeptDate );
	}

	/**
	 * 入职时间
	 */
	public Date getInDeptDate() {
		return super.getValueAsDate("inDeptDate");
	}

	/**
	 * 工作岗位
	 */
	public void setWorkPost(String workPost) {
		super.setValue("workPost", workPost );
	}

	/**
	 * 工作岗位
	 */
	public String getWorkPost() {
		return super.getValueAsString("workPost");
	}

	/**
	 * 档案管理单位
	 */
	public void setArchiveManagementDept(String archiveManagementDept) {
		super.setValue("archiveManagementDept", archiveManagementDept );
	}

	/**
	 * 档案管理单位
	 */
	public String getArchiveManagementDept() {
		return super.getValueAsString("archiveManagementDept");
	}

	/**
	 * 党员状态
	 */
	public void setPartyArchiveState(Integer partyArchiveState) {
		// Expected values are PARTY_MEMBER, PROBATIONARY_MEMBER and APPLY_TO_JOIN_THE_PARTY. The
		// setter accepts any Integer, including null, without checking.
		super.setValue("partyArchiveState", partyArchiveState );
	}

	/**
	 * 党员状态
	 */
	public Integer getPartyArchiveState() {
		// countUserByType skips members whose value here is null, but it still counts them in its
		// "sum" total.
		return super.getValueAsInteger("partyArchiveState");
	}

	/**
	 * 组织党内职务
	 */
	public void setHrDuty(String hrDuty) {
		// A String dictionary code, unlike partyArchiveState, which is an Integer.
		super.setValue("hrDuty", hrDuty );
	}

	/**
	 * 组织党内职务
	 */
	public String getHrDuty() {
		return super.getValueAsString("hrDuty");
	}

	/**
	 * 职务（字典 code：hr_title）
	 */
	public void setTitle(String title) {
		super.setValue("title", title );
	}

	/**
	 * 职务（字典 code：hr_title）
	 */
	public String getTitle() {
		return super.getValueAsString("title");
	}

	/**
	 * 家庭电话
	 */
	public void setTelphone(String telphone) {
		super.setValue("telphone", telphone );
	}

	/**
	 * 家庭电话
	 */
	public String getTelphone() {
		return super.getValueAsString("telphone");
	}

	/**
	 * 家庭住址
	 */
	public void setFamilyAddr(String familyAddr) {
		super.setValue("familyAddr", familyAddr );
	}

	/**
	 * 家庭住址
	 */
	public String getFamilyAddr() {
		return super.getValueAsString("familyAddr");
	}

	/**
	 * 岗位状态
	 */
	public void setPostState(Integer postState) {
		// The field comment lists codes 0 to 9. None of them is validated here, so out-of-range
		// values are stored unchanged.
		super.setValue("postState", postState );
	}

	/**
	 * 岗位状态
	 */
	public Integer getPostState() {
		return super.getValueAsInteger("postState");
	}

	/**
	 * 核查状态（字典 code：hr_check_state）
	 */
	public void setCheckState(Integer checkState) {
		// Stored as an Integer even though it is a dictionary code, while title and hrDuty hold
		// their codes as Strings.
		super.setValue("checkState", checkState );
	}

	/**
	 * 核查状态（字典 code：hr_check_state）
	 */
	public Integer getCheckState() {
		return super.getValueAsInteger("checkState");
	}

	/**
	 * 职务级别（字典 code：hr_title_grade）
	 */
	public void setProfession(String profession) {
		// Despite its name, this key holds the title-grade dictionary code as a String.
		super.setValue("profession", profession );
	}

	/**
	 * 职务级别（字典 code：hr_title_grade）
	 */
	public String getProfession() {
		return super.getValueAsString("profession");
	}

	/**
	 * 人员类型（字典 code：hr_personnel_category）
	 */
	public void setUserType(Integer userType) {
		// An Integer code, whereas userCategory holds a String; callers must pass the matching
		// type to each setter.
		super.setValue("userType", userType );
	}

	/**
	 * 人员类型（字典 code：hr_personnel_category）
	 */
	public Integer getUserType() {
		return super.getValueAsInteger("userType");
	}

}
