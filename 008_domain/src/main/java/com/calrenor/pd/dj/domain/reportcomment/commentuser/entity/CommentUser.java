/*
 * Holds one participant row that ties a userId and userName to a commentGroupId, with a
 * party-member flag and a submit time, and gives it value semantics over its six own fields.
 * equals, canEqual and hashCode read the same fields through the getters. Two instances are
 * therefore equal only when every field matches, nulls included, and equal instances always hash
 * alike. toString prints the same six values.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentuser.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Date;

/**
 * 实体：参与评价测评用户(CommentUser)
 */
public class CommentUser extends Entity<CommentUser> {

    /** 参评用户-主键 **/
    private String commentUserId;

    /** 用户Id **/
    private String userId;

    /** 用户名 **/
    private String userName;

    /** 0非党员 1党员 **/
    private Integer isPartyMember;

    /** 提交评价时间 **/
    private Date scoreTime;

    /** 批次-关联 **/
    private String commentGroupId;

    public String getCommentUserId() {
        return this.commentUserId;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * Returns the flag as stored; nothing here limits it to the 0 and 1 values named on the field,
     * so callers must handle null or other codes.
     */
    public Integer getIsPartyMember() {
        return this.isPartyMember;
    }

    /**
     * Hands out the stored Date object itself, so changing it through the returned reference
     * changes this entity and its hashCode.
     */
    public Date getScoreTime() {
        return this.scoreTime;
    }

    public String getCommentGroupId() {
        return this.commentGroupId;
    }

    /**
     * 参评用户-主键
     */
    public void setCommentUserId(final String commentUserId) {
        this.commentUserId = commentUserId;
    }

    /**
     * 用户Id
     */
    public void setUserId(final String userId) {
        this.userId = userId;
    }

    /**
     * 用户名
     */
    public void setUserName(final String userName) {
        this.userName = userName;
    }

    /**
     * 0非党员 1党员
     */
    public void setIsPartyMember(final Integer isPartyMember) {
        this.isPartyMember = isPartyMember;
    }

    /**
     * 提交评价时间
     */
    public void setScoreTime(final Date scoreTime) {
        this.scoreTime = scoreTime;
    }

    /**
     * 批次-关联
     */
    public void setCommentGroupId(final String commentGroupId) {
        this.commentGroupId = commentGroupId;
    }

    /**
     * Fields inherited from Entity take no part, and two records with the same commentUserId but a
     * different scoreTime compare unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof CommentUser))
            return false;
        final CommentUser other = (CommentUser) o;
        // Asking the other side's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain CommentUser instances.
        if (!other.canEqual((Object) this))
            return false;
        final Object this$commentUserId = this.getCommentUserId();
        final Object other$commentUserId = other.getCommentUserId();
        // Null-safe check: two nulls match, a null against a value does not, and otherwise
        // String.equals decides.
        if (this$commentUserId == null ? other$commentUserId != null
                : !this$commentUserId.equals(other$commentUserId))
            return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId))
            return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName))
            return false;
        final Object this$isPartyMember = this.getIsPartyMember();
        final Object other$isPartyMember = other.getIsPartyMember();
        if (this$isPartyMember == null ? other$isPartyMember != null
                : !this$isPartyMember.equals(other$isPartyMember))
            return false;
        final Object this$scoreTime = this.getScoreTime();
        final Object other$scoreTime = other.getScoreTime();
        if (this$scoreTime == null ? other$scoreTime != null : !this$scoreTime.equals(other$scoreTime))
            return false;
        final Object this$commentGroupId = this.getCommentGroupId();
        final Object other$commentGroupId = other.getCommentGroupId();
        if (this$commentGroupId == null ? other$commentGroupId != null
                : !this$commentGroupId.equals(other$commentGroupId))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this so that it never compares equal to a plain
     * CommentUser.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CommentUser;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, with 43 added for a null field. With all
        // six fields null the value runs 102, 6061, 357642, 21100921, 1244954382, and the sixth
        // step overflows int and wraps to 437864549.
        final int PRIME = 59;
        int result = 1;
        final Object $commentUserId = this.getCommentUserId();
        result = result * PRIME + ($commentUserId == null ? 43 : $commentUserId.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $isPartyMember = this.getIsPartyMember();
        result = result * PRIME + ($isPartyMember == null ? 43 : $isPartyMember.hashCode());
        final Object $scoreTime = this.getScoreTime();
        // Date.hashCode follows the time value, so mutating a Date held here while the entity sits
        // in a hash set or serves as a map key leaves it in the wrong bucket.
        result = result * PRIME + ($scoreTime == null ? 43 : $scoreTime.hashCode());
        final Object $commentGroupId = this.getCommentGroupId();
        result = result * PRIME + ($commentGroupId == null ? 43 : $commentGroupId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CommentUser(commentUserId=" + this.getCommentUserId() + ", userId=" + this.getUserId() + ", userName="
                + this.getUserName() + ", isPartyMember=" + this.getIsPartyMember() + ", scoreTime="
                + this.getScoreTime() + ", commentGroupId=" + this.getCommentGroupId() + ")";
    }
}
