/*
 * Endpoint tests for statistics, run through MockMvc. They cover table sets, reports with uploaded
 * templates, cell mappings, raw XML data import and reading report data back. Private helpers wrap
 * the repeated calls: creating a table set and finding its id by name, uploading a JSON report
 * structure, listing a set's reports, and importing one XML table. Most names and ids carry a
 * random UUID. The tests on 2019 data share one type-1 set for 2019 through report1Of2019, and
 * each adds its own org and report-set rows. On most endpoints a "code" of 0 means success and -1
 * a refusal.
 */
package com.calrenor.pd.partystatistics;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
class PartyStatisticsControllerTest {

    @Autowired
    private MockMvc mockMvc;

    /**
     * A plain ObjectMapper, used only to parse response bodies into trees.
     */
    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Requires HTTP 200 first, then parses the whole body; callers pick fields such as "data" from
     * the tree.
     */
    private JsonNode json(ResultActions result) throws Exception {
        return objectMapper.readTree(result.andExpect(status().isOk()).andReturn().getResponse().getContentAsString());
    }

    /**
     * The add response carries no id. The helper therefore lists type-1 sets, up to 1000 per page,
     * and returns the id of the one whose name matches.
     */
    private String addTableSet(String name, int year) throws Exception {
        mockMvc.perform(post("/tableset/add").param("tableSetName", name).param("tableSetYear", String.valueOf(year))
                .param("tableSetType", "1")).andExpect(jsonPath("$.code").value(0));
        for (JsonNode set : json(mockMvc.perform(get("/tableset/list").param("type", "1").param("pageSize", "1000"))).get("data")) {
            if (name.equals(set.get("tableSetName").asText())) {
                return set.get("tableSetId").asText();
            }
        }
        // Reached when no listed set has the name, for example when there are more than 1000 sets;
        // the test then fails instead of going on with a null id.
        throw new AssertionError("table set not listed: " + name);
    }

    /**
     * Uploads the structure as "<name>.json" with templateType "2"; the zip export later names its
     * entry by this file name. This endpoint reports success under data.code, not code.
     */
    private void addExcelReport(String tableSetId, String name, String structure) throws Exception {
        mockMvc.perform(multipart("/reportInfo/add").file(new MockMultipartFile("file", name + ".json", "application/json",
                        structure.getBytes(StandardCharsets.UTF_8)))
                .param("reportName", name).param("tableSetId", tableSetId).param("templateType", "2"))
                .andExpect(jsonPath("$.data.code").value(0));
    }

    /**
     * Returns the "data" array in the order the endpoint lists it; the tests expect it to follow
     * report number, with index 0 being report 1.
     */
    private JsonNode reports(String tableSetId) throws Exception {
        return json(mockMvc.perform(get("/reportInfo/byTableSetId/list").param("tableSetId", tableSetId))).get("data");
    }

    @Test
    void oneTableSetAYearAndType() throws Exception {
        String name = "set-" + UUID.randomUUID();
        // The year 2033 and type 1 belong to this set, so a second add with the same year and type
        // is refused even under another name.
        String id = addTableSet(name, 2033);
        mockMvc.perform(post("/tableset/add").param("tableSetName", name + "-other").param("tableSetYear", "2033")
                .param("tableSetType", "1")).andExpect(jsonPath("$.code").value(-1));

        // This moves the set to 2034. The second update keeps 2034, which is the set's own year,
        // and it must still succeed.
        mockMvc.perform(put("/tableset/update").param("tableSetId", id).param("tableSetName", name + "-2")
                .param("tableSetYear", "2034").param("tableSetType", "1")).andExpect(jsonPath("$.code").value(0));
        mockMvc.perform(get("/tableset/get").param("tableSetId", id)).andExpect(jsonPath("$.data.tableSetName").value(name + "-2"));
        mockMvc.perform(put("/tableset/update").param("tableSetId", id).param("tableSetName", name + "-3")
                .param("tableSetYear", "2034").param("tableSetType", "1")).andExpect(jsonPath("$.code").value(0));
        mockMvc.perform(get("/tableset/get").param("tableSetId", id)).andExpect(jsonPath("$.data.tableSetName").value(name + "-3"));
        // With the first set moved to 2034, the year 2033 is free again, so this add works; moving
        // this set to 2034 is then refused.
        String other = addTableSet(name + "-other", 2033);
        mockMvc.perform(put("/tableset/update").param("tableSetId", other).param("tableSetName", name + "-other")
                .param("tableSetYear", "2034").param("tableSetType", "1")).andExpect(jsonPath("$.code").value(-1));

        // Several ids go in as repeated "ids" parameters; afterwards get returns no data for a
        // deleted id.
        mockMvc.perform(delete("/tableset/delete").param("ids", id, other)).andExpect(jsonPath("$.code").value(0));
        mockMvc.perform(get("/tableset/get").param("tableSetId", id)).andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void reportsAreNumberedInTheirSetSwappedAndExportedAsOneZip() throws Exception {
        String tableSetId = addTableSet("reports-" + UUID.randomUUID(), 2031);
        // Reports get numbers in the order they are added, so "first" is 1 and "second" is 2.
        addExcelReport(tableSetId, "first", "{\"cells\":[1]}");
        addExcelReport(tableSetId, "second", "{\"cells\":[2]}");
        JsonNode reports = reports(tableSetId);
        assertEquals(1, reports.get(0).get("reportNum").asInt());
        assertEquals(2, reports.get(1).get("reportNum").asInt());

        // Swaps the two reports' numbers, after which the report that was 1 reads back as 2.
        mockMvc.perform(put("/reportInfo/updateOrderNum").param("reportIdSource", reports.get(0).get("reportId").asText())
                .param("reportIdTarget", reports.get(1).get("reportId").asText())).andExpect(jsonPath("$.code").value(0));
        mockMvc.perform(get("/reportInfo/getReportInfo").param("reportId", reports.get(0).get("reportId").asText()))
                .andExpect(jsonPath("$.data.reportNum").value(2));

        // a Word template is kept in the file service and comes into the zip with its bytes
        mockMvc.perform(multipart("/reportInfo/add").file(new MockMultipartFile("file", "third.docx", "application/msword",
                        "word bytes".getBytes(StandardCharsets.UTF_8)))
                .param("reportName", "third").param("tableSetId", tableSetId).param("templateType", "1"))
                .andExpect(jsonPath("$.data.code").value(0));

        // Downloads every report of the set as one zip; the path is spelled as the endpoint maps
        // it.
        byte[] zip = mockMvc.perform(get("/reportInfo/dowloadReports").param("tableSetId", tableSetId))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsByteArray();
        List<String> entries = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            // Reads each entry in full as "name=content", so the check covers both file names and
            // bytes.
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                entries.add(entry.getName() + "=" + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        // containsInAnyOrder is used because the zip's entry order is not relied on.
        assertThat(entries, containsInAnyOrder("first.json={\"cells\":[1]}", "second.json={\"cells\":[2]}",
                "third.docx=word bytes"));
    }

    @Test
    void cellMappingImportExpandsAreasCellByCell() throws Exception {
        String tableSetId = addTableSet("mapping-" + UUID.randomUUID(), 2032);
        addExcelReport(tableSetId, "target", "{}");
        addExcelReport(tableSetId, "source", "{}");
        // The second report listed, index 1, is the one that gets the mappings; report 1 is the
        // set's first.
        String sourceId = reports(tableSetId).get(1).get("reportId").asText();

        // The first line is a comment line, {1} selects report 1, and [A1:B2]=[C1:D2] maps a 2 by
        // 2 area.
        String config = "// report 1 of the same year\n{1}\n[A1:B2]=[C1:D2]\n";
        mockMvc.perform(multipart("/mapping/import").file(new MockMultipartFile("configFile", "m.txt", "text/plain",
                config.getBytes(StandardCharsets.UTF_8))).param("reportId", sourceId)).andExpect(jsonPath("$.code").value(0));

        // The area becomes one mapping per cell: 2 columns times 2 rows gives the 4 names A1, B1,
        // A2 and B2.
        mockMvc.perform(get("/mapping/byReportId/list").param("reportId", sourceId))
                .andExpect(jsonPath("$.data", hasSize(4)))
                .andExpect(jsonPath("$.data[*].dataCellName", containsInAnyOrder("A1", "B1", "A2", "B2")));
        mockMvc.perform(get("/mapping/get").param("reportId", sourceId)).andExpect(jsonPath("$.data.reportId").value(sourceId));
    }

    @Test
    void aMappedCellReadsADecimalOfAnotherReport() throws Exception {
        // The source data has to belong to report 1 of 2019, which the mapping's byReport(1, ...)
        // reads.
        String reportId = report1Of2019();
        String org = "org" + UUID.randomUUID().toString().replace("-", "");
        String set = "set" + UUID.randomUUID().toString().replace("-", "");
        // A REPREPMAKE row ties the set id to the org and to 2019, so data stored under that set
        // counts as that org's 2019 data.
        importXml("REPREPMAKE", "<Row><F_REPMAKEID>" + set + "</F_REPMAKEID><F_DZZID>" + org + "</F_DZZID><F_YEAR>2019</F_YEAR>"
                + "<F_REPMAKENAME>2019</F_REPMAKENAME></Row>");
        // Cells are written as "[value|0]". Here 12.5 is the first cell and values(2) adds cells 2
        // to 17, so A1 of report 1 is 12.5.
        importXml("REPTJBDATA", "<Row><F_TJBID>" + reportId + "</F_TJBID><F_REPMAKEID>" + set + "</F_REPMAKEID><F_REPDATA>[12.5|0]"
                + values(2) + "</F_REPDATA></Row>");

        String name = "mapped-" + UUID.randomUUID();
        // Type "2" puts this set apart from the type-1 sets used elsewhere, and it still has the
        // year 2019.
        mockMvc.perform(post("/tableset/add").param("tableSetName", name).param("tableSetYear", "2019")
                .param("tableSetType", "2")).andExpect(jsonPath("$.code").value(0));
        String mappedSetId = null;
        // The loop keeps the last set with a matching name; the id stays null if none is listed.
        for (JsonNode tableSet : json(mockMvc.perform(get("/tableset/list").param("type", "2").param("pageSize", "1000"))).get("data")) {
            if (name.equals(tableSet.get("tableSetName").asText())) {
                mappedSetId = tableSet.get("tableSetId").asText();
            }
        }
        // The structure has one cell, at row 0 and column 0, tagged with the cell name A1.
        addExcelReport(mappedSetId, "mapped", "{\"sheets\":{\"s1\":{\"isSelected\":true,\"data\":{\"dataTable\":"
                + "{\"0\":{\"0\":{\"tag\":{\"reportCellName\":\"A1\"}}}}}}}}");
        String mappedId = reports(mappedSetId).get(0).get("reportId").asText();
        // Fills the mapped report's A1 from A1 of report 1 in the same year, so reading it should
        // give 12.5.
        mockMvc.perform(multipart("/mapping/import").file(new MockMultipartFile("configFile", "m.txt", "text/plain",
                "{1}\n[A1]=[$GetData.byReport(1,A1)]\n".getBytes(StandardCharsets.UTF_8))).param("reportId", mappedId))
                .andExpect(jsonPath("$.code").value(0));

        // Reading the report for the org returns its structure with the mapped value placed in the
        // tagged cell.
        mockMvc.perform(get("/reportData/get").param("reportId", mappedId).param("orgId", org))
                .andExpect(jsonPath("$.data.reportData.sheets.s1.data.dataTable.0.0.value").value(12.5));
    }

    @Test
    void importedOrgsReportSetsAndDataAreReadBackByReportNumber() throws Exception {
        String tableSetId = addTableSet("import-" + UUID.randomUUID(), 2020);
        // Cell (0,0) is tagged B1 and will take B1's data value; cell (0,1) has no tag and keeps
        // its own value "kept".
        addExcelReport(tableSetId, "cover", "{\"sheets\":{\"s1\":{\"isSelected\":true,\"data\":{\"dataTable\":"
                + "{\"0\":{\"0\":{\"tag\":{\"reportCellName\":\"B1\"}},\"1\":{\"value\":\"kept\"}}}}}}}");
        String reportId = reports(tableSetId).get(0).get("reportId").asText();
        String org = "org" + UUID.randomUUID().toString().replace("-", "");
        String set = "set" + UUID.randomUUID().toString().replace("-", "");

        // The D01 row creates the org with its name, its code and its path.
        importXml("D01", "<Row><D0100>" + org + "</D0100><D0101>Branch One</D0101><D0108>c1</D0108><D0107>/" + org + "/</D0107></Row>");
        importXml("REPREPMAKE", "<Row><F_REPMAKEID>" + set + "</F_REPMAKEID><F_DZZID>" + org + "</F_DZZID><F_YEAR>2020</F_YEAR>"
                + "<F_REPMAKENAME>2020</F_REPMAKENAME></Row>");
        StringBuilder values = new StringBuilder();
        // Writes 17 cells holding 1 to 17, so each cell's value shows its position.
        for (int i = 1; i <= 17; i++) {
            values.append('[').append(i).append("|0]");
        }
        importXml("REPTJBDATA", "<Row><F_TJBID>" + reportId + "</F_TJBID><F_REPMAKEID>" + set + "</F_REPMAKEID><F_REPDATA>"
                + values + "</F_REPDATA></Row>");

        // The org is listed both with justFill and without it; the test expects its name back in
        // lower case.
        mockMvc.perform(get("/orgEntity/reportOrg/list").param("reportSetId", set).param("justFill", "true"))
                .andExpect(jsonPath("$.data[0].orgName").value("branch one"));
        mockMvc.perform(get("/orgEntity/reportOrg/list").param("reportSetId", set))
                .andExpect(jsonPath("$.data[0].orgName").value("branch one"));
        // report 1 of 2020 has a row of 8 cells, then a row of 9
        mockMvc.perform(get("/reportData/byReportNum/get").param("reportNum", "1").param("orgId", org).param("year", "2020"))
                .andExpect(jsonPath("$.data.1.A1").value(1))
                .andExpect(jsonPath("$.data.1.H1").value(8))
                .andExpect(jsonPath("$.data.1.A2").value(9))
                .andExpect(jsonPath("$.data.1.I2").value(17));
        // the report's structure gets the value of its tagged cell
        mockMvc.perform(get("/reportData/get").param("reportId", reportId).param("orgId", org))
                .andExpect(jsonPath("$.data.reportData.sheets.s1.data.dataTable.0.0.value").value(2))
                .andExpect(jsonPath("$.data.reportData.sheets.s1.data.dataTable.0.1.value").value("kept"));
    }

    @Test
    void reportDataImportedBeforeItsSetIsKeptWhenImportedAgain() throws Exception {
        // Report 1 of the shared 2019 set is the report whose 17 cells are read back below.
        String reportId = report1Of2019();
        String org = "org" + UUID.randomUUID().toString().replace("-", "");
        String set = "set" + UUID.randomUUID().toString().replace("-", "");
        String data = "<Row><F_TJBID>" + reportId + "</F_TJBID><F_REPMAKEID>" + set + "</F_REPMAKEID><F_REPDATA>"
                + values(1) + "</F_REPDATA></Row>";

        // The data is imported before its REPREPMAKE row exists and imported again afterwards; the
        // second import must store it, so the read finds all 17 cells.
        importXml("REPTJBDATA", data);
        importXml("REPREPMAKE", "<Row><F_REPMAKEID>" + set + "</F_REPMAKEID><F_DZZID>" + org + "</F_DZZID><F_YEAR>2019</F_YEAR>"
                + "<F_REPMAKENAME>2019</F_REPMAKENAME></Row>");
        importXml("REPTJBDATA", data);

        mockMvc.perform(get("/reportData/byReportNum/get").param("reportNum", "1").param("orgId", org).param("year", "2019"))
                .andExpect(jsonPath("$.data.1.A1").value(1))
                .andExpect(jsonPath("$.data.1.I2").value(17));
    }

    @Test
    void reportDataWithAnEmptyCellIsReadBack() throws Exception {
        String reportId = report1Of2019();
        String org = "org" + UUID.randomUUID().toString().replace("-", "");
        String set = "set" + UUID.randomUUID().toString().replace("-", "");
        importXml("REPREPMAKE", "<Row><F_REPMAKEID>" + set + "</F_REPMAKEID><F_DZZID>" + org + "</F_DZZID><F_YEAR>2019</F_YEAR>"
                + "<F_REPMAKENAME>2019</F_REPMAKENAME></Row>");
        // The first cell "[|0]" is empty and reads back as "", and the value 2 then falls in B1.
        importXml("REPTJBDATA", "<Row><F_TJBID>" + reportId + "</F_TJBID><F_REPMAKEID>" + set + "</F_REPMAKEID><F_REPDATA>[|0]"
                + values(2) + "</F_REPDATA></Row>");

        mockMvc.perform(get("/reportData/byReportNum/get").param("reportNum", "1").param("orgId", org).param("year", "2019"))
                .andExpect(jsonPath("$.data.1.A1").value(""))
                .andExpect(jsonPath("$.data.1.B1").value(2));
    }

    @Test
    void aReportAddedWithAFileButNoTemplateTypeIsSaved() throws Exception {
        String tableSetId = addTableSet("untyped-" + UUID.randomUUID(), 2036);
        // No templateType is sent, and the report must still be saved under its name.
        mockMvc.perform(multipart("/reportInfo/add").file(new MockMultipartFile("file", "plain.txt", "text/plain",
                        "text".getBytes(StandardCharsets.UTF_8)))
                .param("reportName", "plain").param("tableSetId", tableSetId))
                .andExpect(jsonPath("$.data.code").value(0));
        assertEquals("plain", reports(tableSetId).get(0).get("reportName").asText());
    }

    /** The values from..17 as "[n|0]", e.g. 1 gives all 17 cells of report 1 (a row of 8, then a row of 9). */
    private static String values(int from) {
        StringBuilder values = new StringBuilder();
        for (int i = from; i <= 17; i++) {
            values.append('[').append(i).append("|0]");
        }
        return values.toString();
    }

    /** Report 1 of the one 2019 table set, made by the first test that needs it. */
    private String report1Of2019() throws Exception {
        // Uses the last type-1 set of 2019 that is listed; a new set with one report is made only
        // when no such set exists.
        String tableSetId = null;
        for (JsonNode set : json(mockMvc.perform(get("/tableset/list").param("type", "1").param("pageSize", "1000"))).get("data")) {
            if (set.get("tableSetYear").asInt() == 2019) {
                tableSetId = set.get("tableSetId").asText();
            }
        }
        if (tableSetId == null) {
            tableSetId = addTableSet("data-2019-" + UUID.randomUUID(), 2019);
            addExcelReport(tableSetId, "first", "{}");
        }
        // The set's first listed report is taken as report 1.
        return reports(tableSetId).get(0).get("reportId").asText();
    }

    private void importXml(String table, String rows) throws Exception {
        // Wraps the rows in a Table element named after the raw table and uploads the result as
        // "<table>.xml"; the import must answer with code 0.
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Table name=\"" + table + "\">" + rows + "</Table>";
        mockMvc.perform(multipart("/rawdata/import").file(new MockMultipartFile("xmlFile", table + ".xml", "text/xml",
                xml.getBytes(StandardCharsets.UTF_8)))).andExpect(jsonPath("$.code").value(0));
    }
}
