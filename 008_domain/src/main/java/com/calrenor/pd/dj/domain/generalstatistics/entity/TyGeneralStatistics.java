/*
 * One row of the assessment statistics table. It holds an organization's identity and tree
 * position together with one member's personal and party data for a statistics year. Lombok
 * supplies the accessors, equals/hashCode, toString, a builder and both no-arg and all-args
 * constructors. The BaseEntity parent is parameterised with TyGeneralStatisticsPO, the persistence
 * form of the same row.
 */
package com.calrenor.pd.dj.domain.generalstatistics.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.generalstatistics.repository.po.TyGeneralStatisticsPO;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 绩效考核统计表（TY_GENERAL_STATISTICS）
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
public class TyGeneralStatistics extends BaseEntity<TyGeneralStatistics, TyGeneralStatisticsPO> {

    private String generalStatisticsId;
    private String orgId;
    private String orgType;
    private String orgCode;
    private String orgName;
    private String shortName;
    private String parentId;
    /**
     * The organization path; TyGeneralStatisticsCondition matches it by prefix so that subordinate
     * organizations are included.
     */
    private String dataPath;
    private Integer orderNum;
    /** 组织排序值 */
    private String orderNumStr;
    private String userId;
    private String userName;
    private Integer gender;
    private Date birthday;
    private String userCode;
    private String idType;
    private Integer maritalState;
    private String nation;
    private String userCategory;
    private Integer checkState;
    private String partyPositionId;
    private String partyPosition;
    /** 人员排序值 */
    private String userOrderNumStr;
    private Date createDate;
    private Date lastUpdateDate;
    /** 统计年度 */
    private Integer statisticsYear;
}
