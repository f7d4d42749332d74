/*
 * Tests the help endpoints, which attach help to identified hardship records, along with the
 * help-type statistics, the spreadsheet import and its template, and the zip export of
 * registration forms. Before each test a fresh PoorTestData is built and two dictionaries are
 * upserted: help types, one of them disabled, and help channels. identified() takes a new record
 * through addPoor, reportPoor and confirmPoor because only identified records can be helped.
 * addHelp then attaches help to such a record. upload() stores a POI-built workbook through
 * FileService so that importHelp can read it by file id.
 */
package com.calrenor.pd.poor;

import com.calrenor.kduck.module.file.service.FileService;
import com.calrenor.pd.dj.common.module.partyorg.service.OrganizationService;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.OrgQuery;
import com.calrenor.pd.base.ouser.api.constant.OrgCategory;
import com.jayway.jsonpath.JsonPath;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

import static com.calrenor.pd.poor.PoorTestData.postJson;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class GjPoorHelpControllerTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private FileService fileService;
    @Autowired
    private OrganizationService organizationService;

    private PoorTestData data;

    @BeforeEach
    void rows() {
        data = new PoorTestData(jdbc);
        // Help types given as code, name and state triples; BFLX09 has state 0, so statistics must
        // leave it out.
        dictionary("ZHZLBFLX", "BFLX01", "生活救助", 1, "BFLX02", "医疗救助", 1, "BFLX09", "停用", 0);
        // The single channel; import rows and the template refer to it by its name.
        dictionary("ZHZLQD", "QD01", "集团渠道", 1);
    }

    /** the dictionary with its items (code, name, state), once for all tests */
    private void dictionary(String code, Object... items) {
        // MERGE keyed on the id makes the write idempotent, so running before every test adds no
        // duplicates.
        jdbc.update("MERGE INTO K_DICT_DATA (DICT_DATA_ID, DICT_CODE) KEY (DICT_DATA_ID) VALUES (?, ?)", "t-" + code, code);
        for (int i = 0; i < items.length; i += 3) {
            // ORDER_NUM is the triple's offset (0, 3, 6), so items keep the order in which they
            // were passed.
            jdbc.update("MERGE INTO K_DICT_DATA_ITEM (DICT_ITEM_ID, DICT_DATA_ID, ITEM_CODE, ITEM_NAME, STATE, ORDER_NUM) KEY (DICT_ITEM_ID)"
                    + " VALUES (?, ?, ?, ?, ?, ?)", "t-" + items[i], "t-" + code, items[i], items[i + 1], items[i + 2], i);
        }
    }

    /** a record of the year reported and identified through the endpoints; its id */
    private String identified(String user, int year) throws Exception {
        String id = data.addPoor(mvc, user, year, "[{\"memberName\":\"kid\",\"memberSex\":\"1\"}]");
        postJson(mvc, "/module/gj/poor/reportPoor", "{\"yearPoorIds\":[\"" + id + "\"]}");
        postJson(mvc, "/module/gj/poor/confirmPoor", "{\"evalState\":\"IDENTIFIED\",\"yearPoorIds\":[\"" + id + "\"]}");
        return id;
    }

    /**
     * Posts help on channel QD01 with a subsidy of 500 and returns the new helpUserId.
     */
    private String addHelp(String yearPoorId, String helpType) throws Exception {
        String answer = postJson(mvc, "/module/gj/help/addHelp", "{\"yearPoorId\":\"" + yearPoorId
                + "\",\"helpDitch\":\"QD01\",\"amountOfSubsidy\":\"500\",\"helpType\":\"" + helpType + "\"}");
        return JsonPath.read(answer, "$.data.helpUserId");
    }

    @Test
    void addGetUpdateListAndDeleteHelp() throws Exception {
        String yearPoorId = identified(data.user1, data.year);
        String helpId = addHelp(yearPoorId, "BFLX01");
        mvc.perform(get("/module/gj/help/getHelp").param("helpUserId", helpId))
                .andExpect(jsonPath("$.data.amountOfSubsidy").value("500"))
                .andExpect(jsonPath("$.data.yearPoor.userName").value("name " + data.user1));
        // Only the amount is sent; the list below must show 800 in place of 500.
        postJson(mvc, "/module/gj/help/updateHelp", "{\"helpUserId\":\"" + helpId + "\",\"amountOfSubsidy\":\"800\"}");
        // Listing from the committee down finds the help given to the branch's record, along with
        // the branch name.
        mvc.perform(get("/module/gj/help/listPoorHelp").param("logYear", "" + data.year).param("searchOrgId", data.root))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].helpUserId").value(helpId))
                .andExpect(jsonPath("$.data[0].amountOfSubsidy").value("800"))
                .andExpect(jsonPath("$.data[0].orgName").value("branch " + data.p));
        // After the delete, the same list is empty.
        postJson(mvc, "/module/gj/help/deleteHelp", "{\"helpUserIds\":[\"" + helpId + "\"]}");
        mvc.perform(get("/module/gj/help/listPoorHelp").param("logYear", "" + data.year).param("searchOrgId", data.root))
                .andExpect(jsonPath("$.data.length()").value(0));
    }

    @Test
    void onlyIdentifiedRecordsCanBeHelped() throws Exception {
        String id = identified(data.user1, data.year);
        // user2's record stays in SAVE, so the help module's listPoor returns only user1's record.
        data.addPoor(mvc, data.user2, data.year, "[]");
        mvc.perform(get("/module/gj/help/listPoor").param("orgId", data.branch).param("logYear", "" + data.year))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].yearPoorId").value(id));
    }

    @Test
    void statisticsCountsTheYearsHelpByEnabledType() throws Exception {
        // Per type this year: BFLX01 twice, once for each user, and BFLX02 once; BFLX09 is
        // disabled, so two entries come back in dictionary order.
        addHelp(identified(data.user1, data.year), "BFLX01");
        String second = identified(data.user2, data.year);
        addHelp(second, "BFLX01");
        addHelp(second, "BFLX02");
        addHelp(second, "BFLX09");
        mvc.perform(get("/module/gj/poor/statistics").param("logYear", "" + data.year))
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[0].title").value("生活救助"))
                .andExpect(jsonPath("$.data[0].value").value(2))
                .andExpect(jsonPath("$.data[1].title").value("医疗救助"))
                .andExpect(jsonPath("$.data[1].value").value(1));
    }

    /**
     * Writes a header row with the template's titles, then one row per argument split on '|',
     * stores the xlsx through FileService and returns its file id.
     */
    private String upload(String... rows) throws Exception {
        XSSFWorkbook workbook = new XSSFWorkbook();
        Sheet sheet = workbook.createSheet("帮扶记录导入模板");
        String[] titles = {"工会全称*", "姓名*", "身份证件号码*", "渠道", "集团下拨"};
        for (int r = 0; r <= rows.length; r++) {
            // Limit -1 keeps trailing empty fields, so "org|n|id||" still gives five cells with a
            // blank channel and a blank allocation.
            String[] cells = r == 0 ? titles : rows[r - 1].split("\\|", -1);
            org.apache.poi.ss.usermodel.Row row = sheet.createRow(r);
            for (int c = 0; c < cells.length; c++) {
                row.createCell(c).setCellValue(cells[c]);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        workbook.write(out);
        return fileService.addFile(null, "help.xlsx", "tester", "application/octet-stream", (long) out.size(),
                new ByteArrayInputStream(out.toByteArray())).getFileId();
    }

    @Test
    void importHelpAddsEveryRowOrNone() throws Exception {
        identified(data.user1, data.year);
        String org = "branch " + data.p;
        // The first row is valid; the second names an unknown organisation; the third is for
        // user2, who has no identified record, and names an unknown channel.
        String bad = upload(org + "|n|ID" + data.user1 + "|集团渠道|10", "no such org|n|ID" + data.user1 + "||", org + "|n|ID" + data.user2 + "|nope|");
        String answer = mvc.perform(get("/module/gj/help/importHelp").param("fileId", bad).param("logYear", "" + data.year))
                .andReturn().getResponse().getContentAsString(java.nio.charset.StandardCharsets.UTF_8);
        // The answer is code -1 with three messages; the list further down shows that the valid
        // first row was not saved either.
        assertEquals("-1", JsonPath.read(answer, "$.data.code"));
        assertEquals(3, (int) JsonPath.read(answer, "$.data.msg.length()"), answer);
        String good = upload(org + "|n|ID" + data.user1 + "|集团渠道|10");
        // A file holding only the valid row imports one help.
        mvc.perform(get("/module/gj/help/importHelp").param("fileId", good).param("logYear", "" + data.year))
                .andExpect(jsonPath("$.data.code").value("0"))
                .andExpect(jsonPath("$.data.size").value(1));
        // The channel name in the sheet is stored as code QD01, and the column value 10 is stored
        // as jtAllocated.
        mvc.perform(get("/module/gj/help/listPoorHelp").param("logYear", "" + data.year).param("searchOrgId", data.root))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].helpDitch").value("QD01"))
                .andExpect(jsonPath("$.data[0].jtAllocated").value("10"));
    }

    @Test
    void importHelpMatchesTheWholeIdCardNumber() throws Exception {
        identified(data.user1, data.year);
        // "ID" plus p is a prefix of user1's ID number, "ID" plus p plus "-u1", so only a partial
        // match could find the member; -1 is expected.
        String shortened = upload("branch " + data.p + "|n|ID" + data.p + "|集团渠道|10");
        mvc.perform(get("/module/gj/help/importHelp").param("fileId", shortened).param("logYear", "" + data.year))
                .andExpect(jsonPath("$.data.code").value("-1"));
    }

    /**
     * The template needs a known category code on every active organisation; rows other tests left
     * without one are set inactive in this test's transaction, which is rolled back.
     */
    @Test
    @Transactional
    void downloadTemplateListsTheActiveOrganisations() throws Exception {
        // Active organisations whose category code OrgCategory does not know are switched off, and
        // the rollback undoes this.
        for (Map<String, Object> org : jdbc.queryForList("SELECT ORG_ID, ORG_CATEGORY_CODE FROM K_ORGANIZATION WHERE ORG_STATE = 1")) {
            if (OrgCategory.getOrgCategoryEnumByCode((String) org.get("ORG_CATEGORY_CODE")) == null) {
                jdbc.update("UPDATE K_ORGANIZATION SET ORG_STATE = 0 WHERE ORG_ID = ?", org.get("ORG_ID"));
            }
        }
        byte[] body = mvc.perform(get("/downloadTemplate")).andReturn().getResponse().getContentAsByteArray();
        XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(body));
        List<String> names = new ArrayList<>();
        Sheet orgs = workbook.getSheetAt(1);
        // Organisation names start on row 2 of the second sheet, in column 1.
        for (int r = 2; r <= orgs.getLastRowNum(); r++) {
            names.add(orgs.getRow(r).getCell(1).getStringCellValue());
        }
        assertTrue(names.contains("branch " + data.p), names.toString());
        // The third sheet lists channel names from dictionary ZHZLQD, here only the one channel.
        assertEquals("集团渠道", workbook.getSheetAt(2).getRow(1).getCell(0).getStringCellValue());
    }

    /**
     * With the drill type CONTAIN, a parent id gives the organisation itself and every organisation
     * beneath it, not only its direct children.
     */
    @Test
    @Transactional
    void listOrganizationDrillsBelowTheParent() {
        // A third level below the branch, whose DATA_PATH extends the branch's path.
        String group = data.p + "-xz";
        jdbc.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME, PARENT_ID, DATA_PATH, ORG_STATE, ORDER_NUM) VALUES (?, ?, ?, ?, 1, 2)",
                group, "group " + data.p, data.branch, "/" + data.root + "/" + data.branch + "/" + group + "/");
        OrgQuery query = new OrgQuery();
        query.setParentId(data.root);
        query.setDrillType(OrgQuery.DrillTypeEnum.CONTAIN.getValue());
        // Sorted ids: for any prefix p the suffixes -dw, -xz and -zb sort in that order, giving
        // root, group, branch.
        List<String> ids = organizationService.listOrganization(query, null).stream()
                .map(org -> org.getValueAsString("orgId")).sorted().collect(Collectors.toList());
        assertEquals(List.of(data.root, group, data.branch), ids);
    }

    @Test
    void exportHelpZipsOneRegistrationFormEachHelp() throws Exception {
        addHelp(identified(data.user1, data.year), "BFLX01");
        byte[] body = mvc.perform(get("/module/gj/help/exportHelp").param("orgId", data.branch).param("logYear", "" + data.year))
                .andReturn().getResponse().getContentAsByteArray();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(body))) {
            ZipEntry entry = zip.getNextEntry();
            // The entry name joins the year, "年", the organisation name, the user name, the help
            // type's name and "登记表.docx".
            assertEquals(data.year + "年branch " + data.p + "name " + data.user1 + "生活救助登记表.docx", entry.getName());
            // The form holds the member's name, the family member kid added by identified(), and
            // the evaluation state.
            String text = new XWPFWordExtractor(new XWPFDocument(zip)).getText();
            assertTrue(text.contains("name " + data.user1) && text.contains("kid") && text.contains("IDENTIFIED"), text);
        }
    }

    @Test
    void exportHelpLeavesOutOtherOrganisations() throws Exception {
        addHelp(identified(data.user1, data.year), "BFLX01");
        // A second set of rows gives a branch that has no help.
        PoorTestData other = new PoorTestData(jdbc);
        byte[] body = mvc.perform(get("/module/gj/help/exportHelp").param("orgId", other.branch).param("logYear", "" + data.year))
                .andReturn().getResponse().getContentAsByteArray();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(body))) {
            // The zip has no entries at all.
            assertNull(zip.getNextEntry());
        }
    }
}
