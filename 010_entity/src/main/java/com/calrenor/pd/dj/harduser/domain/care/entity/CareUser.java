package com.calrenor.pd.dj.harduser.domain.care.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * CARE_USER
 *
 */
@Data
public class CareUser extends Entity<CareUser> {

    // 主键
    private String careUserId;
    // 用户ID
    private String userId;
    // 姓名
    private String userName;
    // 性别
    private String gender;
    // 当前所在地
    private String nowLocation;
    // 联系方式
    private String telphone;
    // 慰问帮扶情况
    private String careInfo;
    // 慰问次数
    private Integer careInfoNum;
    // 慰问资金额度
    private Double careInfoAmount;
    // 慰问帮扶资金额度
    private Double careAmount;
    // 为群众办实事数
    private Integer difficultNum;
    // 征求意见建议数
    private Integer opinionNum;
    // 创建用户id
    private String createUserId;
    // 创建用户名称
    private String createUserName;
    // 创建日期
    private Date createTime;
    // 更新用户id
    private String lastModifyUserId;
    // 更新用户名称
    private String lastModifyUserName;
    // 更新时间
    private Date lastModifyTime;
    // 年度慰问日志id
    private String careLogId;
    // 慰问表
    private String careFile;
    // 慰问表附件id
    private String careFileId;
    // 年度困难党员id
    private String yearPoorId;

}
