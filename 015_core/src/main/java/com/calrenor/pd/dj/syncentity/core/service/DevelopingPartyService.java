/*
 * Syncs developing-party-member records into the developing_party_member_entity table, keyed by
 * user_id, and plugs its own data provider, type judge and SQL template beans into the
 * DataSyncService contract. An insert adds the incoming map as a new row. Update and delete first
 * retire the existing row by rewriting its key with DataState.OLD_PREFIX. An update then adds the
 * fresh row under the original key. If that rewrite hits a duplicate key, the current row is
 * deleted instead and a warning is logged.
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
import com.calrenor.pd.dj.syncentity.core.query.sqltemplate.DevelopingPartySqlTemplateImpl;
import com.calrenor.pd.dj.syncentity.core.service.impl.BusinessDataProvider;
import com.calrenor.pd.dj.syncentity.core.service.impl.DataSyncService;
import com.calrenor.pd.dj.syncentity.core.service.impl.OperateTypeJudge;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Component;

/**
 *  功能描述: 发展对象数据同步相关接口
 */
@Component
public class DevelopingPartyService extends DefaultService implements DataSyncService {

    /**
     * Public and not final. Every add, delete and entity-definition lookup in this class uses this
     * code.
     */
    public static String CODE_DEVELOPING_PARTY_MEMBER_ENTITY = "developing_party_member_entity";

    private DataSyncLogService logService;

    @Autowired
    DevelopingPartyDataProvider developingPartyDataProvider;

    @Autowired
    DevelopingPartyTypeJudge developingPartyTypeJudge;

    @Autowired
    DevelopingPartySqlTemplateImpl developingPartySqlTemplate;

    @Override
    public String getCodeEntity() {
        return CODE_DEVELOPING_PARTY_MEMBER_ENTITY;
    }

    @Override
    public String code() {
        // Returns the database column name of the key. updateOldDate binds values under the
        // property names userId and oldUserId instead.
        return "user_id";
    }

    @Override
    public BusinessDataProvider getDataProvider() {
        return developingPartyDataProvider;
    }

    @Override
    public OperateTypeJudge typeJudge() {
        return developingPartyTypeJudge;
    }


    @Override
    public void insertData(String id, Map<String, Object> dataMap) {
        super.add(CODE_DEVELOPING_PARTY_MEMBER_ENTITY, dataMap, false);

    }

    @Override
    public void deleteData(String id, Map<String, Object> dataMap) {
        // A delete never removes the row outright. It only moves the row to the prefixed key,
        // except when that key already exists.
        updateOldDate(id);

    }

    @Override
    public void updateData(String id, Map<String, Object> dataMap) {
        // The retire step must come first, or the new row would carry the same user_id as the
        // existing one.
        updateOldDate(id);
        super.add(CODE_DEVELOPING_PARTY_MEMBER_ENTITY, dataMap, false);
    }


    @Override
    public String getUpdateENCODE_MD5Sql() {
        return developingPartySqlTemplate.getUpdateMD5Sql();
    }


    /**
     * 在旧数据主键前添加旧数据标识，主键冲突时直接删除旧数据
     *
     * @param userId 旧数据主键
     */
    private void updateOldDate(String userId) {
        HashMap<String, Object> newMap = new HashMap<>();
        newMap.put("oldUserId", DataState.OLD_PREFIX + userId);
        newMap.put("userId", userId);
        // Builds a statement that sets userId to the oldUserId value where user_id equals userId.
        // For example, id "42" becomes OLD_PREFIX followed by "42".
        UpdateBuilder updateBuilder = new UpdateBuilder(super.getEntityDef(CODE_DEVELOPING_PARTY_MEMBER_ENTITY),
                newMap, new UpdateFragmentTemplate[]{new CustomUpdateField("userId", "oldUserId")});
        updateBuilder.where().and("user_id", ConditionBuilder.ConditionType.EQUALS, "userId");

        try {
            super.executeUpdate(updateBuilder.build());
        } catch (DuplicateKeyException e) {
            // The conflict means a row with the prefixed key is already stored. The current row is
            // then deleted, leaving only that earlier copy.
            getLogService().addLog("将旧数据主键前添加 OLD_ 标识过程出现主键冲突，直接删除旧数据,主键ID:" + userId, DataSyncLogService.LogLevel.WARN);
            super.delete(CODE_DEVELOPING_PARTY_MEMBER_ENTITY, new String[]{userId});
        }
    }


    public DataSyncLogService getLogService() {
        // Created on first use. There is no locking, so concurrent first calls may each build an
        // instance.
        if (logService == null) {
            logService = new DefaultLogServiceImpl();
        }
        return logService;
    }


}
