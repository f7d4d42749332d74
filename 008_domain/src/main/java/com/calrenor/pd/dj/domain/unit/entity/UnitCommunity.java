/*
 * Holds the community-level figures recorded for a unit: household, population and village counts,
 * two Integer flags, three income amounts kept as text, a unit id with an id array, and a rural
 * unit classification. Values go in through the all-argument constructor or the setters and come
 * out through the getters, with no checks or conversions. equals and hashCode compare all twelve
 * fields declared here, and toString lists them in declaration order. Any field added later must
 * be added to all three methods and to the constructor to keep them in step.
 */
package com.calrenor.pd.dj.domain.unit.entity;

import com.calrenor.kduck.base.core.entity.Entity;

public class UnitCommunity extends Entity<UnitCommunity> {
	private String communityId;/*基层治理组织ID*/
	private Integer familyCount;/*辖区内家庭数(户)*/
	private Integer userCount;/*辖区内户籍人口数(人)*/
	private Integer villageCount;/*辖区内自然村个数*/
	/**
	 * Yes/no values are stored as Integer, so null means not filled in; the code attaches no
	 * meaning to particular numbers.
	 */
	private Integer isBuildCommittee;/*是否建立群团组织工作委员会*/
	private Integer isArchivePool;/*是否归口账户管理*/
	/**
	 * The three money amounts are Strings, so equals compares their text exactly: "1.5" and "1.50"
	 * count as different, and no parsing or range check is done.
	 */
	private String collectIncome;/*集体经济收入(万元)*/
	private String preYearAvgControlIncome;/*上年度盈余控制收入(万元)*/
	private String preYearAvgWages;/*上年度人均年收入中位数(元)*/
	private String unitId;
	/**
	 * unitIds sits beside unitId with no link between them; neither the setters nor the
	 * constructor check that the single id appears in the array.
	 */
	private String[] unitIds;
	private String countrysideCountrysideUnitType;/*农村单位分类*/

	public String getCommunityId(){
		return communityId;
	}

	public Integer getFamilyCount(){
		return familyCount;
	}

	public Integer getUserCount(){
		return userCount;
	}

	public Integer getVillageCount(){
		return villageCount;
	}

	public Integer getIsBuildCommittee(){
		return isBuildCommittee;
	}

	public Integer getIsArchivePool(){
		return isArchivePool;
	}

	public String getCollectIncome(){
		return collectIncome;
	}

	public String getPreYearAvgControlIncome(){
		return preYearAvgControlIncome;
	}

	public String getPreYearAvgWages(){
		return preYearAvgWages;
	}

	public String getUnitId() {
		return unitId;
	}

	public String[] getUnitIds(){
		return unitIds;
	}

	public String getCountrysideCountrysideUnitType(){
		return countrysideCountrysideUnitType;
	}

	public void setCommunityId(String communityId){
		this.communityId = communityId;
	}

	public void setFamilyCount(Integer familyCount){
		this.familyCount = familyCount;
	}

	public void setUserCount(Integer userCount){
		this.userCount = userCount;
	}

	public void setVillageCount(Integer villageCount){
		this.villageCount = villageCount;
	}

	public void setIsBuildCommittee(Integer isBuildCommittee){
		this.isBuildCommittee = isBuildCommittee;
	}

	public void setIsArchivePool(Integer isArchivePool){
		this.isArchivePool = isArchivePool;
	}

	public void setCollectIncome(String collectIncome){
		this.collectIncome = collectIncome;
	}

	public void setPreYearAvgControlIncome(String preYearAvgControlIncome){
		this.preYearAvgControlIncome = preYearAvgControlIncome;
	}

	public void setPreYearAvgWages(String preYearAvgWages){
		this.preYearAvgWages = preYearAvgWages;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public void setUnitIds(String[] unitIds){
		this.unitIds = unitIds;
	}

	public void setCountrysideCountrysideUnitType(String countrysideCountrysideUnitType){
		this.countrysideCountrysideUnitType = countrysideCountrysideUnitType;
	}

	@Override
	 public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UnitCommunity)) return false;
        final UnitCommunity other = (UnitCommunity) o;
        // Checking canEqual on the other object keeps a.equals(b) and b.equals(a) in agreement
        // when a subclass restricts canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$communityId = this.getCommunityId();
        final Object other$communityId = other.getCommunityId();
        // Each block compares one field null-safely and returns false at the first mismatch, so
        // later fields are read only when the earlier ones match.
        if (this$communityId == null ? other$communityId != null : !this$communityId.equals(other$communityId))
            return false;
        final Object this$familyCount = this.getFamilyCount();
        final Object other$familyCount = other.getFamilyCount();
        // Integer.equals compares values, not boxes, so two separately boxed counts of 300 still
        // match.
        if (this$familyCount == null ? other$familyCount != null : !this$familyCount.equals(other$familyCount))
            return false;
        final Object this$userCount = this.getUserCount();
        final Object other$userCount = other.getUserCount();
        if (this$userCount == null ? other$userCount != null : !this$userCount.equals(other$userCount)) return false;
        final Object this$villageCount = this.getVillageCount();
        final Object other$villageCount = other.getVillageCount();
        if (this$villageCount == null ? other$villageCount != null : !this$villageCount.equals(other$villageCount))
            return false;
        final Object this$isBuildCommittee = this.getIsBuildCommittee();
        final Object other$isBuildCommittee = other.getIsBuildCommittee();
        if (this$isBuildCommittee == null ? other$isBuildCommittee != null : !this$isBuildCommittee.equals(other$isBuildCommittee))
            return false;
        final Object this$isArchivePool = this.getIsArchivePool();
        final Object other$isArchivePool = other.getIsArchivePool();
        if (this$isArchivePool == null ? other$isArchivePool != null : !this$isArchivePool.equals(other$isArchivePool))
            return false;
        final Object this$collectIncome = this.getCollectIncome();
        final Object other$collectIncome = other.getCollectIncome();
        if (this$collectIncome == null ? other$collectIncome != null : !this$collectIncome.equals(other$collectIncome))
            return false;
        final Object this$preYearAvgControlIncome = this.getPreYearAvgControlIncome();
        final Object other$preYearAvgControlIncome = other.getPreYearAvgControlIncome();
        if (this$preYearAvgControlIncome == null ? other$preYearAvgControlIncome != null : !this$preYearAvgControlIncome.equals(other$preYearAvgControlIncome))
            return false;
        final Object this$preYearAvgWages = this.getPreYearAvgWages();
        final Object other$preYearAvgWages = other.getPreYearAvgWages();
        if (this$preYearAvgWages == null ? other$preYearAvgWages != null : !this$preYearAvgWages.equals(other$preYearAvgWages))
            return false;
        final Object this$unitId = this.getUnitId();
        final Object other$unitId = other.getUnitId();
        if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) return false;
        // The array is compared element by element in order, and a null array only equals another
        // null array.
        if (!java.util.Arrays.deepEquals(this.getUnitIds(), other.getUnitIds())) return false;
        final Object this$countrysideCountrysideUnitType = this.getCountrysideCountrysideUnitType();
        final Object other$countrysideCountrysideUnitType = other.getCountrysideCountrysideUnitType();
        // The last field's result is returned directly instead of through another if, with the
        // same null rules as the fields above.
        return this$countrysideCountrysideUnitType == null ? other$countrysideCountrysideUnitType == null : this$countrysideCountrysideUnitType.equals(other$countrysideCountrysideUnitType);
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UnitCommunity;
    }

    @Override
    public int hashCode() {
        // Each of the twelve fields is folded in as result*59 + hash, with 43 standing in for a
        // null value and Arrays.deepHashCode giving 0 for a null unitIds. Integer fields hash to
        // their own value, so familyCount 5 adds 5 at that step.
        final int PRIME = 59;
        int result = 1;
        final Object $communityId = this.getCommunityId();
        result = result * PRIME + ($communityId == null ? 43 : $communityId.hashCode());
        final Object $familyCount = this.getFamilyCount();
        result = result * PRIME + ($familyCount == null ? 43 : $familyCount.hashCode());
        final Object $userCount = this.getUserCount();
        result = result * PRIME + ($userCount == null ? 43 : $userCount.hashCode());
        final Object $villageCount = this.getVillageCount();
        result = result * PRIME + ($villageCount == null ? 43 : $villageCount.hashCode());
        final Object $isBuildCommittee = this.getIsBuildCommittee();
        result = result * PRIME + ($isBuildCommittee == null ? 43 : $isBuildCommittee.hashCode());
        final Object $isArchivePool = this.getIsArchivePool();
        result = result * PRIME + ($isArchivePool == null ? 43 : $isArchivePool.hashCode());
        final Object $collectIncome = this.getCollectIncome();
        result = result * PRIME + ($collectIncome == null ? 43 : $collectIncome.hashCode());
        final Object $preYearAvgControlIncome = this.getPreYearAvgControlIncome();
        result = result * PRIME + ($preYearAvgControlIncome == null ? 43 : $preYearAvgControlIncome.hashCode());
        final Object $preYearAvgWages = this.getPreYearAvgWages();
        result = result * PRIME + ($preYearAvgWages == null ? 43 : $preYearAvgWages.hashCode());
        final Object $unitId = this.getUnitId();
        result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
        // Hashing the array by its elements matches the deepEquals check in equals, so equal
        // objects give equal hashes.
        result = result * PRIME + java.util.Arrays.deepHashCode(this.getUnitIds());
        final Object $countrysideCountrysideUnitType = this.getCountrysideCountrysideUnitType();
        result = result * PRIME + ($countrysideCountrysideUnitType == null ? 43 : $countrysideCountrysideUnitType.hashCode());
        return result;
    }

	@Override
	public String toString() {
        // Array contents print through deepToString, e.g. unitIds=[u1, u2], while every other
        // field is concatenated as is and shows null when unset.
        return "UnitCommunity(communityId=" + this.getCommunityId() + ", familyCount=" + this.getFamilyCount() + ", userCount=" + this.getUserCount() + ", villageCount=" + this.getVillageCount() + ", isBuildCommittee=" + this.getIsBuildCommittee() + ", isArchivePool=" + this.getIsArchivePool() + ", collectIncome=" + this.getCollectIncome() + ", preYearAvgControlIncome=" + this.getPreYearAvgControlIncome() + ", preYearAvgWages=" + this.getPreYearAvgWages() + ", unitId=" + this.getUnitId() + ", unitIds=" + java.util.Arrays.deepToString(this.getUnitIds()) + ", countrysideCountrysideUnitType=" + this.getCountrysideCountrysideUnitType() + ")";
	}

	/**
	 * Takes the twelve values in field order. Several neighbouring parameters share a type, so
	 * swapping two of them (say familyCount and userCount) still compiles. The array is stored as
	 * passed, not copied, so the caller and this object share it.
	 */
	public UnitCommunity(final String communityId, final Integer familyCount, final Integer userCount, final Integer villageCount, final Integer isBuildCommittee, final Integer isArchivePool, final String collectIncome, final String preYearAvgControlIncome, final String preYearAvgWages, final String unitId, final String[] unitIds, final String countrysideCountrysideUnitType) {
        this.communityId = communityId;
        this.familyCount = familyCount;
        this.userCount = userCount;
        this.villageCount = villageCount;
        this.isBuildCommittee = isBuildCommittee;
        this.isArchivePool = isArchivePool;
        this.collectIncome = collectIncome;
        this.preYearAvgControlIncome = preYearAvgControlIncome;
        this.preYearAvgWages = preYearAvgWages;
        this.unitId = unitId;
        this.unitIds = unitIds;
        this.countrysideCountrysideUnitType = countrysideCountrysideUnitType;
    }

	/**
	 * Leaves every field null; values are then filled in through the setters.
	 */
	public UnitCommunity() {
    }
}
