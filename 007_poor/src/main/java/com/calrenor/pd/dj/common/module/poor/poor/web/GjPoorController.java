/*
 * Exposes the difficult-member workflow as HTTP endpoints under /module/gj/poor. Each handler lets
 * Spring bind a request model, passes it to the injected GjPoorControllerProxy, and wraps the
 * result in a JsonObject. GET handlers fill their model from query parameters, while POST handlers
 * read it from a JSON request body. Every handler catches a JsonException from the proxy and turns
 * it into a JsonObject carrying the exception's data, code and message, so that failure reaches
 * the client as an ordinary reply; any other exception escapes the handler. The only state the
 * handlers share is the proxy reference.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack1.ListPoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack10.ConfirmPoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack11.StatisticsModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack12.ListUserModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack2.AddPoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack3.GetPoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack4.UpdatePoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack5.ReportPoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack6.DeletePoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack7.ListHistoryYearModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack8.ImportPoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack9.ListConfirmPoorModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping
@Api(tags = "公会-困难申请及认定")
@ModelResource
public class GjPoorController {
    /**
     * Spring supplies the proxy through this constructor, so a GjPoorControllerProxy bean must
     * exist in the context or the controller cannot be created.
     */
    @Autowired
    public GjPoorController(GjPoorControllerProxy gjPoorControllerProxy) {
        this.gjPoorControllerProxy = gjPoorControllerProxy;
    }
    /**
     * Set once by the constructor and only read afterwards; all twelve handlers delegate to this
     * one instance.
     */
    private GjPoorControllerProxy gjPoorControllerProxy;

    @GetMapping("/module/gj/poor/listPoor")
    @ApiOperation("01-困难会员管理-列表")
    @ModelOperate(name = "01-困难会员管理-列表")
    @ApiImplicitParams({
            // These entries only describe parameters for the docs; binding is done by matching
            // query-parameter names to the model's properties.
            @ApiImplicitParam(name = "logYear", value = "年份", paramType = "query"),
            @ApiImplicitParam(name = "orgId", value = "当前组织id", paramType = "query"),
            @ApiImplicitParam(name = "userName", value = "", paramType = "query"),
            @ApiImplicitParam(name = "gender", value = "", paramType = "query"),
            @ApiImplicitParam(name = "phone", value = "", paramType = "query"),
            @ApiImplicitParam(name = "idCardNum", value = "", paramType = "query"),
            @ApiImplicitParam(name = "familyAddr", value = "", paramType = "query"),
            @ApiImplicitParam(name = "helpStep", value = "档次", paramType = "query"),
            @ApiImplicitParam(name = "evalState", value = "认定情况：待提报SAVE；已认定IDENTIFIED；不认定NOTRECOGNIZED；认定中PENDING", paramType = "query")
    })
    public JsonObject listPoor(@ApiIgnore ListPoorModel listPoorModel, Page page) {
        // Every handler below repeats this shape: call the proxy, wrap the result, and convert a
        // JsonException into an error reply instead of letting it propagate.
        try{
            return new JsonObject(gjPoorControllerProxy.listPoor(listPoorModel, page));
        }catch(JsonException e){
          // The error reply is built from the exception's own data, code and message, so the proxy
          // decides what the client sees on failure.
          JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
          return jsonObject;
        }
    }

    /**
     * Create a record from the JSON body. According to the docs, the body holds the yearPoor
     * record and its familyList.
     */
    @PostMapping("/module/gj/poor/addPoor")
    @ApiOperation("02-新增困难会员")
    @ModelOperate(name = "02-新增困难会员")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "yearPoor", value = "困难党员", paramType = "query"),
        @ApiImplicitParam(name = "familyList", value = "家庭成员", paramType = "query")
    })
    public JsonObject addPoor(@RequestBody AddPoorModel addPoorModel) {
        // A JsonException thrown while saving comes back as an error JsonObject rather than a
        // failed request.
        try{
            return new JsonObject(gjPoorControllerProxy.addPoor(addPoorModel));
        }catch(JsonException e){
          JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
          return jsonObject;
        }
    }

    /**
     * Single-record lookup keyed by the yearPoorId query parameter; what is returned for an
     * unknown id depends on the proxy.
     */
    @GetMapping("/module/gj/poor/getPoor")
    @ApiOperation("03-查询困难会员信息")
    @ModelOperate(name = "03-查询困难会员信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "yearPoorId", value = "", paramType = "query")
    })
    public JsonObject getPoor(@ApiIgnore GetPoorModel getPoorModel) {
        try{
            return new JsonObject(gjPoorControllerProxy.getPoor(getPoorModel));
        }catch(JsonException e){
          JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
          return jsonObject;
        }
    }

    /**
     * Edit a record. The documented body has the same yearPoor and familyList shape as addPoor.
     */
    @PostMapping("/module/gj/poor/updatePoor")
    @ApiOperation("04-编辑困难会员")
    @ModelOperate(name = "04-编辑困难会员")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "yearPoor", value = "困难党员", paramType = "query"),
        @ApiImplicitParam(name = "familyList", value = "家庭成员", paramType = "query")
    })
    public JsonObject updatePoor(@RequestBody UpdatePoorModel updatePoorModel) {
        try{
            return new JsonObject(gjPoorControllerProxy.updatePoor(updatePoorModel));
        }catch(JsonException e){
          JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
          return jsonObject;
        }
    }

    /**
     * Takes a list of yearPoorIds in the body, so one call can submit several records; how an
     * empty list is handled is left to the proxy.
     */
    @PostMapping("/module/gj/poor/reportPoor")
    @ApiOperation("05-提报上级审核")
    @ModelOperate(name = "05-提报上级审核")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "yearPoorIds", value = "", paramType = "query")
    })
    public JsonObject reportPoor(@RequestBody ReportPoorModel reportPoorModel) {
        try{
            return new JsonObject(gjPoorControllerProxy.reportPoor(reportPoorModel));
        }catch(JsonException e){
          JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
          return jsonObject;
        }
    }

    /**
     * Batch delete keyed by yearPoorIds, the same body shape as reportPoor.
     */
    @PostMapping("/module/gj/poor/deletePoor")
    @ApiOperation("06-删除困难会员")
    @ModelOperate(name = "06-删除困难会员")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "yearPoorIds", value = "", paramType = "query")
    })
    public JsonObject deletePoor(@RequestBody DeletePoorModel deletePoorModel) {
        try{
            return new JsonObject(gjPoorControllerProxy.deletePoor(deletePoorModel));
        }catch(JsonException e){
          JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
          return jsonObject;
        }
    }

    /**
     * Lists history records for orgId and the chosen logYear. There is no Page argument, so the
     * whole result comes back in one reply.
     */
    @GetMapping("/module/gj/poor/listHistoryYear")
    @ApiOperation("07-从历史库导入查询")
    @ModelOperate(name = "07-从历史库导入查询")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orgId", value = "", paramType = "query"),
            @ApiImplicitParam(name = "logYear", value = "当前选择的年份", paramType = "query")
    })
    public JsonObject listHistoryYear(@ApiIgnore ListHistoryYearModel listHistoryYearModel) {
        try{
            return new JsonObject(gjPoorControllerProxy.listHistoryYear(listHistoryYearModel));
        }catch(JsonException e){
          JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
          return jsonObject;
        }
    }

    /**
     * Import from the history store. The body names the organisation, the current logYear and the
     * source year.
     */
    @PostMapping("/module/gj/poor/importPoor")
    @ApiOperation("08-从历史库导入")
    @ModelOperate(name = "08-从历史库导入")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orgId", value = "", paramType = "query"),
            @ApiImplicitParam(name = "logYear", value = "", paramType = "query"),
            @ApiImplicitParam(name = "year", value = "", paramType = "query")
    })
    public JsonObject importPoor(@RequestBody ImportPoorModel importPoorModel) {
        try{
            return new JsonObject(gjPoorControllerProxy.importPoor(importPoorModel));
        }catch(JsonException e){
          JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
          return jsonObject;
        }
    }

    /**
     * Paged like listPoor, but it filters by searchOrgId and orgName where listPoor uses orgId.
     */
    @GetMapping("/module/gj/poor/listConfirmPoor")
    @ApiOperation("09-困难会员认定-列表")
    @ModelOperate(name = "09-困难会员认定-列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "logYear", value = "年份", paramType = "query"),
            @ApiImplicitParam(name = "searchOrgId", value = "左侧树id", paramType = "query"),
            @ApiImplicitParam(name = "userName", value = "", paramType = "query"),
            @ApiImplicitParam(name = "gender", value = "", paramType = "query"),
            @ApiImplicitParam(name = "phone", value = "", paramType = "query"),
            @ApiImplicitParam(name = "idCardNum", value = "", paramType = "query"),
            @ApiImplicitParam(name = "familyAddr", value = "", paramType = "query"),
            @ApiImplicitParam(name = "helpStep", value = "", paramType = "query"),
            @ApiImplicitParam(name = "orgName", value = "", paramType = "query"),
            @ApiImplicitParam(name = "evalState", value = "认定情况：待提报SAVE；已认定IDENTIFIED；不认定NOTRECOGNIZED；认定中PENDING", paramType = "query")
    })
    public JsonObject listConfirmPoor(@ApiIgnore ListConfirmPoorModel listConfirmPoorModel, Page page) {
        try{
            return new JsonObject(gjPoorControllerProxy.listConfirmPoor(listConfirmPoorModel, page));
        }catch(JsonException e){
          JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
          return jsonObject;
        }
    }

    /**
     * Records a decision for the listed yearPoorIds. The docs allow only IDENTIFIED or
     * NOTRECOGNIZED for evalState, with evalOpinion as the reviewer's note.
     */
    @PostMapping("/module/gj/poor/confirmPoor")
    @ApiOperation("10-认定接口")
    @ModelOperate(name = "10-认定接口")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "evalState", value = "已认定IDENTIFIED；不认定NOTRECOGNIZED", paramType = "query"),
            @ApiImplicitParam(name = "evalOpinion", value = "审核意见", paramType = "query"),
            @ApiImplicitParam(name = "yearPoorIds", value = "", paramType = "query")
    })
    public JsonObject confirmPoor(@RequestBody ConfirmPoorModel confirmPoorModel) {
        try{
            return new JsonObject(gjPoorControllerProxy.confirmPoor(confirmPoorModel));
        }catch(JsonException e){
          JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
          return jsonObject;
        }
    }

    /**
     * No parameters are documented, but StatisticsModel is still bound from whatever query
     * parameters the request carries.
     */
    @GetMapping("/module/gj/poor/statistics")
    @ApiOperation("11-工作统计接口")
    @ModelOperate(name = "11-工作统计接口")
    @ApiImplicitParams({
    })
    public JsonObject statistics(@ApiIgnore StatisticsModel statisticsModel) {
        // The proxy returns a list, so a successful reply wraps an array of statistics rows.
        try{
            return new JsonObject(gjPoorControllerProxy.statistics(statisticsModel));
        }catch(JsonException e){
          JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
          return jsonObject;
        }
    }

    /**
     * Lists users that can be picked when adding a record, filtered by logYear and orgId. The
     * result is not paged.
     */
    @GetMapping("/module/gj/poor/listUser")
    @ApiOperation("00-新增困难会员时待选择困难会员列表")
    @ModelOperate(name = "00-新增困难会员时待选择困难会员列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "logYear", value = "年份", paramType = "query"),
            @ApiImplicitParam(name = "orgId", value = "", paramType = "query")
    })
    public JsonObject listUser(@ApiIgnore ListUserModel listUserModel) {
        try{
            return new JsonObject(gjPoorControllerProxy.listUser(listUserModel));
        }catch(JsonException e){
          JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
          return jsonObject;
        }
    }


}
