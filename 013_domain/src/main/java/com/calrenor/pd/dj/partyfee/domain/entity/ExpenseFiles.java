/*
 * Associates a file group id and its file type with a single reimbursement expense item id; Lombok
 * @Data generates the accessors.
 */
package com.calrenor.pd.dj.partyfee.domain.entity;

import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.service.ValueMap;

import lombok.Data;

@Data
public class ExpenseFiles extends BaseEntity<ExpenseFiles, ValueMap> {

    /**
     * 主键
     */
    private String expenseFileId;

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 文件组id
     */
    private String fileGroupId;

    /**
     * 报销事项对应id
     */
    private String expenseItemId;
}
