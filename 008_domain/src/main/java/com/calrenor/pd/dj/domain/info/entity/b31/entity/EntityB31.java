package com.calrenor.pd.dj.domain.info.entity.b31.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * Lombok builds getters, setters, equals and hashCode from these fields; without callSuper, fields
 * inherited from Entity are left out of equality.
 */
@Data
public class EntityB31 extends Entity<EntityB31> {
    private String b31id;//主键
    private String b01id;//unikey
    private String b31001;//姓名
    private String b31002;//曾用名
    private String b31003;//性别
    private String b31004;//民族
    private String b31005;//政治面貌
    private String b31006;//教育程度
    private String b31007;//籍贯 省
    private String b31008;//籍贯 市
    private String b31009;//籍贯 县
    private String b31010;//出生地行政区
    private String b31011;//出生地
    private String b31012;//身份证号
    private String b31013;//出生年月
    private String b31014;//入党时间
    private String b31015;//专业技术职务
    private String b31016;//手机号
    private String b31017;//qq
    private String b31018;///微信
    private String b31019;//现单位名称
    private String b31020;//行政职务
    private String b31021;//行政级别
    private String b31022;//在岗状态
    private String b31023;//固定管理干部属地名称
    private String b31024;//大数据交换(完整性)  公钥验证码
    private String b31025;//岗位类别
    private String b31026;//身份
    private String b31027;//户籍地
    /**
     * Integer rather than int, so an unset sort number stays null instead of 0.
     */
    private Integer b31028;//排序号
    private String b31up1;//录入人员
    private Date b31up2;//录入时间
    private String b31up3;
    private Date b31up4;

}
