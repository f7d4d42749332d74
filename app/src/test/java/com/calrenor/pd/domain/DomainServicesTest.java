/*
 * Exercises several domain services directly, each test creating its own rows, mostly keyed by
 * unique() and otherwise by fixed values in tables other tests here don't read. Several tests save
 * records out of order and then check that the list comes back in a set order: by year, by time,
 * by an order number or by tree position. Others check what a service derives on its own: a
 * default year, ids remapped while a parent link is kept, an org looked up per user, order numbers
 * assigned in sequence. Inserts with JdbcTemplate supply rows that the services only read.
 */
package com.calrenor.pd.domain;

import com.calrenor.pd.dj.domain.ass.entity.define.AssAccessIndexDefine;
import com.calrenor.pd.dj.domain.ass.entity.instance.AssAccessIndex;
import com.calrenor.pd.dj.domain.ass.entity.instance.AssIndexItem;
import com.calrenor.pd.dj.domain.ass.entity.valueobject.IndexType;
import com.calrenor.pd.dj.domain.ass.service.AssDefineDomainService;
import com.calrenor.pd.dj.domain.ass.service.AssInstanceDomainService;
import com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.entity.StudyPlan;
import com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.entity.valueobject.PlanState;
import com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.service.StudyPlanService;
import com.calrenor.pd.dj.domain.contactpoint.point.condition.ContactPointCondition;
import com.calrenor.pd.dj.domain.contactpoint.point.entity.ContactPoint;
import com.calrenor.pd.dj.domain.contactpoint.point.service.ContactPointService;
import com.calrenor.pd.dj.domain.heartTalk.entity.HeartTalkObject;
import com.calrenor.pd.dj.domain.heartTalk.service.HeartTalkService;
import com.calrenor.pd.dj.domain.hi.user.condition.HiPartyUserCondition;
import com.calrenor.pd.dj.domain.hi.user.entity.HiPartyUser;
import com.calrenor.pd.dj.domain.hi.user.service.HiPartyUserService;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * The domain services with their own reading and writing rules, each with its own rows.
 */
@SpringBootTest
@AutoConfigureMockMvc
class DomainServicesTest {

    @Autowired
    private ContactPointService contactPointService;
    @Autowired
    private HiPartyUserService hiPartyUserService;
    @Autowired
    private HeartTalkService heartTalkService;
    @Autowired
    private StudyPlanService studyPlanService;
    @Autowired
    private AssInstanceDomainService assInstanceDomainService;
    @Autowired
    private AssDefineDomainService assDefineDomainService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private static String unique() {
        return UUID.randomUUID().toString();
    }

    /**
     * GregorianCalendar months start at zero, hence month - 1: date(2023, 3, 1) is midnight on 1
     * March 2023 in the default time zone.
     */
    private static Date date(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day).getTime();
    }

    @Test
    void contactPointsListNewestYearFirstAndGiveTheirYears() {
        String orgId = unique();
        // An org with no contact points still gets one year, the current year as a string.
        assertEquals(List.of(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))), contactPointService.getYearList(orgId));
        // Created oldest first, so the newest-first order checked below comes from the service's
        // sort, not from the insertion order.
        for (int year : new int[]{2019, 2021}) {
            ContactPoint point = new ContactPoint();
            point.setOrgId(orgId);
            point.setPointYear(year);
            point.setPointDesc("联系点" + year);
            point.setCreateTime(new Date());
            contactPointService.create(point);
        }
        ContactPointCondition condition = new ContactPointCondition();
        condition.setOrgId(orgId);
        List<ContactPoint> points = contactPointService.listContactPoint(condition, null);
        assertEquals(List.of(2021, 2019), points.stream().map(ContactPoint::getPointYear).collect(Collectors.toList()));
        assertEquals("联系点2021", points.get(0).getPointDesc());
        // Once points exist, the year list holds their two years instead of the current-year
        // default.
        assertEquals(2, contactPointService.getYearList(orgId).size());
    }

    @Test
    void partyMemberHistoryIsSavedInABatchAndListedNewestFirst() {
        String userId = unique();
        HiPartyUser older = new HiPartyUser();
        older.setHistoryPartyUserId(unique());
        older.setUserId(userId);
        older.setOutCategory("ZB60B");
        older.setOutTime(date(2020, 1, 1));
        HiPartyUser newer = new HiPartyUser();
        newer.setHistoryPartyUserId(unique());
        newer.setUserId(userId);
        newer.setOutCategory("ZB59C");
        newer.setOutTime(date(2022, 1, 1));
        // The batch save returns one entry for each record given.
        assertEquals(2, hiPartyUserService.batchSaveHiPartyUser(Arrays.asList(older, newer)).size());

        HiPartyUserCondition condition = new HiPartyUserCondition();
        condition.setUserId(userId);
        List<HiPartyUser> listed = hiPartyUserService.listHiPartyUser(condition, null);
        // Ordered by out time, newest first: the 2022 record ZB59C comes before the 2020 record
        // ZB60B, though it was saved second.
        assertEquals(List.of("ZB59C", "ZB60B"), listed.stream().map(HiPartyUser::getOutCategory).collect(Collectors.toList()));

        condition.setUserId(unique());
        // A user with no history gives an empty list, not null.
        assertEquals(0, hiPartyUserService.listHiPartyUser(condition, null).size());
    }

    @Test
    void talkObjectsAreListedInTheirOrder() {
        String talkId = unique();
        HeartTalkObject second = new HeartTalkObject();
        second.setTalkObjectId(unique());
        second.setTalkId(talkId);
        second.setUserName("李四");
        second.setOrderNum(2);
        HeartTalkObject first = new HeartTalkObject();
        first.setTalkObjectId(unique());
        first.setTalkId(talkId);
        first.setUserName("张三");
        first.setOrderNum(1);
        // Saved in reverse, so the order of the listing is decided by orderNum.
        heartTalkService.saveTalkObject(Arrays.asList(second, first));

        assertEquals(List.of("张三", "李四"), heartTalkService.listTalkObject(talkId).stream()
                .map(HeartTalkObject::getUserName).collect(Collectors.toList()));
        // Deleting by talk id removes every object of that talk.
        heartTalkService.deleteTalkObject(talkId);
        assertEquals(0, heartTalkService.listTalkObject(talkId).size());
    }

    @Test
    void eachTalkObjectGetsTheOrgOfItsOwnUser() {
        String[] userIds = {unique(), unique()};
        for (int i = 0; i < userIds.length; i++) {
            // Each user gets an active, current membership row: user i is placed in org-i with
            // order number i.
            jdbcTemplate.update("insert into ORG_CHANGE_USER (CHANGE_USER_ID, USER_ID, ORG_ID, PARTY_POSITION, ORDER_NUMBER,"
                    + " ACTIVE_STATE, IS_CURRENT) values (?, ?, ?, ?, ?, 1, 1)", unique(), userIds[i], "org-" + i, "委员", i);
        }

        // Each returned talk object carries the org of its own user's current membership, in this
        // order.
        assertEquals(List.of("org-0", "org-1"), heartTalkService.listTalkObjectByUserIds(userIds).stream()
                .map(HeartTalkObject::getOrgId).collect(Collectors.toList()));
    }

    @Test
    void studyPlansOfAnOrgAndYearAreCopiedIntoPlans() {
        String orgId = unique();
        StudyPlan plan = new StudyPlan();
        plan.setOrgId(orgId);
        plan.setYear(2023);
        plan.setPlanName("理论学习中心组计划");
        plan.setPlanState(PlanState.publish);
        plan.setFillTimeStart(date(2023, 3, 1));
        plan.setCreateTime(new Date());
        // A published plan with its own org, year and fill-start date.
        studyPlanService.create(plan);

        // Filtering by org and year finds only this plan; the state and the fill-start date come
        // back as they were saved.
        List<StudyPlan> plans = studyPlanService.listStudyPlan(orgId, 2023, null);
        assertEquals(1, plans.size());
        assertEquals("理论学习中心组计划", plans.get(0).getPlanName());
        assertEquals(PlanState.publish, plans.get(0).getPlanState());
        assertEquals(date(2023, 3, 1), plans.get(0).getFillTimeStart());
        // The same org with another year gives nothing.
        assertEquals(0, studyPlanService.listStudyPlan(orgId, 2022, null).size());
        // getYear gathers the years of the org's plans, so 2023 now appears in it.
        assertEquals(true, studyPlanService.getYear(orgId).contains(2023));
    }

    @Test
    void accessIndexesGetNewIdsAndKeepTheirTree() {
        String systemAccessId = unique();
        AssAccessIndex parent = new AssAccessIndex();
        parent.setIndexId("old-parent");
        parent.setIndexName("组织建设");
        parent.setIndexType(IndexType.quantify);
        parent.setSystemAccessId(systemAccessId);
        parent.setOrderNum(1);
        AssAccessIndex child = new AssAccessIndex();
        child.setIndexId("old-child");
        child.setParentId("old-parent");
        child.setIndexName("三会一课");
        child.setIndexType(IndexType.nature);
        child.setSystemAccessId(systemAccessId);
        child.setOrderNum(2);
        AssIndexItem item = new AssIndexItem();
        item.setItemDesc("按时召开支委会");
        item.setIndexType(IndexType.nature);
        // The child owns one item; the parent has none.
        child.setItems(List.of(item));

        // The child is passed before its parent; the single item of the tree is returned.
        List<?> items = assInstanceDomainService.initAccessIndex(Arrays.asList(child, parent), true);
        assertEquals(1, items.size());

        List<AssAccessIndex> stored = assInstanceDomainService.listAccessIndex(systemAccessId);
        // Listed parent first, which also matches the order numbers 1 and 2.
        assertEquals(List.of("组织建设", "三会一课"), stored.stream().map(AssAccessIndex::getIndexName).collect(Collectors.toList()));
        // The old ids are not kept; each stored index gets a new one.
        assertNotEquals("old-parent", stored.get(0).getIndexId());
        assertNull(stored.get(0).getParentId());
        // The child's parentId now points at the parent's new id, so the tree survives renumbering
        // even though the child came first in the input.
        assertEquals(stored.get(0).getIndexId(), stored.get(1).getParentId());
        assertEquals(IndexType.quantify, stored.get(0).getIndexType());
        assertEquals(IndexType.nature, stored.get(1).getIndexType());
        // The item is stored under the same system access and keeps its description.
        assertEquals("按时召开支委会", assInstanceDomainService.listIndexItem(systemAccessId).get(0).getItemDesc());
    }

    @Test
    void indexDefinitionsWithoutAnOrderAreNumberedAfterTheirSiblings() {
        String parentId = unique();
        String standardId = unique();
        for (String name : new String[]{"政治建设", "思想建设"}) {
            AssAccessIndexDefine define = new AssAccessIndexDefine();
            define.setIndexName(name);
            define.setParentId(parentId);
            define.setAccessStandardId(standardId);
            define.setIndexType(IndexType.nature);
            // No orderNum is set, so the service numbers each definition after the siblings
            // already saved under the same parent and standard.
            assDefineDomainService.saveAssAccessIndexDefine(define, null);
        }
        List<AssAccessIndexDefine> defines = assDefineDomainService.listIndexDefineByParentId(parentId, standardId);
        assertEquals(List.of("政治建设", "思想建设"), defines.stream().map(AssAccessIndexDefine::getIndexName).collect(Collectors.toList()));
        // Saved one after another, the two get 1 and 2 in save order.
        assertEquals(List.of(1, 2), defines.stream().map(AssAccessIndexDefine::getOrderNum).collect(Collectors.toList()));
        assertEquals(IndexType.nature, defines.get(1).getIndexType());
    }
}
