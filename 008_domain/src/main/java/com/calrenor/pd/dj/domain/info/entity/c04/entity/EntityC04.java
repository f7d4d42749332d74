/*
 * Holds one record, identified by c04id and linked to an event through c01id, with Date fields for
 * times and String fields for codes, notes and contacts.
 */
package com.calrenor.pd.dj.domain.info.entity.c04.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates accessors, equals, hashCode and toString; by default equals and hashCode ignore
 * the fields inherited from Entity.
 */
@Data
public class EntityC04 extends Entity<EntityC04> {

    private String c04id;//实施人id

    private String c01id;//事件id

    private String c04001;//实施人机构代码

    private Date c04002;//实施时间

    private String c04003;//备注

    private String c04004;//关联处置机构id

    private Date c04005;//关联处置来访开始时间

    private Date c04006;//关联处置来访结束时间

    private Date c04007;//关联处置上报时间

    private String c04008;//上报所属区域代码

    private String c04009;//实施区县/街道

    private String c04010;//实施人/联系人

    private String c04011;//联系电话

    private String c04up1;

    private Date c04up2;

    private String c04up3;

    private Date c04up4;

}
