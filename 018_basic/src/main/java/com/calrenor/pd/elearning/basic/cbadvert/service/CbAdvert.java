/*
 * Plain data holder for an advert record, which the DAO takes as input to add and update and
 * returns from its get and list calls. Its private fields have getters and setters that only store
 * and return values, with no validation or defaults, so any field never set reads as null. Public
 * constants name the codes for state, isTop, informationRange, isEnable and createUserLevel. A
 * nested InformationCateGory object carries category data next to the flat categoryID and
 * categoryName.
 */
package com.calrenor.pd.elearning.basic.cbadvert.service;

import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationCateGory;

import java.util.Date;

/**
 * 广告实体
 */
public class CbAdvert {

    /**
     * String constants only; no member of this class reads them.
     */
    public static final String CURRENT_USER_ID = "authService.USERID";
    public static final String CURRENT_SCOPECODE = "authService.SCOPECODE";
    public static final String FSM_INFORMATION_RECOMMEND = "informationState";
    /**
     * Top flag codes are 1 and 2, not 1 and 0, so an isTop of null or 0 matches neither constant.
     */
    public static final int IS_TOP_YES = 1;
    public static final int IS_TOP_NO = 2;
    /**
     * These two share their values with STATE_WAIT_PUBLISH ("3") and STATE_PUBLISHED ("5"), so
     * code using either name compares equal against the same state string.
     */
    public static final String STATE_NO_PUBLISH = "3";
    public static final String STATE_YES_PUBLISH = "5";

    /**
     * State codes are strings, and no constant has the value "4". Compare them to state with
     * equals, not ==.
     */
    public static final String STATE_DRAFT = "0";
    public static final String STATE_UNDER_REVIEW = "1";
    public static final String STATE_UNDER_REVISION = "2";
    public static final String STATE_WAIT_PUBLISH = "3";
    public static final String STATE_PUBLISHED = "5";

    /**
     * These are int while the informationRange field is an Integer, so comparing a null field with
     * == against them unboxes it and throws NullPointerException.
     */
    public static final int INFORMATION_RANGE_PC = 1;
    public static final int INFORMATION_RANGE_APP = 2;
    public static final int INFORMATION_RANGE_All = 3;

    /**
     * Boxed Integer constants: compare them with equals, since == compares references and only
     * happens to work for cached small values.
     */
    public static final Integer IS_ENABLE_TRUE = 1;
    public static final Integer IS_ENABLE_FALSE =0;

    /**
     * Int codes for the Integer createUserLevel field; as with the range codes, a null level
     * compared with == unboxes into a NullPointerException.
     */
    public static final int  CREATE_USER_ONE_LEVEL=1;
    public static final int  CREATE_USER_TWO_LEVEL=2;

    public static final String MODEL_INFO_STATE = "infoaudit";//模型标识

    //作者
    private String author;

    /**
     * Record identifier, kept as a String like every other ID in this class.
     */
    private String informationID;

    private String title;
    /**
     * The English counterparts of title, informationDetail and introduction are titleEn,
     * informationDetailEn and introductionEn. Each has its own accessors and no fallback to the
     * base text.
     */
    private String titleEn;

    //展示封面
    private String isShowCoverImg;

    //封面ID
    private String coverImgID;
    //信息来源
    private String informationSource;
    //信息来源url
    private String informationUrl;
    //关键字
    private String keyWords;
    //信息详情
    private String informationDetail;
    private String informationDetailEn;
    //信息介绍
    private String introduction;
    private String introductionEn;
    //是否允许评论
    private Integer isComment;
    //浏览次数
    private Integer browserNum;
    //评论次数
    private Integer commentNum;
    //点赞次数
    private Integer praiseNumber;
    //视频分组
    private String videoGroupID;
    //附件组
    private String attGroupID;

    /**
     * Dates are held as mutable java.util.Date objects, and the accessors pass the same instance
     * in and out.
     */
    private Date updateTime;

    private String createUser;

    private String createUserOrg;

    private Date createDate;

    /**
     * Enable flag as a boxed Integer; IS_ENABLE_TRUE is 1 and IS_ENABLE_FALSE is 0.
     */
    private Integer isEnable;

    /**
     * Holds a String code of the kind the STATE_* constants name, for example STATE_DRAFT as "0".
     */
    private String state;

    private Date publishDate;

    private String scopeCode;
    //信息所属类别名称
    private String categoryName;

    private Integer orderNum;

    private Integer isTop;

    private Integer informationRange;

    private Integer informationType;
    //标签
    private String label;

    private String qrCode;
    //创建者姓名
    private String createUserName;
    private String createUserOrgName;

    //创建者头像
    private String headImg;

    private String titleImgID;

    private String informationAppUrl;

    private Integer createUserLevel;

    private Integer likeNum;

    private Integer shareNum;

    private String categoryID;

    /**
     * Nested category object, stored by reference. It is independent of categoryID and
     * categoryName, so setting one does not update the others.
     */
    private InformationCateGory informationCateGory;

    /**
     * Returns null until a level is set, so callers that unbox it must check first.
     */
    public Integer getCreateUserLevel() {
        return createUserLevel;
    }

    public void setCreateUserLevel(Integer createUserLevel) {
        this.createUserLevel = createUserLevel;
    }

    public String getInformationAppUrl() {
        return informationAppUrl;
    }

    public void setInformationAppUrl(String informationAppUrl) {
        this.informationAppUrl = informationAppUrl;
    }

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

    public String getTitleImgID() {
        return titleImgID;
    }

    public void setTitleImgID(String titleImgID) {
        this.titleImgID = titleImgID;
    }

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

    public Integer getInformationRange() {
        return informationRange;
    }

    public void setInformationRange(Integer informationRange) {
        this.informationRange = informationRange;
    }

    public Integer getInformationType() {
        return informationType;
    }

    public void setInformationType(Integer informationType) {
        this.informationType = informationType;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        // Accepts null and any int; no range or uniqueness check is made here.
        this.orderNum = orderNum;
    }

    public Integer getIsTop() {
        return isTop;
    }

    public void setIsTop(Integer isTop) {
        this.isTop = isTop;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns the stored InformationCateGory itself, so changes made through it show up in this
     * record.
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

    /**
     * A String flag, unlike the Integer flags isComment and isTop, so its values are text.
     */
    public void setIsShowCoverImg(String isShowCoverImg) {
        this.isShowCoverImg = isShowCoverImg;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor() {
        return author;
    }

    public String getInformationID() {
        return informationID;
    }

    public void setInformationID(String informationID) {
        this.informationID = informationID;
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

    public void setIsComment(Integer isComment) {
        this.isComment = isComment;
    }

    public Integer getIsComment() {
        return isComment;
    }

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

    /**
     * Returns the same Date instance that was set, so mutating it changes this record's update
     * time.
     */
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

    /**
     * Like getUpdateTime, this returns the stored Date, not a copy.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

    public Integer getIsEnable() {
        return isEnable;
    }

    public void setState(String state) {
        // Stores whatever string is given, with no check that it is one of the STATE_* codes.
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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCreateUserOrg() {
        return createUserOrg;
    }

    public void setCreateUserOrg(String createUserOrg) {
        this.createUserOrg = createUserOrg;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * likeNum and praiseNumber are separate fields with separate accessors, and nothing here keeps
     * them in step.
     */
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

    /**
     * The organisation name is stored apart from createUserOrg, so setting the ID does not fill in
     * the name.
     */
    public String getCreateUserOrgName() {
        return createUserOrgName;
    }

    public void setCreateUserOrgName(String createUserOrgName) {
        this.createUserOrgName = createUserOrgName;
    }
}
