package com.calrenor.pd.dj.domain.info.entity.c03a.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import lombok.Data;

import java.util.Date;

@Data
public class EntityC03a extends Entity<EntityC03a> {

    private String c03aid;  //预留字段id

    private String c01id;  //信息id

    private String c03a001;  //预留字段1

    private String c03a003;  //预留字段2

    private Date c03a004;  //预留字段3

    private Date c03a005;  //预留字段4

    private String c03a006;  //预留字段5

    private String c03a007;  //预留字段6

    private String c03a008;  //预留字段7

    private String c03a009;  //预留字段8

    private String c03aup1;  //预留字段9

    private Date c03aup2;  //预留字段10

    private String c03aup3;  //预留字段11

    private Date c03aup4;  //预留字段12

}
