package com.calrenor.pd.dj.domain.ass.service;

/**
 * 实体定义
 */
public interface EntityDefine {

    /**
     * 考核标准
     */
    String ass_access_standard = "ass_access_standard";
    /**
     * 分级考核一级指标定义表
     */
    String ass_access_index_define = "ass_access_index_define";
    /**
     * 自然村等级指标定义表
     */
    String ass_index_item_define = "ass_index_item_define";
    /**
     * 考核系统实例表
     */
    String ass_system_access = "ass_system_access";
    /**
     * 考核级别表
     */
    String ass_access_level = "ass_access_level";
    /**
     * 考核一级指标
     */
    String ass_access_index = "ass_access_index";
    /**
     * 考核二级指标
     */

    String ass_index_item = "ass_index_item";
    /**
     * 考核项考核组织表
     */
    String ass_access_org = "ass_access_org";
    /**
     * 考核对象组织表
     */
    String ass_index_org = "ass_index_org";
    /**
     * 考核对象考核项表
     */
    String ass_org_item = "ass_org_item";
    /**
     * 指标考核结果
     */
    String ass_index_org_result = "ass_index_org_result";

    /**
     * 考核结果历史记录
     */
    String ass_access_result = "ass_access_result";


}
