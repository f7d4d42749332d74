/*
 * Serves the newest stored version for an app type on a path outside the login filter. The client
 * sends no version of its own, so the method always returns the first row when one exists. It
 * decides the update type by comparing the first two rows with each other rather than with the
 * caller's version.
 */
package com.calrenor.pd.elearning.basic.core.appversion.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.core.appversion.service.AppVersion;
import com.calrenor.pd.elearning.basic.core.appversion.service.AppVersionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 *  免过滤接口 app更新
 */
@RestController
@RequestMapping("/mobile/open/appversion")
@Api(tags = "移动端免过滤接口")
public class AppVersionAppOpenController {
    @Autowired
    private AppVersionService appVersionService;

    @GetMapping(value = "/getLastAppVersion")
    @ApiOperation(value = "获取app最新版本接口")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "appType", value = "APP类型 1.安卓2.IOS", paramType = "query")
    })
    public JsonObject<Object> getLastAppVersion(@RequestParam(name = "appType", required = true) Integer appType) {
        // appType is required, so Spring rejects the request before this point when the parameter
        // is absent.
        List<AppVersion> appVersionList = appVersionService.listAppVersionByType(appType);
        if (appVersionList == null || appVersionList.size() == 0) {
            return new JsonSuccessObject();
        }
        AppVersion version = appVersionList.get(0);
        AppVersionModel appVersionModel = new AppVersionModel();
        appVersionModel.setAppVersion(version);
        // A single stored version leaves updateType null.
        if (appVersionList.size() > 1) {
            AppVersion appVersionlast = appVersionList.get(1);
            // The first row is compared with the second. Example: [3.0, 2.0] gives type 2. Type 1
            // only comes up when the top two rows carry the same number, for example [2.0, 2.0].
            if (appVersionlast.getVersionNumber().equals(version.getVersionNumber())) {
                //如果最后一次版本等于现在的版本那么他的更新就是补丁更新
                appVersionModel.setUpdateType(1);
            } else {
                //如果最后一次版本不等于现在的版本那么他的更新就是全量更新
                appVersionModel.setUpdateType(2);
            }
        }
        return new JsonSuccessObject(appVersionModel);
    }
}
