/*
 * Carries one user record as 39 nullable fields with plain getters and setters, and converts it to
 * and from its persistence form through BaseEntity. toPO gives the base class a lambda that builds
 * a new HrOrgUserPO, and valueOf lets the base fill this same instance from a ValueMap and then
 * returns it for chaining. equals, canEqual and hashCode all work over the same 39 fields in the
 * same declaration order, so instances that compare equal also hash alike. toString prints those
 * fields in that order. Nothing here validates, defaults or copies a value, so any field may be
 * null until something sets it.
 */
package com.calrenor.pd.dj.domain.hr.entity;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.hr.repository.po.HrOrgUserPO;

import java.util.Date;
import java.util.Map;

/**
 * @description 党员基础信息
 **/
public class HrOrgUser extends BaseEntity<HrOrgUser, HrOrgUserPO>{
    /**
     * 党员id
     */
    private String orgUserId;

    /**
     * 党员名称
     */
    private String userName;

    /**
     * 性别
     */
    private Integer gender;

    /**
     * 出生日期
     */
    private Date birthday;

    /**
     * 联系电话
     */
    private String phone;

    /**
     * 电子邮箱
     */
    private String email;

    /**
     * 党员编号
     */
    private String userCode;

    /**
     * 证件类型
     */
    private String idType;

    /**
     * 证件号
     */
    private String idCardNum;

    /**
     * 政治面貌
     */
    private String political;

    /**
     * 婚姻状态
     */
    private Integer maritalState;

    /**
     * 国籍
     */
    private String nationality;
    /**
     * 国家
     */
    private String nation;

    /**
     * 籍贯
     */
    private String nativePlace;

    /**
     * 排序号
     */
    private Integer orderNum;

    /**
     * 所在机构
     */
    private String orgId;

    /**
     * 数据域
     */
    private String dataPath;

    /**
     * 创建时间
     */
    private Date createDate;

    /**
     * 最后更新时间
     */
    private Date lastModifyDate;

    /**
     * 曾用名
     */
    private String usedName;

    /**
     * 外文名
     */
    private String foreignName;

    /**
     * 照片文件Id
     */
    private String photo;

    /**
     * 用户类别
     */
    private String userCategory;

    /**
     * 护照号
     */
    private String passportNum;

    /**
     * 预留护照号
     */
    private String prePassportNum;

    /**
     * 学历
     */
    private String education;

    /**
     * 参加工作时间
     */
    private Date jobDate;

    /**
     * 入司时间
     */
    private Date inDeptDate;

    /**
     * 工作岗位
     */
    private String workPost;

    /**
     * 档案管理部门
     */
    private String archiveManagementDept;

    /**
     * 档案状态
     */
    private Integer partyArchiveState;

    /**
     * 党组织中的职务
     */
    private String hrDuty;

    /**
     * 专业技术职务
     */
    private String title;

    /**
     * 固定电话
     */
    private String telphone;

    /**
     * 家庭地址
     */
    private String familyAddr;

    /**
     * 任职状态
     */
    private Integer postState;

    /**
     * 审核状态
     */
    private Integer checkState;

    /**
     * 专业
     */
    private String profession;

    /**
     * 用户类型
     */
    private Integer userType;

    /**
     * Converts this entity into its persistence object. BaseEntity.toPO decides what value it
     * passes to the lambda and when; this override only fixes the target type, so callers get an
     * HrOrgUserPO rather than a generic result.
     */
    public HrOrgUserPO toPO() {
        // The lambda runs inside the base class, not here. Each time it is invoked it constructs a
        // new HrOrgUserPO from the value it receives, so no PO instance is reused between calls.
        return super.toPO(map -> new HrOrgUserPO(map));
    }

    /**
     * Fills this existing instance from a ValueMap by delegating to BaseEntity.valueOf; no new
     * entity is created.
     */
    public HrOrgUser valueOf(ValueMap po) {
        // Whatever super.valueOf returns is discarded; the population of this object is the only
        // effect this method relies on.
        super.valueOf(po);
        // Returns this so a new entity can be filled and used in one expression, for example new
        // HrOrgUser().valueOf(map).toPO().
        return this;
    }

    /**
     * The id is compared first in equals and hashed first in hashCode, so records with different
     * ids are told apart after a single comparison.
     */
    public String getOrgUserId() {
        return orgUserId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns an Integer, not an int, so null means unset; a caller that unboxes a null result
     * into an int gets a NullPointerException.
     */
    public Integer getGender() {
        return gender;
    }

    /**
     * Returns the stored Date itself, not a copy, as every Date getter here does. A caller that
     * mutates it changes this entity and, with it, the results of equals and hashCode.
     */
    public Date getBirthday() {
        return birthday;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getIdType() {
        return idType;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getPolitical() {
        return political;
    }

    public Integer getMaritalState() {
        return maritalState;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNation() {
        return nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getDataPath() {
        return dataPath;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getLastModifyDate() {
        return lastModifyDate;
    }

    public String getUsedName() {
        return usedName;
    }

    public String getForeignName() {
        return foreignName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUserCategory() {
        return userCategory;
    }

    public String getPassportNum() {
        return passportNum;
    }

    public String getPrePassportNum() {
        return prePassportNum;
    }

    public String getEducation() {
        return education;
    }

    public Date getJobDate() {
        return jobDate;
    }

    public Date getInDeptDate() {
        return inDeptDate;
    }

    public String getWorkPost() {
        return workPost;
    }

    public String getArchiveManagementDept() {
        return archiveManagementDept;
    }

    public Integer getPartyArchiveState() {
        return partyArchiveState;
    }

    public String getHrDuty() {
        return hrDuty;
    }

    public String getTitle() {
        return title;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getFamilyAddr() {
        return familyAddr;
    }

    public Integer getPostState() {
        return postState;
    }

    public Integer getCheckState() {
        return checkState;
    }

    public String getProfession() {
        return profession;
    }

    public Integer getUserType() {
        return userType;
    }

    /**
     * Accepts null and any value, with no duplicate check. Because the id takes part in equals and
     * hashCode, changing it while the instance is a HashSet member or HashMap key leaves it filed
     * under its old hash.
     */
    public void setOrgUserId(final String orgUserId) {
        this.orgUserId = orgUserId;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    /**
     * No range check: any Integer, including null or a negative value, is stored as given.
     */
    public void setGender(final Integer gender) {
        this.gender = gender;
    }

    /**
     * Stores the caller's Date reference without copying, so later changes the caller makes to
     * that Date object show through in this entity.
     */
    public void setBirthday(final Date birthday) {
        this.birthday = birthday;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setUserCode(final String userCode) {
        this.userCode = userCode;
    }

    public void setIdType(final String idType) {
        this.idType = idType;
    }

    public void setIdCardNum(final String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setPolitical(final String political) {
        this.political = political;
    }

    public void setMaritalState(final Integer maritalState) {
        this.maritalState = maritalState;
    }

    public void setNationality(final String nationality) {
        this.nationality = nationality;
    }

    public void setNation(final String nation) {
        this.nation = nation;
    }

    public void setNativePlace(final String nativePlace) {
        this.nativePlace = nativePlace;
    }

    /**
     * Any Integer is accepted, including null. Nothing in this class enforces uniqueness or
     * ordering among records.
     */
    public void setOrderNum(final Integer orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    public void setDataPath(final String dataPath) {
        this.dataPath = dataPath;
    }

    /**
     * The timestamp setters are ordinary setters. Nothing in this class fills createDate or
     * lastModifyDate automatically, so they hold only what a caller or valueOf puts in.
     */
    public void setCreateDate(final Date createDate) {
        this.createDate = createDate;
    }

    public void setLastModifyDate(final Date lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public void setUsedName(final String usedName) {
        this.usedName = usedName;
    }

    public void setForeignName(final String foreignName) {
        this.foreignName = foreignName;
    }

    public void setPhoto(final String photo) {
        this.photo = photo;
    }

    public void setUserCategory(final String userCategory) {
        this.userCategory = userCategory;
    }

    public void setPassportNum(final String passportNum) {
        this.passportNum = passportNum;
    }

    public void setPrePassportNum(final String prePassportNum) {
        this.prePassportNum = prePassportNum;
    }

    public void setEducation(final String education) {
        this.education = education;
    }

    public void setJobDate(final Date jobDate) {
        this.jobDate = jobDate;
    }

    public void setInDeptDate(final Date inDeptDate) {
        this.inDeptDate = inDeptDate;
    }

    public void setWorkPost(final String workPost) {
        this.workPost = workPost;
    }

    public void setArchiveManagementDept(final String archiveManagementDept) {
        this.archiveManagementDept = archiveManagementDept;
    }

    public void setPartyArchiveState(final Integer partyArchiveState) {
        this.partyArchiveState = partyArchiveState;
    }

    public void setHrDuty(final String hrDuty) {
        this.hrDuty = hrDuty;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setTelphone(final String telphone) {
        this.telphone = telphone;
    }

    public void setFamilyAddr(final String familyAddr) {
        this.familyAddr = familyAddr;
    }

    public void setPostState(final Integer postState) {
        this.postState = postState;
    }

    public void setCheckState(final Integer checkState) {
        this.checkState = checkState;
    }

    public void setProfession(final String profession) {
        this.profession = profession;
    }

    public void setUserType(final Integer userType) {
        this.userType = userType;
    }

    /**
     * Value equality over the 39 fields declared in this class, checked in declaration order and
     * stopping at the first mismatch. super.equals is never called, so state kept in BaseEntity
     * plays no part in the result.
     */
    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut. It makes x.equals(x) true without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. The check also admits subclasses, which canEqual then screens.
        if (!(o instanceof HrOrgUser)) {
            return false;
        }
        final HrOrgUser other = (HrOrgUser) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type will reject a plain HrOrgUser, so a.equals(b) and b.equals(a) give
        // the same answer.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$orgUserId = this.getOrgUserId();
        final Object other$orgUserId = other.getOrgUserId();
        // Null-safe comparison repeated for every field below. Two nulls match, null against a
        // value does not, and otherwise the field's own equals decides. Example: null on both
        // sides passes, but null against "u1" returns false.
        if (this$orgUserId == null ? other$orgUserId != null : !this$orgUserId.equals(other$orgUserId)) {
            return false;
        }
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        // String.equals is case-sensitive and compares characters exactly, so names that differ
        // only in letter case or in trailing spaces are unequal.
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) {
            return false;
        }
        final Object this$gender = this.getGender();
        final Object other$gender = other.getGender();
        // Integer.equals compares numeric values, so two separately boxed 1s match. Using == here
        // would compare references, which is only reliable for small cached values.
        if (this$gender == null ? other$gender != null : !this$gender.equals(other$gender)) {
            return false;
        }
        final Object this$birthday = this.getBirthday();
        final Object other$birthday = other.getBirthday();
        // Date.equals compares the millisecond instant, so two distinct Date objects for the same
        // moment match, while dates one millisecond apart do not.
        if (this$birthday == null ? other$birthday != null : !this$birthday.equals(other$birthday)) {
            return false;
        }
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) {
            return false;
        }
        final Object this$email = this.getEmail();
        final Object other$email = other.getEmail();
        if (this$email == null ? other$email != null : !this$email.equals(other$email)) {
            return false;
        }
        final Object this$userCode = this.getUserCode();
        final Object other$userCode = other.getUserCode();
        if (this$userCode == null ? other$userCode != null : !this$userCode.equals(other$userCode)) {
            return false;
        }
        final Object this$idType = this.getIdType();
        final Object other$idType = other.getIdType();
        if (this$idType == null ? other$idType != null : !this$idType.equals(other$idType)) {
            return false;
        }
        final Object this$idCardNum = this.getIdCardNum();
        final Object other$idCardNum = other.getIdCardNum();
        // The identity number is compared as stored. Differences in spacing or letter case make
        // records unequal.
        if (this$idCardNum == null ? other$idCardNum != null : !this$idCardNum.equals(other$idCardNum)) {
            return false;
        }
        final Object this$political = this.getPolitical();
        final Object other$political = other.getPolitical();
        if (this$political == null ? other$political != null : !this$political.equals(other$political)) {
            return false;
        }
        final Object this$maritalState = this.getMaritalState();
        final Object other$maritalState = other.getMaritalState();
        if (this$maritalState == null ? other$maritalState != null : !this$maritalState.equals(other$maritalState)) {
            return false;
        }
        final Object this$nationality = this.getNationality();
        final Object other$nationality = other.getNationality();
        if (this$nationality == null ? other$nationality != null : !this$nationality.equals(other$nationality)) {
            return false;
        }
        final Object this$nation = this.getNation();
        final Object other$nation = other.getNation();
        if (this$nation == null ? other$nation != null : !this$nation.equals(other$nation)) {
            return false;
        }
        final Object this$nativePlace = this.getNativePlace();
        final Object other$nativePlace = other.getNativePlace();
        if (this$nativePlace == null ? other$nativePlace != null : !this$nativePlace.equals(other$nativePlace)) {
            return false;
        }
        final Object this$orderNum = this.getOrderNum();
        final Object other$orderNum = other.getOrderNum();
        if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$dataPath = this.getDataPath();
        final Object other$dataPath = other.getDataPath();
        if (this$dataPath == null ? other$dataPath != null : !this$dataPath.equals(other$dataPath)) {
            return false;
        }
        // The audit timestamps take part as well, so two records with identical content but a
        // different createDate or lastModifyDate are not equal.
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate)) {
            return false;
        }
        final Object this$lastModifyDate = this.getLastModifyDate();
        final Object other$lastModifyDate = other.getLastModifyDate();
        if (this$lastModifyDate == null ? other$lastModifyDate != null : !this$lastModifyDate.equals(other$lastModifyDate)) {
            return false;
        }
        final Object this$usedName = this.getUsedName();
        final Object other$usedName = other.getUsedName();
        if (this$usedName == null ? other$usedName != null : !this$usedName.equals(other$usedName)) {
            return false;
        }
        final Object this$foreignName = this.getForeignName();
        final Object other$foreignName = other.getForeignName();
        if (this$foreignName == null ? other$foreignName != null : !this$foreignName.equals(other$foreignName)) {
            return false;
        }
        final Object this$photo = this.getPhoto();
        final Object other$photo = other.getPhoto();
        // Compares the stored photo id string only; the file it refers to is never read.
        if (this$photo == null ? other$photo != null : !this$photo.equals(other$photo)) {
            return false;
        }
        final Object this$userCategory = this.getUserCategory();
        final Object other$userCategory = other.getUserCategory();
        if (this$userCategory == null ? other$userCategory != null : !this$userCategory.equals(other$userCategory)) {
            return false;
        }
        final Object this$passportNum = this.getPassportNum();
        final Object other$passportNum = other.getPassportNum();
        // passportNum and prePassportNum are compared independently, so swapping the two values
        // between records makes them unequal.
        if (this$passportNum == null ? other$passportNum != null : !this$passportNum.equals(other$passportNum)) {
            return false;
        }
        final Object this$prePassportNum = this.getPrePassportNum();
        final Object other$prePassportNum = other.getPrePassportNum();
        if (this$prePassportNum == null ? other$prePassportNum != null : !this$prePassportNum.equals(other$prePassportNum)) {
            return false;
        }
        final Object this$education = this.getEducation();
        final Object other$education = other.getEducation();
        if (this$education == null ? other$education != null : !this$education.equals(other$education)) {
            return false;
        }
        final Object this$jobDate = this.getJobDate();
        final Object other$jobDate = other.getJobDate();
        if (this$jobDate == null ? other$jobDate != null : !this$jobDate.equals(other$jobDate)) {
            return false;
        }
        final Object this$inDeptDate = this.getInDeptDate();
        final Object other$inDeptDate = other.getInDeptDate();
        if (this$inDeptDate == null ? other$inDeptDate != null : !this$inDeptDate.equals(other$inDeptDate)) {
            return false;
        }
        final Object this$workPost = this.getWorkPost();
        final Object other$workPost = other.getWorkPost();
        if (this$workPost == null ? other$workPost != null : !this$workPost.equals(other$workPost)) {
            return false;
        }
        final Object this$archiveManagementDept = this.getArchiveManagementDept();
        final Object other$archiveManagementDept = other.getArchiveManagementDept();
        if (this$archiveManagementDept == null ? other$archiveManagementDept != null : !this$archiveManagementDept.equals(other$archiveManagementDept)) {
            return false;
        }
        final Object this$partyArchiveState = this.getPartyArchiveState();
        final Object other$partyArchiveState = other.getPartyArchiveState();
        if (this$partyArchiveState == null ? other$partyArchiveState != null : !this$partyArchiveState.equals(other$partyArchiveState)) {
            return false;
        }
        final Object this$hrDuty = this.getHrDuty();
        final Object other$hrDuty = other.getHrDuty();
        if (this$hrDuty == null ? other$hrDuty != null : !this$hrDuty.equals(other$hrDuty)) {
            return false;
        }
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            return false;
        }
        final Object this$telphone = this.getTelphone();
        final Object other$telphone = other.getTelphone();
        if (this$telphone == null ? other$telphone != null : !this$telphone.equals(other$telphone)) {
            return false;
        }
        final Object this$familyAddr = this.getFamilyAddr();
        final Object other$familyAddr = other.getFamilyAddr();
        if (this$familyAddr == null ? other$familyAddr != null : !this$familyAddr.equals(other$familyAddr)) {
            return false;
        }
        final Object this$postState = this.getPostState();
        final Object other$postState = other.getPostState();
        if (this$postState == null ? other$postState != null : !this$postState.equals(other$postState)) {
            return false;
        }
        final Object this$checkState = this.getCheckState();
        final Object other$checkState = other.getCheckState();
        if (this$checkState == null ? other$checkState != null : !this$checkState.equals(other$checkState)) {
            return false;
        }
        final Object this$profession = this.getProfession();
        final Object other$profession = other.getProfession();
        if (this$profession == null ? other$profession != null : !this$profession.equals(other$profession)) {
            return false;
        }
        final Object this$userType = this.getUserType();
        final Object other$userType = other.getUserType();
        // userType is the last field checked. Adding a field to the class without adding it here
        // and in hashCode leaves that field out of equality.
        if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType)) {
            return false;
        }
        // Reached only after all 39 field comparisons have matched.
        return true;
    }

    /**
     * Accepts any HrOrgUser, including subclasses. It is protected so a subclass can narrow it,
     * and equals calls it on the other object rather than on this one so that either side can
     * refuse.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof HrOrgUser;
    }

    /**
     * Folds the same 39 fields that equals compares, in the same order, so equal objects always
     * produce equal hashes. Each step multiplies the running result by 59 and adds the field's
     * hash, or adds 43 when the field is null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The fold starts from 1, so even a record with every field null gets a fixed non-zero
        // pattern built from repeated multiply-and-add steps.
        int result = 1;
        final Object $orgUserId = this.getOrgUserId();
        // Worked example: with orgUserId and userName both null, result goes 1*59+43=102 and then
        // 102*59+43=6061. With userName "a" instead, the second step gives 102*59+97=6115, because
        // "a".hashCode() is 97.
        result = result * PRIME + ($orgUserId == null ? 43 : $orgUserId.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $gender = this.getGender();
        // Integer.hashCode is the value itself, so a gender of 43 contributes exactly what a null
        // gender does. The hashes collide, but equals still tells the two apart.
        result = result * PRIME + ($gender == null ? 43 : $gender.hashCode());
        final Object $birthday = this.getBirthday();
        // Date.hashCode is derived from the millisecond time, which keeps it consistent with
        // Date.equals used above.
        result = result * PRIME + ($birthday == null ? 43 : $birthday.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $email = this.getEmail();
        result = result * PRIME + ($email == null ? 43 : $email.hashCode());
        final Object $userCode = this.getUserCode();
        result = result * PRIME + ($userCode == null ? 43 : $userCode.hashCode());
        final Object $idType = this.getIdType();
        result = result * PRIME + ($idType == null ? 43 : $idType.hashCode());
        final Object $idCardNum = this.getIdCardNum();
        result = result * PRIME + ($idCardNum == null ? 43 : $idCardNum.hashCode());
        final Object $political = this.getPolitical();
        result = result * PRIME + ($political == null ? 43 : $political.hashCode());
        final Object $maritalState = this.getMaritalState();
        result = result * PRIME + ($maritalState == null ? 43 : $maritalState.hashCode());
        final Object $nationality = this.getNationality();
        result = result * PRIME + ($nationality == null ? 43 : $nationality.hashCode());
        final Object $nation = this.getNation();
        result = result * PRIME + ($nation == null ? 43 : $nation.hashCode());
        final Object $nativePlace = this.getNativePlace();
        result = result * PRIME + ($nativePlace == null ? 43 : $nativePlace.hashCode());
        final Object $orderNum = this.getOrderNum();
        result = result * PRIME + ($orderNum == null ? 43 : $orderNum.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $dataPath = this.getDataPath();
        result = result * PRIME + ($dataPath == null ? 43 : $dataPath.hashCode());
        final Object $createDate = this.getCreateDate();
        // The timestamps are hashed as well, matching their role in equals. Updating
        // lastModifyDate therefore changes the hash of an otherwise unchanged record.
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $lastModifyDate = this.getLastModifyDate();
        result = result * PRIME + ($lastModifyDate == null ? 43 : $lastModifyDate.hashCode());
        final Object $usedName = this.getUsedName();
        result = result * PRIME + ($usedName == null ? 43 : $usedName.hashCode());
        final Object $foreignName = this.getForeignName();
        result = result * PRIME + ($foreignName == null ? 43 : $foreignName.hashCode());
        final Object $photo = this.getPhoto();
        result = result * PRIME + ($photo == null ? 43 : $photo.hashCode());
        final Object $userCategory = this.getUserCategory();
        result = result * PRIME + ($userCategory == null ? 43 : $userCategory.hashCode());
        final Object $passportNum = this.getPassportNum();
        result = result * PRIME + ($passportNum == null ? 43 : $passportNum.hashCode());
        final Object $prePassportNum = this.getPrePassportNum();
        result = result * PRIME + ($prePassportNum == null ? 43 : $prePassportNum.hashCode());
        final Object $education = this.getEducation();
        result = result * PRIME + ($education == null ? 43 : $education.hashCode());
        final Object $jobDate = this.getJobDate();
        result = result * PRIME + ($jobDate == null ? 43 : $jobDate.hashCode());
        final Object $inDeptDate = this.getInDeptDate();
        result = result * PRIME + ($inDeptDate == null ? 43 : $inDeptDate.hashCode());
        final Object $workPost = this.getWorkPost();
        result = result * PRIME + ($workPost == null ? 43 : $workPost.hashCode());
        final Object $archiveManagementDept = this.getArchiveManagementDept();
        result = result * PRIME + ($archiveManagementDept == null ? 43 : $archiveManagementDept.hashCode());
        final Object $partyArchiveState = this.getPartyArchiveState();
        result = result * PRIME + ($partyArchiveState == null ? 43 : $partyArchiveState.hashCode());
        final Object $hrDuty = this.getHrDuty();
        result = result * PRIME + ($hrDuty == null ? 43 : $hrDuty.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $telphone = this.getTelphone();
        result = result * PRIME + ($telphone == null ? 43 : $telphone.hashCode());
        final Object $familyAddr = this.getFamilyAddr();
        result = result * PRIME + ($familyAddr == null ? 43 : $familyAddr.hashCode());
        final Object $postState = this.getPostState();
        result = result * PRIME + ($postState == null ? 43 : $postState.hashCode());
        final Object $checkState = this.getCheckState();
        result = result * PRIME + ($checkState == null ? 43 : $checkState.hashCode());
        final Object $profession = this.getProfession();
        result = result * PRIME + ($profession == null ? 43 : $profession.hashCode());
        final Object $userType = this.getUserType();
        result = result * PRIME + ($userType == null ? 43 : $userType.hashCode());
        // int arithmetic overflows well before the last field and wraps silently in Java without
        // throwing. That is harmless for hashing, but the result cannot be mapped back to field
        // values.
        return result;
    }

    /**
     * Lists every field in declaration order as name=value pairs inside "HrOrgUser(...)". Dates
     * appear in Date.toString form, and idCardNum, passportNum and phone are printed as stored.
     */
    @Override
    public String toString() {
        // String concatenation turns a null getter result into the text "null" rather than
        // throwing, so this works on a partly filled entity.
        return "HrOrgUser(orgUserId=" + this.getOrgUserId() + ", userName=" + this.getUserName() + ", gender=" + this.getGender() + ", birthday=" + this.getBirthday() + ", phone=" + this.getPhone() + ", email=" + this.getEmail() + ", userCode=" + this.getUserCode() + ", idType=" + this.getIdType() + ", idCardNum=" + this.getIdCardNum() + ", political=" + this.getPolitical() + ", maritalState=" + this.getMaritalState() + ", nationality=" + this.getNationality() + ", nation=" + this.getNation() + ", nativePlace=" + this.getNativePlace() + ", orderNum=" + this.getOrderNum() + ", orgId=" + this.getOrgId() + ", dataPath=" + this.getDataPath() + ", createDate=" + this.getCreateDate() + ", lastModifyDate=" + this.getLastModifyDate() + ", usedName=" + this.getUsedName() + ", foreignName=" + this.getForeignName() + ", photo=" + this.getPhoto() + ", userCategory=" + this.getUserCategory() + ", passportNum=" + this.getPassportNum() + ", prePassportNum=" + this.getPrePassportNum() + ", education=" + this.getEducation() + ", jobDate=" + this.getJobDate() + ", inDeptDate=" + this.getInDeptDate() + ", workPost=" + this.getWorkPost() + ", archiveManagementDept=" + this.getArchiveManagementDept() + ", partyArchiveState=" + this.getPartyArchiveState() + ", hrDuty=" + this.getHrDuty() + ", title=" + this.getTitle() + ", telphone=" + this.getTelphone() + ", familyAddr=" + this.getFamilyAddr() + ", postState=" + this.getPostState() + ", checkState=" + this.getCheckState() + ", profession=" + this.getProfession() + ", userType=" + this.getUserType() + ")";
    }
}
