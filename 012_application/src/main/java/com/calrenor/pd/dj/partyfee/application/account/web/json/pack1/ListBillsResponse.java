/*
 * Bundles one balance account's summary fields with its list of BillsData rows and two totals, as
 * a mutable bean with plain getters and setters. Nothing here derives balance, totalIncome or
 * totalPay from the bills. The totals match the list only if the caller fills them that way.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.json.pack1;

import java.util.List;

public class ListBillsResponse {

	private String balanceAccountId; //账户Id
	private String balanceAccountType; //账户类型
	private String ownerType; //所属主体类别
	private String owner; //所属主体
	private String ownerName; //所属主体名称
	private Double balance; //账户余额
	/**
	 * The list is stored and returned by reference, not copied, so later changes to the caller's
	 * list show up here. Null is accepted.
	 */
	private List<BillsData> bills; 
	private Double totalIncome; //总收入
	private Double totalPay; //总支出

	public  ListBillsResponse() {
	}

	/**
	 * Parameters follow field order. Balance, totalIncome and totalPay are all Double, and the
	 * first five are all Strings, so a misordered call still compiles.
	 */
	public  ListBillsResponse(String balanceAccountId,String balanceAccountType,String ownerType,String owner,String ownerName,Double balance,List<BillsData> bills,Double totalIncome,Double totalPay) {
		this.balanceAccountId = balanceAccountId;
		this.balanceAccountType = balanceAccountType;
		this.ownerType = ownerType;
		this.owner = owner;
		this.ownerName = ownerName;
		this.balance = balance;
		this.bills = bills;
		this.totalIncome = totalIncome;
		this.totalPay = totalPay;
	}

	public void  setBalanceAccountId(String balanceAccountId){
		this.balanceAccountId = balanceAccountId;
	}

	public String getBalanceAccountId(){
		return balanceAccountId;
	}
	public void  setBalanceAccountType(String balanceAccountType){
		this.balanceAccountType = balanceAccountType;
	}

	public String getBalanceAccountType(){
		return balanceAccountType;
	}
	public void  setOwnerType(String ownerType){
		this.ownerType = ownerType;
	}

	public String getOwnerType(){
		return ownerType;
	}
	public void  setOwner(String owner){
		this.owner = owner;
	}

	public String getOwner(){
		return owner;
	}
	public void  setOwnerName(String ownerName){
		this.ownerName = ownerName;
	}

	public String getOwnerName(){
		return ownerName;
	}
	public void  setBalance(Double balance){
		this.balance = balance;
	}

	public Double getBalance(){
		return balance;
	}
	public void  setBills(List<BillsData> bills){
		this.bills = bills;
	}

	public List<BillsData> getBills(){
		return bills;
	}
	public void  setTotalIncome(Double totalIncome){
		this.totalIncome = totalIncome;
	}

	public Double getTotalIncome(){
		return totalIncome;
	}
	public void  setTotalPay(Double totalPay){
		this.totalPay = totalPay;
	}

	public Double getTotalPay(){
		return totalPay;
	}

}
