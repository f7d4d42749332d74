/*
 * Holds a mark on a business record, with its organisation id, state, time, user id and a config
 * code, as an entity mapped to and from a ValueMap. toPO and valueOf name lmarkState in the array
 * given to the base conversion and then carry it themselves as the enum constant's name string, so
 * a map written by toPO reads back through valueOf. The businessIds array takes part in equals,
 * hashCode and toString through the java.util.Arrays deep helpers, so array contents, not
 * identity, decide.
 */
package com.calrenor.pd.dj.partyfee.domain.entity;

import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.LmarkState;

import java.util.Date;

import org.springframework.util.StringUtils;

/**
* 描述 党费流转标识的实体类
*
* @ClassName LeaveMark
*/
public class LeaveMark extends BaseEntity<LeaveMark,ValueMap>{

	private String leaveMarkId;

	private String businessId;

	private String lmarkOrgId;

	/**
	 * Stored in the map as the constant's name. Renaming a constant makes rows saved under the old
	 * name fail to read back.
	 */
	private LmarkState lmarkState;

	private Date lmarkTime;

	private String lmarkUserId;

	private String procDefConfigCode;

	/**
	 * The getter and setter hand over the same array object, so changing its elements from outside
	 * changes this entity and its hash.
	 */
	private String[] businessIds;

	@Override
	public ValueMap toPO() {
		// After the base conversion, the lines below write the state as its name() string only
		// when it is set; a null state adds no entry here.
		ValueMap valueMap = super.toPO( ValueMap::new, new String[] {"lmarkState"});

		LmarkState lmarkState = this.getLmarkState();
		if(lmarkState != null){
			valueMap.put("lmarkState",lmarkState.name());
		}
		return valueMap;
	}

	@Override
	public LeaveMark valueOf(ValueMap valueMap) {
		super.valueOf(valueMap,new String[] {"lmarkState"});

		// Reads the name back. StringUtils.isEmpty skips null and "", so the field is not set in
		// that case. A string that matches no constant makes LmarkState.valueOf throw
		// IllegalArgumentException.
		String lmarkState = valueMap.getValueAsString("lmarkState");
		if(!StringUtils.isEmpty(lmarkState)){
			this.setLmarkState(LmarkState.valueOf(lmarkState));
		}
		return this;
	}
	
	public String getLeaveMarkId(){
		return leaveMarkId;
	}

	public String getBusinessId(){
		return businessId;
	}

	public String getLmarkOrgId(){
		return lmarkOrgId;
	}

	public LmarkState getLmarkState(){
		return lmarkState;
	}

	public Date getLmarkTime(){
		return lmarkTime;
	}

	public String getLmarkUserId(){
		return lmarkUserId;
	}

	public String getProcDefConfigCode(){
		return procDefConfigCode;
	}

	public String[] getBusinessIds() {
		return businessIds;
	}

	public void setLeaveMarkId(final String leaveMarkId) {
		this.leaveMarkId=leaveMarkId;
	}

	public void setBusinessId(final String businessId) {
		this.businessId=businessId;
	}

	public void setLmarkOrgId(final String lmarkOrgId) {
		this.lmarkOrgId=lmarkOrgId;
	}

	public void setLmarkState(final LmarkState lmarkState) {
		this.lmarkState=lmarkState;
	}

	public void setLmarkTime(final Date lmarkTime) {
		this.lmarkTime=lmarkTime;
	}

	public void setLmarkUserId(final String lmarkUserId) {
		this.lmarkUserId=lmarkUserId;
	}

	public void setProcDefConfigCode(final String procDefConfigCode) {
		this.procDefConfigCode=procDefConfigCode;
	}

	public void setBusinessIds(final String[] businessIds) {
		this.businessIds = businessIds;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof LeaveMark)) return false;
		final LeaveMark other = (LeaveMark) o;
		// A subclass that overrides canEqual can refuse equality here even when all fields match.
		if (!other.canEqual((Object) this)) return false;
		final Object this$leaveMarkId = this.getLeaveMarkId();
		final Object other$leaveMarkId = other.getLeaveMarkId();
		if (this$leaveMarkId == null ? other$leaveMarkId != null : !this$leaveMarkId.equals(other$leaveMarkId))
			return false;
		final Object this$businessId = this.getBusinessId();
		final Object other$businessId = other.getBusinessId();
		if (this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId))
			return false;
		final Object this$lmarkOrgId = this.getLmarkOrgId();
		final Object other$lmarkOrgId = other.getLmarkOrgId();
		if (this$lmarkOrgId == null ? other$lmarkOrgId != null : !this$lmarkOrgId.equals(other$lmarkOrgId))
			return false;
		final Object this$lmarkState = this.getLmarkState();
		final Object other$lmarkState = other.getLmarkState();
		if (this$lmarkState == null ? other$lmarkState != null : !this$lmarkState.equals(other$lmarkState))
			return false;
		final Object this$lmarkTime = this.getLmarkTime();
		final Object other$lmarkTime = other.getLmarkTime();
		if (this$lmarkTime == null ? other$lmarkTime != null : !this$lmarkTime.equals(other$lmarkTime))
			return false;
		final Object this$lmarkUserId = this.getLmarkUserId();
		final Object other$lmarkUserId = other.getLmarkUserId();
		if (this$lmarkUserId == null ? other$lmarkUserId != null : !this$lmarkUserId.equals(other$lmarkUserId))
			return false;
		final Object this$procDefConfigCode = this.getProcDefConfigCode();
		final Object other$procDefConfigCode = other.getProcDefConfigCode();
		if (this$procDefConfigCode == null ? other$procDefConfigCode != null : !this$procDefConfigCode.equals(other$procDefConfigCode))
			return false;
		// deepEquals treats two null arrays as equal and otherwise compares element by element in
		// order, so {"a","b"} and {"b","a"} differ.
		if (!java.util.Arrays.deepEquals(this.getBusinessIds(), other.getBusinessIds())) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof LeaveMark;
	}

	@Override
	public int hashCode() {
		// Uses the same fields and order as equals, with 59 per step and 43 for a null field. The
		// array goes through deepHashCode, which gives 0 for a null array, so that step adds 0
		// rather than 43.
		final int PRIME = 59;
		int result = 1;
		final Object $leaveMarkId = this.getLeaveMarkId();
		result = result * PRIME + ($leaveMarkId == null ? 43 : $leaveMarkId.hashCode());
		final Object $businessId = this.getBusinessId();
		result = result * PRIME + ($businessId == null ? 43 : $businessId.hashCode());
		final Object $lmarkOrgId = this.getLmarkOrgId();
		result = result * PRIME + ($lmarkOrgId == null ? 43 : $lmarkOrgId.hashCode());
		final Object $lmarkState = this.getLmarkState();
		result = result * PRIME + ($lmarkState == null ? 43 : $lmarkState.hashCode());
		final Object $lmarkTime = this.getLmarkTime();
		result = result * PRIME + ($lmarkTime == null ? 43 : $lmarkTime.hashCode());
		final Object $lmarkUserId = this.getLmarkUserId();
		result = result * PRIME + ($lmarkUserId == null ? 43 : $lmarkUserId.hashCode());
		final Object $procDefConfigCode = this.getProcDefConfigCode();
		result = result * PRIME + ($procDefConfigCode == null ? 43 : $procDefConfigCode.hashCode());
		result = result * PRIME + java.util.Arrays.deepHashCode(this.getBusinessIds());
		return result;
	}

	@Override
	public String toString() {
		// deepToString prints the array contents, for example [a, b], and prints a null array as
		// null.
		return "LeaveMark(leaveMarkId=" + this.getLeaveMarkId() + ", businessId=" + this.getBusinessId() + ", lmarkOrgId=" + this.getLmarkOrgId() + ", lmarkState=" + this.getLmarkState() + ", lmarkTime=" + this.getLmarkTime() + ", lmarkUserId=" + this.getLmarkUserId() + ", procDefConfigCode=" + this.getProcDefConfigCode() + ", businessIds=" + java.util.Arrays.deepToString(this.getBusinessIds()) + ")";
	}
}
