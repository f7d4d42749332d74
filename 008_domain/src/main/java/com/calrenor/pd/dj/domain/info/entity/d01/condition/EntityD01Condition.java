/*
 * Holds the filter values for a query over D01 records. Each private field carries an @Condition
 * annotation that names a database column and a ConditionBuilder.ConditionType comparison, and
 * each getter and setter reads or writes its field with no checks or conversion. Most fields use
 * EQUALS. D01000 uses BEGIN_WITH, D01ID has a second filter as an IN array, and D01011, D01UP2 and
 * D01UP4 each get a Start and End Date under GREATER_OR_EQUALS and LESS_OR_EQUALS. The equals,
 * canEqual, hashCode and toString methods compare, hash and print every field declared here
 * through its getter, and they use content-based Arrays helpers for the one array field.
 */
package com.calrenor.pd.dj.domain.info.entity.d01.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import java.util.Arrays;
import java.util.Date;

/**
 * No constructor or initializer assigns a field, so a new instance starts with every filter value
 * null. A field's Java type sets how its value is given: String for most columns, Integer for
 * D01009, D01036 and D01039, Date for the range bounds and String[] for the IN list.
 */
public class EntityD01Condition extends BaseCondition {
    /**
     * 党员信息ID
     */
    @Condition(fieldName = "D01ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01ID;
    /**
     * 党员信息ID
     */
    @Condition(fieldName = "D01ID", value = ConditionBuilder.ConditionType.IN)
    private String[] d01IDs;
    /**
     * 编号
     */
    @Condition(fieldName = "D01UID", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01UID;
    /**
     * 所属党组织
     */
    @Condition(fieldName = "D01000", value = ConditionBuilder.ConditionType.BEGIN_WITH)
    private String d01000;
    /**
     * 姓名
     */
    @Condition(fieldName = "D01001", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01001;
    /**
     * 性别
     */
    @Condition(fieldName = "D01002", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01002;
    /**
     * 出生日期
     */
    @Condition(fieldName = "D01003", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01003;
    /**
     * 身份证号码
     */
    @Condition(fieldName = "D01004", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01004;
    /**
     * 生日
     */
    @Condition(fieldName = "D01005", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01005;
    /**
     * 民族
     */
    @Condition(fieldName = "D01006", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01006;
    /**
     * 手机
     */
    @Condition(fieldName = "D01007", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01007;
    /**
     * 电子邮箱
     */
    @Condition(fieldName = "D01008", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01008;
    /**
     * 排序
     */
    @Condition(fieldName = "D01009", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer d01009;
    /**
     * 当前状态
     */
    @Condition(fieldName = "D01010", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01010;
    /**
     * 离退休日期
     */
    @Condition(fieldName = "D01011", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date d01011Start;
    /**
     * 离退休日期
     */
    @Condition(fieldName = "D01011", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date d01011End;
    /**
     * 对录入人员可见
     */
    @Condition(fieldName = "D01021", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01021;
    /**
     * 对所属党组织管理员可见
     */
    @Condition(fieldName = "D01022", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01022;
    /**
     * 对副书记可见
     */
    @Condition(fieldName = "D01023", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01023;
    /**
     * 对书记可见
     */
    @Condition(fieldName = "D01024", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01024;
    /**
     * 对学校党委可见
     */
    @Condition(fieldName = "D01025", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01025;
    /**
     * 对各级管理员可见
     */
    @Condition(fieldName = "D01026", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01026;
    /**
     * 对党员可见
     */
    @Condition(fieldName = "D01027", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01027;
    /**
     * 对所有可见
     */
    @Condition(fieldName = "D01028", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01028;
    /**
     * 兼职党组织管理员ID
     */
    @Condition(fieldName = "D01029", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01029;
    /**
     * 兼职党组织
     */
    @Condition(fieldName = "D01030", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01030;
    /**
     * 所属类型
     */
    @Condition(fieldName = "D01031", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01031;
    /**
     * 兼职党支部书记ID
     */
    @Condition(fieldName = "D01032", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01032;
    /**
     * 兼职党支部书记
     */
    @Condition(fieldName = "D01033", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01033;
    /**
     * 兼职党支部书记
     */
    @Condition(fieldName = "D01034", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01034;
    /**
     * 班子分类
     */
    @Condition(fieldName = "D01035", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01035;
    /**
     * 班子排序
     */
    @Condition(fieldName = "D01036", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer d01036;
    /**
     * 密码
     */
    @Condition(fieldName = "D01037", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01037;
    /**
     * 登录账号
     */
    @Condition(fieldName = "D01038", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01038;
    /**
     * 评议对象
     */
    @Condition(fieldName = "D01039", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer d01039;
    /**
     * 学号或工号
     */
    @Condition(fieldName = "D01040", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01040;
    /**
     * 创建人ID
     */
    @Condition(fieldName = "D01UP1", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01up1;
    /**
     * 创建时间
     */
    @Condition(fieldName = "D01UP2", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date d01up2Start;
    /**
     * 创建时间
     */
    @Condition(fieldName = "D01UP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date d01up2End;
    /**
     * 修改人ID
     */
    @Condition(fieldName = "D01UP3", value = ConditionBuilder.ConditionType.EQUALS)
    private String d01up3;
    /**
     * 修改时间
     */
    @Condition(fieldName = "D01UP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date d01up4Start;
    /**
     * 修改时间
     */
    @Condition(fieldName = "D01UP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date d01up4End;

    /**
     * 获取党员信息ID
     *
     * @return 党员信息ID
     */
    public String getD01ID() {
        // This is the single-value filter on column D01ID. It sits beside d01IDs, which targets
        // the same column with an IN comparison, and nothing in this class stops both from being
        // set at once.
        return d01ID;
    }

    /**
     * 获取列表型查询的党员信息ID
     *
     * @return 党员信息ID
     */
    public String[] getD01IDs() {
        // Returns the stored array itself, not a copy. A caller that changes one of its elements
        // therefore also changes this condition and the results of its equals and hashCode.
        return d01IDs;
    }

    /**
     * 获取编号
     *
     * @return 编号
     */
    public String getD01UID() {
        // Annotated against column D01UID with EQUALS. This column is separate from the D01ID
        // column used by d01ID and d01IDs.
        return d01UID;
    }

    /**
     * 获取所属党组织
     *
     * @return 所属党组织
     */
    public String getD01000() {
        // This is the only String filter declared with BEGIN_WITH instead of EQUALS. Even so,
        // equals and hashCode compare the whole string exactly, so the values "12" and "123" make
        // unequal conditions.
        return d01000;
    }

    /**
     * 获取姓名
     *
     * @return 姓名
     */
    public String getD01001() {
        // Returned exactly as stored, with no trimming or case change applied in this class.
        return d01001;
    }

    /**
     * 获取性别
     *
     * @return 性别
     */
    public String getD01002() {
        // A null value and an empty string are different here: equals treats them as a mismatch,
        // and hashCode adds 43 for null but the string's own hash for "".
        return d01002;
    }

    /**
     * 获取出生日期
     *
     * @return 出生日期
     */
    public String getD01003() {
        // This column is held as a String under EQUALS, not as a pair of Date bounds like D01011,
        // so this class offers no range filter for it.
        return d01003;
    }

    /**
     * 获取身份证号码
     *
     * @return 身份证号码
     */
    public String getD01004() {
        // A plain EQUALS filter. The value is handed back unchanged from whatever setD01004 last
        // stored.
        return d01004;
    }

    /**
     * 获取生日
     *
     * @return 生日
     */
    public String getD01005() {
        // Also a String under EQUALS, independent of d01003, which is annotated against a
        // different column.
        return d01005;
    }

    /**
     * 获取民族
     *
     * @return 民族
     */
    public String getD01006() {
        // Returned as stored. Like the other scalar getters, it is read by equals, hashCode and
        // toString, so overriding it changes their results.
        return d01006;
    }

    /**
     * 获取手机
     *
     * @return 手机
     */
    public String getD01007() {
        return d01007;
    }

    /**
     * 获取电子邮箱
     *
     * @return 电子邮箱
     */
    public String getD01008() {
        return d01008;
    }

    /**
     * 获取排序
     *
     * @return 排序
     */
    public Integer getD01009() {
        // A boxed Integer whose initial value is null. equals compares it with Integer.equals, so
        // two separately created Integer objects holding 5 still match.
        return d01009;
    }

    /**
     * 获取当前状态
     *
     * @return 当前状态
     */
    public String getD01010() {
        // A String EQUALS filter that reads the field directly and has no default value other than
        // null.
        return d01010;
    }

    /**
     * 获取离退休日期的开始值
     *
     * @return 离退休日期的开始值
     */
    public Date getD01011Start() {
        // This is the lower bound for column D01011 under GREATER_OR_EQUALS. Nothing here ties it
        // to d01011End, so a Start later than End is kept unchanged.
        return d01011Start;
    }

    /**
     * 获取离退休日期的结束值
     *
     * @return 离退休日期的结束值
     */
    public Date getD01011End() {
        // This is the upper bound for D01011 under LESS_OR_EQUALS. Either bound can be set on its
        // own while the other stays null.
        return d01011End;
    }

    /**
     * 获取对录入人员可见
     *
     * @return 对录入人员可见
     */
    public String getD01021() {
        // D01021 through D01028 form a run of eight String fields, all under EQUALS. Each has its
        // own getter and setter, and none shares logic with the others.
        return d01021;
    }

    /**
     * 获取对所属党组织管理员可见
     *
     * @return 对所属党组织管理员可见
     */
    public String getD01022() {
        return d01022;
    }

    /**
     * 获取对副书记可见
     *
     * @return 对副书记可见
     */
    public String getD01023() {
        return d01023;
    }

    /**
     * 获取对书记可见
     *
     * @return 对书记可见
     */
    public String getD01024() {
        return d01024;
    }

    /**
     * 获取对学校党委可见
     *
     * @return 对学校党委可见
     */
    public String getD01025() {
        return d01025;
    }

    /**
     * 获取对各级管理员可见
     *
     * @return 对各级管理员可见
     */
    public String getD01026() {
        return d01026;
    }

    /**
     * 获取对党员可见
     *
     * @return 对党员可见
     */
    public String getD01027() {
        return d01027;
    }

    /**
     * 获取对所有可见
     *
     * @return 对所有可见
     */
    public String getD01028() {
        // The last of the D01021 to D01028 run. It is returned as stored, with no relation to the
        // seven before it.
        return d01028;
    }

    /**
     * 获取兼职党组织管理员ID
     *
     * @return 兼职党组织管理员ID
     */
    public String getD01029() {
        // A String ID matched with EQUALS against column D01029.
        return d01029;
    }

    /**
     * 获取兼职党组织
     *
     * @return 兼职党组织
     */
    public String getD01030() {
        return d01030;
    }

    /**
     * 获取所属类型
     *
     * @return 所属类型
     */
    public String getD01031() {
        // A String matched with EQUALS against D01031. The value is not checked against any fixed
        // set here.
        return d01031;
    }

    /**
     * 获取兼职党支部书记ID
     *
     * @return 兼职党支部书记ID
     */
    public String getD01032() {
        // A String ID under EQUALS on D01032, independent of the D01029 ID above.
        return d01032;
    }

    /**
     * 获取兼职党支部书记
     *
     * @return 兼职党支部书记
     */
    public String getD01033() {
        return d01033;
    }

    /**
     * 获取兼职党支部书记
     *
     * @return 兼职党支部书记
     */
    public String getD01034() {
        return d01034;
    }

    /**
     * 获取班子分类
     *
     * @return 班子分类
     */
    public String getD01035() {
        return d01035;
    }

    /**
     * 获取班子排序
     *
     * @return 班子排序
     */
    public Integer getD01036() {
        // The second Integer filter. Null is its initial value, and any int, including a negative
        // one, can be stored through the setter.
        return d01036;
    }

    /**
     * 获取密码
     *
     * @return 密码
     */
    public String getD01037() {
        return d01037;
    }

    /**
     * 获取登录账号
     *
     * @return 登录账号
     */
    public String getD01038() {
        return d01038;
    }

    /**
     * 获取评议对象
     *
     * @return 评议对象
     */
    public Integer getD01039() {
        // The third Integer field, compared by numeric value in equals and hashed through
        // Integer.hashCode.
        return d01039;
    }

    /**
     * 获取学号或工号
     *
     * @return 学号或工号
     */
    public String getD01040() {
        // A String EQUALS filter on D01040, returned unchanged.
        return d01040;
    }

    /**
     * 获取创建人ID
     *
     * @return 创建人ID
     */
    public String getD01up1() {
        // D01UP1 and D01UP3 are single EQUALS IDs, while D01UP2 and D01UP4 next to them are each
        // split into Start and End Date bounds.
        return d01up1;
    }

    /**
     * 获取创建时间的开始值
     *
     * @return 创建时间的开始值
     */
    public Date getD01up2Start() {
        // The lower bound on D01UP2 uses GREATER_OR_EQUALS, so a record created at exactly
        // this instant is included, as with the Start bounds on D01011 and D01UP4.
        return d01up2Start;
    }

    /**
     * 获取创建时间的结束值
     *
     * @return 创建时间的结束值
     */
    public Date getD01up2End() {
        // The upper bound uses LESS_OR_EQUALS, so a creation time equal to this value still
        // matches. Together with the inclusive Start, the range is closed at both ends.
        return d01up2End;
    }

    /**
     * 获取修改人ID
     *
     * @return 修改人ID
     */
    public String getD01up3() {
        // A String EQUALS filter on D01UP3, with nothing linking it to the D01UP4 time bounds.
        return d01up3;
    }

    /**
     * 获取修改时间的开始值
     *
     * @return 修改时间的开始值
     */
    public Date getD01up4Start() {
        // Lower bound on D01UP4, inclusive under GREATER_OR_EQUALS. As with d01up2Start, a time
        // equal to this value matches.
        return d01up4Start;
    }

    /**
     * 获取修改时间的结束值
     *
     * @return 修改时间的结束值
     */
    public Date getD01up4End() {
        // This is the inclusive upper bound under LESS_OR_EQUALS, and it closes the D01UP4 range
        // in the same way d01up2End closes D01UP2.
        return d01up4End;
    }

    /**
     * 设置党员信息ID
     *
     * @param d01ID
     */
    public void setD01ID(final String d01ID) {
        // Assigns the value without any check. Passing null returns this filter to its initial
        // value.
        this.d01ID = d01ID;
    }

    /**
     * 设置列表型查询的党员信息ID
     *
     * @param d01IDs
     */
    public void setD01IDs(final String[] d01IDs) {
        // Keeps the caller's array reference, so later edits to that array show through getD01IDs
        // and change equals and hashCode results. Null returns the IN filter to its initial value,
        // while an empty array is a separate, non-null value.
        this.d01IDs = d01IDs;
    }

    /**
     * 设置编号
     *
     * @param d01UID
     */
    public void setD01UID(final String d01UID) {
        // Stores the value as given, with no format check on the D01UID value.
        this.d01UID = d01UID;
    }

    /**
     * 设置所属党组织
     *
     * @param d01000
     */
    public void setD01000(final String d01000) {
        // Kept exactly as given for the BEGIN_WITH comparison on D01000. This class adds and
        // escapes no wildcard characters.
        this.d01000 = d01000;
    }

    /**
     * 设置姓名
     *
     * @param d01001
     */
    public void setD01001(final String d01001) {
        // Plain assignment. A later call replaces the earlier value, because the field holds only
        // one value.
        this.d01001 = d01001;
    }

    /**
     * 设置性别
     *
     * @param d01002
     */
    public void setD01002(final String d01002) {
        this.d01002 = d01002;
    }

    /**
     * 设置出生日期
     *
     * @param d01003
     */
    public void setD01003(final String d01003) {
        // A String is stored, not a Date, so the text is not parsed or checked in any way here.
        this.d01003 = d01003;
    }

    /**
     * 设置身份证号码
     *
     * @param d01004
     */
    public void setD01004(final String d01004) {
        this.d01004 = d01004;
    }

    /**
     * 设置生日
     *
     * @param d01005
     */
    public void setD01005(final String d01005) {
        this.d01005 = d01005;
    }

    /**
     * 设置民族
     *
     * @param d01006
     */
    public void setD01006(final String d01006) {
        this.d01006 = d01006;
    }

    /**
     * 设置手机
     *
     * @param d01007
     */
    public void setD01007(final String d01007) {
        this.d01007 = d01007;
    }

    /**
     * 设置电子邮箱
     *
     * @param d01008
     */
    public void setD01008(final String d01008) {
        this.d01008 = d01008;
    }

    /**
     * 设置排序
     *
     * @param d01009
     */
    public void setD01009(final Integer d01009) {
        // Accepts null, which restores the initial value. Any int, including 0 or a negative
        // number, is stored as is.
        this.d01009 = d01009;
    }

    /**
     * 设置当前状态
     *
     * @param d01010
     */
    public void setD01010(final String d01010) {
        // Plain assignment with no check against known state values.
        this.d01010 = d01010;
    }

    /**
     * 设置离退休日期的开始值
     *
     * @param d01011Start
     */
    public void setD01011Start(final Date d01011Start) {
        // Stores the Date reference, not a copy. Changing that Date later with setTime also moves
        // this bound and changes the hash code.
        this.d01011Start = d01011Start;
    }

    /**
     * 设置离退休日期的结束值
     *
     * @param d01011End
     */
    public void setD01011End(final Date d01011End) {
        // Stored by reference like the Start bound. Setting End alone leaves d01011Start
        // untouched.
        this.d01011End = d01011End;
    }

    /**
     * 设置对录入人员可见
     *
     * @param d01021
     */
    public void setD01021(final String d01021) {
        // Each field from D01021 to D01028 is set on its own, so setting one has no effect on the
        // others.
        this.d01021 = d01021;
    }

    /**
     * 设置对所属党组织管理员可见
     *
     * @param d01022
     */
    public void setD01022(final String d01022) {
        this.d01022 = d01022;
    }

    /**
     * 设置对副书记可见
     *
     * @param d01023
     */
    public void setD01023(final String d01023) {
        this.d01023 = d01023;
    }

    /**
     * 设置对书记可见
     *
     * @param d01024
     */
    public void setD01024(final String d01024) {
        this.d01024 = d01024;
    }

    /**
     * 设置对学校党委可见
     *
     * @param d01025
     */
    public void setD01025(final String d01025) {
        this.d01025 = d01025;
    }

    /**
     * 设置对各级管理员可见
     *
     * @param d01026
     */
    public void setD01026(final String d01026) {
        this.d01026 = d01026;
    }

    /**
     * 设置对党员可见
     *
     * @param d01027
     */
    public void setD01027(final String d01027) {
        this.d01027 = d01027;
    }

    /**
     * 设置对所有可见
     *
     * @param d01028
     */
    public void setD01028(final String d01028) {
        // Ends the run of D01021 to D01028 setters and, like the others, replaces only its own
        // field.
        this.d01028 = d01028;
    }

    /**
     * 设置兼职党组织管理员ID
     *
     * @param d01029
     */
    public void setD01029(final String d01029) {
        // Stores the ID with no lookup or check that it refers to an existing record.
        this.d01029 = d01029;
    }

    /**
     * 设置兼职党组织
     *
     * @param d01030
     */
    public void setD01030(final String d01030) {
        this.d01030 = d01030;
    }

    /**
     * 设置所属类型
     *
     * @param d01031
     */
    public void setD01031(final String d01031) {
        this.d01031 = d01031;
    }

    /**
     * 设置兼职党支部书记ID
     *
     * @param d01032
     */
    public void setD01032(final String d01032) {
        // Stores the D01032 ID. It is independent of setD01029, even though both hold IDs.
        this.d01032 = d01032;
    }

    /**
     * 设置兼职党支部书记
     *
     * @param d01033
     */
    public void setD01033(final String d01033) {
        this.d01033 = d01033;
    }

    /**
     * 设置兼职党支部书记
     *
     * @param d01034
     */
    public void setD01034(final String d01034) {
        this.d01034 = d01034;
    }

    /**
     * 设置班子分类
     *
     * @param d01035
     */
    public void setD01035(final String d01035) {
        this.d01035 = d01035;
    }

    /**
     * 设置班子排序
     *
     * @param d01036
     */
    public void setD01036(final Integer d01036) {
        // Boxed Integer assignment, so null is allowed and restores the initial value.
        this.d01036 = d01036;
    }

    /**
     * 设置密码
     *
     * @param d01037
     */
    public void setD01037(final String d01037) {
        this.d01037 = d01037;
    }

    /**
     * 设置登录账号
     *
     * @param d01038
     */
    public void setD01038(final String d01038) {
        this.d01038 = d01038;
    }

    /**
     * 设置评议对象
     *
     * @param d01039
     */
    public void setD01039(final Integer d01039) {
        // Stores the Integer as given. Null is allowed and compares equal only to another null in
        // equals.
        this.d01039 = d01039;
    }

    /**
     * 设置学号或工号
     *
     * @param d01040
     */
    public void setD01040(final String d01040) {
        this.d01040 = d01040;
    }

    /**
     * 设置创建人ID
     *
     * @param d01up1
     */
    public void setD01up1(final String d01up1) {
        // Plain assignment of the creator ID filter. It is not linked to the D01UP2 bounds.
        this.d01up1 = d01up1;
    }

    /**
     * 设置创建时间的开始值
     *
     * @param d01up2Start
     */
    public void setD01up2Start(final Date d01up2Start) {
        // Inclusive lower bound: a creation time equal to this value matches.
        this.d01up2Start = d01up2Start;
    }

    /**
     * 设置创建时间的结束值
     *
     * @param d01up2End
     */
    public void setD01up2End(final Date d01up2End) {
        // Sets the upper bound on D01UP2 under LESS_OR_EQUALS. It can be set without the Start
        // bound, and it is not compared with the Start bound.
        this.d01up2End = d01up2End;
    }

    /**
     * 设置修改人ID
     *
     * @param d01up3
     */
    public void setD01up3(final String d01up3) {
        // Stores the D01UP3 ID filter as given.
        this.d01up3 = d01up3;
    }

    /**
     * 设置修改时间的开始值
     *
     * @param d01up4Start
     */
    public void setD01up4Start(final Date d01up4Start) {
        // Sets the inclusive lower bound on D01UP4. Like every Date bound in this class, it keeps
        // the caller's object rather than a copy.
        this.d01up4Start = d01up4Start;
    }

    /**
     * 设置修改时间的结束值
     *
     * @param d01up4End
     */
    public void setD01up4End(final Date d01up4End) {
        // Sets the inclusive upper bound on D01UP4, stored by reference. A later setTime on the
        // caller's Date moves this bound too.
        this.d01up4End = d01up4End;
    }


    /**
     * Two conditions are equal when every field declared here matches. The fields are checked in
     * declaration order, and the method stops at the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object equals itself without reading any field.
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false rather than
        // throwing.
        if (!(o instanceof EntityD01Condition)) return false;
        EntityD01Condition other = (EntityD01Condition) o;
        // This calls the other object's canEqual, not this one's, so a subclass that overrides
        // canEqual can refuse to compare with this class. That keeps a.equals(b) and b.equals(a)
        // in agreement.
        if (!other.canEqual(this)) return false;
        // Fields are read through getters, so a subclass that overrides a getter changes what is
        // compared.
        Object this$d01ID = this.getD01ID();
        Object other$d01ID = other.getD01ID();
        // This null-aware pattern is used for every non-array field. Two nulls match, a single
        // null is a mismatch, and otherwise the value's own equals decides.
        if (this$d01ID == null ? other$d01ID != null : !this$d01ID.equals(other$d01ID)) return false;
        // Arrays.deepEquals compares d01IDs by content. Two null arrays match, and {"a","b"}
        // matches another {"a","b"}. However, {"a","b"} and {"b","a"} differ, and a null array
        // differs from an empty one.
        if (!Arrays.deepEquals(this.getD01IDs(), other.getD01IDs())) return false;
        Object this$d01UID = this.getD01UID();
        Object other$d01UID = other.getD01UID();
        if (this$d01UID == null ? other$d01UID != null : !this$d01UID.equals(other$d01UID)) return false;
        Object this$d01000 = this.getD01000();
        Object other$d01000 = other.getD01000();
        if (this$d01000 == null ? other$d01000 != null : !this$d01000.equals(other$d01000)) return false;
        Object this$d01001 = this.getD01001();
        Object other$d01001 = other.getD01001();
        if (this$d01001 == null ? other$d01001 != null : !this$d01001.equals(other$d01001)) return false;
        Object this$d01002 = this.getD01002();
        Object other$d01002 = other.getD01002();
        if (this$d01002 == null ? other$d01002 != null : !this$d01002.equals(other$d01002)) return false;
        Object this$d01003 = this.getD01003();
        Object other$d01003 = other.getD01003();
        if (this$d01003 == null ? other$d01003 != null : !this$d01003.equals(other$d01003)) return false;
        Object this$d01004 = this.getD01004();
        Object other$d01004 = other.getD01004();
        if (this$d01004 == null ? other$d01004 != null : !this$d01004.equals(other$d01004)) return false;
        Object this$d01005 = this.getD01005();
        Object other$d01005 = other.getD01005();
        if (this$d01005 == null ? other$d01005 != null : !this$d01005.equals(other$d01005)) return false;
        Object this$d01006 = this.getD01006();
        Object other$d01006 = other.getD01006();
        if (this$d01006 == null ? other$d01006 != null : !this$d01006.equals(other$d01006)) return false;
        Object this$d01007 = this.getD01007();
        Object other$d01007 = other.getD01007();
        if (this$d01007 == null ? other$d01007 != null : !this$d01007.equals(other$d01007)) return false;
        Object this$d01008 = this.getD01008();
        Object other$d01008 = other.getD01008();
        if (this$d01008 == null ? other$d01008 != null : !this$d01008.equals(other$d01008)) return false;
        Object this$d01009 = this.getD01009();
        Object other$d01009 = other.getD01009();
        // Integer.equals compares numeric value, so boxed objects holding the same number match.
        if (this$d01009 == null ? other$d01009 != null : !this$d01009.equals(other$d01009)) return false;
        Object this$d01010 = this.getD01010();
        Object other$d01010 = other.getD01010();
        if (this$d01010 == null ? other$d01010 != null : !this$d01010.equals(other$d01010)) return false;
        Object this$d01011Start = this.getD01011Start();
        Object other$d01011Start = other.getD01011Start();
        // Date.equals compares the millisecond values from getTime, so two Date objects for the
        // same instant match even when they are different objects.
        if (this$d01011Start == null ? other$d01011Start != null : !this$d01011Start.equals(other$d01011Start))
            return false;
        Object this$d01011End = this.getD01011End();
        Object other$d01011End = other.getD01011End();
        if (this$d01011End == null ? other$d01011End != null : !this$d01011End.equals(other$d01011End)) return false;
        Object this$d01021 = this.getD01021();
        Object other$d01021 = other.getD01021();
        if (this$d01021 == null ? other$d01021 != null : !this$d01021.equals(other$d01021)) return false;
        Object this$d01022 = this.getD01022();
        Object other$d01022 = other.getD01022();
        if (this$d01022 == null ? other$d01022 != null : !this$d01022.equals(other$d01022)) return false;
        Object this$d01023 = this.getD01023();
        Object other$d01023 = other.getD01023();
        if (this$d01023 == null ? other$d01023 != null : !this$d01023.equals(other$d01023)) return false;
        Object this$d01024 = this.getD01024();
        Object other$d01024 = other.getD01024();
        if (this$d01024 == null ? other$d01024 != null : !this$d01024.equals(other$d01024)) return false;
        Object this$d01025 = this.getD01025();
        Object other$d01025 = other.getD01025();
        if (this$d01025 == null ? other$d01025 != null : !this$d01025.equals(other$d01025)) return false;
        Object this$d01026 = this.getD01026();
        Object other$d01026 = other.getD01026();
        if (this$d01026 == null ? other$d01026 != null : !this$d01026.equals(other$d01026)) return false;
        Object this$d01027 = this.getD01027();
        Object other$d01027 = other.getD01027();
        if (this$d01027 == null ? other$d01027 != null : !this$d01027.equals(other$d01027)) return false;
        Object this$d01028 = this.getD01028();
        Object other$d01028 = other.getD01028();
        if (this$d01028 == null ? other$d01028 != null : !this$d01028.equals(other$d01028)) return false;
        Object this$d01029 = this.getD01029();
        Object other$d01029 = other.getD01029();
        if (this$d01029 == null ? other$d01029 != null : !this$d01029.equals(other$d01029)) return false;
        Object this$d01030 = this.getD01030();
        Object other$d01030 = other.getD01030();
        if (this$d01030 == null ? other$d01030 != null : !this$d01030.equals(other$d01030)) return false;
        Object this$d01031 = this.getD01031();
        Object other$d01031 = other.getD01031();
        if (this$d01031 == null ? other$d01031 != null : !this$d01031.equals(other$d01031)) return false;
        Object this$d01032 = this.getD01032();
        Object other$d01032 = other.getD01032();
        if (this$d01032 == null ? other$d01032 != null : !this$d01032.equals(other$d01032)) return false;
        Object this$d01033 = this.getD01033();
        Object other$d01033 = other.getD01033();
        if (this$d01033 == null ? other$d01033 != null : !this$d01033.equals(other$d01033)) return false;
        Object this$d01034 = this.getD01034();
        Object other$d01034 = other.getD01034();
        if (this$d01034 == null ? other$d01034 != null : !this$d01034.equals(other$d01034)) return false;
        Object this$d01035 = this.getD01035();
        Object other$d01035 = other.getD01035();
        if (this$d01035 == null ? other$d01035 != null : !this$d01035.equals(other$d01035)) return false;
        Object this$d01036 = this.getD01036();
        Object other$d01036 = other.getD01036();
        // The second Integer comparison. It follows the same null handling as the String fields.
        if (this$d01036 == null ? other$d01036 != null : !this$d01036.equals(other$d01036)) return false;
        Object this$d01037 = this.getD01037();
        Object other$d01037 = other.getD01037();
        if (this$d01037 == null ? other$d01037 != null : !this$d01037.equals(other$d01037)) return false;
        Object this$d01038 = this.getD01038();
        Object other$d01038 = other.getD01038();
        if (this$d01038 == null ? other$d01038 != null : !this$d01038.equals(other$d01038)) return false;
        Object this$d01039 = this.getD01039();
        Object other$d01039 = other.getD01039();
        if (this$d01039 == null ? other$d01039 != null : !this$d01039.equals(other$d01039)) return false;
        Object this$d01040 = this.getD01040();
        Object other$d01040 = other.getD01040();
        if (this$d01040 == null ? other$d01040 != null : !this$d01040.equals(other$d01040)) return false;
        Object this$d01up1 = this.getD01up1();
        Object other$d01up1 = other.getD01up1();
        if (this$d01up1 == null ? other$d01up1 != null : !this$d01up1.equals(other$d01up1)) return false;
        Object this$d01up2Start = this.getD01up2Start();
        Object other$d01up2Start = other.getD01up2Start();
        // The D01UP2 bounds are compared one at a time, so conditions with the same Start but
        // different End values are unequal.
        if (this$d01up2Start == null ? other$d01up2Start != null : !this$d01up2Start.equals(other$d01up2Start))
            return false;
        Object this$d01up2End = this.getD01up2End();
        Object other$d01up2End = other.getD01up2End();
        if (this$d01up2End == null ? other$d01up2End != null : !this$d01up2End.equals(other$d01up2End)) return false;
        Object this$d01up3 = this.getD01up3();
        Object other$d01up3 = other.getD01up3();
        if (this$d01up3 == null ? other$d01up3 != null : !this$d01up3.equals(other$d01up3)) return false;
        Object this$d01up4Start = this.getD01up4Start();
        Object other$d01up4Start = other.getD01up4Start();
        if (this$d01up4Start == null ? other$d01up4Start != null : !this$d01up4Start.equals(other$d01up4Start))
            return false;
        Object this$d01up4End = this.getD01up4End();
        Object other$d01up4End = other.getD01up4End();
        if (this$d01up4End == null ? other$d01up4End != null : !this$d01up4End.equals(other$d01up4End)) return false;
        // Reached only after all 42 declared fields have matched.
        return true;
    }

    /**
     * Used by equals for the symmetry check: it accepts this class and any subclass unless that
     * subclass overrides it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityD01Condition;
    }

    /**
     * Built from the same fields in the same order as equals, with matching null and array
     * handling, so equal conditions always produce equal hash codes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash, or adds 43
        // when that field is null. Overflow wraps silently in int arithmetic.
        int PRIME = 59;
        int result = 1;
        Object $d01ID = this.getD01ID();
        // With d01ID null, the result becomes 1 * 59 + 43 = 102. If d01IDs is also null,
        // deepHashCode gives 0, so the result becomes 102 * 59 = 6018. A null d01UID then gives
        // 6018 * 59 + 43 = 355105.
        result = result * PRIME + ($d01ID == null ? 43 : $d01ID.hashCode());
        // Arrays.deepHashCode hashes the array's contents to match the deepEquals check, and it
        // returns 0 for a null array instead of 43.
        result = result * PRIME + Arrays.deepHashCode(this.getD01IDs());
        Object $d01UID = this.getD01UID();
        result = result * PRIME + ($d01UID == null ? 43 : $d01UID.hashCode());
        Object $d01000 = this.getD01000();
        result = result * PRIME + ($d01000 == null ? 43 : $d01000.hashCode());
        Object $d01001 = this.getD01001();
        result = result * PRIME + ($d01001 == null ? 43 : $d01001.hashCode());
        Object $d01002 = this.getD01002();
        result = result * PRIME + ($d01002 == null ? 43 : $d01002.hashCode());
        Object $d01003 = this.getD01003();
        result = result * PRIME + ($d01003 == null ? 43 : $d01003.hashCode());
        Object $d01004 = this.getD01004();
        result = result * PRIME + ($d01004 == null ? 43 : $d01004.hashCode());
        Object $d01005 = this.getD01005();
        result = result * PRIME + ($d01005 == null ? 43 : $d01005.hashCode());
        Object $d01006 = this.getD01006();
        result = result * PRIME + ($d01006 == null ? 43 : $d01006.hashCode());
        Object $d01007 = this.getD01007();
        result = result * PRIME + ($d01007 == null ? 43 : $d01007.hashCode());
        Object $d01008 = this.getD01008();
        result = result * PRIME + ($d01008 == null ? 43 : $d01008.hashCode());
        Object $d01009 = this.getD01009();
        result = result * PRIME + ($d01009 == null ? 43 : $d01009.hashCode());
        Object $d01010 = this.getD01010();
        result = result * PRIME + ($d01010 == null ? 43 : $d01010.hashCode());
        Object $d01011Start = this.getD01011Start();
        // Date.hashCode derives from the millisecond value, which agrees with the Date.equals
        // check used in equals.
        result = result * PRIME + ($d01011Start == null ? 43 : $d01011Start.hashCode());
        Object $d01011End = this.getD01011End();
        result = result * PRIME + ($d01011End == null ? 43 : $d01011End.hashCode());
        Object $d01021 = this.getD01021();
        result = result * PRIME + ($d01021 == null ? 43 : $d01021.hashCode());
        Object $d01022 = this.getD01022();
        result = result * PRIME + ($d01022 == null ? 43 : $d01022.hashCode());
        Object $d01023 = this.getD01023();
        result = result * PRIME + ($d01023 == null ? 43 : $d01023.hashCode());
        Object $d01024 = this.getD01024();
        result = result * PRIME + ($d01024 == null ? 43 : $d01024.hashCode());
        Object $d01025 = this.getD01025();
        result = result * PRIME + ($d01025 == null ? 43 : $d01025.hashCode());
        Object $d01026 = this.getD01026();
        result = result * PRIME + ($d01026 == null ? 43 : $d01026.hashCode());
        Object $d01027 = this.getD01027();
        result = result * PRIME + ($d01027 == null ? 43 : $d01027.hashCode());
        Object $d01028 = this.getD01028();
        result = result * PRIME + ($d01028 == null ? 43 : $d01028.hashCode());
        Object $d01029 = this.getD01029();
        result = result * PRIME + ($d01029 == null ? 43 : $d01029.hashCode());
        Object $d01030 = this.getD01030();
        result = result * PRIME + ($d01030 == null ? 43 : $d01030.hashCode());
        Object $d01031 = this.getD01031();
        result = result * PRIME + ($d01031 == null ? 43 : $d01031.hashCode());
        Object $d01032 = this.getD01032();
        result = result * PRIME + ($d01032 == null ? 43 : $d01032.hashCode());
        Object $d01033 = this.getD01033();
        result = result * PRIME + ($d01033 == null ? 43 : $d01033.hashCode());
        Object $d01034 = this.getD01034();
        result = result * PRIME + ($d01034 == null ? 43 : $d01034.hashCode());
        Object $d01035 = this.getD01035();
        result = result * PRIME + ($d01035 == null ? 43 : $d01035.hashCode());
        Object $d01036 = this.getD01036();
        result = result * PRIME + ($d01036 == null ? 43 : $d01036.hashCode());
        Object $d01037 = this.getD01037();
        result = result * PRIME + ($d01037 == null ? 43 : $d01037.hashCode());
        Object $d01038 = this.getD01038();
        result = result * PRIME + ($d01038 == null ? 43 : $d01038.hashCode());
        Object $d01039 = this.getD01039();
        result = result * PRIME + ($d01039 == null ? 43 : $d01039.hashCode());
        Object $d01040 = this.getD01040();
        result = result * PRIME + ($d01040 == null ? 43 : $d01040.hashCode());
        Object $d01up1 = this.getD01up1();
        result = result * PRIME + ($d01up1 == null ? 43 : $d01up1.hashCode());
        Object $d01up2Start = this.getD01up2Start();
        result = result * PRIME + ($d01up2Start == null ? 43 : $d01up2Start.hashCode());
        Object $d01up2End = this.getD01up2End();
        result = result * PRIME + ($d01up2End == null ? 43 : $d01up2End.hashCode());
        Object $d01up3 = this.getD01up3();
        result = result * PRIME + ($d01up3 == null ? 43 : $d01up3.hashCode());
        Object $d01up4Start = this.getD01up4Start();
        result = result * PRIME + ($d01up4Start == null ? 43 : $d01up4Start.hashCode());
        Object $d01up4End = this.getD01up4End();
        result = result * PRIME + ($d01up4End == null ? 43 : $d01up4End.hashCode());
        // Every field can be changed through a setter, so the hash changes whenever one runs. An
        // instance held as a HashMap key or HashSet element must not be changed while it is
        // stored.
        return result;
    }

    /**
     * Lists every field as name=value in declaration order, and prints null fields as the text
     * null.
     */
    @Override
    public String toString() {
        // Arrays.deepToString prints d01IDs by element, for example [a, b], or null. Date values
        // print through Date.toString in the JVM's default time zone.
        return "EntityD01Condition(d01ID=" + this.getD01ID() + ", d01IDs=" + Arrays.deepToString(this.getD01IDs()) + ", d01UID=" + this.getD01UID() + ", d01000=" + this.getD01000() + ", d01001=" + this.getD01001() + ", d01002=" + this.getD01002() + ", d01003=" + this.getD01003() + ", d01004=" + this.getD01004() + ", d01005=" + this.getD01005() + ", d01006=" + this.getD01006() + ", d01007=" + this.getD01007() + ", d01008=" + this.getD01008() + ", d01009=" + this.getD01009() + ", d01010=" + this.getD01010() + ", d01011Start=" + this.getD01011Start() + ", d01011End=" + this.getD01011End() + ", d01021=" + this.getD01021() + ", d01022=" + this.getD01022() + ", d01023=" + this.getD01023() + ", d01024=" + this.getD01024() + ", d01025=" + this.getD01025() + ", d01026=" + this.getD01026() + ", d01027=" + this.getD01027() + ", d01028=" + this.getD01028() + ", d01029=" + this.getD01029() + ", d01030=" + this.getD01030() + ", d01031=" + this.getD01031() + ", d01032=" + this.getD01032() + ", d01033=" + this.getD01033() + ", d01034=" + this.getD01034() + ", d01035=" + this.getD01035() + ", d01036=" + this.getD01036() + ", d01037=" + this.getD01037() + ", d01038=" + this.getD01038() + ", d01039=" + this.getD01039() + ", d01040=" + this.getD01040() + ", d01up1=" + this.getD01up1() + ", d01up2Start=" + this.getD01up2Start() + ", d01up2End=" + this.getD01up2End() + ", d01up3=" + this.getD01up3() + ", d01up4Start=" + this.getD01up4Start() + ", d01up4End=" + this.getD01up4End() + ")";
    }
}
