/*
 * Checks the user extension service: an extension is added, read and listed by user id and then
 * deleted, and party positions are read from the post links of terms. The helpers insert term,
 * post and post-user rows directly, each id carrying a random suffix, and a post under a term with
 * IS_CURRENT 0 is left out of the result.
 */
package com.calrenor.pd.common;

import com.calrenor.pd.dj.common.module.orgchange.link.service.OrgChangeLink;
import com.calrenor.pd.dj.common.module.userextend.service.UserExtend;
import com.calrenor.pd.dj.common.module.userextend.service.UserExtendService;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest
@AutoConfigureMockMvc
class UserExtendServiceTest {

    @Autowired
    private UserExtendService userExtendService;
    @Autowired
    private JdbcTemplate jdbc;

    private final String p = UUID.randomUUID().toString().substring(0, 8);

    @Test
    void extensionsAreKeptByUser() {
        String user = "user-" + p;
        UserExtend extend = new UserExtend();
        // UserExtend is filled like a map; userId is the key the extension is later read and
        // deleted by.
        extend.put("userId", user);
        extend.put("unitName", "unit " + p);
        userExtendService.addUserExtend(extend);
        assertEquals("unit " + p, userExtendService.getUserExtend(user).get("unitName"));

        UserExtend filter = new UserExtend();
        // The userIds filter takes an array; the unknown id matches nothing, so one extension
        // comes back.
        filter.put("userIds", new String[]{user, "nobody"});
        assertEquals(1, userExtendService.listUserExtend(filter).size());
        userExtendService.deleteUserExtend(new String[]{user});
        // After the delete, the lookup answers null rather than throwing.
        assertNull(userExtendService.getUserExtend(user));
    }

    @Test
    void partyPositionsAreThePostsOfCurrentActiveTerms() {
        String user = "member-" + p;
        // Both terms have ACTIVE_STATE 1 and differ only in IS_CURRENT, so only the secretary post
        // of the current term is returned.
        term("current-" + p, 1, 1);
        term("old-" + p, 0, 1);
        post("secretary-" + p, "current-" + p, user);
        post("member-post-" + p, "old-" + p, user);
        List<OrgChangeLink> links = userExtendService.getPartyPositionByUserId(user);
        assertEquals(List.of("secretary-" + p), links.stream().map(OrgChangeLink::getLinkId).collect(Collectors.toList()));
        // The name comes from LINK_NAME, which post() sets to "name " plus the link id.
        assertEquals("name secretary-" + p, links.get(0).getLinkName());
        // A user with no posts gets an empty list, not null.
        assertTrue(userExtendService.getPartyPositionByUserId("nobody-" + p).isEmpty());
    }

    /**
     * current and active are stored as given in IS_CURRENT and ACTIVE_STATE, used here as 0 or 1.
     */
    private void term(String id, int current, int active) {
        jdbc.update("INSERT INTO ORG_CHANGE (ORG_CHANGE_ID, IS_CURRENT, ACTIVE_STATE) VALUES (?, ?, ?)", id, current, active);
    }

    /**
     * Creates a post under the term and puts the user on it; the post-user id is "cu-" plus the
     * link id.
     */
    private void post(String linkId, String termId, String userId) {
        jdbc.update("INSERT INTO ORG_CHANGE_LINK (LINK_ID, ORG_CHANGE_ID, LINK_NAME) VALUES (?, ?, ?)", linkId, termId, "name " + linkId);
        jdbc.update("INSERT INTO ORG_CHANGE_USER (CHANGE_USER_ID, LINK_ID, USER_ID) VALUES (?, ?, ?)", "cu-" + linkId, linkId, userId);
    }
}
