/*
 * Answers a logged-in mobile client asking whether it should update. The method loads all stored
 * versions for the app type and takes the first row as the newest. It returns an empty success
 * when the client already runs that version, and otherwise returns the newest version with a
 * patch-or-full hint.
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

@RestController
@RequestMapping("/mobile/appversion")
@Api(tags = "移动端考试接口")
public class AppVersionAppController {
    @Autowired
    private AppVersionService appVersionService;

    @GetMapping(value = "/getLastAppVersion")
    @ApiOperation(value = "app版本更新接口")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "appType", value = "APP类型 1.安卓2.IOS", paramType = "query"),
            @ApiImplicitParam(name = "versionNumber", value = "版本号", paramType = "query")
    })
    public JsonObject<Object> getLastAppVersion(@RequestParam(name = "appType") Integer appType,
                                                @RequestParam(name = "versionNumber") String versionNumber) {
        // Missing or empty parameters are answered with an empty success, which the client reads
        // the same as "no update".
        if (appType == null || versionNumber == null || versionNumber.equals("")) {
            return new JsonSuccessObject();
        }
        List<AppVersion> appVersionList = appVersionService.listAppVersionByType(appType);
        // No stored versions for this type also yields an empty success.
        if (appVersionList == null || appVersionList.size() == 0) {
            return new JsonSuccessObject();
        }
        AppVersion version = appVersionList.get(0);
        // Exact string match: a client that already has the newest number gets no payload.
        if (version.getVersionNumber().equals(versionNumber)) {
            return new JsonSuccessObject();
        } else {
            AppVersionModel appVersionModel = new AppVersionModel();
            appVersionModel.setAppVersion(version);
            // With only one stored version, updateType stays null and only the version is
            // returned.
            if (appVersionList.size() > 1) {
                AppVersion appVersionlast = appVersionList.get(1);
                // If the client is exactly one release behind, a patch is offered. Example with
                // list [3.0, 2.0]: client 2.0 gets type 1 (patch), while client 1.0 gets type 2
                // (full package).
                if (appVersionlast.getVersionNumber().equals(versionNumber)) {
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


}
