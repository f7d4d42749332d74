package com.calrenor.pd.dj.domain.task.fillingrule;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 条目自定义填报规则，以 JSON 文本保存在条目与填报规则中
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public interface ItemCustomRule {
}
