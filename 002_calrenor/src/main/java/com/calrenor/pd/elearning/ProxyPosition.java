/*
 * A position bean with getters and setters, filled either by setters or in one step from a kduck
 * Position.
 */
package com.calrenor.pd.elearning;

import com.calrenor.kduck.module.position.service.Position;

/**
 * 岗位
 */
public class ProxyPosition {

    private String positionId;
    private String positionName;
    private String positionCode;
    private String orgId;

    /**
     * Leaves every field null for filling through setters.
     */
    public ProxyPosition() {
    }

    /**
     * Reads the four values by key once. Later changes to the Position do not reach this object,
     * and a null position throws NullPointerException.
     */
    public ProxyPosition(Position position) {
        this.positionId = position.getValueAsString("positionId");
        this.positionName = position.getValueAsString("positionName");
        this.positionCode = position.getValueAsString("positionCode");
        this.orgId = position.getValueAsString("orgId");
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
