/*
 * Describes a query filter over the C01 records as a flat bean: each field carries a @Condition
 * annotation naming a database column and a comparison from ConditionBuilder.ConditionType, and
 * the field's value is the operand of that comparison. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString that callers use to fill in and inspect the filter. Plain
 * text, Integer and BigDecimal fields use EQUALS. Each java.util.Date column is split into a
 * Start/End pair on the same column, using GREATER_OR_EQUALS and LESS_OR_EQUALS. C01ID appears
 * twice, once as a single EQUALS value and once as an IN list.
 */
package com.calrenor.pd.dj.domain.info.entity.c01.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import lombok.Data;

import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.*;

/**
 * 入党申请人基本信息对象C01实体条件类。
 *
 * @ClassName: EntityC01Condition
 */
@Data
public class EntityC01Condition extends BaseCondition {
    /**
     * 申请人ID
     */
    @Condition(fieldName = "C01ID", value = EQUALS)
    private String c01ID;
    /**
     * Targets the same C01ID column as c01ID but with IN, so a single condition object can name
     * several keys at once; for example, an array of two identifiers puts both in one IN
     * comparison. The C-style declaration String c01ids[] has the same type as String[], so Lombok
     * generates getC01ids returning String[] and setC01ids taking String[]. The generated setter
     * stores the array reference the caller passes, so later writes to that array through the
     * caller's reference are seen by this object.
     */
    @Condition(fieldName = "C01ID", value = IN)
    private String c01ids[];

    /**
     * 方案编号
     */
    @Condition(fieldName = "D01ID", value = EQUALS)
    private String d01id;

    /**
     * 姓名
     */
    @Condition(fieldName = "C01001", value = EQUALS)
    private String c01001;

    /**
     * 性别
     */
    @Condition(fieldName = "C01002", value = EQUALS)
    private String c01002;

    /**
     * 性别2
     */
    @Condition(fieldName = "C01099", value = EQUALS)
    private String c01099;

    /**
     * 民族
     */
    @Condition(fieldName = "C01003", value = EQUALS)
    private String c01003;

    /**
     * 出生日期
     */
    @Condition(fieldName = "C01004", value = EQUALS)
    private String c01004;

    /**
     * 出生日期-起
     */
    @Condition(fieldName = "C01005", value = GREATER_OR_EQUALS)
    private java.util.Date c01005Start;

    /**
     * 出生日期-止
     */
    @Condition(fieldName = "C01005", value = LESS_OR_EQUALS)
    private java.util.Date c01005End;

    /**
     * 文化程度
     */
    @Condition(fieldName = "C01006", value = EQUALS)
    private String c01006;

    /**
     * 证件类型
     */
    @Condition(fieldName = "C01007", value = EQUALS)
    private String c01007;

    /**
     * 证件号码
     */
    @Condition(fieldName = "C01008", value = EQUALS)
    private String c01008;

    /**
     * 政治面貌
     */
    @Condition(fieldName = "C01013", value = EQUALS)
    private String c01013;

    /**
     * 工作单位
     */
    @Condition(fieldName = "C01014", value = EQUALS)
    private String c01014;

    /**
     * 职务
     */
    @Condition(fieldName = "C01015", value = EQUALS)
    private String c01015;

    /**
     * 现任专业技术职务
     */
    @Condition(fieldName = "C01016", value = EQUALS)
    private String c01016;

    /**
     * 信仰
     */
    @Condition(fieldName = "C01018", value = EQUALS)
    private String c01018;

    /**
     * 宗族
     */
    @Condition(fieldName = "C01019", value = EQUALS)
    private String c01019;

    /**
     * 组织关系所在地
     */
    @Condition(fieldName = "C01020", value = EQUALS)
    private String c01020;

    /**
     * 常住地省（区市）
     */
    @Condition(fieldName = "C01021", value = EQUALS)
    private String c01021;

    /**
     * 常住地其他
     */
    @Condition(fieldName = "C01022", value = EQUALS)
    private String c01022;

    /**
     * 常住地行政区划
     */
    @Condition(fieldName = "C01030", value = EQUALS)
    private String c01030;

    /**
     * 常住地街道
     */
    @Condition(fieldName = "C01031", value = EQUALS)
    private String c01031;

    /**
     * 常住地社区或村
     */
    @Condition(fieldName = "C01032", value = EQUALS)
    private String c01032;

    /**
     * 常住地详细地址
     */
    @Condition(fieldName = "C01033", value = EQUALS)
    private String c01033;

    /**
     * 常住地入住时间-起
     */
    @Condition(fieldName = "C01034", value = GREATER_OR_EQUALS)
    private java.util.Date c01034Start;

    /**
     * 常住地入住时间-止
     */
    @Condition(fieldName = "C01034", value = LESS_OR_EQUALS)
    private java.util.Date c01034End;

    /**
     * 长期居住地入住时间-起
     */
    @Condition(fieldName = "C01035", value = GREATER_OR_EQUALS)
    private java.util.Date c01035Start;

    /**
     * 长期居住地入住时间-止
     */
    @Condition(fieldName = "C01035", value = LESS_OR_EQUALS)
    private java.util.Date c01035End;

    /**
     * 常住人口所在省（区市）
     */
    @Condition(fieldName = "C01036", value = EQUALS)
    private String c01036;

    /**
     * 常住人口所在市（区）
     */
    @Condition(fieldName = "C01037", value = EQUALS)
    private String c01037;

    /**
     * 常住人口其他
     */
    @Condition(fieldName = "C01038", value = EQUALS)
    private String c01038;

    /**
     * 长期居住地省（区市）
     */
    @Condition(fieldName = "C01039", value = EQUALS)
    private String c01039;

    /**
     * 长期居住地行政区划
     */
    @Condition(fieldName = "C01040", value = EQUALS)
    private String c01040;

    /**
     * 长期居住地街道
     */
    @Condition(fieldName = "C01041", value = EQUALS)
    private String c01041;

    /**
     * 长期居住地社区或村
     */
    @Condition(fieldName = "C01042", value = EQUALS)
    private String c01042;

    /**
     * 身份证有效期限-起
     */
    @Condition(fieldName = "C01043", value = GREATER_OR_EQUALS)
    private java.util.Date c01043Start;

    /**
     * 身份证有效期限-止
     */
    @Condition(fieldName = "C01043", value = LESS_OR_EQUALS)
    private java.util.Date c01043End;

    /**
     * 长期居住地详细地址
     */
    @Condition(fieldName = "C01045", value = EQUALS)
    private String c01045;

    /**
     * 常住地联系电话
     */
    @Condition(fieldName = "C01046", value = EQUALS)
    private String c01046;

    /**
     * 常住队联系电话
     */
    @Condition(fieldName = "C01047", value = EQUALS)
    private String c01047;

    /**
     * 长期居住地联系电话
     */
    @Condition(fieldName = "C01048", value = EQUALS)
    private String c01048;

    /**
     * 简历情况
     */
    @Condition(fieldName = "C01049", value = EQUALS)
    private String c01049;

    /**
     * 关系接转情况
     */
    @Condition(fieldName = "C01050", value = EQUALS)
    private String c01050;

    /**
     * 社区、企（事）业单位党支部或庙管会党组织姓名
     */
    @Condition(fieldName = "C01051", value = EQUALS)
    private String c01051;

    /**
     * 电子邮箱
     */
    @Condition(fieldName = "C01052", value = EQUALS)
    private String c01052;

    /**
     * 志愿者编号
     */
    @Condition(fieldName = "C01053", value = EQUALS)
    private String c01053;

    /**
     * 创建时间-起
     */
    @Condition(fieldName = "C01009", value = GREATER_OR_EQUALS)
    private java.util.Date c01009Start;

    /**
     * 创建时间-止
     */
    @Condition(fieldName = "C01009", value = LESS_OR_EQUALS)
    private java.util.Date c01009End;

    /**
     * 入库时间-起
     */
    @Condition(fieldName = "C01010", value = GREATER_OR_EQUALS)
    private java.util.Date c01010Start;

    /**
     * 入库时间-止
     */
    @Condition(fieldName = "C01010", value = LESS_OR_EQUALS)
    private java.util.Date c01010End;

    /**
     * 发展对象标志
     */
    @Condition(fieldName = "C01011", value = EQUALS)
    private Integer c01011;

    /**
     * 人员类型
     */
    @Condition(fieldName = "C01012", value = EQUALS)
    private String c01012;

    /**
     * 推荐人
     */
    @Condition(fieldName = "C01017", value = EQUALS)
    private String c01017;

    /**
     * 国籍组织
     */
    @Condition(fieldName = "C01023", value = EQUALS)
    private String c01023;

    /**
     * 申请/退回时间-起
     */
    @Condition(fieldName = "C01024", value = GREATER_OR_EQUALS)
    private java.util.Date c01024Start;

    /**
     * 申请/退回时间-止
     */
    @Condition(fieldName = "C01024", value = LESS_OR_EQUALS)
    private java.util.Date c01024End;

    /**
     * 谈话人
     */
    @Condition(fieldName = "C01025", value = EQUALS)
    private String c01025;

    /**
     * 是否接受
     */
    @Condition(fieldName = "C01026", value = EQUALS)
    private String c01026;

    /**
     * 接受谈话提醒时间-起
     */
    @Condition(fieldName = "C01027", value = GREATER_OR_EQUALS)
    private java.util.Date c01027Start;

    /**
     * 接受谈话提醒时间-止
     */
    @Condition(fieldName = "C01027", value = LESS_OR_EQUALS)
    private java.util.Date c01027End;

    /**
     * 谈话提醒接受情况说明
     */
    @Condition(fieldName = "C01028", value = EQUALS)
    private String c01028;

    /**
     * 基层组织密切联系群众理由
     */
    @Condition(fieldName = "C01054", value = EQUALS)
    private String c01054;

    /**
     * 微信号
     */
    @Condition(fieldName = "C01055", value = EQUALS)
    private String c01055;

    /**
     * 政治领域表现
     */
    @Condition(fieldName = "C01056", value = EQUALS)
    private String c01056;

    /**
     * 经济领域表现
     */
    @Condition(fieldName = "C01057", value = EQUALS)
    private String c01057;

    /**
     * 文化领域表现
     */
    @Condition(fieldName = "C01058", value = EQUALS)
    private String c01058;

    /**
     * 年总收入(万元）：
     */
    @Condition(fieldName = "C01059", value = EQUALS)
    private java.math.BigDecimal c01059;

    /**
     * 住房面积（平方米)：
     */
    @Condition(fieldName = "C01060", value = EQUALS)
    private java.math.BigDecimal c01060;

    /**
     * 农村或社区:
     */
    @Condition(fieldName = "C01061", value = EQUALS)
    private String c01061;

    /**
     * 企事业单位中高层管理人员:
     */
    @Condition(fieldName = "C01062", value = EQUALS)
    private String c01062;

    /**
     * 政府机关、事业单位科以上领导干部:
     */
    @Condition(fieldName = "C01063", value = EQUALS)
    private String c01063;

    /**
     * 非公有制经济组织和社会组织（以上两个口径中都有的只算其中的一个）:
     */
    @Condition(fieldName = "C01064", value = EQUALS)
    private String c01064;

    /**
     * 中央、省、市建立跨地区、跨国经营的大型企业的中高层骨干及紧缺专业技术人才:
     */
    @Condition(fieldName = "C01065", value = EQUALS)
    private String c01065;

    /**
     * 大出租车队、大型公交车队的负责人:
     */
    @Condition(fieldName = "C01066", value = EQUALS)
    private String c01066;

    /**
     * 港口、铁路、民航等单位负责人:
     */
    @Condition(fieldName = "C01067", value = EQUALS)
    private String c01067;

    /**
     * 下岗后再就业人员、零就业家庭再就业人员:
     */
    @Condition(fieldName = "C01068", value = EQUALS)
    private String c01068;

    /**
     * 退休职工:
     */
    @Condition(fieldName = "C01069", value = EQUALS)
    private String c01069;

    /**
     * 城市中贫困家庭:
     */
    @Condition(fieldName = "C01070", value = EQUALS)
    private String c01070;

    /**
     * 社区中就业群体-农民工:
     */
    @Condition(fieldName = "C01071", value = EQUALS)
    private String c01071;

    /**
     * 社区中就业群体-城市失地农民:
     */
    @Condition(fieldName = "C01072", value = EQUALS)
    private String c01072;

    /**
     * 社区中就业群体-城市流动人口:
     */
    @Condition(fieldName = "C01073", value = EQUALS)
    private String c01073;

    /**
     * 社区中就业群体-自由职业者:
     */
    @Condition(fieldName = "C01074", value = EQUALS)
    private String c01074;

    /**
     * 社区中学生群体-大学生:
     */
    @Condition(fieldName = "C01075", value = EQUALS)
    private Integer c01075;

    /**
     * 社区中学生群体-中职生:
     */
    @Condition(fieldName = "C01076", value = EQUALS)
    private String c01076;

    /**
     * 社区中学生群体-初高中学生:
     */
    @Condition(fieldName = "C01077", value = EQUALS)
    private String c01077;

    /**
     * 其他:-起
     */
    @Condition(fieldName = "C01078", value = GREATER_OR_EQUALS)
    private java.util.Date c01078Start;

    /**
     * 其他:-止
     */
    @Condition(fieldName = "C01078", value = LESS_OR_EQUALS)
    private java.util.Date c01078End;

    /**
     * 社会阶层种类：
     */
    @Condition(fieldName = "C01079", value = EQUALS)
    private String c01079;

    /**
     * 社会阶层形容：
     */
    @Condition(fieldName = "C01080", value = EQUALS)
    private String c01080;

    /**
     * 民族：
     */
    @Condition(fieldName = "C01081", value = EQUALS)
    private String c01081;

    /**
     * 学校名称：
     */
    @Condition(fieldName = "C01082", value = EQUALS)
    private String c01082;

    /**
     * 学历入学时间：-起
     */
    @Condition(fieldName = "C01083", value = GREATER_OR_EQUALS)
    private java.util.Date c01083Start;

    /**
     * 学历入学时间：-止
     */
    @Condition(fieldName = "C01083", value = LESS_OR_EQUALS)
    private java.util.Date c01083End;

    /**
     * 微信公众平台注册账号：
     */
    @Condition(fieldName = "C01084", value = EQUALS)
    private String c01084;

    /**
     *最近一次体检时间:-起
     */
    @Condition(fieldName = "C01085", value = GREATER_OR_EQUALS)
    private java.util.Date c01085Start;

    /**
     *最近一次体检时间:-止
     */
    @Condition(fieldName = "C01085", value = LESS_OR_EQUALS)
    private java.util.Date c01085End;

    /**
     * 阅读党知识程度：
     */
    @Condition(fieldName = "C01086", value = EQUALS)
    private String c01086;

    /**
     * 政治表现：
     */
    @Condition(fieldName = "C01087", value = EQUALS)
    private String c01087;

    /**
     * 政治经济情况：
     */
    @Condition(fieldName = "C01088", value = EQUALS)
    private String c01088;

    /**
     * 业务领域：
     */
    @Condition(fieldName = "C01089", value = EQUALS)
    private String c01089;

    /**
     * 学历学位：
     */
    @Condition(fieldName = "C01090", value = EQUALS)
    private String c01090;

    /**
     * 年龄及身体状况：
     */
    @Condition(fieldName = "C01091", value = EQUALS)
    private String c01091;

    /**
     * 反复长期持续时间：
     */
    @Condition(fieldName = "C01092", value = EQUALS)
    private String c01092;

    /**
     * 参加集体活动时间：-起
     */
    @Condition(fieldName = "C01093", value = GREATER_OR_EQUALS)
    private java.util.Date c01093Start;

    /**
     * 参加集体活动时间：-止
     */
    @Condition(fieldName = "C01093", value = LESS_OR_EQUALS)
    private java.util.Date c01093End;

    /**
     * 联系地址：
     */
    @Condition(fieldName = "C01094", value = EQUALS)
    private String c01094;

    /**
     * 学历层次：
     */
    @Condition(fieldName = "C01095", value = EQUALS)
    private String c01095;

    /**
     * Equality filter on column C01UP1, typed as String, so the operand is compared as text.
     * Unlike C01ID, this column has only an EQUALS field and no IN field, so selecting several
     * C01UP1 values needs a separate mechanism rather than this field.
     */
    @Condition(fieldName = "C01UP1", value = EQUALS)
    private String c01up1;

    /**
     * Lower bound of a range on C01UP2. GREATER_OR_EQUALS makes the bound inclusive, so a row
     * whose C01UP2 equals this exact instant still passes. It pairs with c01up2End, which follows
     * the same Start/End split as every other date column in this class. Each bound is its own
     * field with its own annotation, so each is a separate predicate on the same column.
     */
    @Condition(fieldName = "C01UP2", value = GREATER_OR_EQUALS)
    private java.util.Date c01up2Start;

    /**
     * Upper bound on C01UP2 using LESS_OR_EQUALS. A java.util.Date holds milliseconds, so the
     * bound is an exact instant rather than a whole day. If the column keeps a time of day and
     * this value is midnight at the start of a day, a row stamped 09:30 that same day fails the
     * comparison. An end-of-day cutoff therefore needs a later value, such as 23:59:59.999 of that
     * day.
     */
    @Condition(fieldName = "C01UP2", value = LESS_OR_EQUALS)
    private java.util.Date c01up2End;

    /**
     * Equality filter on C01UP3, a String like C01UP1. It sits between the two date ranges in
     * declaration order but has no link to them: its annotation names only its own column and
     * comparison, and field order does not tie it to the neighbouring bounds.
     */
    @Condition(fieldName = "C01UP3", value = EQUALS)
    private String c01up3;

    /**
     * Lower bound on C01UP4, following the same pattern as c01up2Start. GREATER_OR_EQUALS keeps
     * the bound inclusive, so with a start of T any row whose C01UP4 is T or later meets this
     * predicate. Being a java.util.Date, T is a precise instant, so a start of midnight includes
     * every time stamped on that day.
     */
    @Condition(fieldName = "C01UP4", value = GREATER_OR_EQUALS)
    private java.util.Date c01up4Start;

    /**
     * Upper bound on C01UP4 using LESS_OR_EQUALS, the counterpart of c01up4Start. With a start of
     * T1 and this value T2, a row meets both bounds only when T1 ≤ C01UP4 ≤ T2. If T1 equals T2,
     * only rows at exactly that instant meet both. If T1 is later than T2, no single C01UP4 value
     * can meet both, so a caller filling both bounds should keep start no later than end.
     */
    @Condition(fieldName = "C01UP4", value = LESS_OR_EQUALS)
    private java.util.Date c01up4End;
}
