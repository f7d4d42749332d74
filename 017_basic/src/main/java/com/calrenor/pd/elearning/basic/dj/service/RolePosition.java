/*
 * Lombok data holder linking a role id to a position id, with a userName field.
 */
package com.calrenor.pd.elearning.basic.dj.service;

import lombok.Data;

/**
 * 角色与党建职务的对应关系
 */
@Data
public class RolePosition {

    private String rolePositionId;
    private String roleId;
    private String positionId;
    private String userName;
}
