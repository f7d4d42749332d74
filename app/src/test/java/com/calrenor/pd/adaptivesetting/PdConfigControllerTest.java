/*
 * Exercises the configuration endpoints under /adaptive/config/ against the real context and
 * database. Subjects and items are created over HTTP, their ids are read back with JdbcTemplate,
 * and answers are checked through JSON paths and direct queries. Every code comes from unique, so
 * the tests can run repeatedly against one database without clashing. One test also calls
 * ConfigService directly to reorder items.
 */
package com.calrenor.pd.adaptivesetting;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

import com.calrenor.pd.component.adaptivesetting.service.ConfigService;
import com.jayway.jsonpath.JsonPath;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
class PdConfigControllerTest {

    private static final String BASE = "/adaptive/config/";

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private ConfigService configService;

    /**
     * Appends the first 12 hex digits of a random UUID to the prefix, giving for example s
     * followed by 12 hex characters.
     */
    private static String unique(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    /**
     * Adds a subject under parentId and gives back its configId.
     */
    private String addSubject(String code, String parentId) throws Exception {
        // The endpoint's answer is only checked for code 0; the new id is then looked up by
        // subject code, which therefore must be unique.
        mockMvc.perform(post(BASE + "configSubject").param("configSubjectCode", code)
                .param("configSubjectName", "名称" + code).param("parentId", parentId))
                .andExpect(status().isOk()).andExpect(jsonPath("$.code").value(0));
        return jdbcTemplate.queryForObject("select config_id from config_subject where config_subject_code = ?",
                String.class, code);
    }

    /**
     * Items added without an explicit order get orderNum 1.
     */
    private void addItem(String configId, String itemCode, String value) throws Exception {
        addItem(configId, itemCode, value, "1");
    }

    private void addItem(String configId, String itemCode, String value, String orderNum) throws Exception {
        // The value is sent as both the current and the previous value.
        mockMvc.perform(post(BASE + "configItem").param("configId", configId).param("configItemCode", itemCode)
                .param("configItemValue", value).param("configItemPreValue", value).param("configItemDesc", "说明")
                .param("orderNum", orderNum))
                .andExpect(status().isOk()).andExpect(jsonPath("$.code").value(0));
    }

    @Test
    void subjectAndItemAreKeptAndTheChangeIsLogged() throws Exception {
        String parentId = unique("p");
        String code = unique("s");
        String itemCode = unique("i");
        String configId = addSubject(code, parentId);
        addItem(configId, itemCode, "{\"fee\":\"10\"}");

        // The parent id is unique, so exactly one subject is listed under it.
        mockMvc.perform(get(BASE + "listConfigSubject").param("parentId", parentId))
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].configSubjectCode").value(code));
        // An item added without a type comes back with type UN_KNOW.
        mockMvc.perform(get(BASE + "getConfigSubject").param("subjectCode", code))
                .andExpect(jsonPath("$.data.configId").value(configId))
                .andExpect(jsonPath("$.data.configItems[0].configItemCode").value(itemCode))
                .andExpect(jsonPath("$.data.configItems[0].configItemType").value("UN_KNOW"));

        mockMvc.perform(put(BASE + "modifyConfigItem").param("subjectCode", code).param("itemCode", itemCode)
                .param("itemValue", "{\"fee\":\"20\"}")).andExpect(jsonPath("$.code").value(0));

        // Reading the item back by subject and item code shows the modified value.
        mockMvc.perform(get(BASE + "getOrgPartyFee").param("subjectCode", code).param("itemCode", itemCode))
                .andExpect(jsonPath("$.data.configItemValue").value("{\"fee\":\"20\"}"));
        // The log row is found through the item's code. Its keys are read as upper-case column
        // labels and hold the values from before and after the change.
        Map<String, Object> log = jdbcTemplate.queryForMap(
                "select l.* from config_modify_log l join config_item i on i.config_item_id = l.config_item_id"
                        + " where i.config_item_code = ?", itemCode);
        assertEquals("{\"fee\":\"10\"}", log.get("BEFORE_VALUE"));
        assertEquals("{\"fee\":\"20\"}", log.get("AFTER_VALUE"));
    }

    @Test
    void unknownItemCodeGivesAnEmptyItem() throws Exception {
        String code = unique("s");
        addSubject(code, unique("p"));
        // An unknown item code still answers with code 0, but the data carries no item id.
        mockMvc.perform(get(BASE + "getOrgPartyFee").param("subjectCode", code).param("itemCode", "no-such-item"))
                .andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.data.configItemId").doesNotExist());
    }

    @Test
    void menuAndTipsCodesAddTheItemValuesToTheAnswer() throws Exception {
        String code = unique("s");
        String itemCode = unique("i");
        addItem(addSubject(code, unique("p")), itemCode, "{\"title\":\"提示\"}");

        // The same item code serves as both menu-code and tips-code. The item's value appears as
        // an object under item and as an array element under tips.
        mockMvc.perform(get(BASE + "getDetail").param("menu-code", itemCode).param("tips-code", itemCode))
                .andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.item.title").value("提示"))
                .andExpect(jsonPath("$.tips[0].title").value("提示"));
        // Without either code, the answer has no item.
        mockMvc.perform(get(BASE + "getDetail"))
                .andExpect(jsonPath("$.item").doesNotExist());
    }

    @Test
    void uploadOfAnExportReplacesTheTreeUnderTheRoot() throws Exception {
        String rootCode = unique("r");
        String childCode = unique("c");
        String itemCode = unique("i");
        String rootId = addSubject(rootCode, unique("p"));
        String childId = addSubject(childCode, rootId);
        addItem(childId, itemCode, "{\"a\":\"b\"}");

        // The export is taken before the later subject exists, so uploading it back must drop that
        // subject.
        byte[] workbook = mockMvc.perform(get(BASE + "exportExcle").param("rootCode", rootCode))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsByteArray();
        String laterCode = unique("l");
        addSubject(laterCode, rootId);

        String answer = mockMvc.perform(multipart(BASE + "upload").file(new MockMultipartFile("file", "config.xlsx",
                "application/octet-stream", workbook)).param("rootCode", rootCode))
                .andExpect(jsonPath("$.code").value(0)).andReturn().getResponse().getContentAsString();

        // Uploaded subjects come back under data.config_subject, root first and then child.
        List<String> uploadedCodes = JsonPath.read(answer, "$.data.config_subject[*].configSubjectCode");
        assertEquals(List.of(rootCode, childCode), uploadedCodes);
        assertTrue(jdbcTemplate.queryForList("select * from config_subject where config_subject_code = ?", laterCode).isEmpty());
        // After the upload the item still points at the child's original id and the child still
        // has the root as parent, so existing ids are kept.
        assertEquals(childId, jdbcTemplate.queryForObject(
                "select config_id from config_item where config_item_code = ?", String.class, itemCode));
        assertEquals(rootId, jdbcTemplate.queryForObject(
                "select parent_id from config_subject where config_subject_code = ?", String.class, childCode));
    }

    @Test
    void movingAnItemShiftsTheOthersOfItsSubjectOnly() throws Exception {
        String code = unique("s");
        String configId = addSubject(code, unique("p"));
        String otherId = addSubject(unique("s"), unique("p"));
        // Items code1 to code3 get orders 1 to 3; the other subject's single item also has order
        // 1.
        for (int order = 1; order <= 3; order++) {
            addItem(configId, code + order, "{}", String.valueOf(order));
        }
        addItem(otherId, unique("o"), "{}", "1");
        String third = jdbcTemplate.queryForObject("select config_item_id from config_item where config_item_code = ?",
                String.class, code + 3);
        String first = jdbcTemplate.queryForObject("select config_item_id from config_item where config_item_code = ?",
                String.class, code + 1);

        // Moving the third item onto the first gives it order 1 and pushes the first and second
        // down, so the expected sequence is code3, code1, code2.
        configService.updateConfigItemOrder(third, first);

        List<String> codes = jdbcTemplate.queryForList(
                "select config_item_code from config_item where config_id = ? order by order_num", String.class, configId);
        assertEquals(List.of(code + 3, code + 1, code + 2), codes);
        // The other subject holds one item, so queryForObject finds exactly one row, and its order
        // has not changed.
        assertEquals(1, jdbcTemplate.queryForObject("select order_num from config_item where config_id = ?",
                Integer.class, otherId));
    }
}
