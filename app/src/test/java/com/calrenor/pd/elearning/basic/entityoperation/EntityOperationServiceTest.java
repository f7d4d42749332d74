/*
 * Exercises liking and sharing, both through EntityOperationService directly and through the
 * portal, mobile and open endpoints. getEntityList counts records per entity and type, and
 * getUserEntityOperationState lists what one user holds. The HTTP tests also check the points rows
 * written to MS_CLASSES_POINTS using JdbcTemplate. Every entity and user id carries a random UUID,
 * so counts start at zero in a shared database.
 */
package com.calrenor.pd.elearning.basic.entityoperation;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationData;
import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationRecord;
import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationService;
import com.jayway.jsonpath.JsonPath;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class EntityOperationServiceTest {

    @Autowired
    private EntityOperationService entityOperationService;

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Adds the auth headers only when a user id is given, so passing null sends an anonymous
     * request; the entity and operation fields are always sent as request parameters.
     */
    private static MockHttpServletRequestBuilder operation(MockHttpServletRequestBuilder request, String entityId, String entityType,
                                                           int operationType, String userId) {
        if (userId != null) {
            request.header("authService.USERID", userId).header("authService.USERNAME", "eo-name");
        }
        return request.param("entityId", entityId).param("entityType", entityType).param("operationType", String.valueOf(operationType));
    }

    /**
     * Builds an operation record of type 1 on an "information" entity, the type that the likes
     * helper and the first test count.
     */
    private static EntityOperationRecord like(String entityId, String userId) {
        EntityOperationRecord record = new EntityOperationRecord();
        record.setEntityId(entityId);
        record.setEntityType("information");
        record.setOperationType(1);
        record.setIdentification("1");
        record.setOperationUserId(userId);
        record.setOperationTime(new Date());
        return record;
    }

    /**
     * getEntityList returns an empty list when the entity has no records, so that case is read as
     * zero likes.
     */
    private int likes(String entityId) {
        List<EntityOperationData> data = entityOperationService.getEntityList(new String[]{entityId}, "information");
        return data.isEmpty() ? 0 : data.get(0).getOperationNum();
    }

    @Test
    void likesAreCountedOncePerUserAndUndone() {
        String entityId = "eo-" + UUID.randomUUID();
        entityOperationService.addEntityOperationRecord(like(entityId, "eo-user-1"));
        // The second like by the same user is not counted again: after three adds from two users
        // the count is 2.
        entityOperationService.addEntityOperationRecord(like(entityId, "eo-user-1"));
        entityOperationService.addEntityOperationRecord(like(entityId, "eo-user-2"));
        assertEquals(2, likes(entityId));
        // The user's state lists the operation types that user holds, here just type 1.
        assertEquals(List.of(1), entityOperationService.getUserEntityOperationState(entityId, "information", "eo-user-1"));

        // Deleting with the same entity, type and user removes only that user's like, taking the
        // count from 2 to 1 and emptying the user's state.
        entityOperationService.deleteEntityOperationRecord(like(entityId, "eo-user-1"));
        assertEquals(1, likes(entityId));
        assertEquals(List.of(), entityOperationService.getUserEntityOperationState(entityId, "information", "eo-user-1"));
    }

    @Test
    void aPortalLikeEarnsPointsShowsAsTheUsersAndIsWithdrawnOnMobile() throws Exception {
        String course = "eo-course-" + UUID.randomUUID(), user = "eo-user-" + UUID.randomUUID();
        // A portal like by a signed-in user is answered with the stored record, whose
        // identification is "1".
        mockMvc.perform(operation(post("/portal/entityOpertaion"), course, "course", 1, user))
                .andExpect(jsonPath("$.data.identification").value("1"));
        // With the user header, state true marks that this user holds the operation counted in
        // operationNum.
        mockMvc.perform(get("/portal/entityOpertaion/getEntity").header("authService.USERID", user)
                        .param("entityId", course).param("entityType", "course"))
                .andExpect(jsonPath("$.data[0].operationNum").value(1)).andExpect(jsonPath("$.data[0].state").value(true));
        // The like must also have written exactly one points row for this user and course.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM MS_CLASSES_POINTS WHERE USER_ID = ? AND TYPE = 'KCCS'"
                + " AND ACTION = 'DZ' AND BUSINESS_ID = ?", Integer.class, user, course));

        // The mobile PUT with the same fields withdraws the like and answers code "2000"; the
        // anonymous count afterwards is 0.
        mockMvc.perform(operation(put("/mobile/entityOpertaion"), course, "course", 1, user)).andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get("/portal/entityOpertaion/getEntityList").param("entityIds", course).param("entityType", "course"))
                .andExpect(jsonPath("$.data[0].operationNum").value(0));
    }

    @Test
    void anOpenLikeNeedsAUserWhileAnOpenShareCountsForAnyone() throws Exception {
        String title = "eo-info-" + UUID.randomUUID(), user = "eo-user-" + UUID.randomUUID();
        // The information is created on the workbench so that it has a real title, which the
        // share's points row is expected to carry.
        String info = JsonPath.read(mockMvc.perform(post("/workbench/information").param("title", title)
                .header("authService.USERID", "eo-author").header("authService.USERNAME", "eo").header("authService.ROLES", "r")
                .header("authService.SCOPECODE", "eo").header("authService.DEPARTID", "eo-org"))
                .andReturn().getResponse().getContentAsString(), "$.data.informationID");

        // An anonymous like (type 1) leaves no record, so the read below finds only type 2.
        mockMvc.perform(operation(post("/portal/open/entityOpertaion"), info, "information", 1, null));
        // Shares are recorded even without a user, so this one and the signed-in share below
        // together make operationNum 2.
        mockMvc.perform(operation(post("/portal/open/entityOpertaion"), info, "information", 2, null));
        // The mobile share from a signed-in user echoes that user as the operator.
        mockMvc.perform(operation(post("/mobile/open/entityOpertaion"), info, "information", 2, user))
                .andExpect(jsonPath("$.data.operationUserId").value(user));

        // Only the share type comes back for the information, and state is true because this
        // reader shared it.
        mockMvc.perform(get("/mobile/open/entityOpertaion/getEntity").header("authService.USERID", user)
                        .param("entityId", info).param("entityType", "information"))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].operationType").value(2))
                .andExpect(jsonPath("$.data[0].operationNum").value(2))
                .andExpect(jsonPath("$.data[0].state").value(true));
        // the shared information's title goes with the sharer's points
        assertEquals(title, jdbc.queryForObject("SELECT BUSINESS_NAME FROM MS_CLASSES_POINTS WHERE USER_ID = ? AND TYPE = 'ZX'"
                + " AND ACTION = 'FX'", String.class, user));
    }
}
