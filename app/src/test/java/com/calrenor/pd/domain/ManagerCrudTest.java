/*
 * Spring Boot integration tests for shared persistence paths. The first test runs a full create,
 * get, update, list-by-condition and removeByIds cycle through the comment group service. The
 * second stores and reads a row through DefaultService, using an entity name and field code as
 * they stand. The last checks that ConfigGlobalService.get() stores a default row when the table
 * is empty and returns that same row afterwards.
 */
package com.calrenor.pd.domain;

import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.config.global.entity.ConfigGlobal;
import com.calrenor.pd.dj.domain.config.global.service.ConfigGlobalService;
import com.calrenor.pd.dj.domain.reportcomment.commentgroup.condition.CommentGroupCondition;
import com.calrenor.pd.dj.domain.reportcomment.commentgroup.entity.CommentGroup;
import com.calrenor.pd.dj.domain.reportcomment.commentgroup.service.CommentGroupService;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * The managers that only inherit the BaseManager CRUD share one path, taken here through the
 * comment group manager; the global configuration manager adds its default row.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ManagerCrudTest {

    @Autowired
    private CommentGroupService commentGroupService;

    @Autowired
    private ConfigGlobalService configGlobalService;

    @Autowired
    private DefaultService defaultService;

    @Test
    void createGetUpdateListAndRemoveThroughAManager() {
        // The random report comment id is the list filter used below, so exactly one row matches
        // it.
        String reportCommentId = UUID.randomUUID().toString();
        CommentGroup group = new CommentGroup();
        group.setGroupName("支部评议组");
        group.setWeight(30);
        group.setAddTime(new Date());
        group.setReportCommentId(reportCommentId);
        // create returns the new key, which is turned into a String for the id-based calls below.
        String id = commentGroupService.create(group).toString();

        CommentGroup stored = commentGroupService.get(id);
        assertEquals("支部评议组", stored.getGroupName());
        assertEquals(30, stored.getWeight());

        // The weight is changed on the object read back and written with update; the listed row
        // must then show 40, which shows the change was stored.
        stored.setWeight(40);
        commentGroupService.update(stored);
        CommentGroupCondition condition = new CommentGroupCondition();
        condition.setReportCommentId(reportCommentId);
        List<CommentGroup> listed = commentGroupService.list(condition, null);
        assertEquals(1, listed.size());
        assertEquals(40, listed.get(0).getWeight());

        // After removeByIds, get returns null for that id rather than throwing.
        commentGroupService.removeByIds(new String[]{id});
        assertNull(commentGroupService.get(id));
    }

    @Test
    void aFamilyMemberKeepsHisName() {
        ValueMap member = new ValueMap();
        member.put("d14001", "李四");
        // add returns the new key, and get reads the row back by that key as a String, using the
        // same entity name and field code.
        Object id = defaultService.add("entity_d14", member);
        assertEquals("李四", defaultService.get("entity_d14", id.toString()).getValueAsString("d14001"));
    }

    @Test
    void globalConfigurationStoresItsDefaultRowOnce() {
        List<ConfigGlobal> existing = configGlobalService.list(null, null);
        // Every stored row is removed first, since get() is expected to create its default row
        // only on an empty table and the final count must be 1.
        configGlobalService.removeByIds(existing.stream().map(ConfigGlobal::getGlobalId).toArray(String[]::new));

        // On the empty table get() returns a newly stored row with an id and the default values
        // checked next.
        ConfigGlobal created = configGlobalService.get();
        assertNotNull(created.getGlobalId());
        assertEquals(1, created.getOtherSearch());
        assertEquals(ConfigGlobal.TYPE_DUTY_USER, created.getZbDutyType());
        assertEquals(ConfigGlobal.TYPE_PARTY_USER, created.getOtherDutyType());
        assertEquals(ConfigGlobal.ZB_USER_ORDER_COMPLEX, created.getZbUserOrder());

        // A second get() must return the same row instead of inserting another; the table count of
        // 1 confirms there is no duplicate default.
        ConfigGlobal again = configGlobalService.get();
        assertEquals(created.getGlobalId(), again.getGlobalId());
        assertEquals(1, configGlobalService.list(null, null).size());
    }
}
