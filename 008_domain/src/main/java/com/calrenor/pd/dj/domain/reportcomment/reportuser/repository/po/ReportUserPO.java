/*
 * Map-backed record for one user row of an organisation review, holding report, question, comment,
 * score and rectification data. It extends ValueMap, so every field lives as a map entry under one
 * of the key constants below rather than in a Java field. Each getter reads its entry through the
 * ValueMap accessor for its type (String, Integer, Double or Date), and each setter writes under
 * the same key. A getter/setter pair stays in step only because both use one shared constant.
 */
package com.calrenor.pd.dj.domain.reportcomment.reportuser.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 组织点评用户信息表实体类
 */
public class ReportUserPO extends ValueMap {

    /**
     * 列名
     */
    public static final String REPORT_USER_ID = "reportUserId";
    /**
     * Keys are camelCase property names, not column names. A map given to the Map constructor must
     * use exactly these spellings, including "conmmentInfo" as written, since each getter looks
     * only under its own key.
     */
    public static final String ORDER_NUM = "orderNum";
    public static final String ORG_ID = "orgId";
    public static final String USER_ID = "userId";
    public static final String COMMENT_TYPE = "commentType";
    public static final String USER_ADD_TIME = "userAddTime";
    public static final String SUBMIT_TIME = "submitTime";
    public static final String REPORT_ABSTRACT = "reportAbstract";
    public static final String REPORT_ATT_GROUP_ID = "reportAttGroupId";
    public static final String ASK_INFO = "askInfo";
    public static final String ASK_ATT_GROUP_ID = "askAttGroupId";
    public static final String CONMMENT_INFO = "conmmentInfo";
    public static final String COMMENT_ATT_GROUP_ID = "commentAttGroupId";
    public static final String SCENE_REPORT_ADD_TIME = "sceneReportAddTime";
    /**
     * The score is the only Double field; it is read with getValueAsDouble and written by
     * setCountScore.
     */
    public static final String COUNT_SCORE = "countScore";
    public static final String COMMENT_LEVEL = "commentLevel";
    public static final String WORKABLE_STATUS_ATT_ID = "workableStatusAttId";
    public static final String RECTIFY_STEP_ATT_ID = "rectifyStepAttId";
    public static final String RECTIFY_SUBMIT_TIME = "rectifySubmitTime";
    public static final String REPORT_COMMENT_ID = "reportCommentId";


	/**
	 * Empty record, filled later through the setters.
	 */
	public ReportUserPO() {}
	/**
	 * Hands the given map straight to ValueMap's constructor; its entries are then reachable
	 * through the getters only when their keys equal the constants above.
	 */
	public ReportUserPO(Map<String,Object> map) {super(map);}
    /**
     * Each getter passes its key constant to the getValueAs method matching its declared return
     * type, so changing a return type means switching to the matching accessor.
     */
    public java.lang.String getAskAttGroupId() {
        return super.getValueAsString(ASK_ATT_GROUP_ID);
    }
    public java.lang.String getAskInfo() {
        return super.getValueAsString(ASK_INFO);
    }
    public java.lang.String getCommentAttGroupId() {
        return super.getValueAsString(COMMENT_ATT_GROUP_ID);
    }
    public java.lang.String getCommentLevel() {
        return super.getValueAsString(COMMENT_LEVEL);
    }
    public java.lang.String getCommentType() {
        return super.getValueAsString(COMMENT_TYPE);
    }
    public java.lang.String getConmmentInfo() {
        return super.getValueAsString(CONMMENT_INFO);
    }
    public java.lang.Double getCountScore() {
        return super.getValueAsDouble(COUNT_SCORE);
    }
    /**
     * Read as an Integer, unlike countScore, which is read as a Double.
     */
    public java.lang.Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
    }
    public java.lang.String getOrgId() {
        return super.getValueAsString(ORG_ID);
    }
    public java.lang.String getRectifyStepAttId() {
        return super.getValueAsString(RECTIFY_STEP_ATT_ID);
    }
    /**
     * Time fields are read with getValueAsDate, and their setters take java.util.Date values.
     */
    public java.util.Date getRectifySubmitTime() {
        return super.getValueAsDate(RECTIFY_SUBMIT_TIME);
    }
    public java.lang.String getReportAbstract() {
        return super.getValueAsString(REPORT_ABSTRACT);
    }
    public java.lang.String getReportAttGroupId() {
        return super.getValueAsString(REPORT_ATT_GROUP_ID);
    }
    public java.lang.String getReportCommentId() {
        return super.getValueAsString(REPORT_COMMENT_ID);
    }
    public java.lang.String getReportUserId() {
        return super.getValueAsString(REPORT_USER_ID);
    }
    public java.util.Date getSceneReportAddTime() {
        return super.getValueAsDate(SCENE_REPORT_ADD_TIME);
    }
    public java.util.Date getSubmitTime() {
        return super.getValueAsDate(SUBMIT_TIME);
    }
    public java.util.Date getUserAddTime() {
        return super.getValueAsDate(USER_ADD_TIME);
    }
    public java.lang.String getUserId() {
        return super.getValueAsString(USER_ID);
    }
    public java.lang.String getWorkableStatusAttId() {
        return super.getValueAsString(WORKABLE_STATUS_ATT_ID);
    }

    /**
     * Each setter delegates to setValue with the same key constant its getter reads, so a pair
     * always refers to one map entry.
     */
    public void setAskAttGroupId(java.lang.String askAttGroupId) {
        super.setValue(ASK_ATT_GROUP_ID,askAttGroupId);
    }

    public void setAskInfo(java.lang.String askInfo) {
        super.setValue(ASK_INFO,askInfo);
    }

    public void setCommentAttGroupId(java.lang.String commentAttGroupId) {
        super.setValue(COMMENT_ATT_GROUP_ID,commentAttGroupId);
    }

    public void setCommentLevel(java.lang.String commentLevel) {
        super.setValue(COMMENT_LEVEL,commentLevel);
    }

    public void setCommentType(java.lang.String commentType) {
        super.setValue(COMMENT_TYPE,commentType);
    }

    /**
     * The method name follows the conmmentInfo spelling of its key; renaming the method alone
     * would not change the stored key.
     */
    public void setConmmentInfo(java.lang.String conmmentInfo) {
        super.setValue(CONMMENT_INFO,conmmentInfo);
    }

    public void setCountScore(java.lang.Double countScore) {
        super.setValue(COUNT_SCORE,countScore);
    }

    public void setOrderNum(java.lang.Integer orderNum) {
        super.setValue(ORDER_NUM,orderNum);
    }

    public void setOrgId(java.lang.String orgId) {
        super.setValue(ORG_ID,orgId);
    }

    public void setRectifyStepAttId(java.lang.String rectifyStepAttId) {
        super.setValue(RECTIFY_STEP_ATT_ID,rectifyStepAttId);
    }

    public void setRectifySubmitTime(java.util.Date rectifySubmitTime) {
        super.setValue(RECTIFY_SUBMIT_TIME,rectifySubmitTime);
    }

    public void setReportAbstract(java.lang.String reportAbstract) {
        super.setValue(REPORT_ABSTRACT,reportAbstract);
    }

    public void setReportAttGroupId(java.lang.String reportAttGroupId) {
        super.setValue(REPORT_ATT_GROUP_ID,reportAttGroupId);
    }

    public void setReportCommentId(java.lang.String reportCommentId) {
        super.setValue(REPORT_COMMENT_ID,reportCommentId);
    }

    public void setReportUserId(java.lang.String reportUserId) {
        super.setValue(REPORT_USER_ID,reportUserId);
    }

    public void setSceneReportAddTime(java.util.Date sceneReportAddTime) {
        super.setValue(SCENE_REPORT_ADD_TIME,sceneReportAddTime);
    }

    public void setSubmitTime(java.util.Date submitTime) {
        super.setValue(SUBMIT_TIME,submitTime);
    }

    public void setUserAddTime(java.util.Date userAddTime) {
        super.setValue(USER_ADD_TIME,userAddTime);
    }

    public void setUserId(java.lang.String userId) {
        super.setValue(USER_ID,userId);
    }

    /**
     * Each of the twenty keys has exactly one getter and one setter, so adding a field means
     * adding a constant plus a getter and setter that both use it.
     */
    public void setWorkableStatusAttId(java.lang.String workableStatusAttId) {
        super.setValue(WORKABLE_STATUS_ATT_ID,workableStatusAttId);
    }







}
