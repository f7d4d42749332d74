package com.calrenor.pd.dj.domain.info.entity.d13.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * 实体Bean。
 * 备注：校友人才信息
 */
@Data
public class EntityD13 extends Entity<EntityD13> {
    //主键
	private String D13ID;
    //年度信息
	private String D01ID;
    //人才类型（A政治社会活动、B劳动模范、C文化工作者、D优秀基层党组织带头人、E技术创新人才）
	private String D13001;
    //人才名称
	private String D13002;
    //人才荣誉称号
	private String D13003;
    //颁发证书单位
	private String D13004;
    //单位地址
	private String D13005;
    //是否为副团级以上
	private Integer D13006;
    //预留字段1
	private String D13UP1;
    //预留字段2
	private Date D13UP2;
    //预留字段3
	private String D13UP3;
    //预留字段4
	private Date D13UP4;
}
