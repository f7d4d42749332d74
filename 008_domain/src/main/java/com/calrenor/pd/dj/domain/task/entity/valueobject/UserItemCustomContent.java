package com.calrenor.pd.dj.domain.task.entity.valueobject;

import com.calrenor.pd.dj.domain.task.fillingrule.BaseItemCustomContent;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 用户任务条目的填报内容：按条目的自定义要求填写的文字、选项、组织或人员
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UserItemCustomContent extends BaseItemCustomContent {

    /** 填写的内容 */
    private String content;

    /** 选中的选项 */
    private List<String> selections;

    /** 选中的组织 */
    private List<IdAndName> orgIds;

    /** 选中的人员 */
    private List<IdAndName> userIds;
}
