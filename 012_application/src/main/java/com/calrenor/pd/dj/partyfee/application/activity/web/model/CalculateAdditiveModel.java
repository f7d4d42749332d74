/*
 * Carries an organization id and type plus a list of CalculateAmountDataData entries for an amount
 * calculation. The id and type getters throw a RuntimeException when unset, while the list getter
 * returns null without complaint, so callers must check the list themselves.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web.model;

import java.util.List;

public class CalculateAdditiveModel {

    public CalculateAdditiveModel() {
        super();
    }


	public void setOrgId(String orgId){this.orgId = orgId;}

	public String getOrgId() {
		if(orgId==null){
			throw new RuntimeException("orgId不能为null");
		}
		return this.orgId;
    }

	public void setOrgType(String orgType){this.orgType = orgType;}

	public String getOrgType() {
		if(orgType==null){
			throw new RuntimeException("orgType不能为null");
		}
		return this.orgType;
    }

	public void setCalculateAmountData(List<CalculateAmountDataData>  calculateAmountData){this.calculateAmountData = calculateAmountData;}
public List<CalculateAmountDataData>  getCalculateAmountData(){return this.calculateAmountData;}
private String orgId;
private String orgType;
private List<CalculateAmountDataData>  calculateAmountData;
}
