package com.calrenor.pd.dj.domain.info.entity.d14.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

import java.util.Date;

/**
 * 查询条件参数类。
 * 备注：校友荣誉信息
 */
@Data
public class EntityD14Condition extends BaseCondition {
    //主键
    @Condition(fieldName = "D14ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String D14ID;

    //年度信息
    @Condition(fieldName = "D01ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String D01ID;

    //荣誉类型
    @Condition(fieldName = "D14001", value = ConditionBuilder.ConditionType.EQUALS)
    private String D14001;

    //荣誉称号
    @Condition(fieldName = "D14002", value = ConditionBuilder.ConditionType.EQUALS)
    private String D14002;

    //颁发证书单位
    @Condition(fieldName = "D14003", value = ConditionBuilder.ConditionType.EQUALS)
    private String D14003;

    //获奖单位
    @Condition(fieldName = "D14004", value = ConditionBuilder.ConditionType.EQUALS)
    private String D14004;

    //单位地址
    @Condition(fieldName = "D14005", value = ConditionBuilder.ConditionType.EQUALS)
    private String D14005;

    //是否为副团级以上
    @Condition(fieldName = "D14006", value = ConditionBuilder.ConditionType.EQUALS)
    private String D14006;

    //证书编号
    @Condition(fieldName = "D14007", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer D14007;

    //是否为党员
    @Condition(fieldName = "D14008", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer D14008;

    //是否为职工
    @Condition(fieldName = "D14009", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer D14009;

    //是否为网络荣誉
    @Condition(fieldName = "D14010", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer D14010;

    //预留字段1
    @Condition(fieldName = "D14UP1", value = ConditionBuilder.ConditionType.EQUALS)
    private String D14UP1;

    //预留字段2起始值
    @Condition(fieldName = "D14UP2",value = ConditionBuilder.ConditionType.GREATER)
    private Date D14UP2Start;
    //预留字段2结束值
    @Condition(fieldName = "D14UP2",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date D14UP2End;

    //预留字段3
    @Condition(fieldName = "D14UP3", value = ConditionBuilder.ConditionType.EQUALS)
    private String D14UP3;

    //预留字段4起始值
    @Condition(fieldName = "D14UP4",value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date D14UP4Start;
    //预留字段4结束值
    @Condition(fieldName = "D14UP4",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date D14UP4End;
}
