/*
 * Implements talk configuration storage on DefaultService, reading and writing three tables by
 * their entity names. Rows come back as ValueMap lists and are copied into HeartTalkConfig or
 * HeartTalkObjectConfig through valueOf, and writes go the other way through toPO. The view and
 * object tables are filtered by the configuration id in their conf_talk_id column. Reads return an
 * empty list when nothing matches, except getConfigTalkId, which throws instead.
 */
package com.calrenor.pd.dj.domain.heartTalk.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.domain.heartTalk.entity.HeartTalkConfig;
import com.calrenor.pd.dj.domain.heartTalk.entity.HeartTalkObjectConfig;
import com.calrenor.pd.dj.domain.heartTalk.service.HeartTalkConfigService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class HeartTalkConfigServiceImpl extends DefaultService implements HeartTalkConfigService {

    @Override
    public String getConfigTalkId() {
        // No condition or order is set, so every conf_talk row is read and only the first one is
        // used.
        SelectBuilder select = new SelectBuilder(getEntityDef(CONF_TALK));
        ValueMapList list = super.list(select.build());
        String unitId = "";
        if (CollectionUtils.isEmpty(list)) {
            // When conf_talk has no rows, callers get an exception rather than an empty string.
            throw new RuntimeException("谈心谈话未初始化配置");
        } else {
            unitId = list.get(0).getValueAsString("confTalkId");
        }
        return unitId;
    }

    @Override
    public List<HeartTalkConfig> listTalkConfig(String confTalkId) {
        // The map binds the parameter name confTalkId used in the where clause below, and
        // listTalkObjectConfig repeats the same pattern.
        Map<String, Object> condition = ParamMap.create("confTalkId", confTalkId).toMap();
        SelectBuilder select = new SelectBuilder(getEntityDef(HEART_TALK_CONFIG), condition);
        select.where("conf_talk_id", ConditionBuilder.ConditionType.EQUALS, "confTalkId");
        ValueMapList list = super.list(select.build());
        if (CollectionUtils.isEmpty(list)) {
            // This is the shared immutable Collections.EMPTY_LIST, so adding to the result throws
            // UnsupportedOperationException.
            return Collections.EMPTY_LIST;
        } else {
            return list.stream().map(x -> {
                HeartTalkConfig heartTalkConfig = new HeartTalkConfig();
                heartTalkConfig.valueOf(x);
                return heartTalkConfig;
            }).collect(Collectors.toList());
        }
    }

    @Override
    public List<HeartTalkObjectConfig> listTalkObjectConfig(String confTalkId) {
        Map<String, Object> condition = ParamMap.create("confTalkId", confTalkId).toMap();
        SelectBuilder select = new SelectBuilder(getEntityDef(HEART_TALK_OBJECT_CONFIG), condition);
        select.where("conf_talk_id", ConditionBuilder.ConditionType.EQUALS, "confTalkId");
        ValueMapList list = super.list(select.build());
        if (CollectionUtils.isEmpty(list)) {
            return Collections.EMPTY_LIST;
        } else {
            return list.stream().map(x -> {
                HeartTalkObjectConfig heartTalkObjectConfig = new HeartTalkObjectConfig();
                heartTalkObjectConfig.valueOf(x);
                return heartTalkObjectConfig;
            }).collect(Collectors.toList());
        }
    }

    @Override
    public void batchAddTalkObjectConfig(List<HeartTalkObjectConfig> talkObjectConfigs) {
        // Each element gets its own add call, and a null list throws NullPointerException.
        // batchAddTalkObject instead skips null or empty input and writes in one batchAdd call.
        talkObjectConfigs.forEach(x -> super.add(HEART_TALK_OBJECT_CONFIG, x.toPO(), false));
    }

    @Override
    public void updateTalkConfig(List<HeartTalkConfig> heartTalkConfigs) {
        // Each element is updated in its own call, in list order.
        heartTalkConfigs.stream().forEach(x -> super.update(HEART_TALK_CONFIG, x.toPO()));
    }

    @Override
    public void updateTalkObjectConfig(List<HeartTalkObjectConfig> heartTalkObjectConfigs) {
        heartTalkObjectConfigs.stream().forEach(x -> super.update(HEART_TALK_OBJECT_CONFIG, x.toPO()));
    }

    @Override
    public List<String> getAllConfigTalkId() {
        SelectBuilder select = new SelectBuilder(getEntityDef(CONF_TALK));
        ValueMapList list = super.list(select.build());
        if (CollectionUtils.isEmpty(list)) {
            return Collections.EMPTY_LIST;
        } else {
            return list.stream().map(x -> x.getValueAsString("confTalkId")).collect(Collectors.toList());
        }
    }

    @Override
    public void deleteAll() {
        // The two tables filtered by conf_talk_id are cleared before conf_talk itself. No
        // condition is used, so every configuration is removed, not just one id.
        executeUpdate("delete from " + HEART_TALK_CONFIG, Collections.EMPTY_MAP);
        executeUpdate("delete from " + HEART_TALK_OBJECT_CONFIG, Collections.EMPTY_MAP);
        executeUpdate("delete from " + CONF_TALK, Collections.EMPTY_MAP);
    }

    @Override
    public void batchAddTalkConfig(List<ValueMap> talkConfigs) {
        if (!CollectionUtils.isEmpty(talkConfigs)) {
            // The ValueMaps are stored as given, whereas batchAddTalkView and batchAddTalkObject
            // first map each item through toPO.
            batchAdd(CONF_TALK, talkConfigs.toArray(new ValueMap[0]), false);
        }
    }

    @Override
    public void batchAddTalkView(List<HeartTalkConfig> talkViews) {
        if (!CollectionUtils.isEmpty(talkViews)) {
            batchAdd(HEART_TALK_CONFIG, talkViews.stream().map(d -> d.toPO()).toArray(ValueMap[]::new), false);
        }
    }

    @Override
    public void batchAddTalkObject(List<HeartTalkObjectConfig> talkObjects) {
        if (!CollectionUtils.isEmpty(talkObjects)) {
            batchAdd(HEART_TALK_OBJECT_CONFIG, talkObjects.stream().map(d -> d.toPO()).toArray(ValueMap[]::new), false);
        }
    }
}
