/*
 * Combines a Resource with extra values for the web layer. Most accessors forward straight to the
 * wrapped Resource: setting a value through this class changes that Resource, and reading one asks
 * the Resource. How those calls treat null is decided by Resource itself. The remaining values
 * (categoryName, className, orderNum, avgEval, hasEval, recommendID, isTop) are plain fields kept
 * only on this class. No constructor or accessor replaces the wrapped Resource, so one instance
 * keeps the same Resource for its whole life.
 */
package com.calrenor.pd.elearning.basic.resource.resource.web.model;

import com.calrenor.pd.elearning.basic.resource.resource.service.Resource;

import java.util.Date;

public class ResourceModel {
    /**
     * Created together with the model, so the forwarding accessors never meet a null reference. No
     * getter or setter exists for it, so it cannot be swapped or handed out from here.
     */
    private Resource resource = new Resource();
    private String categoryName;
    private String className;
    /**
     * An Integer here, while RecommendRespones and ResourceListRespones carry orderNum as a
     * String.
     */
    private Integer orderNum;
    /**
     * avgEval and hasEval live only on this model, not on the wrapped Resource, and stay null
     * until set.
     */
    private Double avgEval;
    private Integer hasEval;
    private String recommendID;
    private Integer isTop;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Integer getHasEval() {
        return hasEval;
    }

    public void setHasEval(Integer hasEval) {
        this.hasEval = hasEval;
    }

    public Double getAvgEval() {
        return avgEval;
    }

    public void setAvgEval(Double avgEval) {
        this.avgEval = avgEval;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * From here on, each accessor pair forwards to the wrapped Resource with no checks or
     * conversion of its own.
     */
    public void setResourceID(String resourceID) {
        resource.setResourceID(resourceID);
    }

    public String getResourceID() {
        return resource.getResourceID();
    }

    public void setResourceTitle(String resourceTitle) {
        resource.setResourceTitle(resourceTitle);
    }

    public String getResourceTitle() {
        return resource.getResourceTitle();
    }

    public void setResourceType(Integer resourceType) {
        resource.setResourceType(resourceType);
    }

    public Integer getResourceType() {
        return resource.getResourceType();
    }

    public void setResourceCategoryID(String resourceCategoryID) {
        resource.setResourceCategoryID(resourceCategoryID);
    }

    public String getResourceCategoryID() {
        return resource.getResourceCategoryID();
    }

    public void setResourceDesc(String resourceDesc) {
        resource.setResourceDesc(resourceDesc);
    }

    public String getResourceDesc() {
        return resource.getResourceDesc();
    }

    public void setLinkFileID(String linkFileID) {
        resource.setLinkFileID(linkFileID);
    }

    public String getLinkFileID() {
        return resource.getLinkFileID();
    }

    public void setDownloadNum(Integer downloadNum) {
        resource.setDownloadNum(downloadNum);
    }

    public Integer getDownloadNum() {
        return resource.getDownloadNum();
    }

    /**
     * state is an Integer on this model, while the response classes hold state as a String.
     */
    public void setState(Integer state) {
        resource.setState(state);
    }

    public Integer getState() {
        return resource.getState();
    }

    public void setIsEnable(Integer isEnable) {
        resource.setIsEnable(isEnable);
    }

    public Integer getIsEnable() {
        return resource.getIsEnable();
    }

    public void setVisibleRange(String visibleRange) {
        resource.setVisibleRange(visibleRange);
    }

    public String getVisibleRange() {
        return resource.getVisibleRange();
    }

    public void setScopeCode(String scopeCode) {
        resource.setScopeCode(scopeCode);
    }

    public String getScopeCode() {
        return resource.getScopeCode();
    }

    public void setUseScope(Integer useScope) {
        resource.setUseScope(useScope);
    }

    public Integer getUseScope() {
        return resource.getUseScope();
    }

    public void setCreateUser(String createUser) {
        resource.setCreateUser(createUser);
    }

    public String getCreateUser() {
        return resource.getCreateUser();
    }

    public void setCreateDate(Date createDate) {
        resource.setCreateDate(createDate);
    }

    public Date getCreateDate() {
        return resource.getCreateDate();
    }

    public String getResourceSuffix() {
        return resource.getResourceSuffix();
    }

    public void setResourceSuffix(String resourceSuffix) {
        resource.setResourceSuffix(resourceSuffix);
    }

    /**
     * size is a Long here, whereas ListResourceByUserRespones holds it as an Integer and the other
     * response classes as a String, so copying it across needs a conversion.
     */
    public Long getSize() {
        return resource.getSize();
    }

    public void setSize(Long size) {
        resource.setSize(size);
    }

    public String getPublishScope() {
        return resource.getPublishScope();
    }

    public void setPublishScope(String publishScope) {
        resource.setPublishScope(publishScope);
    }

    public String getResourceLabel() {
        return resource.getResourceLabel();
    }

    public void setResourceLabel(String resourceLabel) {
        resource.setResourceLabel(resourceLabel);
    }

    /**
     * recommendID and isTop are kept on this model only, like categoryName and className.
     */
    public String getRecommendID() {
        return recommendID;
    }

    public void setRecommendID(String recommendID) {
        this.recommendID = recommendID;
    }

    public Integer getIsTop() {
        return isTop;
    }

    public void setIsTop(Integer isTop) {
        this.isTop = isTop;
    }
}
