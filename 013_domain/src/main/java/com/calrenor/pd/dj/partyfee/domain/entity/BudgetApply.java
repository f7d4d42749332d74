/*
 * Holds one budget application: its year, title, applicant, organisation and that organisation's
 * leader, a funding type, the application time, requested and approved totals as Money, a state
 * string, audit stamps, and the list of its BudgetApplyItem lines. Callers fill the fields through
 * the setters and stamp audit data with create or modify, which each return the same instance so
 * the calls can be chained. equals, hashCode and toString read all nineteen fields through the
 * getters, including the audit stamps and the item list. Two applications therefore match only
 * when every field matches and their items match pairwise in list order.
 */
package com.calrenor.pd.dj.partyfee.domain.entity;

import com.calrenor.kduck.base.core.annotation.POIgnore;
import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.List;

import org.joda.money.Money;

/**
 * 经费预算管理实体类
 *
 */
public class BudgetApply extends BaseEntity<BudgetApply,ValueMap> {
    /**
     * 预算申请ID
     */
    private String budgetApplyId;

    /**
     * 年度
     */
    private Integer financialYear;

    /**
     * 预算申请标题
     */
    private String budgetApplyName;

    /**
     * 申请人ID
     */
    private String applyUserId;

    /**
     * 申请人
     */
    private String applyUserName;

    /**
     * 申请党组织ID
     */
    private String applyOrgId;

    /**
     * 申请党组织
     */
    private String applyOrgName;

    /**
     * 申报组织负责人ID
     */
    private String orgLeaderId;

    /**
     * 申报组织负责人
     */
    private String orgLeaderName;

    /**
     * 经费类型
     */
    private String budgetType;

    /**
     * 申请时间
     */
    private Date applyTime;

    /**
     * 申请总额度
     */
    private Money applyQuota;

    /**
     * 批准总额度
     */
    private Money approvedQuota;

    /**
     * 申请状态
     */
    private String applyState;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人员ID
     */
    private String createUser;

    /**
     * 最后修改时间
     */
    private Date lastModifyTime;

    /**
     * 最近修改人员ID
     */
    private String lastModifyUser;

    /**
     * 经费预算管理明细
     */
    @POIgnore
    private List<BudgetApplyItem> applyItems;

    /**
     * Stamps creation: createTime becomes the current clock time and createUser the creator's user
     * id, then the same instance is returned so a call such as apply.create(c).modify(m) can
     * chain. createTime is assigned before the creator is read, so a null creator throws
     * NullPointerException after createTime has already been overwritten. lastModifyTime and
     * lastModifyUser are left as they were.
     */
    public BudgetApply create(Creator creator){
        this.createTime = new Date();
        this.createUser = creator.getCreateUserId();
        return this;
    }

    /**
     * Stamps the latest change the same way: lastModifyTime becomes now and lastModifyUser comes
     * from the modifier, and this is returned. The creation stamps are kept, and applyTime is
     * never set here. A null modifier fails only after lastModifyTime has been overwritten.
     */
    public BudgetApply modify(Modifier modifier){
        // Since equals and hashCode both include lastModifyTime, this call changes the hash of the
        // instance. An application already held in a HashSet, or used as a HashMap key, should be
        // taken out before it is stamped and put back afterwards.
        this.lastModifyTime = new Date();
        this.lastModifyUser = modifier.getModifyUserId();
        return this;
    }

    public String getBudgetApplyId(){
        return this.budgetApplyId;
    }

    /**
     * The year is an Integer and may be null; equals treats two null years as matching.
     */
    public Integer getFinancialYear(){
        return this.financialYear;
    }

    public String getBudgetApplyName(){
        return this.budgetApplyName;
    }

    public String getApplyUserId(){
        return this.applyUserId;
    }

    public String getApplyUserName(){
        return this.applyUserName;
    }

    public String getApplyOrgId(){
        return this.applyOrgId;
    }

    public String getApplyOrgName(){
        return this.applyOrgName;
    }

    public String getOrgLeaderId(){
        return this.orgLeaderId;
    }

    public String getOrgLeaderName(){
        return this.orgLeaderName;
    }

    /**
     * Held as a plain string here, whereas each BudgetApplyItem holds a BudgetType object, so this
     * class offers no comparison between the two.
     */
    public String getBudgetType(){
        return this.budgetType;
    }

    public Date getApplyTime(){
        return this.applyTime;
    }

    /**
     * Returns the stored total as it is. Nothing in this class derives it from the items'
     * budgetQuota values, so keeping the two in step is left to the caller.
     */
    public Money getApplyQuota(){
        return this.applyQuota;
    }

    /**
     * Kept separate from the items' approvedQuota values and may be null until set; equals and
     * hashCode treat null as a value of its own.
     */
    public Money getApprovedQuota(){
        return this.approvedQuota;
    }

    /**
     * The state is a free string. No method here checks it or changes it.
     */
    public String getApplyState(){
        return this.applyState;
    }

    public Date getCreateTime(){
        return this.createTime;
    }

    public String getCreateUser(){
        return this.createUser;
    }

    public Date getLastModifyTime(){
        return this.lastModifyTime;
    }

    public String getLastModifyUser(){
        return this.lastModifyUser;
    }

    /**
     * Returns the list object itself, not a copy. Adding or removing items through it changes this
     * application, including what equals and hashCode return.
     */
    public List<BudgetApplyItem> getApplyItems(){
        return this.applyItems;
    }

    /**
     * Changing the id does not update budgetApplyId on the items already in applyItems.
     */
    public void setBudgetApplyId(final String budgetApplyId){
        this.budgetApplyId=budgetApplyId;
    }

    public void setFinancialYear(final Integer financialYear){
        this.financialYear=financialYear;
    }

    public void setBudgetApplyName(final String budgetApplyName){
        this.budgetApplyName=budgetApplyName;
    }

    public void setApplyUserId(final String applyUserId){
        this.applyUserId=applyUserId;
    }

    public void setApplyUserName(final String applyUserName){
        this.applyUserName=applyUserName;
    }

    public void setApplyOrgId(final String applyOrgId){
        this.applyOrgId=applyOrgId;
    }

    public void setApplyOrgName(final String applyOrgName){
        this.applyOrgName=applyOrgName;
    }

    public void setOrgLeaderId(final String orgLeaderId){
        this.orgLeaderId=orgLeaderId;
    }

    public void setOrgLeaderName(final String orgLeaderName){
        this.orgLeaderName=orgLeaderName;
    }

    public void setBudgetType(final String budgetType){
        this.budgetType=budgetType;
    }

    public void setApplyTime(final Date applyTime){
        this.applyTime=applyTime;
    }

    public void setApplyQuota(final Money applyQuota){
        this.applyQuota=applyQuota;
    }

    public void setApprovedQuota(final Money approvedQuota){
        this.approvedQuota=approvedQuota;
    }

    public void setApplyState(final String applyState){
        this.applyState=applyState;
    }

    /**
     * Lets a loaded record keep its stored creation time; a later call to create overwrites it
     * with the current time.
     */
    public void setCreateTime(final Date createTime){
        this.createTime=createTime;
    }

    public void setCreateUser(final String createUser){
        this.createUser=createUser;
    }

    public void setLastModifyTime(final Date lastModifyTime){
        this.lastModifyTime=lastModifyTime;
    }

    public void setLastModifyUser(final String lastModifyUser){
        this.lastModifyUser=lastModifyUser;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show up here.
     * Nothing in this class sets each item's budgetApplyId to match this application's
     * budgetApplyId.
     */
    public void setApplyItems(final List<BudgetApplyItem> applyItems){
        this.applyItems=applyItems;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch. For
     * each field, two nulls match, a null against a value does not, and otherwise the field's own
     * equals decides. The id is only the first of nineteen checks, so two instances with the same
     * budgetApplyId but a different title or lastModifyTime are unequal.
     */
    @Override
    public boolean equals(final Object o){
        if(o==this){
            return true;
        }
        // instanceof is false for null, so equals(null) returns false at this point.
        if(!(o instanceof BudgetApply)){
            return false;
        }
        final BudgetApply other=(BudgetApply)o;
        // Asks the other object whether it accepts this one as a peer. A subclass that overrides
        // canEqual can refuse here, which keeps a.equals(b) and b.equals(a) in agreement.
        if(!other.canEqual(this)){
            return false;
        }
        final Object this$budgetApplyId=this.getBudgetApplyId();
        final Object other$budgetApplyId=other.getBudgetApplyId();
        // Each labelled block breaks out when the field matches and otherwise falls through to
        // return false; the same shape repeats for every field below.
        budgetApplyIdMatches: {
            if(this$budgetApplyId==null){
                if(other$budgetApplyId==null){
                    break budgetApplyIdMatches;
                }
            } else if(this$budgetApplyId.equals(other$budgetApplyId)){
                break budgetApplyIdMatches;
            }
            return false;
        }
        final Object this$financialYear=this.getFinancialYear();
        final Object other$financialYear=other.getFinancialYear();
        financialYearMatches: {
            if(this$financialYear==null){
                if(other$financialYear==null){
                    break financialYearMatches;
                }
            } else if(this$financialYear.equals(other$financialYear)){
                break financialYearMatches;
            }
            return false;
        }
        final Object this$budgetApplyName=this.getBudgetApplyName();
        final Object other$budgetApplyName=other.getBudgetApplyName();
        budgetApplyNameMatches: {
            if(this$budgetApplyName==null){
                if(other$budgetApplyName==null){
                    break budgetApplyNameMatches;
                }
            } else if(this$budgetApplyName.equals(other$budgetApplyName)){
                break budgetApplyNameMatches;
            }
            return false;
        }
        final Object this$applyUserId=this.getApplyUserId();
        final Object other$applyUserId=other.getApplyUserId();
        applyUserIdMatches: {
            if(this$applyUserId==null){
                if(other$applyUserId==null){
                    break applyUserIdMatches;
                }
            } else if(this$applyUserId.equals(other$applyUserId)){
                break applyUserIdMatches;
            }
            return false;
        }
        final Object this$applyUserName=this.getApplyUserName();
        final Object other$applyUserName=other.getApplyUserName();
        applyUserNameMatches: {
            if(this$applyUserName==null){
                if(other$applyUserName==null){
                    break applyUserNameMatches;
                }
            } else if(this$applyUserName.equals(other$applyUserName)){
                break applyUserNameMatches;
            }
            return false;
        }
        final Object this$applyOrgId=this.getApplyOrgId();
        final Object other$applyOrgId=other.getApplyOrgId();
        applyOrgIdMatches: {
            if(this$applyOrgId==null){
                if(other$applyOrgId==null){
                    break applyOrgIdMatches;
                }
            } else if(this$applyOrgId.equals(other$applyOrgId)){
                break applyOrgIdMatches;
            }
            return false;
        }
        final Object this$applyOrgName=this.getApplyOrgName();
        final Object other$applyOrgName=other.getApplyOrgName();
        applyOrgNameMatches: {
            if(this$applyOrgName==null){
                if(other$applyOrgName==null){
                    break applyOrgNameMatches;
                }
            } else if(this$applyOrgName.equals(other$applyOrgName)){
                break applyOrgNameMatches;
            }
            return false;
        }
        final Object this$orgLeaderId=this.getOrgLeaderId();
        final Object other$orgLeaderId=other.getOrgLeaderId();
        orgLeaderIdMatches: {
            if(this$orgLeaderId==null){
                if(other$orgLeaderId==null){
                    break orgLeaderIdMatches;
                }
            } else if(this$orgLeaderId.equals(other$orgLeaderId)){
                break orgLeaderIdMatches;
            }
            return false;
        }
        final Object this$orgLeaderName=this.getOrgLeaderName();
        final Object other$orgLeaderName=other.getOrgLeaderName();
        orgLeaderNameMatches: {
            if(this$orgLeaderName==null){
                if(other$orgLeaderName==null){
                    break orgLeaderNameMatches;
                }
            } else if(this$orgLeaderName.equals(other$orgLeaderName)){
                break orgLeaderNameMatches;
            }
            return false;
        }
        final Object this$budgetType=this.getBudgetType();
        final Object other$budgetType=other.getBudgetType();
        budgetTypeMatches: {
            if(this$budgetType==null){
                if(other$budgetType==null){
                    break budgetTypeMatches;
                }
            } else if(this$budgetType.equals(other$budgetType)){
                break budgetTypeMatches;
            }
            return false;
        }
        // Dates match when they hold the same millisecond instant, as Date.equals defines it.
        final Object this$applyTime=this.getApplyTime();
        final Object other$applyTime=other.getApplyTime();
        applyTimeMatches: {
            if(this$applyTime==null){
                if(other$applyTime==null){
                    break applyTimeMatches;
                }
            } else if(this$applyTime.equals(other$applyTime)){
                break applyTimeMatches;
            }
            return false;
        }
        // Money.equals compares the currency as well as the amount, so equal amounts in different
        // currencies do not match.
        final Object this$applyQuota=this.getApplyQuota();
        final Object other$applyQuota=other.getApplyQuota();
        applyQuotaMatches: {
            if(this$applyQuota==null){
                if(other$applyQuota==null){
                    break applyQuotaMatches;
                }
            } else if(this$applyQuota.equals(other$applyQuota)){
                break applyQuotaMatches;
            }
            return false;
        }
        final Object this$approvedQuota=this.getApprovedQuota();
        final Object other$approvedQuota=other.getApprovedQuota();
        approvedQuotaMatches: {
            if(this$approvedQuota==null){
                if(other$approvedQuota==null){
                    break approvedQuotaMatches;
                }
            } else if(this$approvedQuota.equals(other$approvedQuota)){
                break approvedQuotaMatches;
            }
            return false;
        }
        final Object this$applyState=this.getApplyState();
        final Object other$applyState=other.getApplyState();
        applyStateMatches: {
            if(this$applyState==null){
                if(other$applyState==null){
                    break applyStateMatches;
                }
            } else if(this$applyState.equals(other$applyState)){
                break applyStateMatches;
            }
            return false;
        }
        final Object this$createTime=this.getCreateTime();
        final Object other$createTime=other.getCreateTime();
        createTimeMatches: {
            if(this$createTime==null){
                if(other$createTime==null){
                    break createTimeMatches;
                }
            } else if(this$createTime.equals(other$createTime)){
                break createTimeMatches;
            }
            return false;
        }
        final Object this$createUser=this.getCreateUser();
        final Object other$createUser=other.getCreateUser();
        createUserMatches: {
            if(this$createUser==null){
                if(other$createUser==null){
                    break createUserMatches;
                }
            } else if(this$createUser.equals(other$createUser)){
                break createUserMatches;
            }
            return false;
        }
        final Object this$lastModifyTime=this.getLastModifyTime();
        final Object other$lastModifyTime=other.getLastModifyTime();
        lastModifyTimeMatches: {
            if(this$lastModifyTime==null){
                if(other$lastModifyTime==null){
                    break lastModifyTimeMatches;
                }
            } else if(this$lastModifyTime.equals(other$lastModifyTime)){
                break lastModifyTimeMatches;
            }
            return false;
        }
        final Object this$lastModifyUser=this.getLastModifyUser();
        final Object other$lastModifyUser=other.getLastModifyUser();
        lastModifyUserMatches: {
            if(this$lastModifyUser==null){
                if(other$lastModifyUser==null){
                    break lastModifyUserMatches;
                }
            } else if(this$lastModifyUser.equals(other$lastModifyUser)){
                break lastModifyUserMatches;
            }
            return false;
        }
        // The last field decides the result directly instead of breaking out. List.equals requires
        // the same size and equal items at each position, calling BudgetApplyItem.equals on each
        // pair, so the same items in another order make the applications unequal.
        final Object this$applyItems=this.getApplyItems();
        final Object other$applyItems=other.getApplyItems();
        if(this$applyItems==null){
            if(other$applyItems==null){
                return true;
            }
        } else if(this$applyItems.equals(other$applyItems)){
            return true;
        }
        return false;
    }

    /**
     * Accepts any BudgetApply, subclasses included; equals relies on this to let the other side
     * veto the comparison.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BudgetApply;
    }

    /**
     * Folds every field into one int: start at 1, then for each field in order multiply by 59 and
     * add the field's hash, or 43 when it is null. With every field null, the first two steps give
     * 1*59+43 = 102 and 102*59+43 = 6061. The int arithmetic wraps on overflow without error.
     * Instances that are equal read the same field values, so they get the same hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $budgetApplyId = this.getBudgetApplyId();
        result = result * 59 + (($budgetApplyId == null) ? 43 : $budgetApplyId.hashCode());
        final Object $financialYear = this.getFinancialYear();
        result = result * 59 + (($financialYear == null) ? 43 : $financialYear.hashCode());
        final Object $budgetApplyName = this.getBudgetApplyName();
        result = result * 59 + (($budgetApplyName == null) ? 43 : $budgetApplyName.hashCode());
        final Object $applyUserId = this.getApplyUserId();
        result = result * 59 + (($applyUserId == null) ? 43 : $applyUserId.hashCode());
        final Object $applyUserName = this.getApplyUserName();
        result = result * 59 + (($applyUserName == null) ? 43 : $applyUserName.hashCode());
        final Object $applyOrgId = this.getApplyOrgId();
        result = result * 59 + (($applyOrgId == null) ? 43 : $applyOrgId.hashCode());
        final Object $applyOrgName = this.getApplyOrgName();
        result = result * 59 + (($applyOrgName == null) ? 43 : $applyOrgName.hashCode());
        final Object $orgLeaderId = this.getOrgLeaderId();
        result = result * 59 + (($orgLeaderId == null) ? 43 : $orgLeaderId.hashCode());
        final Object $orgLeaderName = this.getOrgLeaderName();
        result = result * 59 + (($orgLeaderName == null) ? 43 : $orgLeaderName.hashCode());
        final Object $budgetType = this.getBudgetType();
        result = result * 59 + (($budgetType == null) ? 43 : $budgetType.hashCode());
        final Object $applyTime = this.getApplyTime();
        result = result * 59 + (($applyTime == null) ? 43 : $applyTime.hashCode());
        final Object $applyQuota = this.getApplyQuota();
        result = result * 59 + (($applyQuota == null) ? 43 : $applyQuota.hashCode());
        final Object $approvedQuota = this.getApprovedQuota();
        result = result * 59 + (($approvedQuota == null) ? 43 : $approvedQuota.hashCode());
        final Object $applyState = this.getApplyState();
        result = result * 59 + (($applyState == null) ? 43 : $applyState.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * 59 + (($createTime == null) ? 43 : $createTime.hashCode());
        final Object $createUser = this.getCreateUser();
        result = result * 59 + (($createUser == null) ? 43 : $createUser.hashCode());
        final Object $lastModifyTime = this.getLastModifyTime();
        result = result * 59 + (($lastModifyTime == null) ? 43 : $lastModifyTime.hashCode());
        final Object $lastModifyUser = this.getLastModifyUser();
        result = result * 59 + (($lastModifyUser == null) ? 43 : $lastModifyUser.hashCode());
        // The list's hash comes from List.hashCode, which combines each item's hashCode in order,
        // so item order and every item field affect this result.
        final Object $applyItems = this.getApplyItems();
        result = result * 59 + (($applyItems == null) ? 43 : $applyItems.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order through its getter, with null fields shown as null.
     * applyItems prints through the list's own toString, which prints each BudgetApplyItem in
     * full, so the output grows with the number of items.
     */
    @Override
    public String toString() {
        return "BudgetApply(budgetApplyId=" + this.getBudgetApplyId() + ", financialYear=" + this.getFinancialYear() + ", budgetApplyName=" + this.getBudgetApplyName() + ", applyUserId=" + this.getApplyUserId() + ", applyUserName=" + this.getApplyUserName() + ", applyOrgId=" + this.getApplyOrgId() + ", applyOrgName=" + this.getApplyOrgName() + ", orgLeaderId=" + this.getOrgLeaderId() + ", orgLeaderName=" + this.getOrgLeaderName() + ", budgetType=" + this.getBudgetType() + ", applyTime=" + this.getApplyTime() + ", applyQuota=" + this.getApplyQuota() + ", approvedQuota=" + this.getApprovedQuota() + ", applyState=" + this.getApplyState() + ", createTime=" + this.getCreateTime() + ", createUser=" + this.getCreateUser() + ", lastModifyTime=" + this.getLastModifyTime() + ", lastModifyUser=" + this.getLastModifyUser() + ", applyItems=" + this.getApplyItems() + ")";
    }
}
