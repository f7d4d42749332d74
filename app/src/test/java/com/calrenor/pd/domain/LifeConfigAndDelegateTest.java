/*
 * Spring Boot integration tests that drive three services against the application context's
 * database. The services cover meeting types per org type, the talk configuration with its view
 * rows, and delegate terms whose current flag is moved between terms. Most keys are random UUIDs,
 * so rows left by other tests or runs never match a query here. The talk test instead empties the
 * whole talk configuration, because its first read must fail and its list check counts every row.
 * The delegate test needs both create calls to run before current() is called.
 */
package com.calrenor.pd.domain;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.delegate.entity.PartyDelegateNum;
import com.calrenor.pd.dj.domain.delegate.service.PartyDelegateNumService;
import com.calrenor.pd.dj.domain.dualorglifeconfig.entity.DualOrgLifeConfig;
import com.calrenor.pd.dj.domain.dualorglifeconfig.service.DualOrgLifeConfigService;
import com.calrenor.pd.dj.domain.heartTalk.entity.HeartTalkConfig;
import com.calrenor.pd.dj.domain.heartTalk.service.HeartTalkConfigService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The dual organisation life meeting types, the talk configuration and the delegate terms.
 */
@SpringBootTest
@AutoConfigureMockMvc
class LifeConfigAndDelegateTest {

    @Autowired
    private DualOrgLifeConfigService dualOrgLifeConfigService;
    @Autowired
    private HeartTalkConfigService heartTalkConfigService;
    @Autowired
    private PartyDelegateNumService partyDelegateNumService;

    /**
     * Random UUID strings serve as org types, ids and categories, so each test sees only its own
     * rows in a shared database.
     */
    private static String unique() {
        return UUID.randomUUID().toString();
    }

    /**
     * Builds one unsaved row with a fresh id; the meeting name is also stored as the meeting type,
     * so two rows with the same name count as one type.
     */
    private static DualOrgLifeConfig config(String orgType, String meetingName, int orderNum) {
        DualOrgLifeConfig config = new DualOrgLifeConfig();
        config.setConfigId(unique());
        config.setOrgType(orgType);
        config.setMeetingType(meetingName);
        config.setMeetingName(meetingName);
        config.setOrderNum(orderNum);
        return config;
    }

    @Test
    void meetingTypesOfAnOrgTypeComeOnceEachInTheirOrder() {
        String orgType = unique();
        // Rows go in with order numbers 2, 1 and 3, and "党课" appears twice (orders 2 and 3).
        dualOrgLifeConfigService.batchAddConfig(Arrays.asList(config(orgType, "党课", 2), config(orgType, "支委会", 1),
                config(orgType, "党课", 3)));

        // The expected list has "支委会" (order 1) first and "党课" only once, so meetingTypeList must
        // sort by order number and drop repeated types.
        assertEquals(List.of("支委会", "党课"), dualOrgLifeConfigService.meetingTypeList(orgType).stream()
                .map(DualOrgLifeConfig::getMeetingName).collect(Collectors.toList()));
        // An org type with no rows gives an empty list, not null, since size() is called on the
        // result.
        assertEquals(0, dualOrgLifeConfigService.meetingTypeList(unique()).size());
        // Only contains is checked, because org types stored by other tests stay in the table.
        assertTrue(dualOrgLifeConfigService.orgTypeList().contains(orgType));
    }

    @Test
    void theTalkConfigurationMustBeInitialisedBeforeItIsRead() {
        // Emptying the table comes first because getConfigTalkId is expected to throw a
        // RuntimeException while no configuration exists.
        heartTalkConfigService.deleteAll();
        assertThrows(RuntimeException.class, () -> heartTalkConfigService.getConfigTalkId());

        String confTalkId = unique();
        // The configuration row is passed as a ValueMap holding only its id under the "confTalkId"
        // key.
        ValueMap talk = new ValueMap();
        talk.put("confTalkId", confTalkId);
        heartTalkConfigService.batchAddTalkConfig(Collections.singletonList(talk));
        // The view row links the viewer code "secretary" to that configuration through the same
        // confTalkId.
        HeartTalkConfig view = new HeartTalkConfig();
        view.setConfigTalkViewId(unique());
        view.setConfTalkId(confTalkId);
        view.setViewObjectCode("secretary");
        view.setIsView(1);
        heartTalkConfigService.batchAddTalkView(Collections.singletonList(view));

        // With exactly one configuration stored, getConfigTalkId returns its id; the one-element
        // list check holds only because deleteAll left no other rows.
        assertEquals(confTalkId, heartTalkConfigService.getConfigTalkId());
        assertEquals(List.of(confTalkId), heartTalkConfigService.getAllConfigTalkId());
        assertEquals("secretary", heartTalkConfigService.listTalkConfig(confTalkId).get(0).getViewObjectCode());
    }

    @Test
    void theNewestTermBecomesCurrentAndTheOldOneIsGiven() {
        String category = unique();
        // Two terms share one category: sequence 1 is flagged current and sequence 2 is not.
        PartyDelegateNum first = new PartyDelegateNum();
        first.setDelegateCategory(category);
        first.setSequenceNumber(1);
        first.setIsCurrent(PartyDelegateNum.IS_CURRENT_YES);
        String firstId = partyDelegateNumService.create(first).toString();
        PartyDelegateNum second = new PartyDelegateNum();
        second.setDelegateCategory(category);
        second.setSequenceNumber(2);
        second.setIsCurrent(PartyDelegateNum.IS_CURRENT_NO);
        String secondId = partyDelegateNumService.create(second).toString();

        // current(category) moves the flag to the term with sequence number 2 and returns the id
        // of the term that lost it, here firstId; the next two asserts check that the flags were
        // swapped.
        assertEquals(firstId, partyDelegateNumService.current(category));
        assertEquals(PartyDelegateNum.IS_CURRENT_NO, partyDelegateNumService.get(firstId).getIsCurrent());
        assertEquals(PartyDelegateNum.IS_CURRENT_YES, partyDelegateNumService.get(secondId).getIsCurrent());
        // the newest term is current already: nothing changes
        assertNull(partyDelegateNumService.current(category));
    }
}
