/*
 * Domain entity for one assessment requirement within general statistics, mapped to
 * TyAssessmentRequirementsPO through BaseEntity. It carries the requirement id, a confirmed-state
 * flag, the total hour requirement, the assessment type, the year, timestamps, the parent
 * statistics id and a manual-change flag.
 */
package com.calrenor.pd.dj.domain.generalstatistics.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.generalstatistics.repository.po.TyAssessmentRequirementsPO;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates accessors, both constructors and a builder; equals and hashCode compare only
 * the fields declared here, not those inherited from BaseEntity.
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
public class TyAssessmentRequirements extends BaseEntity<TyAssessmentRequirements, TyAssessmentRequirementsPO> {

    /**
     * 考核要求id
     **/
    private String assessmentRequirementsId;

    /**
     * 考核要求是否已确定
     **/
    private Integer checkState;

    /**
     * 各类型考核总要求
     **/
    private Integer classHourRequirements;

    /**
     * 考核类型
     **/
    private String assessmentType;

    /**
     * 年
     **/
    private Integer year;

    /**
     * 创建时间
     **/
    private Date createDate;

    /**
     * 更新时间
     **/
    private Date lastUpdateDate;

    /**
     * 总类型id
     **/
    private String generalStatisticsId;

    /**
     * 是否手动修改状态
     **/
    private Integer modifyStatusManually;
}
