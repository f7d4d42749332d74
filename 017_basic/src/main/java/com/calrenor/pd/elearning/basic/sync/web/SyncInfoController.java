/*
 * Exposes GET /workbench/syncInfo/sync, which runs the injected service's sync and then answers
 * with a success object. Any exception thrown by the service propagates instead of that response.
 */
package com.calrenor.pd.elearning.basic.sync.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.sync.service.SyncInfoService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 机构用户同步
 */
@RestController
@RequestMapping("/workbench/syncInfo")
@Api(value = "Example-机构用户同步")
public class SyncInfoController {

    @Autowired
    private SyncInfoService syncInfoService;

    @GetMapping("sync")
    @ApiOperation(value = "机构用户同步")
    public JsonObject<Object> sync() {
        // The call blocks the request, so the success object is built only after sync returns.
        syncInfoService.sync();
        return new JsonSuccessObject();
    }
}
