/*
 * Holds one information item: private fields with plain getters and setters that the mapper reads
 * from and fills. Public constants give the codes stored in state, isTop, isEnable,
 * informationRange and createUserLevel. State codes are Strings and the flag codes are numbers, so
 * each constant only matches a field of the same type. Category data appears both as flat
 * categoryID and categoryName fields and as a nested InformationCateGory reference, and each is
 * set on its own.
 */
package com.calrenor.pd.elearning.basic.elearningstar.service;

import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationCateGory;

import java.util.Date;

public class ElearningStar {
    /**
     * These are constant key strings, not user data, and nothing in this class reads them.
     */
    public static final String CURRENT_USER_ID = "authService.USERID";
    public static final String CURRENT_SCOPECODE = "authService.SCOPECODE"; //设置默认的查询直属个人的scopecode
    /**
     * FSM_INFORMATION_RECOMMEND, like MODEL_INFO_STATE further down, is a name string that this
     * class never uses itself.
     */
    public static final String FSM_INFORMATION_RECOMMEND = "informationState"; // 工作流
    /**
     * The isTop codes are 1 for top and 2 for not top. Neither is 0, so an isTop that is null or 0
     * matches neither constant.
     */
    public static final int IS_TOP_YES = 1;
	public static final int IS_TOP_NO = 2;

	/**
	 * This holds "3", the same value as STATE_WAIT_PUBLISH below. A stored state of "3" therefore
	 * cannot tell a returned draft from an item waiting to publish.
	 */
	public static final String STATE_NO_PUBLISH = "3"; // 退回草稿
    /**
     * This has the same "5" as STATE_PUBLISHED, so both names test equal against any state holding
     * "5".
     */
    public static final String STATE_YES_PUBLISH = "5"; // 发布工作流
    /**
     * The state field is a String, so compare it with these codes using equals. The defined codes
     * are "0", "1", "2", "3" and "5"; there is no "4".
     */
    public static final String STATE_DRAFT = "0"; // 工作流状态 - 草稿
    public static final String STATE_UNDER_REVIEW = "1"; // 工作流状态 - 审核中
    public static final String STATE_UNDER_REVISION = "2"; // 工作流状态 - 修改中
    public static final String STATE_WAIT_PUBLISH = "3"; // 工作流状态 - 待发布
    public static final String STATE_PUBLISHED = "5"; // 工作流状态 - 已发布
    /**
     * These are the values for informationRange: 1, 2 and 3. Comparing one of these ints with the
     * Integer field unboxes the field, which throws NullPointerException when it is null.
     */
    public static final int INFORMATION_RANGE_PC  = 1; // pc端
    public static final int INFORMATION_RANGE_APP  = 2; // app端
    public static final int INFORMATION_RANGE_All  = 3; // 微端和app端

    /**
     * These are boxed, unlike the int flags above, so compare isEnable with equals. A == between
     * two Integer objects compares references, not values.
     */
    public static final Integer IS_ENABLE_TRUE = 1;

    public static final Integer IS_ENABLE_FALSE = 0;
    
    /**
     * These are the codes for createUserLevel; only 1 and 2 are defined.
     */
    public static final int CREATE_USER_ONE_LEVEL  = 1; // 个人   - 一级审核
    public static final int CREATE_USER_TWO_LEVEL  = 2; // 单位或集体  -- 两级审核

    public static final String MODEL_INFO_STATE= "infoaudit";

    /**
     * Every field below starts as null until set. That includes the Integer counters browserNum,
     * commentNum, praiseNumber, likeNum and shareNum, so adding to a counter on a fresh object
     * unboxes null and throws NullPointerException.
     */
    private String author;
    private String informationID;
    private String title;
    private String titleEn;
    /**
     * isShowCoverImg is a String flag, while isComment, isEnable and isTop are Integers, so their
     * values are checked in different ways.
     */
    private String isShowCoverImg;
    private String coverImgID;
    private String informationSource;
    private String informationUrl;
    private String keyWords;
    /**
     * informationDetail pairs with informationDetailEn, as introduction pairs with introductionEn
     * and title with titleEn. Each language version is stored and set separately.
     */
    private String informationDetail;
    private String informationDetailEn;
    private String introduction;
    private String introductionEn;
    private Integer isComment;
    private Integer browserNum;
    private Integer commentNum;
    private Integer praiseNumber;
    private String videoGroupID;
    private String attGroupID;
    private Date updateTime;
    private String createUser;
    private String createUserOrg;
    private Date createDate;
    private Integer isEnable;
    /**
     * This holds one of the STATE_ codes above as a String, for example "1" while under review.
     */
    private String state;
    private Date publishDate;
    /**
     * This is the item's own scope code, a stored value, unlike the CURRENT_SCOPECODE key
     * constant.
     */
    private String scopeCode;
    private String categoryName;
    private Integer orderNum;
    private Integer isTop;
    /**
     * This holds one of the INFORMATION_RANGE_ values, for example 3 for both clients, or null
     * when unset.
     */
    private Integer informationRange;
    private Integer informationType;
    private String label;
    private String qrCode;
    private String createUserName;
    private String createUserOrgName;
    private String headImg;
    private String titleImgID;
    private String informationAppUrl;
    
    
    /**
     * This holds one of the CREATE_USER_ level codes. It is boxed, so an unset level is null
     * rather than 0.
     */
    private Integer createUserLevel;
    private Integer likeNum;
    private Integer shareNum;
    //页面回显字段 分类ID
    private String categoryID;
    /**
     * This nested category object sits beside categoryID and categoryName; setting one does not
     * update the others.
     */
    private InformationCateGory informationCateGory;

    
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
     * Returns the same object that was set, not a copy, so changes made through it show up in this
     * item.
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
    
    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }
    
    public Integer getIsEnable() {
        return isEnable;
    }
    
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
}
