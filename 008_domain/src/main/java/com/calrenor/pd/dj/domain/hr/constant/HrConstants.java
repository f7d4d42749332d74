package com.calrenor.pd.dj.domain.hr.constant;

/**
 * Hr模块常量
 *
 */
public class HrConstants {
    /**
     * 组织数据同步配置编码
     */
    public static final String HR_ORG_DATA_SYNC_CONFIG_CODE = "hr_org_sync_config";
    /**
     * 人员数据同步配置编码
     */
    public static final String HR_USER_DATA_SYNC_CONFIG_CODE = "hr_user_sync_config";
}
