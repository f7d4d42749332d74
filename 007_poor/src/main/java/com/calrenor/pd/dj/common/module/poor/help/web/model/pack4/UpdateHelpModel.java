/*
 * Holds the fields of a help update as string entries of a ValueMap: user id, channel, three
 * funding sources, subsidy amount and help type. Each setter writes under the key named by the
 * matching constant, and each getter reads the same key back as a string. Only helpUserId and
 * helpType are enforced, since their getters throw on null. The other five getters return null
 * unchecked, so callers must handle it.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.model.pack4;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class UpdateHelpModel extends ValueMap {

	/**
	 * The setters and getters spell these keys as literals, so a key constant and its literal must
	 * be changed together.
	 */
	public static final String HELP_USER_ID = "helpUserId";

	public static final String HELP_DITCH = "helpDitch";

	public static final String JT_ALLOCATED = "jtAllocated";

	public static final String COMPANY_ASSORT = "companyAssort";

	public static final String COMPANY_SELF_FINANCE = "companySelfFinance";

	public static final String AMOUNT_OF_SUBSIDY = "amountOfSubsidy";

	public static final String HELP_TYPE = "helpType";

	public UpdateHelpModel() {
		super();
	}

	/**
	 * A null argument leaves the model empty, because the implicit no-argument super constructor
	 * has already run.
	 */
	public UpdateHelpModel(ValueMap valueMap) {
		if (valueMap != null) {
			super.putAll(valueMap);
		}
	}

	public UpdateHelpModel(Map map) {
		super(map);
	}

	/**
	 * Stores every argument, nulls included. A null helpUserId or helpType is only caught later,
	 * when its getter throws.
	 */
	public UpdateHelpModel(String helpUserId, String helpDitch, String jtAllocated, String companyAssort, String companySelfFinance, String amountOfSubsidy, String helpType) {
		super.setValue("helpUserId", helpUserId);
		super.setValue("helpDitch", helpDitch);
		super.setValue("jtAllocated", jtAllocated);
		super.setValue("companyAssort", companyAssort);
		super.setValue("companySelfFinance", companySelfFinance);
		super.setValue("amountOfSubsidy", amountOfSubsidy);
		super.setValue("helpType", helpType);
	}

	/**
	 * 用户
	 * @param helpUserId
	 */
	public void setHelpUserId(String helpUserId) {
		super.setValue("helpUserId", helpUserId);
	}

	/**
	 * 用户
	 * @return
	 */
	public String getHelpUserId() {
		String helpUserId = super.getValueAsString("helpUserId");
		if(helpUserId == null){
			throw new RuntimeException("helpUserId不能为null");
		}
		return helpUserId;
	}

	/**
	 * 帮扶渠道
	 * @param helpDitch
	 */
	public void setHelpDitch(String helpDitch) {
		super.setValue("helpDitch", helpDitch);
	}

	/**
	 * 帮扶渠道
	 * @return
	 */
	public String getHelpDitch() {
		// There is no null check here, unlike in getHelpUserId, so a missing channel reaches the
		// caller as null.
		String helpDitch = super.getValueAsString("helpDitch");
		return helpDitch;
	}

	/**
	 * 集体统筹
	 * @param jtAllocated
	 */
	public void setJtAllocated(String jtAllocated) {
		super.setValue("jtAllocated", jtAllocated);
	}

	/**
	 * 集体统筹
	 * @return
	 */
	public String getJtAllocated() {
		String jtAllocated = super.getValueAsString("jtAllocated");
		return jtAllocated;
	}

	/**
	 * 企事业单位结对
	 * @param companyAssort
	 */
	public void setCompanyAssort(String companyAssort) {
		super.setValue("companyAssort", companyAssort);
	}

	/**
	 * 企事业单位结对
	 * @return
	 */
	public String getCompanyAssort() {
		String companyAssort = super.getValueAsString("companyAssort");
		return companyAssort;
	}

	/**
	 * 企事业单位个人自筹
	 * @param companySelfFinance
	 */
	public void setCompanySelfFinance(String companySelfFinance) {
		super.setValue("companySelfFinance", companySelfFinance);
	}

	/**
	 * 企事业单位个人自筹
	 * @return
	 */
	public String getCompanySelfFinance() {
		String companySelfFinance = super.getValueAsString("companySelfFinance");
		return companySelfFinance;
	}

	/**
	 * 政府资助
	 * @param amountOfSubsidy
	 */
	public void setAmountOfSubsidy(String amountOfSubsidy) {
		super.setValue("amountOfSubsidy", amountOfSubsidy);
	}

	/***
	 * 政府资助
	 * @return
	 */
	public String getAmountOfSubsidy() {
		// The amount is kept and returned as a string, and parsing it to a number is left to the
		// caller.
		String amountOfSubsidy = super.getValueAsString("amountOfSubsidy");
		return amountOfSubsidy;
	}

	/**
	 * 帮扶类型
	 * @param helpType
	 */
	public void setHelpType(String helpType) {
		super.setValue("helpType", helpType);
	}

	/**
	 * 帮扶类型
	 * @return
	 */
	public String getHelpType() {
		String helpType = super.getValueAsString("helpType");
		if(helpType == null){
			throw new RuntimeException("helpType不能为null");
		}
		return helpType;
	}

}
