/*
 * Exposes admin create, update, delete and paged-list endpoints for app versions. Add and update
 * both bind the form parameters onto an AppVersion. Both refuse an appType plus versionNumber pair
 * already held by another record, and both rewrite the download URLs from any uploaded attachment
 * ids before calling the service. Delete and list pass their input straight through to the
 * service.
 */
package com.calrenor.pd.elearning.basic.core.appversion.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.core.appversion.service.AppVersion;
import com.calrenor.pd.elearning.basic.core.appversion.service.AppVersionQuery;
import com.calrenor.pd.elearning.basic.core.appversion.service.AppVersionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
* app版本Controller
*/
@RestController
@RequestMapping("/workbench/appversion")
@Api(value="app版本管理")
public class AppVersionController {

    /**
     * The service is injected by Spring and simply delegates to the mapper.
     */
    @Autowired
    private AppVersionService appVersionService;


    @PostMapping
    @ApiOperation(value="新增版本")
    @ApiImplicitParams({
        @ApiImplicitParam(name="appType",value="APP类型",paramType="query"),
        @ApiImplicitParam(name="addUrl",value="全量下载地址",paramType="query"),
        @ApiImplicitParam(name="updateUrl",value="增量下载地址",paramType="query"),
        @ApiImplicitParam(name="versionNumber",value=" 版本号",paramType="query"),
        @ApiImplicitParam(name="updateLog",value=" 更新日志",paramType="query"),
        @ApiImplicitParam(name="updateTime",value="更新时间",paramType="query"),
        @ApiImplicitParam(name="forcedUpdate",value="是否强制更新",paramType="query"),
        @ApiImplicitParam(name="md5",value="全量安装包MD5值",paramType="query"),
        @ApiImplicitParam(name="addmd5",value="增量安装包MD5值",paramType="query"),
        @ApiImplicitParam(name="messageNotice",value="是否消息通知",paramType="query"),
        @ApiImplicitParam(name="versionState",value="是否启用",paramType="query"),
        @ApiImplicitParam(name="wholeFileAttachmentId",value="上传的全量包文件附件ID",paramType="query"),
        @ApiImplicitParam(name="patchFileAttachmentId",value="上传的增量包文件附件ID",paramType="query")
    })
    public JsonObject<Object> addAppVersion(@Valid AppVersion appVersion) {
        // Lookup by type and number, so the same number may exist once per app type: Android "2.0"
        // and iOS "2.0" can coexist.
        AppVersion appVersionByNumType = appVersionService.getAppVersionByNumType(appVersion.getAppType(), appVersion.getVersionNumber());
        if (appVersionByNumType != null) {
            return new JsonErrorObject("该版本已存在");
        }
        // The derived relative path takes precedence over any updateUrl the client sent. Example:
        // id "abc" gives "api-file/mobile/open/file/stream/abc?origin=true". A null or empty id
        // leaves the client's updateUrl in place.
        if(appVersion.getPatchFileAttachmentId()!=null && !appVersion.getPatchFileAttachmentId().equals("") ){
            appVersion.setUpdateUrl("api-file/mobile/open/file/stream/"+appVersion.getPatchFileAttachmentId()+"?origin=true");
        }
        if(appVersion.getWholeFileAttachmentId()!=null && !appVersion.getWholeFileAttachmentId().equals("") ){
            // Same rule for the full package: wholeFileAttachmentId feeds addUrl.
            appVersion.setAddUrl("api-file/mobile/open/file/stream/"+appVersion.getWholeFileAttachmentId()+"?origin=true");
        }
        // The insert runs only after the duplicate check, but the two are separate calls, so the
        // check and the insert are not atomic.
        appVersionService.addAppVersion(appVersion);
        return new JsonSuccessObject();
    }

    @PutMapping
    @ApiOperation(value="修改版本")
    @ApiImplicitParams({
            @ApiImplicitParam(name="appType",value="APP类型",paramType="query"),
            @ApiImplicitParam(name="versionID",value="主键",paramType="query"),
            @ApiImplicitParam(name="addUrl",value="全量下载地址",paramType="query"),
            @ApiImplicitParam(name="updateUrl",value="增量下载地址",paramType="query"),
            @ApiImplicitParam(name="versionNumber",value=" 版本号",paramType="query"),
            @ApiImplicitParam(name="updateLog",value=" 更新日志",paramType="query"),
            @ApiImplicitParam(name="updateTime",value="更新时间",paramType="query"),
            @ApiImplicitParam(name="forcedUpdate",value="是否强制更新",paramType="query"),
            @ApiImplicitParam(name="md5",value="全量安装包MD5值",paramType="query"),
            @ApiImplicitParam(name="addmd5",value="增量安装包MD5值",paramType="query"),
            @ApiImplicitParam(name="messageNotice",value="是否消息通知",paramType="query"),
            @ApiImplicitParam(name="versionState",value="是否启用",paramType="query"),
            @ApiImplicitParam(name="wholeFileAttachmentId",value="上传的全量包文件附件ID",paramType="query"),
            @ApiImplicitParam(name="patchFileAttachmentId",value="上传的增量包文件附件ID",paramType="query")
    })
    public JsonObject<Object> updateAppVersion(@Valid AppVersion appVersion) {
        AppVersion appVersionByNumType = appVersionService.getAppVersionByNumType(appVersion.getAppType(),appVersion.getVersionNumber());
        // A match is only a conflict when it belongs to a different record. Example: A holds (1,
        // "2.0"). Saving A again with "2.0" passes, while changing record B to (1, "2.0") returns
        // the error.
        if (appVersionByNumType != null && !appVersionByNumType.getVersionID().equals(appVersion.getVersionID())) {
            return new JsonErrorObject("该版本已存在");
        }
        // URL derivation repeats the add path, so a re-sent attachment id overwrites an edited
        // URL.
        if(appVersion.getPatchFileAttachmentId()!=null && !appVersion.getPatchFileAttachmentId().equals("") ){
            appVersion.setUpdateUrl("api-file/mobile/open/file/stream/"+appVersion.getPatchFileAttachmentId()+"?origin=true");
        }
        if(appVersion.getWholeFileAttachmentId()!=null && !appVersion.getWholeFileAttachmentId().equals("") ){
            appVersion.setAddUrl("api-file/mobile/open/file/stream/"+appVersion.getWholeFileAttachmentId()+"?origin=true");
        }
        // The whole bean goes to the mapper, so which fields a null leaves untouched depends on
        // the mapper's SQL.
        appVersionService.updateAppVersion(appVersion);
        return new JsonSuccessObject();
    }

    @DeleteMapping
    @ApiOperation(value="删除版本")
    @ApiImplicitParams({
        @ApiImplicitParam(name="versionIDs",value="主键ID数组",paramType="query")
    })
    public JsonObject<Object> deleteAppVersion(@RequestParam(value="versionIDs") String[] versionIDs) {
        appVersionService.deleteAppVersion(versionIDs);
        return new JsonSuccessObject();
    }


    @GetMapping
    @ApiOperation(value="列表查询")
    @ApiImplicitParams({
        @ApiImplicitParam(name="searchVersionNumber",value="版本号",paramType="query"),
        @ApiImplicitParam(name="searchAppType",value="app类型",paramType="query"),
        @ApiImplicitParam(name="searchVersionState",value="是否启用",paramType="query"),
        @ApiImplicitParam(name="searchForcedUpdate",value="是否强制更新",paramType="query")
    })
    public JsonQueryObject<AppVersion> listAppVersion(@ApiIgnore AppVersionQuery<AppVersion> query) {
        List<AppVersion> resultList = appVersionService.listAppVersionByPage(query);
        // The same query object is handed back with its rows, so the response echoes the filters
        // that were used.
        query.setResultList(resultList);
        return new JsonQueryObject<AppVersion>(query);
    }

    
}
