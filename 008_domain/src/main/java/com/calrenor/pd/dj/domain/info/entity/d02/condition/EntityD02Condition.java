package com.calrenor.pd.dj.domain.info.entity.d02.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import java.util.Date;

import lombok.Data;

/**
 *  相关实体Condition类
*/
@Data
public class EntityD02Condition extends BaseCondition {

    /** 指标主键 */
    @Condition(fieldName = "D02ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String d02id;

    /** 指标主键 */
    @Condition(fieldName = "D02ID", value = ConditionBuilder.ConditionType.IN)
    private String[] d02ids;

    /** 总数仓ID */
    @Condition(fieldName = "D01ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01id;

    /** 指标序号 */
    @Condition(fieldName = "D02001", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer d02001;

    /** 指标名称 */
    @Condition(fieldName = "D02002", value = ConditionBuilder.ConditionType.EQUALS)
    private String d02002;

    /** 指标生效时间起始 */
    @Condition(fieldName = "D02003", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date d02003Start;
    /** 指标生效时间结束 */
    @Condition(fieldName = "D02003", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date d02003End;

    /** 指标失效时间起始 */
    @Condition(fieldName = "D02004", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date d02004Start;
    /** 指标失效时间结束 */
    @Condition(fieldName = "D02004", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date d02004End;

    /** 关联栏目ID */
    @Condition(fieldName = "D02005", value = ConditionBuilder.ConditionType.EQUALS)
    private String d02005;

    /** 颜色（背景）1=绿色2=灰色3=蓝色4=蓝色5=黑色6=红色7=黄色8=紫色  9=白色 */
    @Condition(fieldName = "D02006", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer d02006;

    /** 动态颜色 1=运算符色2=符合规则3=不符合规则 */
    @Condition(fieldName = "D02007", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer d02007;

    /** 归类1 */
    @Condition(fieldName = "D02008", value = ConditionBuilder.ConditionType.EQUALS)
    private String d02008;

    /** 条件插入行0=不插入,1插入,如null则按照D01007的值 */
    @Condition(fieldName = "D02009", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer d02009;

    /** 栏目上标记（颜色）,1=绿色2=灰色3=蓝色4=蓝色5=黑色6=红色7=黄色8=紫色,如null则按照D01008的值 */
    @Condition(fieldName = "D02010", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer d02010;

    /** 创建者ID */
    @Condition(fieldName = "D02UP1", value = ConditionBuilder.ConditionType.EQUALS)
    private String d02up1;

    /** 创建日期起始 */
    @Condition(fieldName = "D02UP2", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date d02up2Start;
    /** 创建日期结束 */
    @Condition(fieldName = "D02UP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date d02up2End;

    /** 修改者ID */
    @Condition(fieldName = "D02UP3", value = ConditionBuilder.ConditionType.EQUALS)
    private String d02up3;

    /** 修改日期起始 */
    @Condition(fieldName = "D02UP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date d02up4Start;
    /** 修改日期结束 */
    @Condition(fieldName = "D02UP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date d02up4End;

}
