/*
 * Mobile update response: the newest AppVersion plus updateType, where 1 means patch, 2 means
 * full, and null means only one version is stored.
 */
package com.calrenor.pd.elearning.basic.core.appversion.web;

import com.calrenor.pd.elearning.basic.core.appversion.service.AppVersion;

public class AppVersionModel {

    private Integer updateType ;//1 增量更新 2 全量更新
    private AppVersion appVersion;

    public Integer getUpdateType() {
        return updateType;
    }

    public void setUpdateType(Integer updateType) {
        this.updateType = updateType;
    }

    public AppVersion getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(AppVersion appVersion) {
        this.appVersion = appVersion;
    }
}
