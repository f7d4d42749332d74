package com.calrenor.pd.dj.domain.info.entity.d16.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

import java.util.Date;

/**
 * 点位检查任务表查询条件。
 */
@Data
public class EntityD16Condition extends BaseCondition{

    /**点位检查任务标识*/
    @Condition(fieldName = "D16ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String D16ID;

    /**单元标识*/
    @Condition(fieldName = "D01ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String D01ID;

    /**任务类型*/
    @Condition(fieldName = "D16001", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer D16001;

    /**任务名称*/
    @Condition(fieldName = "D16002", value = ConditionBuilder.ConditionType.EQUALS)
    private String D16002;

    /**任务描述*/
    @Condition(fieldName = "D16003", value = ConditionBuilder.ConditionType.EQUALS)
    private String D16003;

    /**是否可评*/
    @Condition(fieldName = "D16004", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer D16004;

    /**点位来源 1:默认选项2:自定义*/
    @Condition(fieldName = "D16005", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer D16005;

    /**点位类型（1:组织生活类 2:其他）*/
    @Condition(fieldName = "D16006", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer D16006;

    /**图片个数最大值*/
    @Condition(fieldName = "D16007", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer D16007;

    /**图片个数最小值*/
    @Condition(fieldName = "D16008", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer D16008;

    /**接口数据名称*/
    @Condition(fieldName = "D16009", value = ConditionBuilder.ConditionType.EQUALS)
    private String D16009;

    /**接口检查名称*/
    @Condition(fieldName = "D16010", value = ConditionBuilder.ConditionType.EQUALS)
    private String D16010;

    /**接口地址*/
    @Condition(fieldName = "D16011", value = ConditionBuilder.ConditionType.EQUALS)
    private String D16011;

    /**接口查询条件*/
    @Condition(fieldName = "D16012", value = ConditionBuilder.ConditionType.EQUALS)
    private String D16012;

    /**接口检查任务是否计时0:否，1:是*/
    @Condition(fieldName = "D16013", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer D16013;

    /**考研点位是否需要提供检查照片0:否，1:是*/
    @Condition(fieldName = "D16014", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer D16014;

    /**考研点位要求检查时抽取视频0:否，1:是*/
    @Condition(fieldName = "D16015", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer D16015;

    /**是否启用点位接口检查任务（0，否 1，是）*/
    @Condition(fieldName = "D16016", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer D16016;

    /**意见反馈*/
    @Condition(fieldName = "D16017", value = ConditionBuilder.ConditionType.EQUALS)
    private String D16017;

    /**接口检查任务记录是否关联料件信息0:否，1:是*/
    @Condition(fieldName = "D16018", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer D16018;

    /**D16017是否必填 1:必填 0:非必填*/
    @Condition(fieldName = "D16019", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer D16019;

    /**检查限时（0:不限制 1：限制在1个小时内 2：限制在一天内 3：节假日除外） 默认：0*/
    @Condition(fieldName = "D16020", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer D16020;

    /**凭证ID*/
    @Condition(fieldName = "D16UP1", value = ConditionBuilder.ConditionType.EQUALS)
    private String D16UP1;

    /**创建日期-起时间*/
    @Condition(fieldName = "D16UP2", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date D16UP2Start;
    
    /**创建日期-止时间*/
    @Condition(fieldName = "D16UP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date D16UP2End;

    /**创建人*/
    @Condition(fieldName = "D16UP3", value = ConditionBuilder.ConditionType.EQUALS)
    private String D16UP3;

    /**更新日期-起时间*/
    @Condition(fieldName = "D16UP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date D16UP4Start;
    
    /**更新日期-止时间*/
    @Condition(fieldName = "D16UP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date D16UP4End;
}
