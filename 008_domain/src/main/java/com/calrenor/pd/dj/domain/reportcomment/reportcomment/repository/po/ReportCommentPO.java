/*
 * Holds one report comment record as key-value pairs in the inherited map. Each column is reached
 * through a string key constant and a typed getter/setter pair. A setter stores the raw value
 * under its key via setValue, and the getter reads it back through getValueAsString,
 * getValueAsInteger or getValueAsDate, so the key constant is the only link between the two. The
 * publish-state constants give the numeric codes meant for the publishState field. A record can be
 * built empty and filled by setters, or built around an existing map of column values.
 */
package com.calrenor.pd.dj.domain.reportcomment.reportcomment.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class ReportCommentPO extends ValueMap {
    /**
     * Codes for publishState, matching the field comment: 0 not published, 1 in progress, 2 ended
     * by hand, 3 terminated. They are int while getPublishState returns Integer, so comparing a
     * null state to one of these with == unboxes it and throws NullPointerException.
     */
    public static final int PUBLISH_STATE_NO_PUBLISH = 0;
    public static final int PUBLISH_STATE_PUBLISH = 1;
    public static final int PUBLISH_STATE_END = 2;
    public static final int PUBLISH_STATE_STOP = 3;



    /**
     * Each key constant like this one is the map key shared by its getter and setter. Changing the
     * string changes where the value is stored and read, so maps already keyed by the old name
     * would no longer match.
     */
    public static final String REPORT_COMMENT_ID = "reportCommentId";

    /**
     * 主键ID
     **/
    public String getReportCommentId() {
        return super.getValueAsString(REPORT_COMMENT_ID);
    }

    public void setReportCommentId(String reportCommentId) {
        super.setValue(REPORT_COMMENT_ID, reportCommentId);
    }

    public static final String ORG_ID = "orgId";

    /**
     * 所属组织ID
     **/
    public String getOrgId() {
        return super.getValueAsString(ORG_ID);
    }

    public void setOrgId(String orgId) {
        super.setValue(ORG_ID, orgId);
    }

    public static final String YEAR = "year";

    /**
     * 所属年度
     **/
    public Integer getYear() {
        return super.getValueAsInteger(YEAR);
    }

    public void setYear(Integer year) {
        super.setValue(YEAR, year);
    }

    public static final String START_TIME = "startTime";

    /**
     * 意见征集开始时间
     **/
    public Date getStartTime() {
        return super.getValueAsDate(START_TIME);
    }

    public void setStartTime(Date startTime) {
        super.setValue(START_TIME, startTime);
    }

    public static final String END_TIME = "endTime";

    /**
     * 意见征集最终结束时间
     **/
    public Date getEndTime() {
        return super.getValueAsDate(END_TIME);
    }

    public void setEndTime(Date endTime) {
        super.setValue(END_TIME, endTime);
    }

    /**
     * Kept apart from END_TIME: by the field comments, this closes comment submission, while
     * endTime closes the whole collection. Nothing in this class checks the order of startTime,
     * submitStopTime and endTime.
     */
    public static final String SUBMIT_STOP_TIME = "submitStopTime";

    /**
     * 意见提交结束时间
     **/
    public Date getSubmitStopTime() {
        return super.getValueAsDate(SUBMIT_STOP_TIME);
    }

    public void setSubmitStopTime(Date submitStopTime) {
        super.setValue(SUBMIT_STOP_TIME, submitStopTime);
    }

    public static final String EMBODIMENT = "embodiment";

    /**
     * 体现性要求
     **/
    public String getEmbodiment() {
        return super.getValueAsString(EMBODIMENT);
    }

    public void setEmbodiment(String embodiment) {
        super.setValue(EMBODIMENT, embodiment);
    }

    public static final String REMARK = "remark";

    /**
     * 征集初衷
     **/
    public String getRemark() {
        return super.getValueAsString(REMARK);
    }

    public void setRemark(String remark) {
        super.setValue(REMARK, remark);
    }

    public static final String ATTACHMENT_GROUP_ID = "attachmentGroupId";

    /**
     * 附件组ID
     **/
    public String getAttachmentGroupId() {
        return super.getValueAsString(ATTACHMENT_GROUP_ID);
    }

    public void setAttachmentGroupId(String attachmentGroupId) {
        super.setValue(ATTACHMENT_GROUP_ID, attachmentGroupId);
    }

    /**
     * The setter stores whatever Integer it is given, including null or a code outside 0 to 3,
     * because no check against the PUBLISH_STATE_* constants is made here.
     */
    public static final String PUBLISH_STATE = "publishState";

    /**
     * 发布状态：0-未发布，1-进行中，2-手动结束，3-终止*
     **/
    public Integer getPublishState() {
        return super.getValueAsInteger(PUBLISH_STATE);
    }

    public void setPublishState(Integer publishState) {
        super.setValue(PUBLISH_STATE, publishState);
    }

    public static final String PUBLISH_TIME = "publishTime";

    /**
     * 发布时间
     **/
    public Date getPublishTime() {
        return super.getValueAsDate(PUBLISH_TIME);
    }

    public void setPublishTime(Date publishTime) {
        super.setValue(PUBLISH_TIME, publishTime);
    }

    public static final String PUT_OUT_TIME = "putOutTime";

    /**
     * 下达意见征集时间
     **/
    public Date getPutOutTime() {
        return super.getValueAsDate(PUT_OUT_TIME);
    }

    public void setPutOutTime(Date putOutTime) {
        super.setValue(PUT_OUT_TIME, putOutTime);
    }

    /**
     * This flag, like isHasProject, isHasLevel and isEnable below, is an Integer holding 0 or 1 by
     * its comment rather than a boolean, so callers must compare numeric values.
     */
    public static final String IS_PUT_OUT_COMMENT = "isPutOutComment";

    /**
     * 是否已下达意见征集：0-否，1-是
     **/
    public Integer getIsPutOutComment() {
        return super.getValueAsInteger(IS_PUT_OUT_COMMENT);
    }

    public void setIsPutOutComment(Integer isPutOutComment) {
        super.setValue(IS_PUT_OUT_COMMENT, isPutOutComment);
    }

    public static final String IS_HAS_PROJECT = "isHasProject";

    /**
     * 是否包含活动：1 是 0否
     **/
    public Integer getIsHasProject() {
        return super.getValueAsInteger(IS_HAS_PROJECT);
    }

    public void setIsHasProject(Integer isHasProject) {
        super.setValue(IS_HAS_PROJECT, isHasProject);
    }

    public static final String IS_HAS_LEVEL = "isHasLevel";

    /**
     * 是否包含下级:1 是 0否
     **/
    public Integer getIsHasLevel() {
        return super.getValueAsInteger(IS_HAS_LEVEL);
    }

    public void setIsHasLevel(Integer isHasLevel) {
        super.setValue(IS_HAS_LEVEL, isHasLevel);
    }

    public static final String IS_ENABLE = "isEnable";

    /**
     * 是否启用：1-是，0-否
     **/
    public Integer getIsEnable() {
        return super.getValueAsInteger(IS_ENABLE);
    }

    public void setIsEnable(Integer isEnable) {
        super.setValue(IS_ENABLE, isEnable);
    }

    /**
     * The create and last-modify fields record who wrote the row and when. This class only stores
     * them and leaves filling them to callers.
     */
    public static final String CREATE_TIME = "createTime";

    /**
     * 创建时间
     **/
    public Date getCreateTime() {
        return super.getValueAsDate(CREATE_TIME);
    }

    public void setCreateTime(Date createTime) {
        super.setValue(CREATE_TIME, createTime);
    }

    public static final String CREATE_USER_ID = "createUserId";

    /**
     * 创建人ID
     **/
    public String getCreateUserId() {
        return super.getValueAsString(CREATE_USER_ID);
    }

    public void setCreateUserId(String createUserId) {
        super.setValue(CREATE_USER_ID, createUserId);
    }

    public static final String CREATE_USER_NAME = "createUserName";

    /**
     * 创建人姓名
     **/
    public String getCreateUserName() {
        return super.getValueAsString(CREATE_USER_NAME);
    }

    public void setCreateUserName(String createUserName) {
        super.setValue(CREATE_USER_NAME, createUserName);
    }

    public static final String LAST_MODIFY_TIME = "lastModifyTime";

    /**
     * 最后修改时间
     **/
    public Date getLastModifyTime() {
        return super.getValueAsDate(LAST_MODIFY_TIME);
    }

    public void setLastModifyTime(Date lastModifyTime) {
        super.setValue(LAST_MODIFY_TIME, lastModifyTime);
    }

    public static final String LAST_MODIFY_USER_ID = "lastModifyUserId";

    /**
     * 最后修改人ID
     **/
    public String getLastModifyUserId() {
        return super.getValueAsString(LAST_MODIFY_USER_ID);
    }

    public void setLastModifyUserId(String lastModifyUserId) {
        super.setValue(LAST_MODIFY_USER_ID, lastModifyUserId);
    }

    public static final String LAST_MODIFY_USER_NAME = "lastModifyUserName";

    /**
     * 最后修改人姓名
     **/
    public String getLastModifyUserName() {
        return super.getValueAsString(LAST_MODIFY_USER_NAME);
    }

    public void setLastModifyUserName(String lastModifyUserName) {
        super.setValue(LAST_MODIFY_USER_NAME, lastModifyUserName);
    }

    /**
     * Starts with no keys set, so each getter reads a missing key until its setter has been
     * called.
     */
    public ReportCommentPO() {
    }

    /**
     * Wraps column data already keyed by the constants above, so getters can read it without any
     * setter being called first.
     */
    public ReportCommentPO(Map<String, Object> data) {
        super(data);
    }

}
