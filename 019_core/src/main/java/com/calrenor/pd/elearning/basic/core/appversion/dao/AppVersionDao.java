package com.calrenor.pd.elearning.basic.core.appversion.dao;

import com.calrenor.pd.elearning.basic.core.appversion.service.AppVersion;
import com.calrenor.pd.elearning.basic.core.appversion.service.AppVersionQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
* app版本Dao接口类
*/
@Mapper
public interface AppVersionDao{
    /**
    * 新增版本
    */
    public void addAppVersion(AppVersion obj);

    /**
    * 修改版本
    */
    public void updateAppVersion(AppVersion obj);

    /**
    * 删除版本
    */
    public void deleteAppVersion(@Param("versionIDs")String[] versionIDs);

    /**
    * 列表查询
    */
    public List<AppVersion> listAppVersionByPage(@Param("query") AppVersionQuery query);

    /**
    * 获取版本管理类
    */
    public AppVersion getAppVersion(@Param("versionID")String versionID);

    /**
    * 获取版本
    */
    public AppVersion getAppVersionByNumType(@Param("appType")Integer appType,@Param("versionNumber")String versionNumber);

    /**
    * 列表查询
    */
    public List<AppVersion> listAppVersionByType(@Param("appType")Integer appType);
}
