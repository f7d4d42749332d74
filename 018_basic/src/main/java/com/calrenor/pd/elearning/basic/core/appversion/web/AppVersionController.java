/*
 * Back-office create, update, delete and list endpoints for app version records. Add and update
 * bind an AppVersion from request parameters and run bean validation. They then reject a duplicate
 * pairing of app type and version number, and derive download URLs from uploaded attachment IDs
 * before handing the record to AppVersionService. Delete passes an array of IDs to the service.
 * List fills a query object with the matching rows. Writes return an empty success, except when
 * the duplicate check fails, in which case a JsonErrorObject carries the message.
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

@RestController
@RequestMapping("/workbench/appversion")
@Api("app版本管理")

public class AppVersionController {


    @Autowired
    private AppVersionService appVersionService;

    @PostMapping
    @ApiOperation(value = "新增版本")
    @ApiImplicitParams({
            @ApiImplicitParam(name="appType", value="APP类型", paramType="query"),
            @ApiImplicitParam(name="addUrl", value="全量下载地址", paramType="query"),
            @ApiImplicitParam(name="updateUrl", value="增量下载地址", paramType="query"),

            @ApiImplicitParam(name="versionNumber", value=" 版本号", paramType="query"),
            @ApiImplicitParam(name="updateLog", value=" 更新日志", paramType="query"),
            @ApiImplicitParam(name="updateTime", value="更新时间", paramType="query"),
            @ApiImplicitParam(name="forcedUpdate", value="是否强制更新", paramType="query"),
            @ApiImplicitParam(name="md5", value="全量安装包MD5值", paramType="query"),
            @ApiImplicitParam(name="addmd5", value="增量安装包MD5值", paramType="query"),

            @ApiImplicitParam(name="messageNotice", value="是否消息通知", paramType="query"),
            @ApiImplicitParam(name="versionState", value="是否启用", paramType="query"),
            @ApiImplicitParam(name="wholeFileAttachmentId", value="上传的全量包文件附件ID", paramType="query"),
            @ApiImplicitParam(name="patchFileAttachmentId", value="上传的增量包文件附件ID", paramType="query")
    })
    public JsonObject<Object> addAppVersion(@Valid AppVersion appVersion) {
        // Uniqueness is per pairing of app type and version number, so the same number may exist
        // once under each of two different app types.
        AppVersion appVersionByNumType = appVersionService.getAppVersionByNumType(appVersion.getAppType(), appVersion.getVersionNumber());
        if(appVersionByNumType!=null){
            return  (JsonObject)new JsonErrorObject("该版本已存在");
        }
        // An uploaded patch attachment overrides any updateUrl sent with the request. For example,
        // attachment ID abc yields api-file/mobile/open/file/stream/abc?origin=true. A null or
        // empty ID leaves the submitted URL as it is.
        if(appVersion.getPatchFileAttachmentId()!=null&&!appVersion.getPatchFileAttachmentId().equals("")){
            appVersion.setUpdateUrl("api-file/mobile/open/file/stream/"+appVersion.getPatchFileAttachmentId()+"?origin=true");
        }
        // The whole-package attachment follows the same rule and sets addUrl.
        if(appVersion.getWholeFileAttachmentId()!=null&&!appVersion.getWholeFileAttachmentId().equals("")){
            appVersion.setAddUrl("api-file/mobile/open/file/stream/"+appVersion.getWholeFileAttachmentId()+"?origin=true");
        }
        // The save happens only after the duplicate check and URL derivation, so the stored record
        // carries the derived URLs.
        appVersionService.addAppVersion(appVersion);
        return new JsonSuccessObject();
    }
    @PutMapping
    @ApiOperation(value = "修改版本")
    @ApiImplicitParams({
            @ApiImplicitParam(name="appType", value="APP类型", paramType="query"),
            @ApiImplicitParam(name="versionID", value="主键", paramType="query"),
            @ApiImplicitParam(name="addUrl", value="全量下载地址", paramType="query"),
            @ApiImplicitParam(name="updateUrl", value="增量下载地址", paramType="query"),

            @ApiImplicitParam(name="versionNumber", value=" 版本号", paramType="query"),
            @ApiImplicitParam(name="updateLog", value=" 更新日志", paramType="query"),
            @ApiImplicitParam(name="updateTime", value="更新时间", paramType="query"),
            @ApiImplicitParam(name="forcedUpdate", value="是否强制更新", paramType="query"),
            @ApiImplicitParam(name="md5", value="全量安装包MD5值", paramType="query"),
            @ApiImplicitParam(name="addmd5", value="增量安装包MD5值", paramType="query"),

            @ApiImplicitParam(name="messageNotice", value="是否消息通知", paramType="query"),
            @ApiImplicitParam(name="versionState", value="是否启用", paramType="query"),
            @ApiImplicitParam(name="wholeFileAttachmentId", value="上传的全量包文件附件ID", paramType="query"),
            @ApiImplicitParam(name="patchFileAttachmentId", value="上传的增量包文件附件ID", paramType="query")
    })
    public JsonObject<Object> updateAppVersion(@Valid AppVersion appVersion) {
        // On update, a match counts as a conflict only when it belongs to another record. A record
        // that keeps its own number finds itself, for example versionID 7 matching versionID 7,
        // and passes.
        AppVersion appVersionByNumType = appVersionService.getAppVersionByNumType(appVersion.getAppType(), appVersion.getVersionNumber());
        if(appVersionByNumType!=null&&!appVersionByNumType.getVersionID().equals(appVersion.getVersionID())){
            return  (JsonObject)new JsonErrorObject("该版本已存在");
        }
        // URL derivation repeats the add rules, so a replaced upload also replaces its download
        // link.
        if(appVersion.getPatchFileAttachmentId()!=null&&!appVersion.getPatchFileAttachmentId().equals("")){
            appVersion.setUpdateUrl("api-file/mobile/open/file/stream/"+appVersion.getPatchFileAttachmentId()+"?origin=true");
        }
        if(appVersion.getWholeFileAttachmentId()!=null&&!appVersion.getWholeFileAttachmentId().equals("")){
            appVersion.setAddUrl("api-file/mobile/open/file/stream/"+appVersion.getWholeFileAttachmentId()+"?origin=true");
        }
        appVersionService.updateAppVersion(appVersion);
        return new JsonSuccessObject();
    }
    @DeleteMapping
    @ApiOperation(value = "删除版本")
    @ApiImplicitParams({
            @ApiImplicitParam(name="versionIDs", value="主键ID数组", paramType="query")
    })
    public JsonObject<Object> deleteAppVersion(@RequestParam("versionIDs")String[] versionIDs){
        appVersionService.deleteAppVersion(versionIDs);
        return new JsonSuccessObject();
    }

    @GetMapping
    @ApiOperation(value = "列表查询")
    @ApiImplicitParams({
            @ApiImplicitParam(name="searchVersionNumber", value="版本号", paramType="query"),
            @ApiImplicitParam(name="searchAppType", value="app类型", paramType="query"),
            @ApiImplicitParam(name="searchVersionState", value="是否启用", paramType="query"),
            @ApiImplicitParam(name="searchForcedUpdate", value="是否强制更新", paramType="query")
    })

    public JsonQueryObject<AppVersion> listAppVersion(@ApiIgnore AppVersionQuery<AppVersion> query) {
        // The query object carries the search fields in and, after setResultList, the rows out.
        // JsonQueryObject is built from it, so whatever the query holds goes back with the rows.
        List<AppVersion> listAppVersionByPage = appVersionService.listAppVersionByPage(query);
        query.setResultList(listAppVersionByPage);
        return new JsonQueryObject<AppVersion>(query);
    }
}
