package com.calrenor.pd.dj.domain.heartTalk.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

/**
 * <p>
 * 谈话对象配置表
 * </p>
 */
@Data
public class HeartTalkObjectConfig extends Entity<HeartTalkObjectConfig> {


    /**
     * 谈话对象配置编码
     */
    private String talkObjectCode;
    /**
     * 谈话对象所属组织范围
     */
    private String orgRange;
    /**
     * 谈话对象所属人员类型
     */
    private String userTypes;
    /**
     * 所属谈心谈话ID
     */
    private String confTalkId;
}
