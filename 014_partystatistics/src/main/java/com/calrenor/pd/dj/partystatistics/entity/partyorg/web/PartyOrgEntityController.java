/*
 * Exposes one HTTP GET endpoint, /orgEntity/reportOrg/list. It passes a report set id and an
 * optional justFill flag to PartyOrgEntityService.listReportOrg and returns the resulting list
 * wrapped in a JsonObject.
 */
package com.calrenor.pd.dj.partystatistics.entity.partyorg.web;

import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.pd.dj.partystatistics.entity.partyorg.service.PartyOrgEntityService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/orgEntity")
@Api(tags = "机构相关")
public class PartyOrgEntityController {
    @Autowired
    private PartyOrgEntityService partyOrgEntityService;

    @GetMapping("/reportOrg/list")
    @ApiOperation("查询需要填报报表的机构")
    public JsonObject listReportOrg(@RequestParam("reportSetId") String reportSetId, @RequestParam(name = "justFill", required = false) Boolean justFill) {
        List orgList = partyOrgEntityService.listReportOrg(reportSetId, justFill);
        return new JsonObject(orgList);
    }

}
