/*
 * Returns the latest app version for an app type under the /mobile/open path, without asking for
 * the client's current version. It reads the type's version list from AppVersionService and wraps
 * element 0 in an AppVersionModel. A null or empty list gets an empty success.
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
@RequestMapping("/mobile/open/appversion")
@Api(tags ={"移动端免过滤接口"} )
public class AppVersionAppOpenController {

    @Autowired
    private AppVersionService appVersionService;

    @GetMapping("/getLastAppVersion")
    @ApiOperation(value = "获取app最新版本接口")
    @ApiImplicitParams({
            @ApiImplicitParam(name="appType", value="APP类型 1.安卓2.IOS", paramType="query")
    })
    public JsonObject<Object> getLastAppVersion(@RequestParam(value = "appType",required = true) Integer appType){
        List<AppVersion> listAppVersionByType = appVersionService.listAppVersionByType(appType);
        if(listAppVersionByType==null||listAppVersionByType.size()==0){
            return new JsonSuccessObject();
        }
        AppVersion appVersion = listAppVersionByType.get(0);
        AppVersionModel appVersionModel = new AppVersionModel();
        appVersionModel.setAppVersion(appVersion);
        // Here updateType compares the first two entries with each other, not with any client
        // version. For example, [3.0, 3.0] gives 1 and [3.0, 2.0] gives 2. A single entry leaves
        // it unset.
        if(listAppVersionByType.size()>1){
            AppVersion appVersion2 = listAppVersionByType.get(1);
            if(appVersion2.getVersionNumber().equals(appVersion.getVersionNumber())){
                appVersionModel.setUpdateType(1);
            }else{
                appVersionModel.setUpdateType(2);
            }
        }
        return new JsonSuccessObject(appVersionModel);
    }
}
