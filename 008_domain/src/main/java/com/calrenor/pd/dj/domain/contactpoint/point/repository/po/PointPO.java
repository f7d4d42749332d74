/*
 * Map-backed view of one contact point row, used by ContactPointServiceImpl when it reads query
 * results. Each getter reads the ValueMap entry under its key constant and converts it to Date,
 * Integer or String, and each setter writes to that same key. The keys are camelCase field names,
 * not column names.
 */
package com.calrenor.pd.dj.domain.contactpoint.point.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class PointPO extends ValueMap {

    public static final String POINT_TYPE_DJ  = "1";

    /**
     * The getters and setters share these keys, so renaming one changes both the read and the
     * write. The keys must match the names the query layer puts into each row map.
     */
    public static final String POINT_YEAR = "pointYear";
    public static final String ORG_NAME = "orgName";
    public static final String USER_NAME = "userName";
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";
    public static final String IS_SUBMIT_ACHIEVEMENT = "isSubmitAchievement";
    public static final String POINT_ID = "pointId";
    public static final String CREATE_ORG_ID="createOrgId";

    public PointPO() {
    }

    /**
     * Wraps an existing row map. ContactPointServiceImpl passes this constructor as PointPO::new
     * to listForBean.
     */
    public PointPO(Map<String, Object> map) {
        super(map);
    }

    public Date getEndTime() {
        return super.getValueAsDate(END_TIME);
    }

    public String getIsSubmitAchievement() {
        return super.getValueAsString(IS_SUBMIT_ACHIEVEMENT);
    }

    public String getOrgName() {
        return super.getValueAsString(ORG_NAME);
    }

    public String getPointId() {
        return super.getValueAsString(POINT_ID);
    }

    /**
     * The value is converted on read. getYearList in the service reads this same key back as a
     * string.
     */
    public Integer getPointYear() {
        return super.getValueAsInteger(POINT_YEAR);
    }

    public Date getStartTime() {
        return super.getValueAsDate(START_TIME);
    }

    public String getUserName() {
        return super.getValueAsString(USER_NAME);
    }

    public void setEndTime(Date endTime) {
        super.setValue(END_TIME, endTime);
    }

    public void setIsSubmitAchievement(String isSubmitAchievement) {
        super.setValue(IS_SUBMIT_ACHIEVEMENT, isSubmitAchievement);
    }

    public void setOrgName(String orgName) {
        super.setValue(ORG_NAME, orgName);
    }

    public void setPointId(String pointId) {
        super.setValue(POINT_ID, pointId);
    }

    public void setPointYear(Integer pointYear) {
        super.setValue(POINT_YEAR, pointYear);
    }

    public void setStartTime(Date startTime) {
        super.setValue(START_TIME, startTime);
    }

    public void setUserName(String userName) {
        super.setValue(USER_NAME, userName);
    }

    public void setCreateOrgId(String createOrgId) {
        super.setValue(CREATE_ORG_ID,createOrgId);
    }

    /**
     * Reads the same key that setCreateOrgId writes.
     */
    public String getCreateOrgId(){
        return super.getValueAsString(CREATE_ORG_ID);
    }
}
