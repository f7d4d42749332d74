/*
 * Holds one information article as a plain mutable bean, together with the state, publish-range,
 * top-flag and user-level codes that callers compare against. Fields for the article itself, such
 * as title, body, category, state and counters, sit beside fields that describe related records:
 * category name and entity, creator name and organisation, head image and like flag.
 * InformationDao reads and writes instances of this class. InfoMessageReceiver compares a
 * message's model code with FSM_INFORMATION_RECOMMEND, which is not the same string as
 * MODEL_INFO_STATE. No getter or setter validates or converts, so nulls and out-of-range codes
 * pass through unchanged.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.service;

import java.util.Date;

/**
 * 资讯实体类
 *
 */
public class Information {
    /**
     * 当前登录用户ID
     */
    public static final String CURRENT_USER_ID ="authService.USERID";
    /**
     * 当前登录用户作用域KEY
     */
    public static final String CURRENT_SCOPECODE ="authService.SCOPECODE";
    /**
     * 流程编号
     */
    public static final String FSM_INFORMATION_RECOMMEND = "informationState";
    /**
     * 栏目中是否置顶
     */
    public static final int IS_TOP_YES = 1;
    /**
     * The top flag uses 1 and 2 rather than 1 and 0, so an unset null or a 0 matches neither
     * IS_TOP_YES nor IS_TOP_NO. Among the state constants below, STATE_NO_PUBLISH and
     * STATE_WAIT_PUBLISH are both "3", and STATE_YES_PUBLISH and STATE_PUBLISHED are both "5", so
     * either name of a pair matches the same state. No state constant uses "4".
     */
    public static final int IS_TOP_NO = 2;
    /**
     * 资讯状态
     * <p>
     * 是否发布  否
     */
    public static final String STATE_NO_PUBLISH = "3";
    /**
     * 是
     */
    public static final String STATE_YES_PUBLISH = "5";
    /**
     * 资讯状态
     * <p>
     * 状态(0:草稿、1:待审核、2:待修订、3:待发布、5:已发布)
     * <p>
     * 草稿
     */
    public static final String STATE_DRAFT = "0";
    /**
     * 待审核
     */
    public static final String STATE_UNDER_REVIEW = "1";
    /**
     * 待修订
     */
    public static final String STATE_UNDER_REVISION = "2";
    /**
     * 待发布
     */
    public static final String STATE_WAIT_PUBLISH = "3";
    /**
     * 已发布
     */
    public static final String STATE_PUBLISHED = "5";
    /**
     * 发布范围(1:PC端、2:移动端、3:全部)
     * <p>
     * PC端
     */
    public static final int INFORMATION_RANGE_PC = 1;
    /**
     * APP端
     */
    public static final int INFORMATION_RANGE_APP = 2;
    /**
     * APP端+PC端
     */
    public static final int INFORMATION_RANGE_All = 3;
    /**
     * 数据可用
     */
    public static final Integer IS_ENABLE_TRUE = 1;
    /**
     * 数据不可用
     */
    public static final Integer IS_ENABLE_FALSE = 0;
    /**
     * 1级用户（超级管理员）
     */
    public  static final int CREATE_USER_ONE_LEVEL = 1;
    /**
     * 二级用户（一般用户）
     */
    public  static final int CREATE_USER_TWO_LEVEL = 2;
    /**
     * 资讯审核模型编号
     */
    public static final String MODEL_INFO_STATE="infoaudit";

    /**
     * 作者(String)
     */
    private String author;
    /**
     * 主键ID(String)
     */
    private String informationID;
    /**
     * 标题(String)
     */
    private String title;

    public String getTitleLong() {
        return titleLong;
    }

    public void setTitleLong(String titleLong) {
        this.titleLong = titleLong;
    }

    /**
     * Has no descriptive comment and is independent of title; nothing in this class derives one
     * from the other.
     */
    private String titleLong;

    /**
     * The expected values are CREATE_USER_ONE_LEVEL (1) and CREATE_USER_TWO_LEVEL (2). Being an
     * Integer, the level is null until set.
     */
    public Integer getCreateUserLevel() {
        return createUserLevel;
    }

    public void setCreateUserLevel(Integer createUserLevel) {
        this.createUserLevel = createUserLevel;
    }

    /**
     * 创建者权限等级
     */
    private Integer createUserLevel;

    /**
     * APP端跳转的URL
     */
    private String informationAppUrl;

    /**
     * Kept apart from informationUrl, so the app link and the source URL can differ and setting
     * one never changes the other.
     */
    public String getInformationAppUrl() {
        return informationAppUrl;
    }

    public void setInformationAppUrl(String informationAppUrl) {
        this.informationAppUrl = informationAppUrl;
    }

    /**
     * 标题(英文)
     */
    private String titleEn;

    /**
     * The English title, body and introduction are separate from title, informationDetail and
     * introduction; filling one language leaves the other unchanged.
     */
    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getInformationDetailEn() {
        return informationDetailEn;
    }

    public void setInformationDetailEn(String informationDetailEn) {
        this.informationDetailEn = informationDetailEn;
    }

    public String getIntroductionEn() {
        return introductionEn;
    }

    public void setIntroductionEn(String introductionEn) {
        this.introductionEn = introductionEn;
    }

    /**
     * 正文(英文)
     */
    private String informationDetailEn;
    /**
     * 简介(英文)
     */
    private String introductionEn;

    /**
     * titleImgID and coverImgID are two separate image IDs. Whether the cover shows is the String
     * field isShowCoverImg, whose values are not fixed by any constant here.
     */
    public String getTitleImgID() {
        return titleImgID;
    }

    public void setTitleImgID(String titleImgID) {
        this.titleImgID = titleImgID;
    }

    /**
     * 资讯图标ID
     */
    private String titleImgID;

    /**
     * 是否展示封面图
     */
    private String isShowCoverImg;
    /**
     * 封面ID(String)
     */
    private String coverImgID;
    /**
     * 信息来源(String)
     */
    private String informationSource;
    /**
     * 资讯来源URL(String)
     */
    private String informationUrl;
    /**
     * 关键字(String)
     */
    private String keyWords;
    /**
     * 正文(String)
     */
    private String informationDetail;
    /**
     * 简介(String)
     */
    private String introduction;
    /**
     * 是否评论(Integer)
     */
    private Integer isComment;
    /**
     * 浏览量(Integer)
     */
    private Integer browserNum;
    /**
     * 评论量(Integer)
     */
    private Integer commentNum;
    /**
     * 点赞量(Integer)
     */
    private Integer praiseNumber;
    /**
     * 视频组ID(String)
     */
    private String videoGroupID;
    /**
     * 附件ID(String)
     */
    private String attGroupID;
    /**
     * 更新时间(Date)
     */
    private Date updateTime;
    /**
     * 创建人(String)
     */
    private String createUser;

    /**
     * createUserOrg and createUserOrgName are independent fields; setting one never updates the
     * other.
     */
    public String getCreateUserOrg() {
        return createUserOrg;
    }


    public void setCreateUserOrg(String createUserOrg) {
        this.createUserOrg = createUserOrg;
    }

    private String createUserOrg;//创建人单位
    /**
     * 创建时间(Date)
     */
    private Date createDate;
    /**
     * 是否可用(Integer)
     */
    private Integer isEnable;


    /**
     * 状态(String)
     */
    private String state;
    /**
     * 发布时间(Date)
     */
    private Date publishDate;


    /**
     * 作用域(String)
     */
    private String scopeCode;
    /**
     * 栏目名称
     */
    private String categoryName;

    /**
     * Null until set. InformationDao.updateInformationOrderNum takes the whole Information, so the
     * new order number travels in this field.
     */
    private Integer orderNum;

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Returned as Integer. Comparing it with the int constant IS_TOP_YES through == unboxes it,
     * which throws NullPointerException when isTop is null.
     */
    public Integer getIsTop() {
        return isTop;
    }

    public void setIsTop(Integer isTop) {
        this.isTop = isTop;
    }

    //栏目中是否置顶(1:是；2:否)
    private Integer isTop;

    /**
     * Codes are INFORMATION_RANGE_PC 1, INFORMATION_RANGE_APP 2 and INFORMATION_RANGE_All 3, where
     * 3 covers both ends. A null range throws on unboxing in the same way as isTop.
     */
    public Integer getInformationRange() {
        return informationRange;
    }

    public void setInformationRange(Integer informationRange) {
        this.informationRange = informationRange;
    }

    /**
     * 发布范围(1:PC端、2:移动端、3：APP端+PC端)
     */
    private Integer informationRange;


    /**
     * 资讯类型
     *
     */
    private Integer informationType;

    /**
     * No constant in this class defines the informationType values.
     */
    public Integer getInformationType() {
        return informationType;
    }

    public void setInformationType(Integer informationType) {
        this.informationType = informationType;
    }

    /**
     * 返回栏目名称
     */

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * 关联栏目实体
     */
    private InformationCateGory informationCateGory;

    /**
     * The category entity, categoryID and categoryName are separate fields with none derived from
     * another here, so one may be set while another is null.
     */
    public InformationCateGory getInformationCateGory() {
        return informationCateGory;
    }

    public void setInformationCateGory(InformationCateGory informationCateGory) {
        this.informationCateGory = informationCateGory;
    }


    public String getIsShowCoverImg() {
        return isShowCoverImg;
    }

    public void setIsShowCoverImg(String isShowCoverImg) {
        this.isShowCoverImg = isShowCoverImg;
    }
    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor() {
        return author;
    }

    public void setInformationID(String informationID) {
        this.informationID = informationID;
    }

    public String getInformationID() {
        return informationID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverImgID(String coverImgID) {
        this.coverImgID = coverImgID;
    }

    public String getCoverImgID() {
        return coverImgID;
    }

    public void setInformationSource(String informationSource) {
        this.informationSource = informationSource;
    }

    public String getInformationSource() {
        return informationSource;
    }

    public void setInformationUrl(String informationUrl) {
        this.informationUrl = informationUrl;
    }

    public String getInformationUrl() {
        return informationUrl;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setInformationDetail(String informationDetail) {
        this.informationDetail = informationDetail;
    }

    public String getInformationDetail() {
        return informationDetail;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * An Integer flag with no constants defined here, so null is possible when unset.
     */
    public void setIsComment(Integer isComment) {
        this.isComment = isComment;
    }

    public Integer getIsComment() {
        return isComment;
    }

    /**
     * The counters browserNum, commentNum, praiseNumber, likeNum and shareNum are Integer, so an
     * unset count is null rather than 0, and adding to it without a null check throws on unboxing.
     */
    public void setBrowserNum(Integer browserNum) {
        this.browserNum = browserNum;
    }

    public Integer getBrowserNum() {
        return browserNum;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    /**
     * praiseNumber and likeNum are both described as like counts but are separate fields, and the
     * class does not keep them in step.
     */
    public void setPraiseNumber(Integer praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public Integer getPraiseNumber() {
        return praiseNumber;
    }

    public void setVideoGroupID(String videoGroupID) {
        this.videoGroupID = videoGroupID;
    }

    public String getVideoGroupID() {
        return videoGroupID;
    }

    public void setAttGroupID(String attGroupID) {
        this.attGroupID = attGroupID;
    }

    public String getAttGroupID() {
        return attGroupID;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Compare with IS_ENABLE_TRUE (1) and IS_ENABLE_FALSE (0) using equals, since == between two
     * Integer objects compares references.
     */
    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

    public Integer getIsEnable() {
        return isEnable;
    }

    /**
     * State codes are Strings, so compare them with the STATE_* constants through equals. For
     * example, "5".equals(getState()) holds for a published item, while an Integer 5 never equals
     * the String "5".
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public Date getPublishDate() {
        return publishDate;
    }



    /**
     * CURRENT_SCOPECODE holds the key name authService.SCOPECODE, not a scope value, so it differs
     * from what this field stores.
     */
    public void setScopeCode(String scopeCode) {
        this.scopeCode = scopeCode;
    }

    public String getScopeCode() {
        return scopeCode;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    /**
     * 栏目ID
     */
    private String categoryID;
    /**
     * 标签
     */
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
    /**
     * 二维码
     */
    private String qrCode;

    /**
     * Holds whatever string the caller sets; InformationService.saveQrCode returns a String for
     * given content, and nothing here links the two.
     */
    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     *资讯点赞数
     */
    private Integer likeNum;
    /**
     *资讯分享数
     */
    private Integer shareNum;

    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public Integer getShareNum() {
        return shareNum;
    }

    public void setShareNum(Integer shareNum) {
        this.shareNum = shareNum;
    }

    public String getCreateUserOrgName() {
        return createUserOrgName;
    }

    public void setCreateUserOrgName(String createUserOrgName) {
        this.createUserOrgName = createUserOrgName;
    }

    /**
     * 创建人所在单位名字
     */
    private String createUserOrgName;

    /**
     * An Integer like flag with no constants here, so null, 0 and 1 are all possible stored
     * values.
     */
    public Integer getIsLike() {
        return isLike;
    }

    public void setIsLike(Integer isLike) {
        this.isLike = isLike;
    }

    /**
     * 是否点赞
     */
    private Integer isLike;

    /**
     * 头像
     */
    private String headImg;

    /**
     * createUser and createUserName are independent; this class never looks the name up from the
     * creator value.
     */
    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * 创建人名称
     */
    private String createUserName;

}
