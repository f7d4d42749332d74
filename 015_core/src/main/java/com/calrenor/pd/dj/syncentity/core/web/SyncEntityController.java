/*
 * Exposes GET endpoints under "syncentity" that drive entity table synchronization: a full,
 * resumable initialization for one entity, incremental and dry-run incremental syncs over recent
 * days, and retrieval of the SQL that refreshes stored MD5 values. Each entity name from the
 * request is mapped through DataState to one of three injected services, which is handed to the
 * synchronizer. A log service is created on demand and shared by the handlers.
 */
package com.calrenor.pd.dj.syncentity.core.web;

import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.syncentity.core.DataState;
import com.calrenor.pd.dj.syncentity.core.EntityDataSynchronizer;
import com.calrenor.pd.dj.syncentity.core.EntityDataSynchronizerEmpty;
import com.calrenor.pd.dj.syncentity.core.callback.impl.CompleteCallbackImpl;
import com.calrenor.pd.dj.syncentity.core.log.DataSyncLogService;
import com.calrenor.pd.dj.syncentity.core.log.impl.DefaultLogServiceImpl;
import com.calrenor.pd.dj.syncentity.core.service.DevelopingPartyService;
import com.calrenor.pd.dj.syncentity.core.service.PartyMemberService;
import com.calrenor.pd.dj.syncentity.core.service.PartyOrgService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("syncentity")
@Api(tags = { "数据同步程序" })
public class SyncEntityController {

    // Not injected; it stays null until getLogService creates it, so always read it through that
    // getter.
    private DataSyncLogService logService;

    @Autowired
    EntityDataSynchronizer entityDataSynchronizer;
    @Autowired
    EntityDataSynchronizerEmpty entityDataSynchronizerEmpty;
    @Autowired
    PartyMemberService partyMemberService;
    @Autowired
    PartyOrgService partyOrgService;
    @Autowired
    DevelopingPartyService developingPartyService;
    @Autowired
    CompleteCallbackImpl completeCallback;

    // Always initializes party member data, whatever other entities exist, then runs the
    // completion callback.
    @GetMapping("/initcompletecallback")
    @ApiOperation(value = "初始化党员数据以及调用统计方法")
    @ApiParamRequest({ @ApiField(name = "partitions", value = "分区数据量"),
            @ApiField(name = "partition", value = "中断续传分区值，初始传递0即可") })
    public JsonObject initCompleteCallback(@RequestParam("partitions") int partitions,
            @RequestParam("partition") int partition) {
        getLogService().addLog("开始初始化党员实体表数据", DataSyncLogService.LogLevel.INFO);
        // The callback on the next line runs only after this returns, so it sees the finished
        // initialization; partition 0 starts from the beginning, a higher value resumes.
        entityDataSynchronizer.init(partitions, partition, partyMemberService);
        completeCallback.callback();
        return JsonObject.SUCCESS;
    }

    @GetMapping("/init")
    @ApiOperation(value = "数据全量数据")
    @ApiParamRequest({ @ApiField(name = "entity", value = "实体表（partyMember=党员，partyOrg=机构表，developingParty=发展中人员）"),
            @ApiField(name = "partitions", value = "分区数据量"),
            @ApiField(name = "partition", value = "中断续传分区值，初始传递0即可") })
    public JsonObject init(@RequestParam("entity") String entity, @RequestParam("partitions") int partitions,
            @RequestParam("partition") int partition) {

        // valueOf is case-sensitive and throws IllegalArgumentException for unknown names, so
        // "partyMember" selects the party member service but "partymember" fails before the
        // switch.
        DataState dataState = DataState.valueOf(entity);
        switch (dataState) {
        case partyMember:
            getLogService().addLog("开始初始化党员实体表数据", DataSyncLogService.LogLevel.INFO);
            entityDataSynchronizer.init(partitions, partition, partyMemberService);
            break;
        case partyOrg:
            getLogService().addLog("开始初始化机构实体表数据", DataSyncLogService.LogLevel.INFO);
            entityDataSynchronizer.init(partitions, partition, partyOrgService);
            break;
        case developingParty:
            getLogService().addLog("开始初始化发展中人员数据", DataSyncLogService.LogLevel.INFO);
            entityDataSynchronizer.init(partitions, partition, developingPartyService);
            break;
        // Reached only for DataState constants that have no case above.
        default:
            throw new RuntimeException("错误的参数");
        }
        return JsonObject.SUCCESS;
    }

    @GetMapping("/increment")
    @ApiOperation(value = "党员表，机构表，发展中人员表增量操作,默认30天")
    @ApiParamRequest(@ApiField(name = "days", value = "获取当前之前days天的数据"))
    public JsonObject increment(@RequestParam(name = "days", required = false, defaultValue = "30") int days) {
        // Zero or negative values fall back to the 30 used when the parameter is absent, so
        // days=-5 behaves like days=30.
        if (days <= 0) {
            days = 30;
        }
        entityDataSynchronizer.doSync(days);
        return JsonObject.SUCCESS;
    }

    @GetMapping("/getupdatemd5sql")
    @ApiOperation(value = "得到更新ENCODE_MD5字段的SQL语句")
    @ApiParamRequest(@ApiField(name = "entity", value = "实体表（partyMember=党员，partyOrg=机构表，developingParty=发展中人员）"))
    public JsonObject getUpdateMD5Sql(@RequestParam("entity") String entity) {
        // The same entity-to-service mapping as in init, with the same valueOf failure on unknown
        // names.
        DataState dataState = DataState.valueOf(entity);
        String sql;
        switch (dataState) {
        case partyMember:
            sql = entityDataSynchronizer.getUpdateEncodeMd5Sql(partyMemberService);
            break;
        case partyOrg:
            sql = entityDataSynchronizer.getUpdateEncodeMd5Sql(partyOrgService);
            break;
        case developingParty:
            sql = entityDataSynchronizer.getUpdateEncodeMd5Sql(developingPartyService);
            break;
        default:
            throw new RuntimeException("错误的参数");
        }
        // The SQL is placed in the response so the caller receives the statement text.
        return new JsonObject(sql, 0, "SUCCESS");
    }

    @GetMapping("/incrementempty")
    @ApiOperation(value = "获取党员表，机构表，发展中人员执行增量操作后，增量的数据,不真正执行增量操作")
    @ApiParamRequest(@ApiField(name = "days", value = "获取当前之前days天的数据"))
    public JsonObject emptYincrement(@RequestParam(name = "days", required = false, defaultValue = "30") int days) {
        // Same fallback as increment: non-positive days become 30.
        if (days <= 0) {
            days = 30;
        }
        entityDataSynchronizerEmpty.doSync(days);
        return JsonObject.SUCCESS;
    }

    // Creates a DefaultLogServiceImpl on the first call and returns that same instance on every
    // later call.
    public DataSyncLogService getLogService() {
        if (logService == null) {
            this.logService = new DefaultLogServiceImpl();
        }
        return logService;
    }
}
