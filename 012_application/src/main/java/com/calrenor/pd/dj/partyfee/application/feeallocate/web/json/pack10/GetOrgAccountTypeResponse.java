/*
 * Holds one receiving organisation's id, name and type, plus a list of ItemCodeListData entries
 * that carry item codes and budgets. It is a plain holder with no checks, so every getter returns
 * the stored value, null included.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack10;

import java.util.List;

public class GetOrgAccountTypeResponse {
    private String receiveOrgId ;
    private String receiveOrgName ;
    private String receiveOrgType ;
    /**
     * The constructor and the setter store this list by reference, so later changes to the
     * caller's list show through this object.
     */
    private List<ItemCodeListData> itemCodeList ;
    public  GetOrgAccountTypeResponse(){}

    public  GetOrgAccountTypeResponse(String receiveOrgId , String receiveOrgName , String receiveOrgType , List<ItemCodeListData> itemCodeList ){
    this.receiveOrgId=receiveOrgId ;
    this.receiveOrgName=receiveOrgName ;
    this.receiveOrgType=receiveOrgType ;
    this.itemCodeList=itemCodeList ;
    }



    public void setReceiveOrgId(String receiveOrgId) {
        this.receiveOrgId = receiveOrgId;
    }
    public String getReceiveOrgId() {
        return receiveOrgId;
    }
    public void setReceiveOrgName(String receiveOrgName) {
        this.receiveOrgName = receiveOrgName;
    }
    public String getReceiveOrgName() {
        return receiveOrgName;
    }
    public void setReceiveOrgType(String receiveOrgType) {
        this.receiveOrgType = receiveOrgType;
    }
    public String getReceiveOrgType() {
        return receiveOrgType;
    }
    public void setItemCodeList(List<ItemCodeListData> itemCodeList) {
        this.itemCodeList = itemCodeList;
    }
    public List<ItemCodeListData> getItemCodeList() {
        return itemCodeList;
    }
}
