/*
 * Carries the filters for a query over evaluator score details, and each field is tied by its
 * @Condition annotation to a column and a comparison kind from ConditionBuilder. A project id can
 * be given singly through commentProjectId with EQUALS, or as several through commentProjectIds
 * with IN, both on comment_project_id. equals, hashCode and toString cover all seven fields. The
 * array is compared, hashed and printed by content through Arrays, so two conditions with the same
 * filter values count as the same.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentuserscore.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import java.util.Arrays;

/**
 * 查询条件：测评人员明细(CommentUserScore)
 */
public class CommentUserScoreCondition extends BaseCondition {
    /** 测评人员明细-主键 **/
    @Condition(fieldName = "comment_user_score_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String commentUserScoreId;

    /** 评分 **/
    @Condition(fieldName = "score", value = ConditionBuilder.ConditionType.EQUALS)
    private Double score;

    /** 评价/未评价 **/
    @Condition(fieldName = "score_state", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer scoreState;

    /** 评价项目-关联 **/
    @Condition(fieldName = "comment_project_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String commentProjectId;

    /**
     * Array counterpart of commentProjectId, annotated for IN on the same column, so a list of
     * project ids can be given in one condition.
     */
    @Condition(fieldName = "comment_project_id", value = ConditionBuilder.ConditionType.IN)
    private String[] commentProjectIds;

    /** 参评用户-关联 **/
    @Condition(fieldName = "comment_user_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String commentUserId;

    /** 被评用户-关联 **/
    @Condition(fieldName = "report_user_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String reportUserId;

    public String getCommentUserScoreId() {
        return this.commentUserScoreId;
    }

    public Double getScore() {
        return this.score;
    }

    public Integer getScoreState() {
        return this.scoreState;
    }

    public String getCommentProjectId() {
        return this.commentProjectId;
    }

    /**
     * Returns the stored array itself, not a copy; edits made through it change this condition's
     * equality and hash.
     */
    public String[] getCommentProjectIds() {
        return this.commentProjectIds;
    }

    public String getCommentUserId() {
        return this.commentUserId;
    }

    public String getReportUserId() {
        return this.reportUserId;
    }

    /**
     * 测评人员明细-主键
     */
    public void setCommentUserScoreId(final String commentUserScoreId) {
        this.commentUserScoreId = commentUserScoreId;
    }

    /**
     * 评分
     */
    public void setScore(final Double score) {
        this.score = score;
    }

    /**
     * 评价/未评价
     */
    public void setScoreState(final Integer scoreState) {
        this.scoreState = scoreState;
    }

    /**
     * 评价项目-关联
     */
    public void setCommentProjectId(final String commentProjectId) {
        this.commentProjectId = commentProjectId;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes to that array show up
     * in this condition.
     */
    public void setCommentProjectIds(final String[] commentProjectIds) {
        this.commentProjectIds = commentProjectIds;
    }

    /**
     * 参评用户-关联
     */
    public void setCommentUserId(final String commentUserId) {
        this.commentUserId = commentUserId;
    }

    /**
     * 被评用户-关联
     */
    public void setReportUserId(final String reportUserId) {
        this.reportUserId = reportUserId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof CommentUserScoreCondition))
            return false;
        final CommentUserScoreCondition other = (CommentUserScoreCondition) o;
        // The other side's canEqual is asked so that equality stays symmetric if a subclass
        // narrows canEqual.
        if (!other.canEqual((Object) this))
            return false;
        final Object this$commentUserScoreId = this.getCommentUserScoreId();
        final Object other$commentUserScoreId = other.getCommentUserScoreId();
        if (this$commentUserScoreId == null ? other$commentUserScoreId != null
                : !this$commentUserScoreId.equals(other$commentUserScoreId))
            return false;
        final Object this$score = this.getScore();
        final Object other$score = other.getScore();
        // Double.equals compares bit patterns, so a filter of 0.0 and one of -0.0 are unequal
        // here, while two NaN values are equal.
        if (this$score == null ? other$score != null : !this$score.equals(other$score))
            return false;
        final Object this$scoreState = this.getScoreState();
        final Object other$scoreState = other.getScoreState();
        if (this$scoreState == null ? other$scoreState != null : !this$scoreState.equals(other$scoreState))
            return false;
        final Object this$commentProjectId = this.getCommentProjectId();
        final Object other$commentProjectId = other.getCommentProjectId();
        if (this$commentProjectId == null ? other$commentProjectId != null
                : !this$commentProjectId.equals(other$commentProjectId))
            return false;
        // deepEquals compares the arrays element by element: two nulls match, null against an
        // empty array does not, and {"a","b"} differs from {"b","a"}.
        if (!Arrays.deepEquals(this.getCommentProjectIds(), other.getCommentProjectIds()))
            return false;
        final Object this$commentUserId = this.getCommentUserId();
        final Object other$commentUserId = other.getCommentUserId();
        if (this$commentUserId == null ? other$commentUserId != null
                : !this$commentUserId.equals(other$commentUserId))
            return false;
        final Object this$reportUserId = this.getReportUserId();
        final Object other$reportUserId = other.getReportUserId();
        if (this$reportUserId == null ? other$reportUserId != null
                : !this$reportUserId.equals(other$reportUserId))
            return false;
        return true;
    }

    /**
     * Override this in a subclass with extra fields so that it never equals a plain
     * CommentUserScoreCondition.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CommentUserScoreCondition;
    }

    @Override
    public int hashCode() {
        // The same fold as the other fields: result*59 plus each field's hash, with 43 added for a
        // null scalar.
        final int PRIME = 59;
        int result = 1;
        final Object $commentUserScoreId = this.getCommentUserScoreId();
        result = result * PRIME + ($commentUserScoreId == null ? 43 : $commentUserScoreId.hashCode());
        final Object $score = this.getScore();
        result = result * PRIME + ($score == null ? 43 : $score.hashCode());
        final Object $scoreState = this.getScoreState();
        result = result * PRIME + ($scoreState == null ? 43 : $scoreState.hashCode());
        final Object $commentProjectId = this.getCommentProjectId();
        result = result * PRIME + ($commentProjectId == null ? 43 : $commentProjectId.hashCode());
        // Arrays.deepHashCode gives 0 for a null array, not 43. With the first four fields null
        // the running value is 21100921, and this step makes 1244954339 where a null scalar would
        // make 1244954382. For {"a"} it adds 31+97 = 128.
        result = result * PRIME + Arrays.deepHashCode(this.getCommentProjectIds());
        final Object $commentUserId = this.getCommentUserId();
        result = result * PRIME + ($commentUserId == null ? 43 : $commentUserId.hashCode());
        final Object $reportUserId = this.getReportUserId();
        result = result * PRIME + ($reportUserId == null ? 43 : $reportUserId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // deepToString prints the array's contents, for example commentProjectIds=[p1, p2], and a
        // null array as null, where plain concatenation would print its type and identity hash.
        return "CommentUserScoreCondition(commentUserScoreId=" + this.getCommentUserScoreId() + ", score="
                + this.getScore() + ", scoreState=" + this.getScoreState() + ", commentProjectId="
                + this.getCommentProjectId() + ", commentProjectIds=" + Arrays.deepToString(this.getCommentProjectIds()) + ", commentUserId=" + this.getCommentUserId()
                + ", reportUserId=" + this.getReportUserId() + ")";
    }
}
