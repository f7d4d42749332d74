/*
 * Holds one link between an organisation and a training class, with partInType recording which
 * step that organisation takes part in, coded 1 to 6 by the PART_IN_TYPE constants from applying
 * through confirming a written description. Conversion to and from the persistence object is left
 * entirely to the base entity, with no fields handled by hand.
 */
package com.calrenor.pd.dj.domain.training.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.training.repository.po.TrainingClassApprovalUnitPO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @ClassName TrainingClassApprovalUnit
 * @Description 培训审核单位
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TrainingClassApprovalUnit extends BaseEntity<TrainingClassApprovalUnit, TrainingClassApprovalUnitPO> {
    /**
     * id
     */
    public String approvalUnitId;

    /**
     * 单位id
     */
    public String orgId;

    /**
     * 培训班id
     */
    public String traningClassId;

    /**
     * 单位参与类型，取值见 PART_IN_TYPE_* 常量
     */
    public Integer partInType;

    /**
     * 申请
     */
    public static final int PART_IN_TYPE_APPLY = 1;

    /**
     * 审核
     */
    public static final int PART_IN_TYPE_AUDIT = 2;

    /**
     * 结果录入
     */
    public static final int PART_IN_TYPE_RESULT_INPUT = 3;

    /**
     * 结果审核
     */
    public static final int PART_IN_TYPE_RESULT_AUDIT = 4;

    /**
     * 撰写体会
     */
    public static final int PART_IN_TYPE_WRITE_DESCRIBE = 5;

    /**
     * 体会确定
     */
    public static final int PART_IN_TYPE_DESCRIBE_CONFIRM = 6;

    public TrainingClassApprovalUnitPO toPO() {
        // Passes only the PO constructor and names no fields, unlike the config entity, so every
        // field goes through the base conversion.
        TrainingClassApprovalUnitPO po = super.toPO(TrainingClassApprovalUnitPO::new);

        return po;
    }

    /**
     * Fills this instance in place and returns it, so a caller can write new
     * TrainingClassApprovalUnit().valueOf(po) in one expression.
     */
    public TrainingClassApprovalUnit valueOf(TrainingClassApprovalUnitPO po) {
        super.valueOf(po);

        return this;
    }

}
