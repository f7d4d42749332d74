/*
 * Holds the filter criteria for looking up training classes as a plain bean with no logic of its
 * own; Lombok's @Data generates its getters, setters, equals, hashCode and toString, and every
 * field stays null until set.
 */
package com.calrenor.pd.dj.domain.training.entity;

import com.calrenor.pd.dj.domain.training.entity.valueobject.TrainingClassState;
import com.calrenor.pd.dj.domain.training.entity.valueobject.WaysOfRegistration;

import java.util.Date;

import lombok.Data;

@Data
public class TrainingClassQuery {

    private String traningClassId;

    /**
     * This array sits alongside the single id above, and nothing in this class relates the two.
     */
    private String[] traningClassIds;

    /**
     * Several Date fields come in Start/End pairs, one pair per time value; nothing here checks
     * that a Start precedes its End.
     */
    private Date traningStartTimeStart;

    private Date traningStartTimeEnd;

    private Date traningEndTimeStart;

    private Date traningEndTimeEnd;

    private String traningClassName;

    private String traningType;

    private String trainingCategory;

    private String mainOrgId;

    private String mainOrgName;

    private TrainingClassState traningClassState;

    private WaysOfRegistration enterWay;

    private Date enterStartTime;

    private Date enterEndTimeStart;

    private Date enterEndTimeEnd;

    private String createUserId;

    private String orgId;

    private String classHours;

    private String trainingLevel;

}
