/*
 * Implements talk storage on DefaultService: talks live in cpc_talk, and the people in each talk
 * live in cpc_talk_object under its talk_id. Reads build SQL with SelectBuilder, bind values from
 * a condition map by parameter name, and copy each ValueMap row into an entity with valueOf.
 * Writes convert entities back with toPO. listTalkObjectByUserIds does not read cpc_talk_object
 * but assembles new objects from the K_USER table and GetOrgUserQuery.
 */
package com.calrenor.pd.dj.domain.heartTalk.service.impl;

import com.calrenor.kduck.dao.NameFieldFilter;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.DeleteBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.domain.heartTalk.entity.HeartTalk;
import com.calrenor.pd.dj.domain.heartTalk.entity.HeartTalkObject;
import com.calrenor.pd.dj.domain.heartTalk.query.GetOrgUserQuery;
import com.calrenor.pd.dj.domain.heartTalk.service.HeartTalkService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class HeartTalkServiceImpl extends DefaultService implements HeartTalkService {

    @Override
    public List<HeartTalk> listHeartTalk(ValueMap condition, Page page) {
        SelectBuilder select = new SelectBuilder(getEntityDef(CPC_TALK), condition);
        // Each clause's third argument names a key in the condition map, so callers filter by
        // putting keys such as talkSubject into it. Each Start and End pair keeps rows with Start
        // <= column <= End, and results come newest talk_time first.
        select.where("launch_talk_user_name", ConditionBuilder.ConditionType.CONTAINS, "launchTalkUserName")
                .and("talk_subject", ConditionBuilder.ConditionType.CONTAINS, "talkSubject")
                .and("talk_time", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "talkTimeStart")
                .and("talk_time", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "talkTimeEnd")
                .and("opinion_count", ConditionBuilder.ConditionType.EQUALS, "opinionCount")
                .and("link_meeting_id", ConditionBuilder.ConditionType.EQUALS, "linkMeetingId")
                .and("talk_object_category", ConditionBuilder.ConditionType.EQUALS, "talkObjectCategory")
                .and("launch_talk_org_id", ConditionBuilder.ConditionType.EQUALS, "launchTalkOrgId")
                .and("talk_start_time", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "talkStartTimeStart")
                .and("talk_start_time", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "talkStartTimeEnd")
                .and("talk_end_time", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "talkEndTimeStart")
                .and("talk_end_time", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "talkEndTimeEnd")
                .orderBy().desc("talk_time");
        // Paging is applied through the Page argument, on top of the descending talk_time order.
        List<ValueMap> list = super.list(select.build(), page);

        return list.stream().map(x -> {
            HeartTalk heartTalk = new HeartTalk();
            heartTalk.valueOf(x);
            return heartTalk;
        }).collect(Collectors.toList());
    }

    @Override
    public List<HeartTalkObject> listTalkObject(String talkId) {
        Map<String, Object> condition = ParamMap.create("talkId", talkId).toMap();
        SelectBuilder select = new SelectBuilder(getEntityDef(CPC_TALK_OBJECT), condition);
        // Objects of one talk come back sorted by order_num ascending, while the array overload
        // applies no ordering.
        select.where("talk_id", ConditionBuilder.ConditionType.EQUALS, "talkId").orderBy()
                .asc("order_num");
        List<ValueMap> list = super.list(select.build());
        return list.stream().map(x -> {
            HeartTalkObject heartTalkObject = new HeartTalkObject();
            heartTalkObject.valueOf(x);
            return heartTalkObject;
        }).collect(Collectors.toList());
    }

    @Override
    public String saveHeartTalk(HeartTalk heartTalk) {
        // The value returned by add is handed back to the caller as a String.
        return super.add(HeartTalkService.CPC_TALK, heartTalk.toPO()).toString();
    }

    @Override
    public void saveTalkObject(List<HeartTalkObject> heartTalkObjects) {
        List<ValueMap> data = heartTalkObjects.stream().map(x -> x.toPO()).collect(Collectors.toList());
        // All objects go into one batchAdd call rather than one add per row.
        super.batchAdd(CPC_TALK_OBJECT, data);
    }

    @Override
    public HeartTalk getHeartTalk(String talkId) {
        ValueMap valueMap = super.get(CPC_TALK, talkId);
        HeartTalk heartTalk = new HeartTalk();
        heartTalk.valueOf(valueMap);
        return heartTalk;
    }

    @Override
    public List<HeartTalkObject> listTalkObject(String[] talkId) {
        Map<String, Object> condition = ParamMap.create("talkIds", talkId).toMap();
        SelectBuilder select = new SelectBuilder(getEntityDef(CPC_TALK_OBJECT), condition);
        // IN over the talkIds array fetches objects for several talks in one query.
        select.where("talk_id", ConditionBuilder.ConditionType.IN, "talkIds");
        List<ValueMap> list = super.list(select.build());
        return list.stream().map(x -> {
            HeartTalkObject heartTalkObject = new HeartTalkObject();
            heartTalkObject.valueOf(x);
            return heartTalkObject;
        }).collect(Collectors.toList());
    }

    @Override
    public void updateHeartTalk(HeartTalk heartTalk) {
        super.update(CPC_TALK, heartTalk.toPO());
    }

    @Override
    public void deleteTalkObject(String talkId) {
        Map<String, Object> condition = ParamMap.create("talkId", talkId).toMap();
        DeleteBuilder delete = new DeleteBuilder(getEntityDef(CPC_TALK_OBJECT), condition);
        // This removes every object row of the talk in a single statement, however many rows it
        // has.
        delete.where("talk_id", ConditionBuilder.ConditionType.EQUALS, "talkId");
        super.executeUpdate(delete.build());
    }

    @Override
    public void deleteHeartTalk(List<String> talkId) {
        // Only cpc_talk rows are deleted by id here; their cpc_talk_object rows are removed
        // through deleteTalkObject, one talk at a time.
        super.delete(HeartTalkService.CPC_TALK, talkId.toArray(new String[]{}));
    }


    @Override
    public List<HeartTalkObject> listTalkObjectByUserIds(String[] userIds) {
        // One object per input id is added, in input order, even when the user lookup finds
        // nothing, so the result size equals userIds.length.
        List<HeartTalkObject> heartTalkObjects = new ArrayList<>();
        for (String userId : userIds) {
            HeartTalkObject heartTalkObject = new HeartTalkObject();
            // Only the six named fields of the K_USER row are read.
            ValueMap valueMap = super.get("K_USER", userId, new NameFieldFilter("userId", "userName", "gender", "hrDuty", "depName", "political"));
            // When no user row is found, userId and the user fields stay unset, and only the
            // organisation fields below can be filled.
            if (!CollectionUtils.isEmpty(valueMap)) {
                heartTalkObject.setUserId(userId);
                heartTalkObject.setUserName(valueMap.getValueAsString("userName"));
                heartTalkObject.setGender(valueMap.getValueAsInteger("gender"));
                heartTalkObject.setHrDuty(valueMap.getValueAsString("hrDuty"));
                heartTalkObject.setDepName(valueMap.getValueAsString("depName"));
                heartTalkObject.setPolitical(valueMap.getValueAsString("political"));
            }

            // Parameters handed to GetOrgUserQuery, for this user alone.
            ValueMap parameterMap = ParamMap.create("userIds", new String[]{userId})
                    .set("isCurrent", 1)
                    .set("activeState", 1)
                    .set("orderNumberSort", "ASC")
                    .toMapBean(ValueMap::new);

            QuerySupport queryBean = super.getQuery(GetOrgUserQuery.class, parameterMap);
            // This query runs once per user on top of the K_USER read, so each id costs two
            // queries.
            ValueMapList list = super.list(queryBean);
            if (!CollectionUtils.isEmpty(list)) {
                // Every row overwrites the same two fields, so the last row wins: rows A then B
                // leave B's partyPosition and orgId on the object.
                for (ValueMap valueObject : list) {
                    heartTalkObject.setPartyPosition(valueObject.getValueAsString("partyPosition"));
                    heartTalkObject.setOrgId(valueObject.getValueAsString("orgId"));
                }
            }
            heartTalkObjects.add(heartTalkObject);
        }
        return heartTalkObjects;

    }
}
