/*
 * Exposes the hardship-help REST endpoints: listing help records; adding, reading, editing and
 * deleting one; listing hardship members for selection; importing, exporting, and downloading the
 * import template. No handler does work itself. Each passes its bound request model straight to
 * the injected GjPoorHelpControllerProxy and wraps the returned value in a JsonObject. A
 * JsonException from the proxy becomes a JsonObject carrying the exception's data, code and
 * message, so the failure comes back as an ordinary response body. The two file endpoints write to
 * the servlet response and return nothing, so they rethrow the JsonException inside a
 * RuntimeException.
 */
package com.calrenor.pd.dj.common.module.poor.help.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack1.ListPoorHelpModel;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack2.AddHelpModel;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack3.GetHelpModel;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack4.UpdateHelpModel;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack5.ListPoorModel;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack6.DeleteHelpModel;
import com.calrenor.pd.dj.common.module.poor.help.web.model.pack7.ImportHelpModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 困难帮扶控制层
 */
@RestController
@RequestMapping
@Api(tags = "公会-困难帮扶")
@ModelResource
public class GjPoorHelpController {

    /**
     * Sole collaborator. Every endpoint delegates to it, so all business logic and data access sit
     * behind this interface.
     */
    private GjPoorHelpControllerProxy gjPoorHelpControllerProxy;

    /**
     * Constructor injection: Spring supplies the proxy bean when the controller is created.
     */
    @Autowired
    public GjPoorHelpController(GjPoorHelpControllerProxy gjPoorHelpControllerProxy) {
        this.gjPoorHelpControllerProxy = gjPoorHelpControllerProxy;
    }

    /**
     * Query parameters are bound onto ListPoorHelpModel, which is hidden from Swagger in favour of
     * the parameters listed here. Page is passed through unchanged to the proxy, which returns the
     * rows as a list.
     */
    @GetMapping("/module/gj/help/listPoorHelp")
    @ApiOperation(value = "01-困难帮扶列表")
    @ModelOperate(name = "01-困难帮扶列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "logYear", value = "年份", paramType = "query"),
            @ApiImplicitParam(name = "searchOrgId", value = "左侧树id", paramType = "query"),
            @ApiImplicitParam(name = "userName", value = "", paramType = "query"),
            @ApiImplicitParam(name = "idCardNum", value = "", paramType = "query"),
            @ApiImplicitParam(name = "helpStep", value = "", paramType = "query"),
            @ApiImplicitParam(name = "helpDitch", value = "", paramType = "query"),
            @ApiImplicitParam(name = "poorSupply", value = "", paramType = "query"),
    })
    public JsonObject listPoorHelp(@ApiIgnore ListPoorHelpModel listPoorHelpModel, Page page) {
        try {
            return new JsonObject(this.gjPoorHelpControllerProxy.listPoorHelp(listPoorHelpModel, page));
        } catch (JsonException e) {
            // Error path: the exception's data, code and message replace the success payload. The
            // same conversion is repeated in every JSON endpoint below.
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * The JSON body is read into AddHelpModel. Its yearPoorId is the same key the list query uses
     * to join help records to yearly hardship records.
     */
    @PostMapping("/module/gj/help/addHelp")
    @ApiOperation(value = "02-新增帮扶信息")
    @ModelOperate(name = "02-新增帮扶信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "yearPoorId", value = "", paramType = "query"),
            @ApiImplicitParam(name = "helpDitch", value = "", paramType = "query"),
            @ApiImplicitParam(name = "jtAllocated", value = "", paramType = "query"),
            @ApiImplicitParam(name = "companyAssort", value = "", paramType = "query"),
            @ApiImplicitParam(name = "companySelfFinance", value = "", paramType = "query"),
            @ApiImplicitParam(name = "amountOfSubsidy", value = "", paramType = "query"),
            @ApiImplicitParam(name = "helpType", value = "", paramType = "query"),
    })
    public JsonObject addHelp(@RequestBody AddHelpModel addHelpModel) {
        try {
            return new JsonObject(this.gjPoorHelpControllerProxy.addHelp(addHelpModel));
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * Looks up one help record by the helpUserId query parameter.
     */
    @GetMapping("/module/gj/help/getHelp")
    @ApiOperation(value = "03-查询帮扶信息")
    @ModelOperate(name = "03-查询帮扶信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "helpUserId", value = "", paramType = "query"),
    })
    public JsonObject getHelp(@ApiIgnore GetHelpModel getHelpModel) {
        try {
            return new JsonObject(this.gjPoorHelpControllerProxy.getHelp(getHelpModel));
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * Takes the same fields as add, but carries helpUserId where add carries yearPoorId, so an
     * edit addresses an existing help record.
     */
    @PostMapping("/module/gj/help/updateHelp")
    @ApiOperation(value = "04-编辑帮扶信息")
    @ModelOperate(name = "04-编辑帮扶信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "helpUserId", value = "", paramType = "query"),
            @ApiImplicitParam(name = "helpDitch", value = "", paramType = "query"),
            @ApiImplicitParam(name = "jtAllocated", value = "", paramType = "query"),
            @ApiImplicitParam(name = "companyAssort", value = "", paramType = "query"),
            @ApiImplicitParam(name = "companySelfFinance", value = "", paramType = "query"),
            @ApiImplicitParam(name = "amountOfSubsidy", value = "", paramType = "query"),
            @ApiImplicitParam(name = "helpType", value = "", paramType = "query"),
    })
    public JsonObject updateHelp(@RequestBody UpdateHelpModel updateHelpModel) {
        try {
            return new JsonObject(this.gjPoorHelpControllerProxy.updateHelp(updateHelpModel));
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * Lists hardship members for the picker used when adding help. Unlike listPoorHelp it takes no
     * Page, so no paging values reach the proxy.
     */
    @GetMapping("/module/gj/help/listPoor")
    @ApiOperation(value = "05-困难会员列表【新增时帮扶时选择使用】")
    @ModelOperate(name = "05-困难会员列表【新增时帮扶时选择使用】")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "logYear", value = "年份", paramType = "query"),
            @ApiImplicitParam(name = "orgId", value = "当前组织id", paramType = "query"),
            @ApiImplicitParam(name = "userName", value = "", paramType = "query"),
            @ApiImplicitParam(name = "gender", value = "", paramType = "query"),
            @ApiImplicitParam(name = "phone", value = "", paramType = "query"),
            @ApiImplicitParam(name = "idCardNum", value = "", paramType = "query"),
            @ApiImplicitParam(name = "familyAddr", value = "", paramType = "query"),
            @ApiImplicitParam(name = "helpStep", value = "渠道", paramType = "query"),
    })
    public JsonObject listPoor(@ApiIgnore ListPoorModel listPoorModel) {
        try {
            return new JsonObject(this.gjPoorHelpControllerProxy.listPoor(listPoorModel));
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * Reads helpUserIds from the JSON body, so one call can name several help records.
     */
    @PostMapping("/module/gj/help/deleteHelp")
    @ApiOperation(value = "06-删除帮扶信息")
    @ModelOperate(name = "06-删除帮扶信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "helpUserIds", value = "", paramType = "query"),
    })
    public JsonObject deleteHelp(@RequestBody DeleteHelpModel deleteHelpModel) {
        try {
            return new JsonObject(this.gjPoorHelpControllerProxy.deleteHelp(deleteHelpModel));
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * Mapped to GET, so the import reads fileId and logYear from query parameters rather than a
     * request body. The proxy's ImportHelpResponse is returned as JSON like the other endpoints.
     */
    @GetMapping("/module/gj/help/importHelp")
    @ApiOperation(value = "07-困难帮扶-新增记录")
    @ModelOperate(name = "07-困难帮扶-新增记录")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "fileId", value = "", paramType = "query"),
            @ApiImplicitParam(name = "logYear", value = "", paramType = "query"),
    })
    public JsonObject importHelp(@ApiIgnore ImportHelpModel importHelpModel) {
        try {
            return new JsonObject(this.gjPoorHelpControllerProxy.importHelp(importHelpModel));
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * Produces a binary download for one orgId and logYear. Both request parameters are required,
     * so a request missing either, or with a non-integer logYear, fails at binding before the
     * proxy is called.
     */
    @GetMapping(value = "/module/gj/help/exportHelp", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ApiOperation(value = "08-困难帮扶-导出记录")
    @ModelOperate(name = "08-困难帮扶-导出记录")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orgId", value = "", paramType = "query"),
            @ApiImplicitParam(name = "logYear", value = "", paramType = "query"),
    })
    public void exportHelp(@RequestParam(name = "orgId") String orgId,
                                         @RequestParam(name = "logYear") Integer logYear,
                                         HttpServletRequest request, HttpServletResponse response) {
        // The proxy writes the file into the response itself, so there is no return value to wrap.
        try {
            this.gjPoorHelpControllerProxy.exportHelp(orgId, logYear, request, response);
        } catch (JsonException e) {
            // A void handler cannot return a JsonObject, so the JsonException is rethrown
            // unchecked and left to Spring's exception handling.
            throw new RuntimeException(e);
        }
    }

    @GetMapping(value = "/downloadTemplate", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ApiOperation(value = "09-困难帮扶-下载导入模板")
    @ModelOperate(name = "09-困难帮扶-下载导入模板")
    @ApiImplicitParams({
    })
    public void downloadTemplate(HttpServletRequest request, HttpServletResponse response) {
        try {
            this.gjPoorHelpControllerProxy.downloadTemplate(request, response);
        } catch (JsonException e) {
            // Same unchecked rethrow as in exportHelp.
            throw new RuntimeException(e);
        }
    }
}
