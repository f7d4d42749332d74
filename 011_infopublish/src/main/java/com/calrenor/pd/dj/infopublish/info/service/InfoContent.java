/*
 * Holds one info item as a key-value map and defines the codes and keys the info queries rely on.
 * State and type codes are plain ints. The String constants are map keys used both by the typed
 * accessors here and by the query builders, which exclude INFO_CONTENT, SUMMARY and TAGS and
 * filter on INFO_STATE_PUBLISHED. Each setter stores its value under its key through the ValueMap
 * base, and each getter reads it back through a typed getValueAs call.
 */
package com.calrenor.pd.dj.infopublish.info.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class InfoContent extends ValueMap {
    /**
     * Codes for infoState, matching the 1 to 5 list in the INFO_STATE key's comment. The public
     * queries keep only INFO_STATE_PUBLISHED, which is 4.
     */
    public static final int INFO_STATE_ROUGH_DRAFT = 1;
    public static final int INFO_STATE_REJECTED = 2;
    public static final int INFO_STATE_SUBMIT = 3;
    public static final int INFO_STATE_PUBLISHED = 4;
    public static final int INFO_STATE_REVOKE = 5;
    /**
     * Codes for infoType, matching the 1 to 4 list in the INFO_TYPE key's comment.
     */
    public static final int INFO_TYPE_ARTICLE = 1;
    public static final int INFO_TYPE_IMAGE = 2;
    public static final int INFO_TYPE_VIDEO = 3;
    public static final int INFO_TYPE_AUDIO = 4;
    /**
     * Has the value 5, the same number as INFO_STATE_REVOKE, so the two compare equal as ints.
     */
    public static final int INFO_STATE_REGULATIONS = 5;
    /**
     * A table-qualified column name using the i alias, rather than a camel-case map key like the
     * constants below. The query builders use the same i alias for INFO_CONTENT.
     */
    public static final String ICATEGORY_ID = "i.category_id";

    /**
     * Map key for the item id. The builder queries also name this field when joining INFO_CONTENT
     * to INFO_TOP.
     */
    public static final String INFO_ID = "infoId";
    public static final String SOURCE_ID = "sourceId";//'数据来源ID'
    /**
     * The custom SQL selects this field as the regulation_file_id column.
     */
    public static final String REGULATION_FLE_ID = "regulationFileId";//'制度文件附件ID'
    /**
     * Also passed as the join field between INFO_CATEGORY and INFO_CONTENT, and as a bound name in
     * the builder queries' conditions.
     */
    public static final String CATEGORY_ID = "categoryId";//'资讯分类ID'
    public static final String TITLE = "title";//'标题'
    public static final String INFO_TYPE = "infoType";//'资讯类型1文章；2图片；3视频；4音频'
    public static final String KEYWORD = "keyword";//'关键字'
    public static final String INFO_SOURCE = "infoSource";//'资讯来源'
    /**
     * TAGS, SUMMARY and INFO_CONTENT are the keys the list queries drop from their field lists.
     * Only the data-path branch of PublicInfoContentQuery keeps SUMMARY, and only its category
     * branch keeps all three.
     */
    public static final String TAGS = "tags";//'标签'
    public static final String SUMMARY = "summary";//'摘要'
    public static final String INFO_CONTENT = "infoContent";//'资讯内容'
    public static final String GUIDE_INFO = "guideInfo";//'导读'
    public static final String GUIDE_BG_IMG = "guideBgImg";//'导读背景图片地址'
    public static final String GUIDE_DATE = "guideDate";//'导读结束日期'
    public static final String AUTHOR = "author";//'作者'
    public static final String IS_ORIGINAL = "isOriginal";//'是否原创'
    public static final String COVER_PIC_ID = "coverPicId";//'封面图片ID(中)'
    /**
     * Holds one of the INFO_STATE codes above, so values here and in the int constants must stay
     * in step.
     */
    public static final String INFO_STATE = "infoState";//'资讯状态1草稿；2驳回；3提交；4发布；5撤销'
    public static final String CREATE_DATE = "createDate";//'创建时间'
    /**
     * publishDate is the last, descending sort key in every list query except the pinned-only one,
     * which sorts by pin order alone.
     */
    public static final String PUBLISH_DATE = "publishDate";//'发布时间'
    public static final String ATTACHMENT_ID = "attachmentId";//'附件ID'
    public static final String IS_PUBLISH_PORTAL = "isPublishPortal";//'发布首页'
    public static final String CREATE_USER_ID = "createUserId";//'创建人ID'
    public static final String CREATE_USER_NAME = "createUserName";//'创建人名称'
    public static final String CREATE_ORG_ID = "createOrgId";//'创建人所在组织ID'
    public static final String CREATE_ORG_NAME = "createOrgName";//'创建人所在组织名称'
    public static final String BROWSE_TOTAL = "browseTotal";//'浏览总人数'
    public static final String READ_TOTAL = "readTotal";//'阅读总人数'
    public static final String BIG_COVER_PIC_ID = "bigCoverPicId";//'封面图片ID大'
    public static final String PUBLISH_ORG_ID = "publishOrgId";//'发布人员组织ID'
    public static final String PUBLISH_ORG_NAME = "publishOrgName";//'发布人员组织名称'
    public static final String PUBLISH_USER_ID = "publishUserId";//'发布用户ID'
    public static final String PUBLISH_USER_NAME = "publishUserName";//'发布用户名称'
    public static final String MODIFY_USER_ID = "modifyUserId";//'修改用户ID'
    public static final String MODIFY_USER_NAME = "modifyUserName";//'修改用户名称'
    public static final String MODIFY_DATE = "modifyDate";//'修改时间'
    public static final String REVOKE_USER_ID = "revokeUserId";//'撤销人ID'
    public static final String REVOKE_USER_NAME = "revokeUserName";//'撤销人'
    public static final String REVOKE_DATE = "revokeDate";//'撤销时间'

    /**
     * Starts with an empty map, which the setters then fill.
     */
    public InfoContent() {
        super();
    }

    /**
     * Wraps the given map. Its keys must match the constants above for the getters to find the
     * values.
     */
    public InfoContent(Map<String, Object>  map) {
        super(map);
    }


    /**
     * The revoke group stores the date, user name and user id under the three REVOKE keys.
     */
    public void setRevokeDate(Date revokeDate) {
        super.setValue(REVOKE_DATE, revokeDate);
    }

    public Date getRevokeDate() {
        return super.getValueAsDate(REVOKE_DATE);
    }
    public void setRevokeUserName(String revokeUserName) {
        super.setValue(REVOKE_USER_NAME, revokeUserName);
    }

    public String getRevokeUserName() {
        return super.getValueAsString(REVOKE_USER_NAME);
    }

    public void setRevokeUserId(String revokeUserId) {
        super.setValue(REVOKE_USER_ID, revokeUserId);
    }

    public String getRevokeUserId() {
        return super.getValueAsString(REVOKE_USER_ID);
    }

    /**
     * The modify group stores the date, user name and user id under the three MODIFY keys.
     */
    public void setModifyDate(Date modifyDate) {
        super.setValue(MODIFY_DATE, modifyDate);
    }

    public Date getModifyDate() {
        return super.getValueAsDate(MODIFY_DATE);
    }

    public void setModifyUserName(String modifyUserName) {
        super.setValue(MODIFY_USER_NAME, modifyUserName);
    }

    public String getModifyUserName() {
        return super.getValueAsString(MODIFY_USER_NAME);
    }

    public void setModifyUserId(String modifyUserId) {
        super.setValue(MODIFY_USER_ID, modifyUserId);
    }

    public String getModifyUserId() {
        return super.getValueAsString(MODIFY_USER_ID);
    }

    /**
     * The publish group stores user and organisation names and ids. These are separate keys and
     * are not checked against each other.
     */
    public void setPublishUserName(String publishUserName) {
        super.setValue(PUBLISH_USER_NAME, publishUserName);
    }

    public String getPublishUserName() {
        return super.getValueAsString(PUBLISH_USER_NAME);
    }

    public void setPublishUserId(String publishUserId) {
        super.setValue(PUBLISH_USER_ID, publishUserId);
    }

    public String getPublishUserId() {
        return super.getValueAsString(PUBLISH_USER_ID);
    }

    public void setPublishOrgName(String publishOrgName) {
        super.setValue(PUBLISH_ORG_NAME, publishOrgName);
    }

    public String getPublishOrgName() {
        return super.getValueAsString(PUBLISH_ORG_NAME);
    }

    public void setPublishOrgId(String publishOrgId) {
        super.setValue(PUBLISH_ORG_ID, publishOrgId);
    }

    public String getPublishOrgId() {
        return super.getValueAsString(PUBLISH_ORG_ID);
    }

    /**
     * Two cover image ids are kept, the big one here and the medium one under COVER_PIC_ID.
     */
    public void setBigCoverPicId(String bigCoverPicId) {
        super.setValue(BIG_COVER_PIC_ID, bigCoverPicId);
    }

    public String getBigCoverPicId() {
        return super.getValueAsString(BIG_COVER_PIC_ID);
    }

    public void setInfoId(String infoId) {
        super.setValue(INFO_ID, infoId);
    }

    public String getInfoId() {
        return super.getValueAsString(INFO_ID);
    }

    /**
     * This value is what the single-category branch of PublicInfoContentQuery compares against the
     * row's CATEGORY_ID.
     */
    public void setCategoryId(String categoryId) {
        super.setValue(CATEGORY_ID, categoryId);
    }

    public String getCategoryId() {
        return super.getValueAsString(CATEGORY_ID);
    }

    public void setTitle(String title) {
        super.setValue(TITLE, title);
    }

    public String getTitle() {
        return super.getValueAsString(TITLE);
    }

    /**
     * Takes an Integer expected to be one of the INFO_TYPE codes. Nothing here checks the range.
     */
    public void setInfoType(Integer infoType) {
        super.setValue(INFO_TYPE, infoType);
    }

    public Integer getInfoType() {
        return super.getValueAsInteger(INFO_TYPE);
    }

    public void setKeyword(String keyword) {
        super.setValue(KEYWORD, keyword);
    }

    public String getKeyword() {
        return super.getValueAsString(KEYWORD);
    }

    public void setInfoSource(String infoSource) {
        super.setValue(INFO_SOURCE, infoSource);
    }

    public String getInfoSource() {
        return super.getValueAsString(INFO_SOURCE);
    }

    public void setTags(String tags) {
        super.setValue(TAGS, tags);
    }

    public String getTags() {
        return super.getValueAsString(TAGS);
    }

    public void setSummary(String summary) {
        super.setValue(SUMMARY, summary);
    }

    public String getSummary() {
        return super.getValueAsString(SUMMARY);
    }

    public void setInfoContent(String infoContent) {
        super.setValue(INFO_CONTENT, infoContent);
    }

    public String getInfoContent() {
        return super.getValueAsString(INFO_CONTENT);
    }

    public void setGuideInfo(String guideInfo) {
        super.setValue(GUIDE_INFO, guideInfo);
    }

    public String getGuideInfo() {
        return super.getValueAsString(GUIDE_INFO);
    }

    public void setGuideBgImg(String guideBgImg) {
        super.setValue(GUIDE_BG_IMG, guideBgImg);
    }

    public String getGuideBgImg() {
        return super.getValueAsString(GUIDE_BG_IMG);
    }

    public void setAuthor(String author) {
        super.setValue(AUTHOR, author);
    }

    public String getAuthor() {
        return super.getValueAsString(AUTHOR);
    }

    /**
     * isOriginal and isPublishPortal are the two Boolean fields, and both are read back through
     * getValueAsBoolean.
     */
    public void setIsOriginal(Boolean isOriginal) {
        super.setValue(IS_ORIGINAL, isOriginal);
    }

    public Boolean getIsOriginal() {
        return super.getValueAsBoolean(IS_ORIGINAL);
    }

    public void setCoverPicId(String coverPicId) {
        super.setValue(COVER_PIC_ID, coverPicId);
    }

    public String getCoverPicId() {
        return super.getValueAsString(COVER_PIC_ID);
    }

    /**
     * Expected to hold one of the INFO_STATE codes. A value of 4 (INFO_STATE_PUBLISHED) is what
     * the public queries filter for.
     */
    public void setInfoState(Integer infoState) {
        super.setValue(INFO_STATE, infoState);
    }

    public Integer getInfoState() {
        return super.getValueAsInteger(INFO_STATE);
    }

    public void setCreateDate(Date createDate) {
        super.setValue(CREATE_DATE, createDate);
    }

    public Date getCreateDate() {
        return super.getValueAsDate(CREATE_DATE);
    }

    /**
     * The list queries order by this date, newest first, after the pin order.
     */
    public void setPublishDate(Date publishDate) {
        super.setValue(PUBLISH_DATE, publishDate);
    }

    public Date getPublishDate() {
        return super.getValueAsDate(PUBLISH_DATE);
    }

    public void setAttachmentId(String attachmentId) {
        super.setValue(ATTACHMENT_ID, attachmentId);
    }

    public String getAttachmentId() {
        return super.getValueAsString(ATTACHMENT_ID);
    }

    public void setIsPublishPortal(Boolean isPublishPortal) {
        super.setValue(IS_PUBLISH_PORTAL, isPublishPortal);
    }

    public Boolean getIsPublishPortal() {
        return super.getValueAsBoolean(IS_PUBLISH_PORTAL);
    }

    public void setCreateUserId(String createUserId) {
        super.setValue(CREATE_USER_ID, createUserId);
    }

    public String getCreateUserId() {
        return super.getValueAsString(CREATE_USER_ID);
    }

    public void setCreateUserName(String createUserName) {
        super.setValue(CREATE_USER_NAME, createUserName);
    }

    public String getCreateUserName() {
        return super.getValueAsString(CREATE_USER_NAME);
    }

    public void setCreateOrgId(String createOrgId) {
        super.setValue(CREATE_ORG_ID, createOrgId);
    }

    public String getCreateOrgId() {
        return super.getValueAsString(CREATE_ORG_ID);
    }

    public void setCreateOrgName(String createOrgName) {
        super.setValue(CREATE_ORG_NAME, createOrgName);
    }

    public String getCreateOrgName() {
        return super.getValueAsString(CREATE_ORG_NAME);
    }

    /**
     * browseTotal and readTotal are Integer counters, read back through getValueAsInteger.
     */
    public void setBrowseTotal(Integer browseTotal) {
        super.setValue(BROWSE_TOTAL, browseTotal);
    }

    public Integer getBrowseTotal() {
        return super.getValueAsInteger(BROWSE_TOTAL);
    }

    public void setReadTotal(Integer readTotal) {
        super.setValue(READ_TOTAL, readTotal);
    }

    public Integer getReadTotal() {
        return super.getValueAsInteger(READ_TOTAL);
    }

    /**
     * The guide date is stored as a Date under GUIDE_DATE, separately from the guide text and
     * background image keys.
     */
    public void setGuideDate(Date guideDate) {
        super.setValue(GUIDE_DATE, guideDate);
    }

    public Date getGuideDate() {
        return super.getValueAsDate(GUIDE_DATE);
    }

    public void setSourceId(String sourceId) {
        super.setValue(SOURCE_ID, sourceId);
    }

    public String getSourceId() {
        return super.getValueAsString(SOURCE_ID);
    }

    /**
     * The method name uses Fle, but the value goes under the key regulationFileId, so maps from
     * elsewhere must use that spelling.
     */
    public void setRegulationFleId(String regulationFleId) {
        super.setValue(REGULATION_FLE_ID, regulationFleId);
    }

    public String getRegulationFleId() {
        return super.getValueAsString(REGULATION_FLE_ID);
    }

}
