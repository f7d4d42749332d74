/*
 * Wraps one config_party_training row as a ValueMap. Typed accessors cover the id, two separate
 * year fields, three Date fields and an integer active state. Reads go through ValueMap conversion
 * helpers (string, integer, date), so stored values come back in the declared types.
 */
package com.calrenor.pd.dj.domain.partytrainingconfig.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
* @Desrcription config_party_training PO实体
*
*/
public class ConfigPartyTrainingPO extends ValueMap {

    public static final String CONFIG_ID = "configId";
    /**
     * Kept separate from YEAR below. The two keys hold independent integers, and nothing here
     * derives one from the other.
     */
    public static final String ASSESSMENT_YEAR = "assessmentYear";
    public static final String YEAR = "year";
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";
    public static final String CLOSE_DATE = "closeDate";
    public static final String ACTIVE_STATE = "activeState";

    public ConfigPartyTrainingPO() {
        super();
    }

    /**
     * Copies an existing ValueMap's entries into this object. A null argument is ignored, leaving
     * an empty object.
     */
    public ConfigPartyTrainingPO(ValueMap valueMap) {
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    public ConfigPartyTrainingPO(Map map) {
        super(map);
    }

    public void setConfigId(String configId) {
        super.setValue(CONFIG_ID, configId);
    }

    public String getConfigId() {
        return super.getValueAsString(CONFIG_ID);
    }

    public void setAssessmentYear(Integer assessmentYear) {
        super.setValue(ASSESSMENT_YEAR, assessmentYear);
    }

    public Integer getAssessmentYear() {
        return super.getValueAsInteger(ASSESSMENT_YEAR);
    }

    public void setYear(Integer year) {
        super.setValue(YEAR, year);
    }

    public Integer getYear() {
        return super.getValueAsInteger(YEAR);
    }

    /**
     * Dates are stored as given. getStartTime reads them back through getValueAsDate, not by a raw
     * cast.
     */
    public void setStartTime(Date startTime) {
        super.setValue(START_TIME, startTime);
    }

    public Date getStartTime() {
        return super.getValueAsDate(START_TIME);
    }

    public void setEndTime(Date endTime) {
        super.setValue(END_TIME, endTime);
    }

    public Date getEndTime() {
        return super.getValueAsDate(END_TIME);
    }

    /**
     * The close date is a third date alongside the start and end times. This class enforces no
     * order among the three dates.
     */
    public void setCloseDate(Date closeDate) {
        super.setValue(CLOSE_DATE, closeDate);
    }

    public Date getCloseDate() {
        return super.getValueAsDate(CLOSE_DATE);
    }

    /**
     * The active state is an Integer flag. The values it may take are not defined in this class.
     */
    public void setActiveState(Integer activeState) {
        super.setValue(ACTIVE_STATE, activeState);
    }

    /**
     * Returns the active state through getValueAsInteger.
     */
    public Integer getActiveState() {
        return super.getValueAsInteger(ACTIVE_STATE);
    }

}
