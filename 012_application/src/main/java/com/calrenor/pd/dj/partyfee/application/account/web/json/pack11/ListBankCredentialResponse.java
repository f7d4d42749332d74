/*
 * Describes one bank credential entry for a listing, as a bean of seven fields. Most getters
 * return their field unchanged. The two id getters throw a RuntimeException while their field is
 * null. Both ids must therefore be set, through the full constructor or the setters, before
 * anything reads them.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.json.pack11;

public class ListBankCredentialResponse {

	private String bankNum; //凭证流水号
	/**
	 * The creation time is a String here, not a Date, so its format is whatever the caller
	 * supplies.
	 */
	private String createTime; //制单日期
	private String createUser; //制单人
	private String payType; //支付方式
	private Double itemMoney; //金额
	private String bankCredentialId; //党费记账凭证Id
	private String bankCredentialItemId; //党费记账凭证明细Id

	public  ListBankCredentialResponse() {
	}

	public  ListBankCredentialResponse(String bankNum,String createTime,String createUser,String payType,Double itemMoney,String bankCredentialId,String bankCredentialItemId) {
		this.bankNum = bankNum;
		this.createTime = createTime;
		this.createUser = createUser;
		this.payType = payType;
		this.itemMoney = itemMoney;
		this.bankCredentialId = bankCredentialId;
		this.bankCredentialItemId = bankCredentialItemId;
	}

	public void  setBankNum(String bankNum){
		this.bankNum = bankNum;
	}

	public String getBankNum(){
		return bankNum;
	}
	public void  setCreateTime(String createTime){
		this.createTime = createTime;
	}

	public String getCreateTime(){
		return createTime;
	}
	public void  setCreateUser(String createUser){
		this.createUser = createUser;
	}

	public String getCreateUser(){
		return createUser;
	}
	public void  setPayType(String payType){
		this.payType = payType;
	}

	public String getPayType(){
		return payType;
	}
	public void  setItemMoney(Double itemMoney){
		this.itemMoney = itemMoney;
	}

	public Double getItemMoney(){
		return itemMoney;
	}
	public void  setBankCredentialId(String bankCredentialId){
		this.bankCredentialId = bankCredentialId;
	}

	/**
	 * Throws instead of returning null. After the no-argument constructor, this keeps throwing
	 * until setBankCredentialId stores a non-null value. An empty string passes.
	 */
	public String getBankCredentialId(){
		if(bankCredentialId == null){
			throw new RuntimeException("bankCredentialId不能为null");
		}
		return bankCredentialId;
	}
	public void  setBankCredentialItemId(String bankCredentialItemId){
		this.bankCredentialItemId = bankCredentialItemId;
	}

	/**
	 * Follows the same rule as getBankCredentialId: a null field causes a RuntimeException, while
	 * an empty string is returned normally.
	 */
	public String getBankCredentialItemId(){
		if(bankCredentialItemId == null){
			throw new RuntimeException("bankCredentialItemId不能为null");
		}
		return bankCredentialItemId;
	}

}
