package com.calrenor.pd.dj.domain.introduceLetter.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.introduceLetter.repository.IntroduceLetterPo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * [介绍信]实体类
 */
@EqualsAndHashCode(callSuper = false)
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class IntroduceLetter extends BaseEntity<IntroduceLetter, IntroduceLetterPo> {

    /**
     * 介绍信ID
     */
    private String userIntroduceLetterId;
    /**
     * 介绍信编号
     */
    private String letterNum;
    /**
     * 介绍信人员唯一id
     */
    private String userId;
    /**
     * 介绍信人员名字
     */
    private String userName;
    /**
     * 出生日期
     */
    private Date birthday;
    /**
     * 年龄
     */
    private Integer age;
    /**
     * 民族
     */
    private String nation;
    /**
     * 身份证号
     */
    private String idCardNum;
    /**
     * 交纳党费时间
     */
    private Date feePayDate;
    /**
     * 联系电话
     */
    private String phone;
    /**
     * 人员类别编码
     */
    private String userCategoryCode;
    /**
     * 出具机构id
     */
    private String outputOrgId;
    /**
     * 出具机构名称
     */
    private String outputOrgName;
    /**
     * 投往机构id
     */
    private String targetOrgId;
    /**
     * 投往机构名称
     */
    private String targetOrgName;
    /**
     * 党委机关id
     */
    private String partyCommitteeId;
    /**
     * 党委机构全称
     */
    private String partyCommitteeName;
    /**
     * 党委机关地址
     */
    private String partyCommitteeAddr;
    /**
     * 党委机关联系电话
     */
    private String partyCommitteePhone;
    /**
     * 党委机关传真
     */
    private String partyCommitteeFax;
    /**
     * 党委机关邮政编码
     */
    private String partyCommitteePostCode;
    /**
     * 有效天数
     */
    private Integer validDay;
    /**
     * 出具日期
     */
    private Date certDate;
    /**
     * 文件组id
     */
    private String fileGroupId;
    /**
     * 文件id
     */
    private String fileId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建人id
     */
    private String createUserId;
    /**
     * 创建人名称
     */
    private String createUserName;
    /**
     * 最后修改时间
     */
    private Date lastModifyTime;
    /**
     * 最后修改人id
     */
    private String lastModifyUserId;
    /**
     * 最后修改人名称
     */
    private String lastModifyUserName;
    /**
     * 转接人员信息id
     */
    private String transferUserInfoId;
    /**
     * 转接基础信息id
     */
    private String transferBasicId;
    /**
     * 责任人联系电话
     */
    private String responsiblePersonPhone;
    /**
     * 责任人名称
     */
    private String responsiblePerson;
    /**
     * 介绍信说明
     */
    private String letterInscribe;
}
