package com.calrenor.pd.dj.domain.task.entity.valueobject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 审核人
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Approver {

    /** 审核人id */
    private String approvalUserId;

    /** 审核人姓名 */
    private String approvalUserName;
}
