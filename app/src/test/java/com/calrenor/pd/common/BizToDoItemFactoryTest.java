package com.calrenor.pd.common;

import com.calrenor.kduck.domain.todo.entity.valueobject.ProcessUser;
import com.calrenor.kduck.domain.todo.entity.valueobject.TodoUser;
import com.calrenor.pd.component.simpleprocess.service.Submitter;
import com.calrenor.pd.component.simpleprocess.todo.BizToDoItemFactory;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class BizToDoItemFactoryTest {

    @Autowired
    private BizToDoItemFactory factory;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private MockMvc mvc;

    /**
     * JUnit 5 makes a new instance per test method by default, so each test gets its own business
     * id and the two tests never see each other's items.
     */
    private final String businessId = "biz-" + UUID.randomUUID();

    /**
     * Returns all item rows of this test's business in no set order; get(0) is used only while a
     * single row exists.
     */
    private List<Map<String, Object>> items() {
        return jdbc.queryForList("SELECT * FROM K_TODO_ITEM WHERE BUSINESS_ID = ?", businessId);
    }

    @Test
    void theHandlersItemCarriesItsFilledFieldsOperationsAndUsersAndIsCompletedAndDeleted() {
        // MERGE with KEY makes both config rows idempotent, so the test can run again on the same
        // database; the field row ties field code cctv to item code CCTV-1.
        jdbc.update("MERGE INTO K_TODO_CONFIG (ITEM_CODE, ITEM_NAME) KEY (ITEM_CODE) VALUES ('CCTV-1', 'test item')");
        jdbc.update("MERGE INTO K_TODO_CONFIG_FIELD (FIELD_ID, ITEM_CODE, FIELD_CODE, FIELD_NAME) KEY (FIELD_ID) VALUES ('cctv-1-f', 'CCTV-1', 'cctv', 'cctv')");
        Submitter submitter = new Submitter();
        submitter.setSubmitterId("submitter-" + businessId);
        submitter.setSubmitterName("someone");
        factory.addTodoItem("CCTV-1", businessId, submitter, null, new TodoUser[]{new TodoUser("u-" + businessId, "user one")});

        Map<String, Object> item = items().get(0);
        assertEquals("TODO", item.get("ITEM_STATE"));
        assertEquals("submitter-" + businessId, item.get("ASSIGN_USER_ID"));
        // Field and operation info are kept as text, so the test only checks that each contains an
        // expected fragment.
        assertTrue(((String) item.get("FIELD_INFO")).contains("hahahahahaha"));
        assertTrue(((String) item.get("OPERATE_INFO")).contains("办理"));
        assertEquals("u-" + businessId, jdbc.queryForObject("SELECT USER_ID FROM K_TODO_USER WHERE ITEM_ID = ?", String.class, item.get("ITEM_ID")));

        // Completing by item code and business id moves the open item to DONE and stores the
        // processing user's id on it.
        factory.completeTodoItem("CCTV-1", businessId, new ProcessUser("u-" + businessId, "user one"));
        assertEquals("DONE", items().get(0).get("ITEM_STATE"));
        assertEquals("u-" + businessId, items().get(0).get("PROCESS_USER_ID"));
        // only an open item is deleted
        factory.addTodoItem("CCTV-1", businessId, submitter, null, new TodoUser[0]);
        factory.deleteToDo(businessId);
        // Ordering by ITEM_STATE puts DELETED before DONE, so the list shows that the new open
        // item was deleted and the completed one kept its state.
        assertEquals(List.of("DELETED", "DONE"), jdbc.queryForList(
                "SELECT ITEM_STATE FROM K_TODO_ITEM WHERE BUSINESS_ID = ? ORDER BY ITEM_STATE", String.class, businessId));
    }

    @Test
    void anItemCodeWithoutHandlerAddsNothing() throws Exception {
        // Uses the five-argument constructor with only the first two values given.
        Submitter submitter = new Submitter("s", "s", null, null, null);
        // No handler exists for this item code, so the call adds no row and throws nothing.
        factory.addTodoItem("no-such-item", businessId, submitter);
        assertEquals(0, items().size());
        // The test endpoint answers code 0, yet the count below shows it leaves no item for
        // business '123' under the code diffcultiesHelp.
        mvc.perform(get("/test/todo/sendTodo")).andExpect(jsonPath("$.code").value(0));
        assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM K_TODO_ITEM WHERE BUSINESS_ID = '123' AND ITEM_CODE = 'diffcultiesHelp'", Integer.class));
    }
}
