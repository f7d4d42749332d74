/*
 * Applies synced party organization changes to the party_org_entity table and hands the sync
 * framework its provider, type judge and the template's MD5 update SQL. Inserts add the incoming
 * map as a row. Deletes and updates first move the existing row to a prefixed id through
 * updateOldDate, and updates then add the new map under the original id.
 */
package com.calrenor.pd.dj.syncentity.core.service;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.dao.sqlbuilder.template.update.UpdateFragmentTemplate;
import com.calrenor.kduck.dao.sqlbuilder.template.update.impl.CustomUpdateField;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.syncentity.core.DataState;
import com.calrenor.pd.dj.syncentity.core.log.DataSyncLogService;
import com.calrenor.pd.dj.syncentity.core.log.impl.DefaultLogServiceImpl;
import com.calrenor.pd.dj.syncentity.core.query.sqltemplate.PartyOrgSqlTemplateImpl;
import com.calrenor.pd.dj.syncentity.core.service.impl.BusinessDataProvider;
import com.calrenor.pd.dj.syncentity.core.service.impl.DataSyncService;
import com.calrenor.pd.dj.syncentity.core.service.impl.OperateTypeJudge;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Component;

@Component
public class PartyOrgService extends DefaultService implements DataSyncService {
    /**
     * Entity code passed to add, delete and getEntityDef in this class.
     */
    public static String CODE_PARTY_ORG_ENTITY ="party_org_entity";

    private DataSyncLogService logService;

    @Autowired
    PartyOrgDataProvider partyOrgServiceBusinessData;
    @Autowired
    PartyOrgTypeJudge partyOrgTypeJudge;
    @Autowired
    PartyOrgSqlTemplateImpl partyOrgSqlTemplate;

    @Override
    public String getCodeEntity() {
        return CODE_PARTY_ORG_ENTITY;
    }
    @Override
    public String code() {
        // Column name, as used in updateOldDate's where condition, unlike the camelCase orgId key
        // in data maps.
        return "org_id";
    }

    @Override
    public BusinessDataProvider getDataProvider() {
        return partyOrgServiceBusinessData;
    }

    @Override
    public OperateTypeJudge typeJudge() {
        return partyOrgTypeJudge;
    }

    @Override
    public void insertData(String id, Map<String, Object> dataMap) {
        super.add(CODE_PARTY_ORG_ENTITY,dataMap,false);
    }

    /**
     * Removes no row; it only moves the existing row to a prefixed id, leaving no row under the
     * original id.
     */
    @Override
    public void deleteData(String id, Map<String, Object> dataMap) {
        //将字段的值前缀OLD_替换
        updateOldDate(id);
    }

    @Override
    public void updateData(String id, Map<String, Object> dataMap) {
        //将字段的值前缀OLD_替换；添加新记录
        updateOldDate(id);

        // Runs after updateOldDate because the new row reuses the same id; adding first would
        // collide with the row still holding it.
        super.add(CODE_PARTY_ORG_ENTITY,dataMap,false);

    }

    @Override
    public String getUpdateENCODE_MD5Sql() {
        return partyOrgSqlTemplate.getUpdateMD5Sql();
    }

    private void updateOldDate(String orgId){
        Map<String, Object> newMap = new HashMap<>();
        // Example: orgId A1 gives oldOrdId as DataState.OLD_PREFIX followed by A1, and the update
        // sets orgId to that value where org_id equals A1.
        newMap.put("oldOrdId", DataState.OLD_PREFIX + orgId);

        newMap.put("orgId", orgId);
        UpdateBuilder updateBuilder = new UpdateBuilder(super.getEntityDef(CODE_PARTY_ORG_ENTITY), newMap, new UpdateFragmentTemplate[]{
                new CustomUpdateField("orgId", "oldOrdId")
        });
        updateBuilder.where().and("org_id", ConditionBuilder.ConditionType.EQUALS, "orgId");
        try {
            super.executeUpdate(updateBuilder.build());
        }catch (DuplicateKeyException e){
            // The collision means a row under the prefixed id already exists, so the current row
            // is deleted instead of renamed, after a WARN log.
            getLogService().addLog("将旧数据主键前添加 OLD_ 标识过程出现主键冲突，直接删除旧数据,主键ID:" + orgId,DataSyncLogService.LogLevel.WARN);

            super.delete(CODE_PARTY_ORG_ENTITY, new String[]{orgId});
        }
    }

    public DataSyncLogService getLogService() {
        // Created on first call and reused afterwards.
        if(logService == null){
            logService = new DefaultLogServiceImpl();
        }
        return logService;
    }
}
