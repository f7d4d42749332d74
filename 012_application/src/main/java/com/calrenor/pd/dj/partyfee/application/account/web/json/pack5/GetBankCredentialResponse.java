/*
 * Carries one bank credential: header fields for year, number, payment type, organisation and
 * sign-off names, plus a list of ItemsData lines. All thirteen fields use plain getters and
 * setters with no null checks. In ListBankCredentialResponse, by contrast, the id getters throw on
 * null.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.json.pack5;

import java.util.List;

public class GetBankCredentialResponse {

	private String bankCredentialId; //党费记账凭证ID
	private Integer financialYear; //年度
	private String bankNum; //凭证号
	private String payType; //支付方式
	private String orgId; //组织ID
	private String orgName; //组织名称
	/**
	 * The bill count is a separate Integer and is not derived from items.size(). The two values
	 * can differ unless the caller keeps them equal.
	 */
	private Integer billCount; //附单据
	private String orgLeader; //领导
	private String reviewer; //复核
	private String booker; //记账
	private String creator; //制单
	/**
	 * The state is a free-form String, and no set of allowed values is defined here.
	 */
	private String bankCredentialState; //状态
	/**
	 * The item list is stored and returned by reference, not copied. Null is accepted.
	 */
	private List<ItemsData> items; 

	public  GetBankCredentialResponse() {
	}

	/**
	 * Arguments follow field order. Four neighbouring Strings run from bankNum to orgName, and
	 * five more from orgLeader to bankCredentialState. Swapping any two of them, for example
	 * reviewer and booker, compiles without error.
	 */
	public  GetBankCredentialResponse(String bankCredentialId,Integer financialYear,String bankNum,String payType,String orgId,String orgName,Integer billCount,String orgLeader,String reviewer,String booker,String creator,String bankCredentialState,List<ItemsData> items) {
		this.bankCredentialId = bankCredentialId;
		this.financialYear = financialYear;
		this.bankNum = bankNum;
		this.payType = payType;
		this.orgId = orgId;
		this.orgName = orgName;
		this.billCount = billCount;
		this.orgLeader = orgLeader;
		this.reviewer = reviewer;
		this.booker = booker;
		this.creator = creator;
		this.bankCredentialState = bankCredentialState;
		this.items = items;
	}

	public void  setBankCredentialId(String bankCredentialId){
		this.bankCredentialId = bankCredentialId;
	}

	public String getBankCredentialId(){
		return bankCredentialId;
	}
	public void  setFinancialYear(Integer financialYear){
		this.financialYear = financialYear;
	}

	public Integer getFinancialYear(){
		return financialYear;
	}
	public void  setBankNum(String bankNum){
		this.bankNum = bankNum;
	}

	public String getBankNum(){
		return bankNum;
	}
	public void  setPayType(String payType){
		this.payType = payType;
	}

	public String getPayType(){
		return payType;
	}
	public void  setOrgId(String orgId){
		this.orgId = orgId;
	}

	public String getOrgId(){
		return orgId;
	}
	public void  setOrgName(String orgName){
		this.orgName = orgName;
	}

	public String getOrgName(){
		return orgName;
	}
	public void  setBillCount(Integer billCount){
		this.billCount = billCount;
	}

	public Integer getBillCount(){
		return billCount;
	}
	public void  setOrgLeader(String orgLeader){
		this.orgLeader = orgLeader;
	}

	public String getOrgLeader(){
		return orgLeader;
	}
	public void  setReviewer(String reviewer){
		this.reviewer = reviewer;
	}

	public String getReviewer(){
		return reviewer;
	}
	public void  setBooker(String booker){
		this.booker = booker;
	}

	public String getBooker(){
		return booker;
	}
	public void  setCreator(String creator){
		this.creator = creator;
	}

	public String getCreator(){
		return creator;
	}
	public void  setBankCredentialState(String bankCredentialState){
		this.bankCredentialState = bankCredentialState;
	}

	public String getBankCredentialState(){
		return bankCredentialState;
	}
	public void  setItems(List<ItemsData> items){
		this.items = items;
	}

	public List<ItemsData> getItems(){
		return items;
	}

}
