/*
 * Drives the dynamic-form table endpoints through MockMvc against the full application context.
 * The first test builds a form with an enabled and a disabled property and copies its columns into
 * a table. It adds operates, publishes version 1, changes the working copy, rolls back, copies the
 * table and deletes the copy. The second test checks that table codes are unique. It also checks
 * that sorting, enabling and updating tables, operates and properties act within their own domain
 * or table. Ids pass from one request to the next through JSON paths read out of the responses.
 */
package com.calrenor.pd.dynamicform;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import com.jayway.jsonpath.JsonPath;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class TableControllerTest {

    private static final String TABLE = "/module/dynamicform/table/";

    @Autowired
    private MockMvc mockMvc;

    /**
     * Parses the response body with JsonPath. The caller's target type sets T: a String for a
     * single id, a List for a [*] path.
     */
    private static <T> T read(ResultActions result, String path) throws Exception {
        return JsonPath.read(result.andReturn().getResponse().getContentAsString(), path);
    }

    /**
     * Adds an enabled table with the given code and returns the new table id found in $.data.
     */
    private String addTable(String domainId, String code) throws Exception {
        return read(mockMvc.perform(post(TABLE + "add").param("domainId", domainId).param("tableName", "表" + code)
                .param("tableCode", code).param("isEnabled", "1")), "$.data");
    }

    /**
     * Adds an enabled operate to a table. place becomes operatePlace, which operate/list can
     * filter on.
     */
    private String addOperate(String tableId, String code, String place) throws Exception {
        return read(mockMvc.perform(post(TABLE + "operate/add").param("tableId", tableId).param("operateCode", code)
                .param("operateName", code).param("operatePlace", place).param("isEnabled", "1")), "$.data");
    }

    @Test
    void tableTakesFormColumnsAndOperatesIsPublishedRolledBackAndCopied() throws Exception {
        String domainId = FormControllerTest.unique("d");
        String formId = read(mockMvc.perform(post("/module/dynamicform/form/add").param("domainId", domainId)
                .param("formCode", FormControllerTest.unique("f"))), "$.data");
        // The form's first group is read from the group list right after the form is added, so the
        // properties below have a group to go into.
        String groupId = read(mockMvc.perform(get("/module/dynamicform/form/property/group/list").param("formId", formId)), "$.data[0].groupId");
        // The second property is added disabled, which is why the copy below yields only "name"
        // and not "off".
        mockMvc.perform(post("/module/dynamicform/form/property/batchAdd").param("groupId", groupId)
                .param("formPropertyList[0].propertyName", "name").param("formPropertyList[0].propertyCode", "name")
                .param("formPropertyList[1].propertyName", "off").param("formPropertyList[1].propertyCode", "off")
                .param("formPropertyList[1].isEnabled", "0"));

        String code = FormControllerTest.unique("t");
        String tableId = addTable(domainId, code);
        // Copies the form's enabled properties into the table. The extra property added after them
        // comes last, giving the order name, extra.
        mockMvc.perform(post(TABLE + "property/batchAddByFormId").param("tableId", tableId).param("formId", formId));
        mockMvc.perform(post(TABLE + "property/add").param("tableId", tableId).param("propertyName", "extra").param("propertyCode", "extra"));
        mockMvc.perform(get(TABLE + "property/list").param("tableId", tableId))
                .andExpect(jsonPath("$.data[*].propertyCode", contains("name", "extra")));
        addOperate(tableId, "add", "1");
        String edit = addOperate(tableId, "edit", "2");
        // Filtering on place 2 must return only "edit", the one operate added with that place.
        mockMvc.perform(get(TABLE + "operate/list").param("tableId", tableId).param("operatePlace", "2"))
                .andExpect(jsonPath("$.data[*].operateCode", contains("edit")));

        // The first publish answers version 1, which the version lookups below use.
        mockMvc.perform(get(TABLE + "publish").param("tableId", tableId).param("releaseNote", "t1")).andExpect(jsonPath("$.data").value(1));
        List<String> properties = read(mockMvc.perform(get(TABLE + "property/list").param("tableId", tableId)), "$.data[*].propertyId");
        // The first property and the "edit" operate are removed from the working copy only, after
        // publishing. The published version must still show both properties and its release note.
        mockMvc.perform(delete(TABLE + "property/delete").param("ids", properties.get(0)));
        mockMvc.perform(delete(TABLE + "operate/delete").param("ids", edit));
        mockMvc.perform(get(TABLE + "getTableStructure").param("tableId", tableId).param("version", "1"))
                .andExpect(jsonPath("$.data.tablePropertyList", hasSize(2))).andExpect(jsonPath("$.data.releaseNote").value("t1"));
        mockMvc.perform(get(TABLE + "listTableReleaseHistory").param("tableId", tableId)).andExpect(jsonPath("$.data[0].version").value(1));

        // Rolling back to version 1 restores the working copy. Without a version,
        // getTableStructure reads that copy, which again has name, extra and both operates.
        mockMvc.perform(put(TABLE + "rollbackToSpecifiedVersion").param("tableId", tableId).param("targetVersion", "1"))
                .andExpect(jsonPath("$.code").value(0));
        mockMvc.perform(get(TABLE + "getTableStructure").param("tableId", tableId))
                .andExpect(jsonPath("$.data.tablePropertyList[*].propertyCode", contains("name", "extra")))
                .andExpect(jsonPath("$.data.tableOperateList", hasSize(2)));

        // A copy records its origin in forkId and carries the origin's two properties and two
        // operates.
        String copyId = read(mockMvc.perform(post(TABLE + "copyTable").param("originTableId", tableId)
                .param("newTableName", "副本").param("newTableCode", FormControllerTest.unique("t"))), "$.data");
        mockMvc.perform(get(TABLE + "getTableStructure").param("tableId", copyId))
                .andExpect(jsonPath("$.data.forkId").value(tableId))
                .andExpect(jsonPath("$.data.tablePropertyList", hasSize(2))).andExpect(jsonPath("$.data.tableOperateList", hasSize(2)));
        // The plain list counts only the original table, while onlyTemplate=false also counts the
        // copy.
        mockMvc.perform(get(TABLE + "list").param("domainId", domainId)).andExpect(jsonPath("$.data", hasSize(1)));
        mockMvc.perform(get(TABLE + "list").param("domainId", domainId).param("onlyTemplate", "false")).andExpect(jsonPath("$.data", hasSize(2)));
        // Deleting a table also removes its properties, so the copy's property list comes back
        // empty.
        mockMvc.perform(delete(TABLE + "delete").param("ids", copyId));
        mockMvc.perform(get(TABLE + "property/list").param("tableId", copyId)).andExpect(jsonPath("$.data", hasSize(0)));
    }

    @Test
    void tableCodesStayUniqueAndRowsAreSortedAndSwitchedWithinTheirTable() throws Exception {
        String domainId = FormControllerTest.unique("d");
        String code = FormControllerTest.unique("t");
        String first = addTable(domainId, code);
        // Adding a second table with the same code in the same domain must end in an exception.
        assertThrows(Exception.class, () -> addTable(domainId, code));
        String second = addTable(domainId, FormControllerTest.unique("t"));
        // Updating a table with its own unchanged code is accepted, so a table's own code doesn't
        // count as taken.
        mockMvc.perform(put(TABLE + "update").param("tableId", first).param("tableCode", code).param("tableName", "改"))
                .andExpect(jsonPath("$.code").value(0));

        // Sorting moves the second table in front of the first within the domain, giving the list
        // order second, first.
        mockMvc.perform(put(TABLE + "sort").param("sourceId", second).param("targetId", first).param("domainId", domainId));
        mockMvc.perform(put(TABLE + "updateEnabled").param("ids", first).param("isEnabled", "0"));
        mockMvc.perform(get(TABLE + "list").param("domainId", domainId))
                .andExpect(jsonPath("$.data[*].tableId", contains(second, first)))
                .andExpect(jsonPath("$.data[1].isEnabled").value(0)).andExpect(jsonPath("$.data[1].tableName").value("改"));

        String one = addOperate(first, "one", "1");
        String two = addOperate(first, "two", "1");
        // The same moves for operates within one table: "two" goes in front of "one", then "one"
        // is disabled and "two" renamed.
        mockMvc.perform(put(TABLE + "operate/sort").param("sourceId", two).param("targetId", one).param("tableId", first));
        mockMvc.perform(put(TABLE + "operate/updateEnabled").param("ids", one).param("isEnabled", "0"));
        mockMvc.perform(put(TABLE + "operate/update").param("operateId", two).param("displayName", "二"));
        mockMvc.perform(get(TABLE + "operate/list").param("tableId", first))
                .andExpect(jsonPath("$.data[*].operateCode", contains("two", "one")))
                .andExpect(jsonPath("$.data[0].displayName").value("二")).andExpect(jsonPath("$.data[1].isEnabled").value(0));
        mockMvc.perform(get(TABLE + "operate/get").param("operateId", one)).andExpect(jsonPath("$.data.operateCode").value("one"));

        String a = read(mockMvc.perform(post(TABLE + "property/add").param("tableId", first).param("propertyCode", "a")), "$.data");
        String b = read(mockMvc.perform(post(TABLE + "property/add").param("tableId", first).param("propertyCode", "b")), "$.data");
        // Properties follow the same rules: "b" goes in front of "a", and displayWidth comes back
        // as the number 80.
        mockMvc.perform(put(TABLE + "property/sort").param("sourceId", b).param("targetId", a).param("tableId", first));
        mockMvc.perform(put(TABLE + "property/updateEnabled").param("ids", a).param("isEnabled", "0"));
        mockMvc.perform(put(TABLE + "property/update").param("propertyId", b).param("displayWidth", "80"));
        mockMvc.perform(get(TABLE + "property/list").param("tableId", first))
                .andExpect(jsonPath("$.data[*].propertyCode", contains("b", "a"))).andExpect(jsonPath("$.data[1].isEnabled").value(0));
        mockMvc.perform(get(TABLE + "property/get").param("propertyId", b)).andExpect(jsonPath("$.data.displayWidth").value(80));
    }
}
