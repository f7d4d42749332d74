/*
 * Criteria sent to the user service to search person postings by IDs, names, organization, scope
 * prefix and position classes; the type parameter goes to the Query base.
 */
package com.calrenor.pd.elearning.exam.feignclient.orguser;

import com.calrenor.kcloud.core.service.Query;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 人员任职查询条件（发给用户服务）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UserQuery<T> extends Query<T> {
    private String[] searchUserIds;
    /** 考生名称 */
    private String searchName;
    /** 用户名（登录名） */
    private String searchUserName;
    private String searchOrgName;
    /** 分管范围以此开头 */
    private String searchScopeCodelike;
    private String[] searchPositionClass;
    /** 1 时在第一行带上考试的全部考生 */
    private String queryAllAssociate;
}
