/*
 * Request parameters for adding a help record: the target yearPoorId, helpDitch, jtAllocated,
 * companyAssort, companySelfFinance, amountOfSubsidy and helpType, all held as String map entries.
 * The seven-argument constructor writes every key, each setter writes one key, and each getter
 * reads one back. yearPoorId and helpType are the required fields: their getters throw
 * RuntimeException on null, while the other getters return null freely.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.model.pack2;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
　* @Description: 新增扶持
　*/
public class AddHelpModel extends ValueMap{

	//request param
	public static final String YEAR_POOR_ID = "yearPoorId";    //使用插件带回 到底使用哪个
	public static final String HELP_DITCH = "helpDitch";    //帮扶渠道
	public static final String JT_ALLOCATED = "jtAllocated";    //集团配给
	public static final String COMPANY_ASSORT = "companyAssort";    //公司分拣
	public static final String COMPANY_SELF_FINANCE = "companySelfFinance";    //公司自筹资金
	/**
	 * The subsidy amount is kept as a String, so a value such as "500.00" stays as text; this
	 * class does no numeric conversion.
	 */
	public static final String AMOUNT_OF_SUBSIDY = "amountOfSubsidy";    //补助金额
	public static final String HELP_TYPE = "helpType";    //帮扶等级


	public AddHelpModel(){
	}

	/**
	 * Copies the entries of value when it is non-null; a null argument is skipped.
	 */
	public AddHelpModel(ValueMap value){
		if(value != null){
			super.putAll(value);
		}
	}

	public AddHelpModel(Map map){
		super(map);
	}

	/**
	 * The arguments map one-to-one onto the seven keys, in the same order as the constants above.
	 */
	public AddHelpModel(String yearPoorId, String helpDitch, String jtAllocated, String companyAssort, String companySelfFinance, String amountOfSubsidy, String helpType) {
	     super.setValue(YEAR_POOR_ID, yearPoorId);
	     super.setValue(HELP_DITCH, helpDitch);
	     super.setValue(JT_ALLOCATED, jtAllocated);
	     super.setValue(COMPANY_ASSORT, companyAssort);
	     super.setValue(COMPANY_SELF_FINANCE, companySelfFinance);
	     super.setValue(AMOUNT_OF_SUBSIDY, amountOfSubsidy);
	     super.setValue(HELP_TYPE, helpType);
	}

	public void setYearPoorId(String yearPoorId) {
		super.setValue(YEAR_POOR_ID, yearPoorId);
	}

	/**
	 * Throws RuntimeException when yearPoorId is null, so a model without it fails on its first
	 * read.
	 */
	public String getYearPoorId() {
	     String yearPoorId = super.getValueAsString(YEAR_POOR_ID);
			if(yearPoorId==null)
			  throw new RuntimeException("yearPoorId不能为null");
		 return yearPoorId;
	}

	public void setHelpDitch(String helpDitch) {
		super.setValue(HELP_DITCH, helpDitch);
	}

	/**
	 * Optional: returns null when unset, like the jtAllocated, companyAssort, companySelfFinance
	 * and amountOfSubsidy getters.
	 */
	public String getHelpDitch() {
	     String helpDitch = super.getValueAsString(HELP_DITCH);
		 return helpDitch;
	}

	public void setJtAllocated(String jtAllocated) {
		super.setValue(JT_ALLOCATED, jtAllocated);
	}

	public String getJtAllocated() {
	     String jtAllocated = super.getValueAsString(JT_ALLOCATED);
		 return jtAllocated;
	}

	public void setCompanyAssort(String companyAssort) {
		super.setValue(COMPANY_ASSORT, companyAssort);
	}

	public String getCompanyAssort() {
	     String companyAssort = super.getValueAsString(COMPANY_ASSORT);
		 return companyAssort;
	}

	public void setCompanySelfFinance(String companySelfFinance) {
		super.setValue(COMPANY_SELF_FINANCE, companySelfFinance);
	}

	public String getCompanySelfFinance() {
	     String companySelfFinance = super.getValueAsString(COMPANY_SELF_FINANCE);
		 return companySelfFinance;
	}

	public void setAmountOfSubsidy(String amountOfSubsidy) {
		super.setValue(AMOUNT_OF_SUBSIDY, amountOfSubsidy);
	}

	public String getAmountOfSubsidy() {
	     String amountOfSubsidy = super.getValueAsString(AMOUNT_OF_SUBSIDY);
		 return amountOfSubsidy;
	}

	public void setHelpType(String helpType) {
		super.setValue(HELP_TYPE, helpType);
	}

	/**
	 * Second required field: throws RuntimeException when helpType is null.
	 */
	public String getHelpType() {
	     String helpType = super.getValueAsString(HELP_TYPE);
			if(helpType==null)
			  throw new RuntimeException("helpType不能为null");
		 return helpType;
	}
}
