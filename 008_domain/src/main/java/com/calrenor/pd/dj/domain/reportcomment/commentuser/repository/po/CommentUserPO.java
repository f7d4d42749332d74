/*
 * Stores the same six participant values as entries of a key-value map rather than as fields,
 * reading and writing each one through ValueMap under a fixed key. The key strings are identical
 * to the CommentUser property names, so a map keyed that way fills both shapes alike.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentuser.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 持久化对象：参与评价测评用户(CommentUser)
 */
public class CommentUserPO extends ValueMap {

    /**
     * These key constants are the single source for map access; renaming one changes which entry
     * every getter and setter here touches.
     */
    public static final String COMMENT_USER_ID = "commentUserId";

    public static final String USER_ID = "userId";

    public static final String USER_NAME = "userName";

    public static final String IS_PARTY_MEMBER = "isPartyMember";

    public static final String SCORE_TIME = "scoreTime";

    public static final String COMMENT_GROUP_ID = "commentGroupId";

    public CommentUserPO() {
    }

    /**
     * Passes an existing map of values to ValueMap so the typed getters below can read it by the
     * key constants.
     */
    public CommentUserPO(Map<String, Object> map) {
        super(map);
    }

    public String getCommentGroupId() {
        return super.getValueAsString(COMMENT_GROUP_ID);
    }

    public String getCommentUserId() {
        return super.getValueAsString(COMMENT_USER_ID);
    }

    public Integer getIsPartyMember() {
        return super.getValueAsInteger(IS_PARTY_MEMBER);
    }

    public Date getScoreTime() {
        return super.getValueAsDate(SCORE_TIME);
    }

    public String getUserId() {
        return super.getValueAsString(USER_ID);
    }

    public String getUserName() {
        return super.getValueAsString(USER_NAME);
    }

    public void setCommentGroupId(String commentGroupId) {
        super.setValue(COMMENT_GROUP_ID, commentGroupId);
    }

    public void setCommentUserId(String commentUserId) {
        super.setValue(COMMENT_USER_ID, commentUserId);
    }

    public void setIsPartyMember(Integer isPartyMember) {
        super.setValue(IS_PARTY_MEMBER, isPartyMember);
    }

    public void setScoreTime(Date scoreTime) {
        super.setValue(SCORE_TIME, scoreTime);
    }

    public void setUserId(String userId) {
        super.setValue(USER_ID, userId);
    }

    public void setUserName(String userName) {
        super.setValue(USER_NAME, userName);
    }
}
