/*
 * A person with gender, identity card, mobile, political status and organization name, as listed
 * by MsOuserFeignClient.listUserOrg.
 */
package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import lombok.Data;

/**
 * 人员及其所在机构
 */
@Data
public class UserOrgInfo {
    private String userId;
    private String userCode;
    private String name;
    private Integer gender;
    private String idCard;
    private String mobileNumber;
    /** 政治面貌 */
    private String political;
    private String organizationName;
}
