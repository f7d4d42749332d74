/*
 * Spring Boot integration tests for organisation life monitoring and three configuration services.
 * Items added through OrgLifeMonitorDomainService come back with their meeting year and month
 * taken from the start time, and with their participant rows. A monitor config row is inserted by
 * plain SQL, read through the domain service, and its timeMatch and countMatch rules are tested on
 * dates at the edge. The other tests check list order and kept values for class hours, handbook
 * item categories and general statistics. Random UUID keys keep each test's rows apart from
 * everyone else's.
 */
package com.calrenor.pd.domain;

import com.calrenor.pd.dj.domain.generalstatistics.entity.TyGeneralStatistics;
import com.calrenor.pd.dj.domain.generalstatistics.entity.TyGeneralStatisticsCondition;
import com.calrenor.pd.dj.domain.generalstatistics.service.TyGeneralStatisticsService;
import com.calrenor.pd.dj.domain.handbook.itemcategory.entity.HandbookItemCategory;
import com.calrenor.pd.dj.domain.handbook.itemcategory.entity.HandbookItemCategoryCondition;
import com.calrenor.pd.dj.domain.handbook.itemcategory.service.HandbookItemCategoryService;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.OrgLifeItem;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.OrgLifeMonitorConfig;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.OrgLifeUserPart;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.query.OrgLifeMonitorConfigQuery;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.valuemap.MonitorCycle;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.valuemap.MonitorObject;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.repository.po.OrgLifeItemPO;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.service.OrgLifeMonitorDomainService;
import com.calrenor.pd.dj.domain.partytrainingconfig.entity.ConfigClassHours;
import com.calrenor.pd.dj.domain.partytrainingconfig.entity.ConfigClassHoursCondition;
import com.calrenor.pd.dj.domain.partytrainingconfig.service.ConfigClassHoursService;

import java.util.Arrays;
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
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Organisation life monitoring by meeting month and cycle, and the configuration lists that
 * number their records themselves.
 */
@SpringBootTest
@AutoConfigureMockMvc
class MonitorAndConfigurationTest {

    @Autowired
    private OrgLifeMonitorDomainService orgLifeMonitorDomainService;
    @Autowired
    private ConfigClassHoursService configClassHoursService;
    @Autowired
    private HandbookItemCategoryService handbookItemCategoryService;
    @Autowired
    private TyGeneralStatisticsService tyGeneralStatisticsService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private static String unique() {
        return UUID.randomUUID().toString();
    }

    /**
     * GregorianCalendar months start at 0, so the month is shifted down by one: date(2023, 3, 15)
     * is 15 March 2023 at local midnight.
     */
    private static Date date(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day).getTime();
    }

    @Test
    void orgLifeItemsAreFiledUnderTheirMeetingMonthWithTheirParts() {
        String orgId = unique();
        OrgLifeItem item = new OrgLifeItem();
        // The org id inside the monitor object is the key the query and the participant lookup use
        // below.
        item.setMonitorObject(MonitorObject.builder().orgId(orgId).orgName("第二支部").orderNum(1).build());
        item.setOrgLifeType(1);
        // Only the start time is set; the listed item is expected to carry year 2023 and month 3
        // taken from it.
        item.setStartTime(date(2023, 3, 15));
        // One participant, marked as joined, with the same meeting date as the item.
        OrgLifeUserPart part = OrgLifeUserPart.builder().userId("u-1").userName("王五").isJoin(1).meetingDate(date(2023, 3, 15)).build();
        item.setOrgLifeUserPartList(Arrays.asList(part));
        orgLifeMonitorDomainService.addOrgLifeItem(item);

        // The query is the persistence object, filled only with the org id.
        OrgLifeItemPO query = new OrgLifeItemPO();
        query.setOrgId(orgId);
        List<OrgLifeItem> items = orgLifeMonitorDomainService.listOrgLifeItem(query);
        assertEquals(1, items.size());
        assertEquals(2023, items.get(0).getMeetingYear());
        assertEquals(3, items.get(0).getMeetingMonth());
        assertEquals("第二支部", items.get(0).getMonitorObject().getOrgName());
        // Participants are found by meeting year and org id, and the name comes back unchanged.
        assertEquals(List.of("王五"), orgLifeMonitorDomainService.listOrgLifeUserPartByOrgId(2023, orgId).stream()
                .map(OrgLifeUserPart::getUserName).collect(Collectors.toList()));
        // The meeting date must survive storage exactly, down to the local-midnight instant built
        // by date().
        assertEquals(date(2023, 3, 15), orgLifeMonitorDomainService.listOrgLifeUserPartByOrgId(2023, orgId).get(0).getMeetingDate());
    }

    @Test
    void monitorConfigsJudgeMeetingsByTheirCycle() {
        String orgConditions = unique();
        // The row is written directly: year 2023, life type 2, a quarterly cycle, a count
        // requirement of 3, a time requirement of 10, monitored, with the random ORG_CONDITIONS
        // value as its filter key.
        jdbcTemplate.update("insert into org_life_monitor_config (ORG_LIFE_MONITOR_CONFIG_ID, MONITOR_YEAR, ORG_CONDITIONS,"
                + " ORG_LIFE_TYPE, CYCLE, COUNT_REQUIREMENT, TIME_REQUIREMENT, IS_MONITOR, ORDER_NUM) values (?, 2023, ?, 2, 'QUARTER', 3, 10, 1, 1)",
                unique(), orgConditions);
        OrgLifeMonitorConfigQuery query = new OrgLifeMonitorConfigQuery();
        query.setOrgConditions(orgConditions);
        List<OrgLifeMonitorConfig> configs = orgLifeMonitorDomainService.listOrgLifeMonitorConfig(query);
        assertEquals(1, configs.size());
        OrgLifeMonitorConfig config = configs.get(0);
        // The stored text 'QUARTER' maps to MonitorCycle.QUARTER, and the ORG_LIFE_TYPE column is
        // exposed as getMeetingType().
        assertEquals(MonitorCycle.QUARTER, config.getCycle());
        assertEquals(2, config.getMeetingType());

        // ten days from the start of the quarter the meeting falls in
        assertTrue(config.timeMatch(date(2023, 4, 11)));
        // The quarter starts on 1 April, and ten days later is 11 April, the last date accepted;
        // 12 April is one day too late.
        assertFalse(config.timeMatch(date(2023, 4, 12)));
        // ten days from the end of the second quarter
        assertTrue(config.timeMatch(date(2023, 7, 10), 2023, 2));
        // The second quarter ends on 30 June, and ten days later is 10 July, which is accepted; 11
        // July is rejected.
        assertFalse(config.timeMatch(date(2023, 7, 11), 2023, 2));
        // A count of 3, equal to the requirement, passes and 2 fails; counts above 3 are not
        // checked here.
        assertTrue(config.countMatch(3));
        assertFalse(config.countMatch(2));
        // With a time requirement of -1 the date is not judged at all, so even 2030, outside the
        // configured year 2023, passes.
        config.setTimeRequirement(-1);
        assertTrue(config.timeMatch(date(2030, 1, 1)));
    }

    @Test
    void classHoursAreNumberedNewestFirstAndRemovedByTheirIndexConfig() {
        // Two rows share one index config id and are added in the order "first" then "second".
        String indexConfigId = unique();
        for (String orgType : new String[]{"first", "second"}) {
            configClassHoursService.addConfigClassHours(ConfigClassHours.builder().indexConfigId(indexConfigId)
                    .orgType(orgType).classHours(8).build());
        }
        ConfigClassHoursCondition condition = ConfigClassHoursCondition.builder().indexConfigIds(new String[]{indexConfigId}).build();
        // They list as "second" then "first": the row added later comes ahead of the earlier one.
        assertEquals(List.of("second", "first"), configClassHoursService.listConfigClassHours(condition, null).stream()
                .map(ConfigClassHours::getOrgType).collect(Collectors.toList()));

        // Deleting by index config id removes both rows, so the same condition then finds nothing.
        configClassHoursService.deleteConfigClassHoursByIndexClassIds(new String[]{indexConfigId});
        assertEquals(0, configClassHoursService.listConfigClassHours(condition, null).size());
    }

    @Test
    void handbookItemCategoriesAreNumberedAndKeepAGivenNumber() {
        String itemId = unique();
        // "A" has no order number, so the service numbers it; "B" is given 500.
        HandbookItemCategory numbered = HandbookItemCategory.builder().itemId(itemId).orgCategory("A").build();
        handbookItemCategoryService.addHandbookItemCategory(numbered);
        HandbookItemCategory given = HandbookItemCategory.builder().itemId(itemId).orgCategory("B").orderNumber(500).build();
        handbookItemCategoryService.addHandbookItemCategory(given);

        List<HandbookItemCategory> listed = handbookItemCategoryService.listHandbookItemCategory(
                HandbookItemCategoryCondition.builder().itemId(itemId).build(), null);
        // The list order is A then B, filtered by the random item id.
        assertEquals(List.of("A", "B"), listed.stream().map(HandbookItemCategory::getOrgCategory).collect(Collectors.toList()));
        // The stored 500 shows that a given number is kept and not replaced by the service's own
        // numbering.
        assertEquals(500, handbookItemCategoryService.getHandbookItemCategory(given.getCategoryId()).getOrderNumber());
    }

    @Test
    void generalStatisticsKeepTheirOrderValueWhenUpdated() {
        String orgId = unique();
        TyGeneralStatistics statistics = TyGeneralStatistics.builder().orgId(orgId).orgName("机关党委")
                .userName("赵六").statisticsYear(2023).orderNumStr("001").build();
        tyGeneralStatisticsService.addTyGeneralStatistics(statistics);

        // Both the user name and the order string are changed before the update.
        statistics.setUserName("赵六六");
        statistics.setOrderNumStr("999");
        tyGeneralStatisticsService.updateTyGeneralStatistics(statistics);

        TyGeneralStatistics stored = tyGeneralStatisticsService.getTyGeneralStatistics(statistics.getGeneralStatisticsId());
        assertEquals("赵六六", stored.getUserName());
        // Only the name change is stored: the order string stays "001", so the update leaves that
        // column as it was.
        assertEquals("001", stored.getOrderNumStr());
        // A count of 1 for the org and year shows the update did not add a second row.
        assertEquals(1, tyGeneralStatisticsService.listTyGeneralStatistics(
                TyGeneralStatisticsCondition.builder().orgId(orgId).statisticsYear(2023).build(), null).size());
    }
}
