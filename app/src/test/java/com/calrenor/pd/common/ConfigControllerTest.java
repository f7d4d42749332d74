/*
 * Drives the config module's HTTP endpoints end to end: config subjects and items are created and
 * read back several ways, dictionary items are listed in two response shapes, a subject tree is
 * exported to a workbook and uploaded again, and user types, menu data paths, a dictionary
 * template round trip and the data safety switch are checked. Each test writes rows with the
 * random suffix p and checks the JSON answers' code and data fields.
 */
package com.calrenor.pd.common;

import com.jayway.jsonpath.JsonPath;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class ConfigControllerTest {

    /**
     * Base path; every request appends its endpoint name to it.
     */
    private static final String URL = "/module/config/";

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Eight random characters per test instance, so subject, dictionary and menu ids don't clash
     * between tests or runs.
     */
    private final String p = UUID.randomUUID().toString().substring(0, 8);

    @Test
    void subjectAndItemAreKeptAndTheItemValueIsReadByBusiness() throws Exception {
        String subject = "subject-" + p;
        // The answer is not parsed; the created subject's CONFIG_ID is read back from
        // CONFIG_SUBJECT by its code to attach the item to it.
        mvc.perform(post(URL + "configSubject").param("configSubjectCode", subject).param("configSubjectName", "name")
                .param("parentId", "-1")).andExpect(jsonPath("$.code").value(0));
        String configId = jdbc.queryForObject("SELECT CONFIG_ID FROM CONFIG_SUBJECT WHERE CONFIG_SUBJECT_CODE = ?", String.class, subject);
        mvc.perform(post(URL + "configItem").param("configItemCode", "item").param("configItemValue", "{\"a\":1}")
                .param("configItemPreValue", "{}").param("configId", configId)).andExpect(jsonPath("$.code").value(0));
        // The change addresses the item by subject code and item code, not by id, and sends the
        // acting user in the X-User-Id header.
        mvc.perform(put(URL + "modifyConfigItem").header("X-User-Id", "u-" + p).param("subjectCode", subject)
                .param("itemCode", "item").param("itemValue", "{\"a\":2}")).andExpect(jsonPath("$.code").value(0));

        // Three reads of the same item follow: the subject with its item list, the item's stored
        // text holding the changed value, and that text parsed as JSON, where menuCode names the
        // subject and businessId the item code.
        mvc.perform(get(URL + "getConfigSubject").param("subjectCode", subject))
                .andExpect(jsonPath("$.data.configItems[0].configItemCode").value("item"));
        mvc.perform(get(URL + "getOrgPartyFee").param("subjectCode", subject).param("itemCode", "item"))
                .andExpect(jsonPath("$.data.configItemValue").value("{\"a\":2}"));
        mvc.perform(get(URL + "getConfigByBusinessId").param("menuCode", subject).param("businessId", "item"))
                .andExpect(jsonPath("$.data.a").value(2));
    }

    @Test
    void dictionaryItemsAreListedOldAndNewStyle() throws Exception {
        // The dictionary code doubles as its id; the two items get ids dict1 and dict2 with
        // ORDER_NUM 1 and 2.
        String dict = "dict-" + p;
        jdbc.update("INSERT INTO K_DICT_DATA (DICT_DATA_ID, DICT_CODE) VALUES (?, ?)", dict, dict);
        jdbc.update("INSERT INTO K_DICT_DATA_ITEM (DICT_ITEM_ID, DICT_DATA_ID, ITEM_NAME, ITEM_CODE, ORDER_NUM) VALUES (?, ?, 'work', '01', 1)", dict + "1", dict);
        jdbc.update("INSERT INTO K_DICT_DATA_ITEM (DICT_ITEM_ID, DICT_DATA_ID, ITEM_NAME, ITEM_CODE, ORDER_NUM) VALUES (?, ?, 'life', '02', 2)", dict + "2", dict);
        // The old style needs a businessId and answers itemName and itemCode; index 1 holds life,
        // the second by ORDER_NUM.
        mvc.perform(get(URL + "getDictItemByBusinessId").param("dictCode", dict).param("businessId", "b"))
                .andExpect(jsonPath("$.data[1].itemName").value("life"))
                .andExpect(jsonPath("$.data[1].itemCode").value("02"));
        // The new style takes only the dictionary code and maps the item name and code to title
        // and value.
        mvc.perform(get(URL + "getDictItemByBusinessIdNew").param("dictCode", dict))
                .andExpect(jsonPath("$.data[0].title").value("work"))
                .andExpect(jsonPath("$.data[0].value").value("01"));
    }

    @Test
    void anExportedSubjectTreeIsUploadedBackButOnlyAsAWorkbook() throws Exception {
        String subject = "export-" + p;
        mvc.perform(post(URL + "configSubject").param("configSubjectCode", subject).param("configSubjectName", "exported")
                .param("parentId", "-1"));
        String configId = jdbc.queryForObject("SELECT CONFIG_ID FROM CONFIG_SUBJECT WHERE CONFIG_SUBJECT_CODE = ?", String.class, subject);
        mvc.perform(post(URL + "configItem").param("configItemCode", "item").param("configItemValue", "{}")
                .param("configItemPreValue", "{}").param("configId", configId));
        // An xlsx workbook is a zip archive, and zip data starts with the byte 'P', so the first
        // byte shows that the export produced a workbook.
        byte[] workbook = mvc.perform(get(URL + "exportExcle").param("rootCode", subject)).andReturn().getResponse().getContentAsByteArray();
        assertEquals('P', workbook[0]);

        // Uploading the exported bytes answers with the parsed tree under data.config_subject,
        // whose first entry is the exported subject.
        String answer = mvc.perform(multipart(URL + "upload").file(new MockMultipartFile("file", "config.xlsx", null, workbook))
                .param("rootCode", subject)).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        assertEquals(subject, JsonPath.read(answer, "$.data.config_subject[0].configSubjectCode"));
        // The same bytes under a .txt name are refused with code -1, so the file name is checked
        // whatever the content.
        mvc.perform(multipart(URL + "upload").file(new MockMultipartFile("file", "config.txt", null, workbook)))
                .andExpect(jsonPath("$.code").value(-1)).andExpect(jsonPath("$.message").value("请上传正确的文件!"));
        // a file named .xlsx that is no workbook is refused by its content
        assertThrows(Exception.class, () -> mvc.perform(multipart(URL + "upload")
                .file(new MockMultipartFile("file", "fake.xlsx", null, "not a workbook".getBytes())).param("rootCode", subject)));
    }

    @Test
    void pmdUserTypeOfAMemberAndAProbationer() throws Exception {
        // Category code '1' yields pmd user type 50 and code '2' yields 40, for the user named in
        // the X-User-Id header.
        String member = "member-" + p;
        String probationer = "probationer-" + p;
        jdbc.update("INSERT INTO K_USER (USER_ID, USER_NAME, USER_CATEGORY_CODE) VALUES (?, 'm', '1')", member);
        jdbc.update("INSERT INTO K_USER (USER_ID, USER_NAME, USER_CATEGORY_CODE) VALUES (?, 'p', '2')", probationer);
        mvc.perform(get(URL + "getPmdUserType").header("X-User-Id", member))
                .andExpect(jsonPath("$.data.userId").value(member)).andExpect(jsonPath("$.data.pmdUserType").value(50));
        mvc.perform(get(URL + "getPmdUserType").header("X-User-Id", probationer))
                .andExpect(jsonPath("$.data.pmdUserType").value(40));
        // The version endpoint only has to answer a non-empty value.
        mvc.perform(get(URL + "getVersion")).andExpect(jsonPath("$.data.version").isNotEmpty());
    }

    @Test
    void menuDataPathsAreRebuiltFromTheParents() throws Exception {
        String top = "menu-" + p;
        String child = "menu-child-" + p;
        // Both stored paths differ from the expected ones so a rebuild is visible; the child's new
        // path is the parent's id then its own, e.g. /menu-p/menu-child-p/.
        jdbc.update("INSERT INTO K_MENU (MENU_ID, PARENT_ID, DATA_PATH) VALUES (?, '-2', '/wrong/')", top);
        jdbc.update("INSERT INTO K_MENU (MENU_ID, PARENT_ID, DATA_PATH) VALUES (?, ?, '/')", child, top);
        mvc.perform(post(URL + "initMenuDataPath")).andExpect(jsonPath("$.code").value(0));
        assertEquals("/" + top + "/" + child + "/", jdbc.queryForObject("SELECT DATA_PATH FROM K_MENU WHERE MENU_ID = ?", String.class, child));
    }

    @Test
    void dictionaryTemplateIsCompletedIntoAStoredFile() throws Exception {
        // The downloaded template goes back unchanged; the answer gives the stored file's id, used
        // next to fetch the completed workbook, and a fixed file name.
        byte[] template = mvc.perform(get(URL + "downDictDataTemplate")).andReturn().getResponse().getContentAsByteArray();
        String answer = mvc.perform(multipart(URL + "downCompleteTemplate")
                .file(new MockMultipartFile("完善后端的模板", "dict.xlsx", null, template))).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        String fileId = JsonPath.read(answer, "$.data.fileId");
        assertEquals("dict-待对比.xlsx", JsonPath.read(answer, "$.data.fileName"));
        byte[] completed = mvc.perform(get(URL + "down3DictDataTemplate").param("fileId", fileId)).andReturn().getResponse().getContentAsByteArray();
        // A non-empty body starting with 'P', the zip signature of a workbook.
        assertTrue(completed.length > 0 && completed[0] == 'P');
    }

    @Test
    void dataSafetySwitchIsSetPerType() throws Exception {
        // Each type is set to both models in turn and read back after each set, so every read must
        // show the model just written rather than the earlier one.
        for (String type : new String[]{"ORG", "PARTY_MEMBER"}) {
            for (String model : new String[]{"ACCURATE", "TREE"}) {
                mvc.perform(put(URL + "updateInfoSafe").param("type", type).param("model", model)).andExpect(jsonPath("$.code").value(0));
                mvc.perform(get(URL + "getInfoSafe").param("type", type)).andExpect(jsonPath("$.data.infoSafeModel").value(model));
            }
        }
    }
}
