/*
 * Holds one party_delegate_num record for an organization. It carries a sequence number, start and
 * end dates, a term of office, a current flag, a delegate category, the online, offline and other
 * delegate counts, and creator and last-modifier audit fields. Every field has a hand-written
 * getter and setter. Lombok's @Data skips any accessor that already exists, so these plain
 * pass-through methods are the ones used, and @Data adds only the remaining generated members.
 */
package com.calrenor.pd.dj.domain.delegate.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import lombok.Data;

/**
* @description party_delegate_num的javabean实体
*/
@Data
public class PartyDelegateNum extends Entity<PartyDelegateNum> {

    /**
     * Values for isCurrent: 1 marks the current record and IS_CURRENT_NO (0) marks any other.
     * Because isCurrent is a boxed Integer that may be null, compare with
     * IS_CURRENT_YES.equals(isCurrent), which returns false on null instead of throwing.
     */
    public static final Integer IS_CURRENT_YES = 1;
    public static final Integer IS_CURRENT_NO = 0;
    /** delegate_num_id：主健 delegateNumId */
    private String delegateNumId;


    /** org_id ： org_id */
    private String orgId;


    /** sequence_number ： sequenceNumber */
    private Integer sequenceNumber;


    /** start_date ： startDate */
    private java.util.Date startDate;


    /** term_of_office ： termOfOffice */
    private Integer termOfOffice;


    /** end_date ： end_date */
    private java.util.Date endDate;


    /** is_current ： is_current */
    private Integer isCurrent;


    /** delegate_category ： delegate_category */
    private String delegateCategory;

    //线上代表选举数量
    private Integer onlineNum;

    //线下代表选举数量
    private Integer offlineNum;

    //从国企下属事业单位中选出的党代表数量
    private Integer otherNum;

    /**
     * PartyDelegateNumQuery matches delegate_category exactly against its delegateCategory
     * parameter, so the stored string must match the filter value character for character.
     */
    public String getDelegateCategory() {
        return delegateCategory;
    }

    public void setDelegateCategory(String delegateCategory) {
        this.delegateCategory = delegateCategory;
    }

    /**
     * Key of the record; PartyDelegateNumQuery filters on it both by equality and by inequality.
     */
    public String getDelegateNumId() {
        return delegateNumId;
    }

    public void setDelegateNumId(String delegateNumId) {
        this.delegateNumId = delegateNumId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * PartyDelegateNumQuery sorts on sequence_number descending, so the record with the largest
     * number comes first in its results.
     */
    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public java.util.Date getStartDate() {
        return startDate;
    }

    public void setStartDate(java.util.Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Nothing in this class keeps endDate consistent with startDate and termOfOffice; each value
     * is set on its own.
     */
    public Integer getTermOfOffice() {
        return termOfOffice;
    }

    public void setTermOfOffice(Integer termOfOffice) {
        this.termOfOffice = termOfOffice;
    }

    public java.util.Date getEndDate() {
        return endDate;
    }

    public void setEndDate(java.util.Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Holds IS_CURRENT_YES or IS_CURRENT_NO by convention, or null when never set.
     */
    public Integer getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(Integer isCurrent) {
        this.isCurrent = isCurrent;
    }

    /**
     * The three counts are boxed and stay null until set, so unboxing one for arithmetic throws
     * NullPointerException.
     */
    public Integer getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(Integer onlineNum) {
        this.onlineNum = onlineNum;
    }

    public Integer getOfflineNum() {
        return offlineNum;
    }

    public void setOfflineNum(Integer offlineNum) {
        this.offlineNum = offlineNum;
    }

    public Integer getOtherNum() {
        return otherNum;
    }

    public void setOtherNum(Integer otherNum) {
        this.otherNum = otherNum;
    }

    /**
     * These audit accessors read fields declared at the end of the class; in Java a field's
     * position does not affect its use.
     */
    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public java.util.Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(java.util.Date createTime) {
        this.createTime = createTime;
    }

    public String getLastModifyUserId() {
        return lastModifyUserId;
    }

    public void setLastModifyUserId(String lastModifyUserId) {
        this.lastModifyUserId = lastModifyUserId;
    }

    public java.util.Date getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(java.util.Date lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }



    /** create_user_id ： create_user_id */
    private String createUserId;


    /** create_time ： create_time */
    private java.util.Date createTime;


    /** last_modify_user_id ： last_modify_user_id */
    private String lastModifyUserId;


    /** last_modify_time ： last_modify_time */
    private java.util.Date lastModifyTime;



}
