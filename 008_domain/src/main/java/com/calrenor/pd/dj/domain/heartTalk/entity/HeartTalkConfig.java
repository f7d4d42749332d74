/*
 * Entity for one view permission of a heart-talk configuration: a role code at a level, whether it
 * may view, and the owning configuration through confTalkId. IS_VIEW_YES (1) and IS_VIEW_NO (0)
 * are the values meant for isView, and the string constants are the display names of the roles.
 * Lombok @Data supplies the accessors.
 */
package com.calrenor.pd.dj.domain.heartTalk.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

/**
 * <p>
 * 谈心谈话配置表
 * </p>
 */
@Data
public class HeartTalkConfig extends Entity<HeartTalkConfig> {

    /**
     * 谈话查看配置表ID
     */
    private String configTalkViewId;
    /**
     * 谈话查看配置级别
     */
    private Integer viewLevel;
    /**
     * 谈话查看配置编码
     */
    private String viewObjectCode;
    /**
     * 谈话查看配置说明
     */
    private String viewObjectDesc;
    /**
     * 是否可以查看
     */
    private Integer isView;
    /**
     * 所属谈心谈话ID
     */
    private String confTalkId;

    //是否可以查看：是
    public static final int IS_VIEW_YES = 1;
    //是否可以查看：否
    public static final int IS_VIEW_NO = 0;
    //谈心谈话配置对应名称
    public static final String RECORDER = "谈心谈话维护人";
    //谈心谈话配置对应名称
    public static final String SENIOR_LEADERSHIP = "上级领导班子";
    //谈心谈话配置对应名称
    public static final String LEADERSHIP_TEAM_AT_THIS_LEVEL = "本组织领导班子";
    //谈心谈话配置对应名称
    public static final String LAUNCH_TALK_USER = "谈话人";
    /**
     * Display name for the person being talked to, the counterpart of LAUNCH_TALK_USER.
     */
    public static final String TALK_OBJECT = "谈话对象";
}
