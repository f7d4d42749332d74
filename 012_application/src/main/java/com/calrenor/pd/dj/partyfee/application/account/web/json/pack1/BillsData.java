/*
 * Holds one bill row as a mutable bean of fourteen fields, each with a plain getter and setter
 * that do no checks. The no-argument constructor leaves every field null. The full constructor
 * sets all fourteen fields by position, in declaration order. Several neighbouring parameters
 * share a type, so callers must keep that exact order.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.json.pack1;

import java.util.Date;

public class BillsData {

	private String billId; //账单Id
	private Integer financialYear; //账本年度
	private String billType;//账单收支类型
	/**
	 * Amount and balance are boxed Double values. Either can be null, and each holds a binary
	 * floating-point value rather than an exact decimal.
	 */
	private Double amount;//金额
	private Double balance; //账户余额
	/**
	 * The Date reference is stored as given, and the getter returns that same object. Changing the
	 * Date afterwards therefore changes this bill's creation time too.
	 */
	private Date createTime; //创建时间
	private String remark; //摘要
	private String billOrigin; //账单来源
	private String originId; //来源Id
	private String balanceAccountId; //账户Id
	/**
	 * This flag is an Integer, not a boolean. Null is accepted, and no allowed values are defined
	 * here.
	 */
	private Integer isGener; //账单是否已生成凭证
	private String itemCode; //党费科目编码
	private String itemDetailCode;//预算编制过程中的预算编码
	private String tradeNum; //交易流水号

	public  BillsData() {
	}

	/**
	 * Arguments map to fields by position. Swapping amount and balance, both Double, or any two
	 * neighbouring Strings such as originId and balanceAccountId, still compiles and silently
	 * stores wrong values.
	 */
	public  BillsData(String billId,Integer financialYear,String billType,Double amount,Double balance,Date createTime,String remark,String billOrigin,String originId,String balanceAccountId,Integer isGener,String itemCode,String itemDetailCode,String tradeNum) {
		this.billId = billId;
		this.financialYear = financialYear;
		this.billType = billType;
		this.amount = amount;
		this.balance = balance;
		this.createTime = createTime;
		this.remark = remark;
		this.billOrigin = billOrigin;
		this.originId = originId;
		this.balanceAccountId = balanceAccountId;
		this.isGener = isGener;
		this.itemCode = itemCode;
		this.itemDetailCode = itemDetailCode;
		this.tradeNum = tradeNum;
	}

	public void  setBillId(String billId){
		this.billId = billId;
	}

	public String getBillId(){
		return billId;
	}
	public void  setFinancialYear(Integer financialYear){
		this.financialYear = financialYear;
	}

	public Integer getFinancialYear(){
		return financialYear;
	}
	public void  setBillType(String billType){
		this.billType = billType;
	}

	public String getBillType(){
		return billType;
	}
	public void  setAmount(Double amount){
		this.amount = amount;
	}

	public Double getAmount(){
		return amount;
	}
	public void  setBalance(Double balance){
		this.balance = balance;
	}

	public Double getBalance(){
		return balance;
	}
	public void  setCreateTime(Date createTime){
		this.createTime = createTime;
	}

	public Date getCreateTime(){
		return createTime;
	}
	public void  setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return remark;
	}
	public void  setBillOrigin(String billOrigin){
		this.billOrigin = billOrigin;
	}

	public String getBillOrigin(){
		return billOrigin;
	}
	public void  setOriginId(String originId){
		this.originId = originId;
	}

	public String getOriginId(){
		return originId;
	}
	public void  setBalanceAccountId(String balanceAccountId){
		this.balanceAccountId = balanceAccountId;
	}

	public String getBalanceAccountId(){
		return balanceAccountId;
	}
	public void  setIsGener(Integer isGener){
		this.isGener = isGener;
	}

	public Integer getIsGener(){
		return isGener;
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
	public void  setTradeNum(String tradeNum){
		this.tradeNum = tradeNum;
	}

	public String getTradeNum(){
		return tradeNum;
	}

}
