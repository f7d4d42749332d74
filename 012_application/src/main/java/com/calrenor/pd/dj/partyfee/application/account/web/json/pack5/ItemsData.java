/*
 * Holds one line of a bank credential, the element type of GetBankCredentialResponse.items: a row
 * number, two codes, a summary, and debit and credit amounts. It is a plain bean with no checks.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.json.pack5;

public class ItemsData {

	private String bankCredentialItemId; //党费记账凭证明细ID
	/**
	 * The row number is boxed, so it may be null. Nothing here checks its order or uniqueness
	 * within the item list.
	 */
	private Integer seqNum; //行号
	private String credentialItemCode; //记账凭证编码
	private String summary; //摘要
	private String itemCode; //核算科目id
	private String itemDetailCode; //核算科目明细ID
	/**
	 * Both amounts are Strings, not numbers. Any arithmetic needs the caller to parse them, and no
	 * format is enforced.
	 */
	private String borrowMoney; //借方金额
	private String loanMoney; //贷方金额

	public  ItemsData() {
	}

	/**
	 * Arguments follow field order. The last six are all Strings, so swapping, for example,
	 * borrowMoney and loanMoney still compiles and reverses debit and credit.
	 */
	public  ItemsData(String bankCredentialItemId,Integer seqNum,String credentialItemCode,String summary,String itemCode,String itemDetailCode,String borrowMoney,String loanMoney) {
		this.bankCredentialItemId = bankCredentialItemId;
		this.seqNum = seqNum;
		this.credentialItemCode = credentialItemCode;
		this.summary = summary;
		this.itemCode = itemCode;
		this.itemDetailCode = itemDetailCode;
		this.borrowMoney = borrowMoney;
		this.loanMoney = loanMoney;
	}

	public void  setBankCredentialItemId(String bankCredentialItemId){
		this.bankCredentialItemId = bankCredentialItemId;
	}

	public String getBankCredentialItemId(){
		return bankCredentialItemId;
	}
	public void  setSeqNum(Integer seqNum){
		this.seqNum = seqNum;
	}

	public Integer getSeqNum(){
		return seqNum;
	}
	public void  setCredentialItemCode(String credentialItemCode){
		this.credentialItemCode = credentialItemCode;
	}

	public String getCredentialItemCode(){
		return credentialItemCode;
	}
	public void  setSummary(String summary){
		this.summary = summary;
	}

	public String getSummary(){
		return summary;
	}
	public void  setItemCode(String itemCode){
		this.itemCode = itemCode;
	}

	public String getItemCode(){
		return itemCode;
	}
	public void  setItemDetailCode(String itemDetailCode){
		this.itemDetailCode = itemDetailCode;
	}

	public String getItemDetailCode(){
		return itemDetailCode;
	}
	public void  setBorrowMoney(String borrowMoney){
		this.borrowMoney = borrowMoney;
	}

	public String getBorrowMoney(){
		return borrowMoney;
	}
	public void  setLoanMoney(String loanMoney){
		this.loanMoney = loanMoney;
	}

	public String getLoanMoney(){
		return loanMoney;
	}

}
