/*
 * Checks three rules of the calls to the BOE platform through the services directly, using the
 * organization rows that BoeRows inserts and reading its tables for the outcome. A to-do for one
 * recipient is completed by the recipient, then by the creator, then revoked, and must end as a
 * single done entry for the recipient with the local row in state 2. A to-do with no recipients
 * creates nothing, locally or at the unified user management. A module that is not set sends no
 * message, and asking it for position users throws, while the organization's own module "dj"
 * reaches the position holder.
 */
package com.calrenor.pd.elearning.biz;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.calrenor.pd.elearning.biz.message.MessageSenderFactoryBean;
import com.calrenor.pd.elearning.biz.positionuser.BoePositionUserService;
import com.calrenor.pd.elearning.biz.todo.service.TodoItemService;

import java.util.Collections;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** the rules of the BOE platform calls: to-dos close once, modules must be set */
@SpringBootTest
@AutoConfigureMockMvc
class BoeCallRulesTest {

    @Autowired
    private TodoItemService todoItemService;
    @Autowired
    private MessageSenderFactoryBean messageSenderFactoryBean;
    @Autowired
    private BoePositionUserService boePositionUserService;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void aTodoClosesOnceAndACompletedOneIsNotRevoked() {
        // Eight characters of a UUID keep the inserted organization, position and user ids unique
        // per run and short.
        String id = UUID.randomUUID().toString().substring(0, 8);
        BoeRows.organization(jdbc, id);
        String examID = "exam-" + id;
        Map<String, String> params = Map.of("examName", "年考", "scope", "boe-" + id, "system", "");
        // The creator's user code "C-" plus id and the recipient "lead-" plus id both exist in
        // K_USER through BoeRows.organization.
        todoItemService.addTodoItem("DB-ZXXX01-3", examID, "C-" + id, "Creator", params, new String[]{"lead-" + id});

        todoItemService.completeTodoItem("DB-ZXXX01-3", examID, "lead-" + id, "Leader");
        // The creator is not a recipient, and the checks below show this second completion adds no
        // entry and changes nothing.
        todoItemService.completeTodoItem("DB-ZXXX01-3", examID, "C-" + id, "Creator");
        // Revoking after completion must leave the done entry as it is, so the revoke is checked
        // by its lack of effect.
        todoItemService.revokeTodoItem("DB-ZXXX01-3", examID);

        // uumTodos joins "item code:state:process user" per row, oldest first, so one exact value
        // also proves there is one entry.
        assertThat(BoeRows.uumTodos(jdbc, examID)).isEqualTo("DB-ZXXX01-3:DONE:lead-" + id);
        // The local to-do row for the exam ends in ITEM_STATE 2, the value it has after the
        // completion above.
        assertThat(jdbc.queryForObject("SELECT ITEM_STATE FROM BIZ_TODO_ITEM WHERE BUSINESS_ID = ?", Integer.class, examID)).isEqualTo(2);
    }

    @Test
    void noRecipientsMakeNoTodo() {
        String examID = "exam-" + UUID.randomUUID();
        // An empty recipient array and empty params must create no to-do row and no unified user
        // management entry.
        todoItemService.addTodoItem("DB-ZXXX01-3", examID, "c1", "Creator", Collections.emptyMap(), new String[0]);

        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM BIZ_TODO_ITEM WHERE BUSINESS_ID = ?", Integer.class, examID)).isZero();
        assertThat(BoeRows.uumTodos(jdbc, examID)).isEmpty();
    }

    @Test
    void aModuleNotSetSendsNoMessageAndFindsNoPositionUsers() {
        String id = UUID.randomUUID().toString().substring(0, 8);
        BoeRows.organization(jdbc, id);

        // "nowhere" is not the organization's BELONG_MODULE, and the send must reach no one;
        // messagedUsers finds records by message code and by the scope value quoted inside their
        // params.
        messageSenderFactoryBean.sendMessage("nowhere", "TX-" + id, new String[]{"lead-" + id}, Map.of("scope", "boe-" + id));
        assertThat(BoeRows.messagedUsers(jdbc, "TX-" + id, "boe-" + id)).isEmpty();
        // "dj" is the module the organization belongs to, so the same send reaches the single
        // position holder.
        messageSenderFactoryBean.sendMessage("dj", "TX-" + id, new String[]{"lead-" + id}, Map.of("scope", "boe-" + id));
        assertThat(BoeRows.messagedUsers(jdbc, "TX-" + id, "boe-" + id)).isEqualTo("lead-" + id);

        // An unknown module makes the position lookup throw NoSuchElementException instead of
        // returning an empty list.
        assertThatThrownBy(() -> boePositionUserService.getPositionUsers("nowhere", new String[]{"集团党委党群负责人"}, "boe-" + id))
                .isInstanceOf(NoSuchElementException.class);
        // Only the first of the two position names exists for this organization, so exactly its
        // holder is returned and the missing name adds nobody.
        assertThat(boePositionUserService.getPositionUsers("dj", new String[]{"集团党委党群负责人", "团支部群团专员"}, "boe-" + id))
                .containsExactly("lead-" + id);
    }
}
