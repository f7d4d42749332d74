/*
 * Declares reads and writes for talk records in cpc_talk and for the people attached to each talk
 * in cpc_talk_object, which are linked by talk id. Object rows are found and removed by that talk
 * id. listTalkObjectByUserIds instead builds its objects from user and organisation data.
 */
package com.calrenor.pd.dj.domain.heartTalk.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.heartTalk.entity.HeartTalk;
import com.calrenor.pd.dj.domain.heartTalk.entity.HeartTalkObject;

import java.util.List;

public interface HeartTalkService {

    String CPC_TALK = "cpc_talk";

    String CPC_TALK_OBJECT = "cpc_talk_object";

    /**
     * 查询谈心谈话列表
     *
     * @param condition
     * @param page
     * @return
     */
    List<HeartTalk> listHeartTalk(ValueMap condition, Page page);

    /**
     * 根据谈心谈话ID获取谈心谈话对象列表
     *
     * @param talkId
     * @return
     */
    List<HeartTalkObject> listTalkObject(String talkId);

    String saveHeartTalk(HeartTalk heartTalk);

    void saveTalkObject(List<HeartTalkObject> heartTalkObjects);

    HeartTalk getHeartTalk(String talkId);

    List<HeartTalkObject> listTalkObject(String[] talkId);

    void updateHeartTalk(HeartTalk heartTalk);

    void deleteTalkObject(String talkId);

    void deleteHeartTalk(List<String> talkId);

    List<HeartTalkObject> listTalkObjectByUserIds(String[] userIds);
}
