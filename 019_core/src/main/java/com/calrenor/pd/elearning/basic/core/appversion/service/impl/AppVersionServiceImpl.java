/*
 * Implements the service as a thin pass-through. Each method hands its arguments unchanged to the
 * MyBatis mapper and returns the mapper's result. Nothing here checks input or opens its own
 * transaction, so the duplicate-version check lives in AppVersionController.
 */
package com.calrenor.pd.elearning.basic.core.appversion.service.impl;

import com.calrenor.pd.elearning.basic.core.appversion.dao.AppVersionDao;
import com.calrenor.pd.elearning.basic.core.appversion.service.AppVersion;
import com.calrenor.pd.elearning.basic.core.appversion.service.AppVersionQuery;
import com.calrenor.pd.elearning.basic.core.appversion.service.AppVersionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
* app版本Service实现类
*/
@Service
public class AppVersionServiceImpl implements AppVersionService {

    /**
     * The mapper is injected by Spring, and it is the only collaborator.
     */
    @Autowired
    private AppVersionDao appVersionDao;

    /**
    * 新增版本
    */
    @Override
    public void addAppVersion(AppVersion obj){
        appVersionDao.addAppVersion(obj);
    }

    /**
    * 修改版本
    */
    @Override
    public void updateAppVersion(AppVersion obj){
        appVersionDao.updateAppVersion(obj);
    }

    /**
    * 删除版本
    */
    @Override
    public void deleteAppVersion(String[] versionIDs){
        appVersionDao.deleteAppVersion(versionIDs);
    }

    /**
    * 列表查询
    */
    @Override
    public List<AppVersion> listAppVersionByPage(AppVersionQuery query) {
        return appVersionDao.listAppVersionByPage(query);
    }

    /**
    * 获取版本管理类
    */
    @Override
    public AppVersion getAppVersion(String versionID) {
        // Returns whatever the mapper yields, which may be null when no row matches the id.
        AppVersion appVersion= appVersionDao.getAppVersion(versionID);

        return appVersion;
    }

    /**
    * 获取版本
    */
    @Override
    public AppVersion getAppVersionByNumType(Integer appType, String versionNumber) {
        // The controllers treat a non-null result as "this type and number already exist".
        return appVersionDao.getAppVersionByNumType(appType, versionNumber);
    }

    /**
     * 根据类型查询版本列表
     */
    @Override
    public List<AppVersion> listAppVersionByType(Integer appType) {
        // Both mobile controllers take element 0 of this list as the current release and element 1
        // as the one before it, so their answers depend on the row order of the mapper's query.
        return appVersionDao.listAppVersionByType(appType);
    }
}
