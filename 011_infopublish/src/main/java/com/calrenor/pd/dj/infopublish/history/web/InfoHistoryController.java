/*
 * Exposes POST endpoints under /infoPublish/history that add, delete and list modification history
 * for content items. Each handler passes its request parameters to InfoHistoryService and wraps
 * the outcome in a JsonObject. Adding returns the new record's ID, both deletes return
 * JsonObject.SUCCESS, and listing returns the records of one content ID. The class keeps no state
 * of its own apart from the injected service.
 */
package com.calrenor.pd.dj.infopublish.history.web;

import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.infopublish.history.service.InfoHistory;
import com.calrenor.pd.dj.infopublish.history.service.InfoHistoryService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@Api(tags = "文章信息修改历史")
@RestController
@RequestMapping("/infoPublish")
public class InfoHistoryController {

    /**
     * Injected by Spring; every handler delegates to it, so the controller does no validation or
     * data access itself.
     */
    @Autowired
    private InfoHistoryService infoHistoryService;

    @PostMapping("/history/add")
    @ApiOperation(value = "添加文章信息修改")
    @ApiParamRequest({
            @ApiField(name="modifyDate", value="修改时间", paramType="query"),
            @ApiField(name="modifyType", value="修改类型", paramType="query"),
            @ApiField(name="modifyContent", value="修改内容", paramType="query"),
            @ApiField(name = "infoId", value = "文章ID", paramType = "query")
    })
    public JsonObject addHistory(@RequestParam("infoId") String infoId, @ApiIgnore InfoHistory history){
        // infoId is bound on its own, while the other history fields are bound into history from
        // request parameters of the same names; @ApiIgnore hides that bean from the generated
        // docs, which is why the fields are listed by hand in @ApiParamRequest.
        String historyId = infoHistoryService.addHistory(infoId, history);
        return new JsonObject(historyId);
    }

    @PostMapping("/history/byInfoId/delete")
    @ApiOperation(value = "文章修改记录删除(根据文章ID)")
    @ApiParamRequest(
            @ApiField(name = "infoIds", value = "文章ID数组", paramType = "query")
    )
    public JsonObject deleteHistoryByInfoId(@RequestParam("infoIds")String[] infoIds){
        // infoIds can arrive as repeated or comma-separated parameters, and the whole array goes
        // to the service in one call.
        infoHistoryService.deleteHistoryByInfoId(infoIds);
        return JsonObject.SUCCESS;
    }

    @PostMapping("/history/byDate/delete")
    @ApiOperation(value = "文章修改记录删除(根据修改时间)")
    @ApiParamRequest(
            @ApiField(name="modifyDate", value="修改时间", paramType="query")
    )
    public JsonObject deleteHistoryByDate(@RequestParam("modifyDate")Date beforeDate){
        // The request's modifyDate is handed on as beforeDate; which records fall on which side of
        // it is decided by the service.
        infoHistoryService.deleteHistoryByDate(beforeDate);
        return JsonObject.SUCCESS;
    }

    @PostMapping("/history/list")
    @ApiOperation(value = "文章修改记录删除(根据修改时间)")
    @ApiParamRequest(
            @ApiField(name = "infoId", value = "文章ID", paramType = "query")
    )
    public JsonObject listHistory(@RequestParam("infoId")String infoId){
        // The service's list is returned inside the JsonObject in the order the service gives it.
        List<InfoHistory> infoHistories = infoHistoryService.listHistory(infoId);
        return new JsonObject(infoHistories);
    }


}
