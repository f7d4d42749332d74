/*
 * One user data row as a ValueMap with typed access over the keys userCode, dept and unit. setDept
 * and setUnit write into the same map, so the department and unit travel with the row.
 */
package com.calrenor.pd.elearning.result;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 上报的用户数据：一行用户记录，附带人事信息中的部门和单位
 */
public class UserData extends ValueMap {

    /**
     * The constants are the map keys the accessors use, so getValue with them reads the same
     * entries.
     */
    public static final String USER_CODE = "userCode";

    /** 部门 */
    public static final String DEPT = "dept";

    /** 单位 */
    public static final String UNIT = "unit";

    public UserData() {
    }

    public UserData(Map<String, Object> map) {
        super(map);
    }

    public String getUserCode() {
        return super.getValueAsString(USER_CODE);
    }

    public void setDept(String dept) {
        super.setValue(DEPT, dept);
    }

    public void setUnit(String unit) {
        super.setValue(UNIT, unit);
    }
}
