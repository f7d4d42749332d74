package com.calrenor.pd.elearning.basic.core.appversion.service;

import java.util.List;

/**
* app版本Service接口类
*/
public interface AppVersionService{

    /**
    * 新增版本
    */
    void addAppVersion(AppVersion obj);

    /**
    * 修改版本
    */
    void updateAppVersion(AppVersion obj);

    /**
    * 删除版本
    */
    void deleteAppVersion(String[] versionIDs);

    /**
    * 列表查询
    */
     List<AppVersion> listAppVersionByPage(AppVersionQuery query);

    /**
    * 获取版本管理类
    */
    AppVersion getAppVersion(String versionID);

    /**
    * 获取版本对象
    */
    AppVersion getAppVersionByNumType(Integer appType,String versionNumber);

    /**
    * 获取版本对象
    */
    List<AppVersion> listAppVersionByType(Integer appType);
}
