/*
 * Serves read-only flash entry lookups under /portal/info/flash: a list filtered by the bound
 * InformationFlashQuery and a single entry fetch. The mobile and open controllers in this package
 * extend it, so the same two endpoints also answer under their own paths.
 */
package com.calrenor.pd.elearning.basic.information.flash.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.information.flash.service.InformationFlash;
import com.calrenor.pd.elearning.basic.information.flash.service.InformationFlashQuery;
import com.calrenor.pd.elearning.basic.information.flash.service.InformationFlashService;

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

import springfox.documentation.annotations.ApiIgnore;

/**
 * PC端-视频
 * @ClassName InformationFlashPcController
 */
@RestController
@RequestMapping("/portal/info/flash")
@Api(value = "信息-视频(pc)")
public class InformationFlashPcController {

    /**
     * Injected into this private field and used by the subclasses through the inherited handlers,
     * which they do not override.
     */
    @Autowired
    private InformationFlashService informationFlashService;


    /**
     * Same flow as the workbench list: the results are set on the query object, which is returned
     * as the response body.
     */
    @ApiOperation(value = "列表查询")
    @ApiImplicitParams({@ApiImplicitParam(name = "informationId", value = "informationId", paramType = "query"),
    })
    @GetMapping(value = "/list")
    public JsonObject list(@ApiIgnore InformationFlashQuery query) {
        List<InformationFlash> informationFlashes = informationFlashService.listInfoFlash(query);
        query.setResultList(informationFlashes);

        return new JsonQueryObject<>(query);
    }

    /**
     * The informationId request parameter is passed to getInfoFlash as the entry id, so the
     * response holds one entry, not a list for that information record.
     */
    @ApiOperation(value = "查询")
    @ApiImplicitParams({@ApiImplicitParam(name = "informationId", value = "informationId", paramType = "query"),
    })
    @GetMapping(value = "/get")
    public JsonObject get(@RequestParam(name = "informationId") String informationId) {
        InformationFlash infoFlash = informationFlashService.getInfoFlash(informationId);

        return new JsonSuccessObject(infoFlash);
    }
}
