/*
 * Mass visit record tied to a contact point through pointId. It holds the visit's details and how
 * the visit was processed, namely the date, the handler and the state.
 */
package com.calrenor.pd.dj.domain.contactpoint.massvisit.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

@Data
public class MassVisit extends Entity<MassVisit> {
    /**
     * 走访ID
     */
    private String visitId;

    /**
     * 走访日期
     */
    private Date visitDate;

    /**
     * 走访名称
     */
    private String visitName;

    /**
     * 记录人
     */
    private String recorder;

    /**
     * 走访问题
     */
    private String visitQuestion;

    /**
     * 解决方案
     */
    private String solution;

    /**
     * 办理日期
     */
    private Date processDate;

    /**
     * 办理人
     */
    private String processUser;

    /**
     * 办理状态
     */
    private Integer processState;

    /**
     * 所属联系点ID
     */
    private String pointId;

}
