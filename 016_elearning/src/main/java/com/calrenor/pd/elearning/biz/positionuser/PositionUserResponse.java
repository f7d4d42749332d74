/*
 * Holds the user codes returned by the position-user interface in data.
 */
package com.calrenor.pd.elearning.biz.positionuser;

import lombok.Data;

/**
 * 岗位人员接口的应答：data 为岗位上的用户编码
 */
@Data
public class PositionUserResponse {
    private String[] data;
}
