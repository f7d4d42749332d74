/*
 * Holds one row of a resource statistic: a type label, a count, a second count named employNum and
 * a formatted proportion string, each with a plain getter and setter. Both counts start at 0
 * rather than null, so a row that never matches an item still reports zero.
 */
package com.calrenor.pd.elearning.basic.resource.resource.service.statistic;

public class ResourceStatisticBean {
    private String resourceType;//资源类型
    private Integer resourceNum = 0;

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }


    public Integer getResourceNum() {
        return resourceNum;
    }

    public void setResourceNum(Integer resourceNum) {
        this.resourceNum = resourceNum;
    }

    private String proportion;//资源类型比例

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    private Integer employNum = 0;

    public Integer getEmployNum() {
        return employNum;
    }

    public void setEmployNum(Integer employNum) {
        this.employNum = employNum;
    }


}
