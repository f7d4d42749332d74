package com.calrenor.pd.dj.domain.task.fillingrule.org;

import com.calrenor.pd.dj.domain.task.fillingrule.ItemCustomRule;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 组织自定义填报规则
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrgItemCustomRule implements ItemCustomRule {

    /**
     * 是否多选
     */
    private Boolean multiSelect;

    /**
     * 多选的最大限制
     */
    private Integer limit;
}
