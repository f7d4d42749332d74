/*
 * Holds one record of the entity_b41 definition as a plain data object with String, Integer and
 * Date fields, and is managed through EntityB41ServiceImpl. It extends Entity typed on itself, and
 * its explicit accessors take the place of the ones Lombok's @Data would otherwise generate.
 */
package com.calrenor.pd.dj.domain.info.entity.b41.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * 党务工作实体
 */
@Data
public class EntityB41 extends Entity<EntityB41> {

    public String getB41id() {
        return b41id;
    }

    public String getB01id() {
        return b01id;
    }

    public String getB41001() {
        return b41001;
    }

    public String getB41002() {
        return b41002;
    }

    public String getB41003() {
        return b41003;
    }

    /**
     * b41004 is a boxed Integer, so this returns null when it was never set, and unboxing that
     * into an int would throw a NullPointerException.
     */
    public Integer getB41004() {
        return b41004;
    }

    public String getB41up1() {
        return b41up1;
    }

    /**
     * Returns the stored Date object itself, so changes a caller makes to it also change this
     * entity's b41up2; getB41up4 behaves the same way.
     */
    public Date getB41up2() {
        return b41up2;
    }

    public String getB41up3() {
        return b41up3;
    }

    public Date getB41up4() {
        return b41up4;
    }

    public void setB41id(String b41id) {
        this.b41id = b41id;
    }

    public void setB01id(String b01id) {
        this.b01id = b01id;
    }

    public void setB41001(String b41001) {
        this.b41001 = b41001;
    }

    public void setB41002(String b41002) {
        this.b41002 = b41002;
    }

    public void setB41003(String b41003) {
        this.b41003 = b41003;
    }

    public void setB41004(Integer b41004) {
        this.b41004 = b41004;
    }

    public void setB41up1(String b41up1) {
        this.b41up1 = b41up1;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that Date show up
     * in this entity; setB41up4 does the same.
     */
    public void setB41up2(Date b41up2) {
        this.b41up2 = b41up2;
    }

    public void setB41up3(String b41up3) {
        this.b41up3 = b41up3;
    }

    public void setB41up4(Date b41up4) {
        this.b41up4 = b41up4;
    }

    /**
     * 代办ID
     */
    private String b41id;

    /**
     * 党支部ID
     */
    private String b01id;

    /**
     * 组织生活制度
     */
    private String b41001;

    /**
     * 组织生活清单
     */
    private String b41002;

    /**
     * 主要工作清单
     */
    private String b41003;

    /**
     * 基层党建示范联系点
     */
    private Integer b41004;

    /**
     * 备用字段1
     */
    private String b41up1;

    /**
     * 备用字段2(日期)
     */
    private Date b41up2;

    /**
     * 备用字段3
     */
    private String b41up3;

    /**
     * 备用字段4(日期)
     */
    private Date b41up4;
}
