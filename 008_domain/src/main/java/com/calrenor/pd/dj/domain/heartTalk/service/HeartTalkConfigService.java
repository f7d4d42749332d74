/*
 * Declares the storage operations for the talk configuration, spread over the three tables named
 * by the constants below. The conf_talk table holds configuration ids, and the conf_talk_view and
 * conf_talk_object rows belong to one of those ids. Callers get an id first, then list or change
 * the rows under it. The deleteAll and batchAdd methods replace the whole configuration in bulk.
 */
package com.calrenor.pd.dj.domain.heartTalk.service;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.heartTalk.entity.HeartTalkConfig;
import com.calrenor.pd.dj.domain.heartTalk.entity.HeartTalkObjectConfig;

import java.util.List;

public interface HeartTalkConfigService {

    String CONF_TALK = "conf_talk";

    String HEART_TALK_CONFIG = "conf_talk_view";

    String HEART_TALK_OBJECT_CONFIG = "conf_talk_object";

    /**
     * 获取谈心谈话配置UUID
     *
     * @return
     */
    String getConfigTalkId();

    /**
     * 获得所有的配置（conf_talk_view）
     *
     * @param confTalkId
     * @return
     */
    List<HeartTalkConfig> listTalkConfig(String confTalkId);

    /**
     * 获得所有的配置（conf_talk_object）
     *
     * @param confTalkId
     * @return
     */
    List<HeartTalkObjectConfig> listTalkObjectConfig(String confTalkId);

    /**
     * 批量保存（conf_talk_object）
     *
     * @param talkObjectConfigs
     */
    void batchAddTalkObjectConfig(List<HeartTalkObjectConfig> talkObjectConfigs);

    /**
     * 批量更新（conf_talk_view）
     *
     * @param heartTalkConfigs
     */
    void updateTalkConfig(List<HeartTalkConfig> heartTalkConfigs);

    /**
     * 批量更新（conf_talk_object）
     *
     * @param heartTalkObjectConfigs
     */
    void updateTalkObjectConfig(List<HeartTalkObjectConfig> heartTalkObjectConfigs);

    /**
     * Unlike getConfigTalkId, this returns every id in conf_talk rather than only the first, and
     * an empty list instead of failing.
     */
    List<String> getAllConfigTalkId();

    void deleteAll();

    void batchAddTalkConfig(List<ValueMap> talkConfigs);

    void batchAddTalkView(List<HeartTalkConfig> talkViews);

    void batchAddTalkObject(List<HeartTalkObjectConfig> talkObjects);
}
