/*
 * Mobile endpoint that tells a client whether a newer app version exists for its app type. It
 * reads that type's version list from AppVersionService and treats the first entry as the latest.
 * When there is nothing to offer, it answers with an empty success. Otherwise it returns the
 * latest version inside an AppVersionModel, with an update type chosen by comparing the client's
 * version with the second entry.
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
@Api(tags ={"移动端考试接口"} )
public class AppVersionAppController {


    @Autowired
    private AppVersionService appVersionService;

    @GetMapping("/getLastAppVersion")
    @ApiOperation(value = "app版本更新接口")
    @ApiImplicitParams({
            @ApiImplicitParam(name="appType", value="APP类型 1.安卓2.IOS", paramType="query"),
            @ApiImplicitParam(name="versionNumber", value="版本号", paramType="query")
    })
    public JsonObject<Object> getLastAppVersion(@RequestParam(value = "appType") Integer appType,@RequestParam(value = "versionNumber") String versionNumber){
        // Missing or blank input gets the same empty success as an up-to-date client, not an
        // error.
        if(appType==null||versionNumber==null||versionNumber.equals("")){
            return new JsonSuccessObject();
        }
        List<AppVersion> listAppVersionByType = appVersionService.listAppVersionByType(appType);
        if(listAppVersionByType==null||listAppVersionByType.size()==0){
            return new JsonSuccessObject();
        }
        // Element 0 is taken as the newest version, so this relies on the service returning the
        // list newest first.
        AppVersion appVersion = listAppVersionByType.get(0);
        // A client already on the newest version gets the empty reply and no model.
        if(appVersion.getVersionNumber().equals(versionNumber)){
            return new JsonSuccessObject();
        }
        AppVersionModel appVersionModel = new AppVersionModel();
        appVersionModel.setAppVersion(appVersion);
        // With a single version on record, updateType stays unset. For a list [3.0, 2.0], a client
        // on 2.0 gets updateType 1, and a client on 1.0, which does not match the previous entry,
        // gets 2.
        if(listAppVersionByType.size()>1){
            AppVersion appVersion2 = listAppVersionByType.get(1);
            if(appVersion2.getVersionNumber().equals(versionNumber)){
                appVersionModel.setUpdateType(1);
            }else{
                appVersionModel.setUpdateType(2);
            }
        }
        return new JsonSuccessObject(appVersionModel);
    }
}
