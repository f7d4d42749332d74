/*
 * Holds one line of a budget application: a sequence number, a BudgetType, an item code, a
 * time-schedule text, a remark, requested and approved amounts as Money, audit stamps, and the
 * budgetApplyId of the application it belongs to. create and modify stamp the audit fields and
 * return the same instance so the calls can be chained. equals, hashCode and toString read all
 * thirteen fields through the getters, so two items match only when every field matches, audit
 * stamps included. BudgetApply compares and hashes its item list through these methods, so a
 * change to an item also changes how its owning application compares.
 */
package com.calrenor.pd.dj.partyfee.domain.entity;

import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BudgetType;

import java.util.Date;

import org.joda.money.Money;

/**
 * 经费预算管理明细实体类
 *
 */
public class BudgetApplyItem extends BaseEntity<BudgetApplyItem,ValueMap> {
    /**
     * 预算申请明细ID
     */
    private String budgetApplyItemId;

    /**
     * 序号
     */
    private Integer seqNum;

    /**
     * 预算类型
     */
    private BudgetType budgetType;

    /**
     * 事项编号
     */
    private String itemCode;

    /**
     * 时间进度
     */
    private String timeSchedule;

    /**
     * 备注
     */
    private String remark;

    /**
     * 预算额度
     */
    private Money budgetQuota;

    /**
     * 批准额度
     */
    private Money approvedQuota;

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
     * 预算申请ID
     */
    private String budgetApplyId;

    /**
     * Sets createTime to the current time and createUser from the creator, then returns this. The
     * time is written before the creator is read, so a null creator throws NullPointerException
     * after createTime has already changed. The modification stamps are left alone.
     */
    public BudgetApplyItem create(Creator creator){
        this.createTime = new Date();
        this.createUser = creator.getCreateUserId();
        return this;
    }

    /**
     * Sets lastModifyTime to now and lastModifyUser from the modifier, and returns this. Both
     * fields take part in equals and hashCode. An item stamped while it sits in a hash-based
     * collection, directly or through its owning BudgetApply, will no longer be found under its
     * old hash.
     */
    public BudgetApplyItem modify(Modifier modifier){
        this.lastModifyTime = new Date();
        this.lastModifyUser = modifier.getModifyUserId();
        return this;
    }

    public String getBudgetApplyItemId(){
        return this.budgetApplyItemId;
    }

    /**
     * The sequence number is an Integer and may be null. Nothing here checks that sequence numbers
     * are unique or that they match the item's position in the owner's list.
     */
    public Integer getSeqNum(){
        return this.seqNum;
    }

    public BudgetType getBudgetType(){
        return this.budgetType;
    }

    public String getItemCode(){
        return this.itemCode;
    }

    public String getTimeSchedule(){
        return this.timeSchedule;
    }

    public String getRemark(){
        return this.remark;
    }

    /**
     * Per-item amount; the owning BudgetApply keeps applyQuota as a separate field, and this class
     * does not add item amounts into it.
     */
    public Money getBudgetQuota(){
        return this.budgetQuota;
    }

    public Money getApprovedQuota(){
        return this.approvedQuota;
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

    public String getBudgetApplyId(){
        return this.budgetApplyId;
    }

    public void setBudgetApplyItemId(final String budgetApplyItemId){
        this.budgetApplyItemId=budgetApplyItemId;
    }

    public void setSeqNum(final Integer seqNum){
        this.seqNum=seqNum;
    }

    /**
     * Stores the BudgetType object as given, while the owning BudgetApply keeps its budgetType as
     * a String.
     */
    public void setBudgetType(final BudgetType budgetType){
        this.budgetType=budgetType;
    }

    public void setItemCode(final String itemCode){
        this.itemCode=itemCode;
    }

    public void setTimeSchedule(final String timeSchedule){
        this.timeSchedule=timeSchedule;
    }

    public void setRemark(final String remark){
        this.remark=remark;
    }

    public void setBudgetQuota(final Money budgetQuota){
        this.budgetQuota=budgetQuota;
    }

    public void setApprovedQuota(final Money approvedQuota){
        this.approvedQuota=approvedQuota;
    }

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
     * Links the item to its application by id only. It does not add the item to that BudgetApply's
     * list, and setting the list there does not call this method.
     */
    public void setBudgetApplyId(final String budgetApplyId){
        this.budgetApplyId=budgetApplyId;
    }

    /**
     * Checks every field in declaration order and stops at the first mismatch. Two nulls count as
     * a match, and a null against a value does not. Two items with the same budgetApplyItemId
     * still differ if, for example, their remark or lastModifyTime differ.
     */
    @Override
    public boolean equals(final Object o){
        if(o==this){
            return true;
        }
        if(!(o instanceof BudgetApplyItem)){
            return false;
        }
        final BudgetApplyItem other=(BudgetApplyItem)o;
        // Lets a subclass refuse the comparison through its own canEqual, so equality gives the
        // same answer whichever side calls it.
        if(!other.canEqual(this)){
            return false;
        }
        final Object this$budgetApplyItemId=this.getBudgetApplyItemId();
        final Object other$budgetApplyItemId=other.getBudgetApplyItemId();
        // The labelled block breaks out on a match and otherwise reaches return false; every field
        // below follows the same pattern.
        budgetApplyItemIdMatches: {
            if(this$budgetApplyItemId==null){
                if(other$budgetApplyItemId==null){
                    break budgetApplyItemIdMatches;
                }
            } else if(this$budgetApplyItemId.equals(other$budgetApplyItemId)){
                break budgetApplyItemIdMatches;
            }
            return false;
        }
        final Object this$seqNum=this.getSeqNum();
        final Object other$seqNum=other.getSeqNum();
        seqNumMatches: {
            if(this$seqNum==null){
                if(other$seqNum==null){
                    break seqNumMatches;
                }
            } else if(this$seqNum.equals(other$seqNum)){
                break seqNumMatches;
            }
            return false;
        }
        // BudgetType values are compared with BudgetType's own equals.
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
        final Object this$itemCode=this.getItemCode();
        final Object other$itemCode=other.getItemCode();
        itemCodeMatches: {
            if(this$itemCode==null){
                if(other$itemCode==null){
                    break itemCodeMatches;
                }
            } else if(this$itemCode.equals(other$itemCode)){
                break itemCodeMatches;
            }
            return false;
        }
        final Object this$timeSchedule=this.getTimeSchedule();
        final Object other$timeSchedule=other.getTimeSchedule();
        timeScheduleMatches: {
            if(this$timeSchedule==null){
                if(other$timeSchedule==null){
                    break timeScheduleMatches;
                }
            } else if(this$timeSchedule.equals(other$timeSchedule)){
                break timeScheduleMatches;
            }
            return false;
        }
        final Object this$remark=this.getRemark();
        final Object other$remark=other.getRemark();
        remarkMatches: {
            if(this$remark==null){
                if(other$remark==null){
                    break remarkMatches;
                }
            } else if(this$remark.equals(other$remark)){
                break remarkMatches;
            }
            return false;
        }
        // Money.equals takes the currency into account as well as the amount.
        final Object this$budgetQuota=this.getBudgetQuota();
        final Object other$budgetQuota=other.getBudgetQuota();
        budgetQuotaMatches: {
            if(this$budgetQuota==null){
                if(other$budgetQuota==null){
                    break budgetQuotaMatches;
                }
            } else if(this$budgetQuota.equals(other$budgetQuota)){
                break budgetQuotaMatches;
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
        // The final field returns the result directly: true when it matches, false otherwise.
        final Object this$budgetApplyId=this.getBudgetApplyId();
        final Object other$budgetApplyId=other.getBudgetApplyId();
        if(this$budgetApplyId==null){
            if(other$budgetApplyId==null){
                return true;
            }
        } else if(this$budgetApplyId.equals(other$budgetApplyId)){
            return true;
        }
        return false;
    }

    /**
     * Accepts any BudgetApplyItem, subclasses included; equals calls this on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BudgetApplyItem;
    }

    /**
     * Starts at 1, and for each field in order multiplies by 59 and adds the field's hash, or 43
     * for null. For an item whose seqNum is 3 and whose other fields are null, the first two steps
     * give 1*59+43 = 102, then 102*59+3 = 6021, since Integer 3 hashes to 3. The int arithmetic
     * wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $budgetApplyItemId = this.getBudgetApplyItemId();
        result = result * 59 + (($budgetApplyItemId == null) ? 43 : $budgetApplyItemId.hashCode());
        final Object $seqNum = this.getSeqNum();
        result = result * 59 + (($seqNum == null) ? 43 : $seqNum.hashCode());
        final Object $budgetType = this.getBudgetType();
        result = result * 59 + (($budgetType == null) ? 43 : $budgetType.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * 59 + (($itemCode == null) ? 43 : $itemCode.hashCode());
        final Object $timeSchedule = this.getTimeSchedule();
        result = result * 59 + (($timeSchedule == null) ? 43 : $timeSchedule.hashCode());
        final Object $remark = this.getRemark();
        result = result * 59 + (($remark == null) ? 43 : $remark.hashCode());
        final Object $budgetQuota = this.getBudgetQuota();
        result = result * 59 + (($budgetQuota == null) ? 43 : $budgetQuota.hashCode());
        final Object $approvedQuota = this.getApprovedQuota();
        result = result * 59 + (($approvedQuota == null) ? 43 : $approvedQuota.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * 59 + (($createTime == null) ? 43 : $createTime.hashCode());
        final Object $createUser = this.getCreateUser();
        result = result * 59 + (($createUser == null) ? 43 : $createUser.hashCode());
        final Object $lastModifyTime = this.getLastModifyTime();
        result = result * 59 + (($lastModifyTime == null) ? 43 : $lastModifyTime.hashCode());
        final Object $lastModifyUser = this.getLastModifyUser();
        result = result * 59 + (($lastModifyUser == null) ? 43 : $lastModifyUser.hashCode());
        final Object $budgetApplyId = this.getBudgetApplyId();
        result = result * 59 + (($budgetApplyId == null) ? 43 : $budgetApplyId.hashCode());
        return result;
    }

    /**
     * Prints all thirteen fields in declaration order through their getters. Null fields show as
     * null, and Money and BudgetType print through their own toString.
     */
    @Override
    public String toString() {
        return "BudgetApplyItem(budgetApplyItemId=" + this.getBudgetApplyItemId() + ", seqNum=" + this.getSeqNum() + ", budgetType=" + this.getBudgetType() + ", itemCode=" + this.getItemCode() + ", timeSchedule=" + this.getTimeSchedule() + ", remark=" + this.getRemark() + ", budgetQuota=" + this.getBudgetQuota() + ", approvedQuota=" + this.getApprovedQuota() + ", createTime=" + this.getCreateTime() + ", createUser=" + this.getCreateUser() + ", lastModifyTime=" + this.getLastModifyTime() + ", lastModifyUser=" + this.getLastModifyUser() + ", budgetApplyId=" + this.getBudgetApplyId() + ")";
    }
}
