/*
 * Models one learning resource as a mutable bean carrying its title, type, category, linked file,
 * counters, publish state, visibility and ordering. The same object goes to the service and to the
 * MyBatis mapper. Constants define the allowed codes for state, pinning actions, use scope and
 * resource type, but the fields holding those codes are plain nullable Integers, and nothing
 * checks that a value is one of them. The mapper reads and writes the object by property name, so
 * renaming a getter or setter changes what the SQL can see.
 */
package com.calrenor.pd.elearning.basic.resource.resource.service;

import java.util.Date;

public class Resource {

    public static final String TEACHING_MATERIAL = "teachingmaterial";
    /**
     * 非发布状态
     */
    public static final int STATE_UNPUBLISH = 1;
    /**
     * 已发布状态
     */
    public static final int STATE_PUBLISH = 2;
    /**
     * 操作-置顶
     */
    public static final int TOP_Y = 1;
    /**
     * 操作-取消置顶
     */
    public static final int TOP_N = 2;
    /**
     * 使用范围-公共
     */
    public static final int USESCOPE_PUBLIC = 1;
    /**
     * 使用范围-专题
     */
    public static final int USESCOPE_COURSE = 2;
    /**
     * 使用范围-研修班
     */
    public static final int USESCOPE_CLASS = 3;
    /**
     * 资源类型-FLASH
     */
    public static final int RESOURCETYPE_FLASH = 1;
    /**
     * 资源类型-图片
     */
    public static final int RESOURCETYPE_IMAGE = 2;
    /**
     * 资源类型-文档
     */
    public static final int RESOURCETYPE_DOC = 3;
    /**
     * 资源类型-其他(word)
     */
    public static final int RESOURCETYPE_OTHERS = 4;
    /**
     * 资源类型-多图(对应核心code)
     */
    public static final int RESOURCETYPE_MUTI_IMAGE = 5;
    /**
     * 评价项
     */
    public static final String RESOURCE_EVAL_ITEM = "RESOURCE_EVAL_ITEM";
    /**
     * 主键ID
     */
    private String resourceID;
    /**
     * 资源文件标题
     */
    private String resourceTitle;
    /**
     * 资源类型 1-FLASH；2-图片；3-文档；4-其它；5-多图
     */
    private Integer resourceType;
    /**
     * 所属资源分类ID
     */
    private String resourceCategoryID;
    /**
     * 资源文件描述
     */
    private String resourceDesc;
    /**
     * 链接上传的附件
     */
    private String linkFileID;
    /**
     * 下载次数
     */
    private Integer downloadNum;
    /**
     * 状态：1-未发布；2-已发布
     */
    private Integer state;
    /**
     * 数据有效性：1-有效；0-删除
     */
    private Integer isEnable;
    /**
     * 可见范围
     */
    private String visibleRange;
    /**
     * 可见范围扩展
     */
    private String scopeCode;
    /**
     * 使用范围：1-公共；2-专题；3-研修班
     */
    private Integer useScope;
    /**
     * 创建人
     */
    private String createUser;
    /**
     * 创建时间
     */
    private Date createDate;
    /**
     * 资源后缀
     */
    private String resourceSuffix;
    /**
     * 资源占用空间大小
     */
    private Long size;
    /**
     * 顺序号
     */
    private Integer orderNum;
    /**
     * 预览数
     */
    private Integer previewNum;
    /**
     * 取值的资源id(仅针对于教材)
     */
    private String linkResourceId;
    /**
     * 标签
     */
    private String resourceLabel;
    /**
     * 发布范围
     */
    private String publishScope;
    /**
     * 研修班ID
     */
    private String classID;

    public String getPublishScope() {
        return publishScope;
    }

    public void setPublishScope(String publishScope) {
        this.publishScope = publishScope;
    }

    public Integer getPreviewNum() {
        return previewNum;
    }

    public void setPreviewNum(Integer previewNum) {
        this.previewNum = previewNum;
    }

    public String getLinkResourceId() {
        return linkResourceId;
    }

    public void setLinkResourceId(String linkResourceId) {
        this.linkResourceId = linkResourceId;
    }

    /**
     * A single string, while labels are also stored as separate rows through
     * ResourceDao.addResourceLabel and read back with listResourceLabel.
     */
    public String getResourceLabel() {
        return resourceLabel;
    }

    public void setResourceLabel(String resourceLabel) {
        this.resourceLabel = resourceLabel;
    }

    /**
     * Returned boxed and null until set, so passing it where an int is required, such as
     * ResourceDao.updateOrderNum, unboxes it and throws NullPointerException.
     */
    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public String getClassID() {

        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    /**
     * Stored as Long, so sizes above Integer.MAX_VALUE (2147483647) still fit;
     * ResourceService.updateMutiImageSize writes a new Long here.
     */
    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setResourceID(String resourceID) {
        this.resourceID = resourceID;
    }

    public String getResourceID() {
        return resourceID;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    /**
     * Expects one of the five RESOURCETYPE_ codes, 1 to 5; multi-image resources (code 5) have
     * their own add path, ResourceService.addMutiImage.
     */
    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    public Integer getResourceType() {
        return resourceType;
    }

    public void setResourceCategoryID(String resourceCategoryID) {
        this.resourceCategoryID = resourceCategoryID;
    }

    public String getResourceCategoryID() {
        return resourceCategoryID;
    }

    public void setResourceDesc(String resourceDesc) {
        this.resourceDesc = resourceDesc;
    }

    public String getResourceDesc() {
        return resourceDesc;
    }

    public void setLinkFileID(String linkFileID) {
        this.linkFileID = linkFileID;
    }

    public String getLinkFileID() {
        return linkFileID;
    }

    /**
     * ResourceService.updateDownload raises this count after a download.
     */
    public void setDownloadNum(Integer downloadNum) {
        this.downloadNum = downloadNum;
    }

    public Integer getDownloadNum() {
        return downloadNum;
    }

    /**
     * Accepts any Integer, but only STATE_UNPUBLISH (1) and STATE_PUBLISH (2) are defined;
     * ResourceDao.updateResourceState writes the same codes to a batch of IDs.
     */
    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getState() {
        return state;
    }

    /**
     * 1 marks a live row and 0 a deleted one; this class has no constants for these values.
     */
    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

    public Integer getIsEnable() {
        return isEnable;
    }

    /**
     * Holds one string, while per-organization visibility is also kept as separate rows through
     * ResourceDao.addResourceRange and listResourceRange.
     */
    public void setVisibleRange(String visibleRange) {
        this.visibleRange = visibleRange;
    }

    public String getVisibleRange() {
        return visibleRange;
    }

    public void setScopeCode(String scopeCode) {
        this.scopeCode = scopeCode;
    }

    public String getScopeCode() {
        return scopeCode;
    }

    /**
     * Expects USESCOPE_PUBLIC, USESCOPE_COURSE or USESCOPE_CLASS (1 to 3); ResourceQuery filters
     * on the same codes.
     */
    public void setUseScope(Integer useScope) {
        this.useScope = useScope;
    }

    public Integer getUseScope() {
        return useScope;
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
     * Returns the stored Date itself, so changing the returned object also changes this resource's
     * creation time.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public String getResourceSuffix() {
        return resourceSuffix;
    }

    public void setResourceSuffix(String resourceSuffix) {
        this.resourceSuffix = resourceSuffix;
    }
}
