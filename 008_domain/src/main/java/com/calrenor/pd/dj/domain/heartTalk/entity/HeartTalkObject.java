/*
 * One person taking part in a heart-to-heart talk, linked to the talk by talkId. It carries a copy
 * of the person's name, gender, posts, party details and organization. @Data supplies all
 * accessors.
 */
package com.calrenor.pd.dj.domain.heartTalk.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

/**
 * 谈心谈话对象（cpc_talk_object）
 */
@Data
public class HeartTalkObject extends Entity<HeartTalkObject> {

    /** 谈话对象ID */
    private String talkObjectId;

    /** 所属谈心谈话ID */
    private String talkId;

    private String userId;

    private String userName;

    private Integer gender;

    /** 职务 */
    private String hrDuty;

    /** 部门 */
    private String depName;

    /** 政治面貌 */
    private String political;

    /** 党内职务 */
    private String partyPosition;

    /** 所在组织ID */
    private String orgId;

    private Integer orderNum;
}
