/*
 * Applies synced party member records to the "party_member_entity" store, exposing its data
 * provider and type judge for the sync run, which then calls insertData, updateData or deleteData
 * per record. Updates and deletes first move the existing row aside by prefixing its key with
 * OLD_; updates then add the new row under the original key.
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
import com.calrenor.pd.dj.syncentity.core.query.sqltemplate.PartyMemberSqlTemplateImpl;
import com.calrenor.pd.dj.syncentity.core.service.impl.BusinessDataProvider;
import com.calrenor.pd.dj.syncentity.core.service.impl.DataSyncService;
import com.calrenor.pd.dj.syncentity.core.service.impl.OperateTypeJudge;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Component;

@Component
public class PartyMemberService extends DefaultService implements DataSyncService {

    /**
     * Created lazily by getLogService; nothing in this class assigns it otherwise.
     */
    private DataSyncLogService logService;

    public static String CODE_PARTY_MEMBER_ENTITY = "party_member_entity";

    @Autowired
    PartyMemberDataProvider partyMemberBusinessDataProvider;

    @Autowired
    PartyMemberTypeJudge partyMemberOperateTypeJudge;
    @Autowired
    PartyMemberSqlTemplateImpl partyMemberSqlTemplate;

    @Override
    public String getCodeEntity() {
        return CODE_PARTY_MEMBER_ENTITY;
    }

    @Override
    public String code() {
        return "user_id";
    }

    @Override
    public BusinessDataProvider getDataProvider() {
        return partyMemberBusinessDataProvider;
    }

    @Override
    public OperateTypeJudge typeJudge() {
        return partyMemberOperateTypeJudge;
    }

    @Override
    public void insertData(String id, Map<String, Object> dataMap) {
        // The id argument is not used; the row is added straight from the map.
        super.add(CODE_PARTY_MEMBER_ENTITY, dataMap, false);
    }


    @Override
    public void deleteData(String id, Map<String, Object> dataMap) {
        // Only renames the row; it is removed only when the rename hits a key clash. A missing
        // "userId" entry throws NullPointerException.
        updateOldDate(dataMap.get("userId").toString());
    }

    @Override
    public void updateData(String id, Map<String, Object> dataMap) {
        // Renaming first frees the original key for the add below: for userId "u1" the old row
        // becomes "OLD_u1" and the new map is added as "u1".
        updateOldDate(dataMap.get("userId").toString());
        dataMap.put("oldUserId", DataState.OLD_PREFIX + id);
        super.add(CODE_PARTY_MEMBER_ENTITY, dataMap, false);
    }

    @Override
    public String getUpdateENCODE_MD5Sql() {
        return partyMemberSqlTemplate.getUpdateMD5Sql();
    }

    private void updateOldDate(String userId) {
        HashMap<String, Object> newMap = new HashMap<>();
        newMap.put("oldUserId", "OLD_" + userId);
        newMap.put("userId", userId);
        // The custom field sets userId from the oldUserId parameter, and the where clause matches
        // user_id against the userId parameter.
        UpdateBuilder updateBuilder = new UpdateBuilder(super.getEntityDef(CODE_PARTY_MEMBER_ENTITY), newMap,
                new UpdateFragmentTemplate[]{new CustomUpdateField("userId", "oldUserId")});
        updateBuilder.where().and("user_id", ConditionBuilder.ConditionType.EQUALS, "userId");
        try {
            super.executeUpdate(updateBuilder.build());
        } catch (DuplicateKeyException e) {
            getLogService().addLog("将旧数据主键前添加 OLD_ 标识过程出现主键冲突，直接删除旧数据,主键ID:" + userId, DataSyncLogService.LogLevel.WARN);
            super.delete(CODE_PARTY_MEMBER_ENTITY, new String[]{userId});
        }
    }

    public DataSyncLogService getLogService() {
        if (logService == null) {
            logService = new DefaultLogServiceImpl();
        }
        return logService;
    }
}
