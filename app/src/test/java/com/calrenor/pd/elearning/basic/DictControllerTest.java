/*
 * Tests dictionary types and entries through the workbench and portal endpoints and DictService.
 * Each test creates its own type under a random code and adds entries to it, checking success
 * codes and returning ids. Tests then read back numbering, duplicate rejection, reordering and the
 * portal view. They also read the dictionary cache from CacheHolder, which maps type code to entry
 * code to name.
 */
package com.calrenor.pd.elearning.basic;

import com.calrenor.kcloud.core.cache.CacheHolder;
import com.calrenor.pd.elearning.basic.core.dict.service.DictService;
import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import java.util.Map;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
class DictControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private DictService dictService;

    /**
     * Creates a type and returns its id, failing at once unless the HTTP status is OK and the body
     * code is "2000".
     */
    private String addType(String code) throws Exception {
        String body = mockMvc.perform(post("/workbench/dicttype").param("dictTypeCode", code).param("dictTypeName", "类型" + code))
                .andExpect(status().isOk()).andExpect(jsonPath("$.code").value("2000"))
                .andReturn().getResponse().getContentAsString();
        return JsonPath.read(body, "$.data.dictTypeID");
    }

    /**
     * Adds an entry as user "u1" and returns its id, with the same success checks.
     */
    private String addDict(String typeID, String code) throws Exception {
        String body = mockMvc.perform(post("/workbench/dict").header("authService.USERID", "u1")
                        .param("dictCode", code).param("dictName", "名称" + code).param("dictTypeID", typeID))
                .andExpect(status().isOk()).andExpect(jsonPath("$.code").value("2000"))
                .andReturn().getResponse().getContentAsString();
        return JsonPath.read(body, "$.data.dictID");
    }

    @Test
    @SuppressWarnings("unchecked")
    void dictsOfATypeAreNumberedListedAndCached() throws Exception {
        String code = "T" + UUID.randomUUID().toString().substring(0, 8);
        String typeID = addType(code);
        addDict(typeID, code + "A");
        addDict(typeID, code + "B");

        // Entries are numbered in the order added: A gets orderNum 1 and B gets 2.
        mockMvc.perform(get("/workbench/dict").param("queryDictTypeID", typeID))
                .andExpect(jsonPath("$.count").value(2))
                .andExpect(jsonPath("$.data[0].dictCode").value(code + "A")).andExpect(jsonPath("$.data[0].orderNum").value(1))
                .andExpect(jsonPath("$.data[1].orderNum").value(2));
        mockMvc.perform(get("/workbench/dicttype/findDictList").param("typeCodes", code))
                .andExpect(jsonPath("$.data[0].dicts[1].dictName").value("名称" + code + "B"));

        // The cache maps type code to a map of entry code to entry name, so A's name is found
        // under code, then code + "A".
        Map<String, Map<String, String>> cache = (Map<String, Map<String, String>>) CacheHolder.get("CACHE_DICT_CODE");
        assertEquals("名称" + code + "A", cache.get(code).get(code + "A"));
    }

    @Test
    void aCodeTakenIsRejected() throws Exception {
        String code = "T" + UUID.randomUUID().toString().substring(0, 8);
        String typeID = addType(code);
        addDict(typeID, code + "A");
        // A second entry with an existing code in the same type is rejected with "5000", and the
        // count stays at 1.
        mockMvc.perform(post("/workbench/dict").header("authService.USERID", "u1")
                        .param("dictCode", code + "A").param("dictName", "x").param("dictTypeID", typeID))
                .andExpect(jsonPath("$.code").value("5000"));
        mockMvc.perform(get("/workbench/dict").param("queryDictTypeID", typeID)).andExpect(jsonPath("$.count").value(1));
    }

    @Test
    void movingADictShiftsTheOthers() throws Exception {
        String code = "T" + UUID.randomUUID().toString().substring(0, 8);
        String typeID = addType(code);
        addDict(typeID, code + "A");
        addDict(typeID, code + "B");
        String c = addDict(typeID, code + "C");

        // Moving C to row 1 shifts the others down. A, B, C at 1, 2, 3 become C, A, B, with A at 2
        // and B at 3.
        dictService.moveToRow(1, new String[]{c}, typeID);

        mockMvc.perform(get("/workbench/dict").param("queryDictTypeID", typeID))
                .andExpect(jsonPath("$.data[0].dictCode").value(code + "C"))
                .andExpect(jsonPath("$.data[1].dictCode").value(code + "A")).andExpect(jsonPath("$.data[1].orderNum").value(2))
                .andExpect(jsonPath("$.data[2].orderNum").value(3));
    }

    @Test
    @SuppressWarnings("unchecked")
    void renamingADictRefreshesTheCache() throws Exception {
        String code = "T" + UUID.randomUUID().toString().substring(0, 8);
        String id = addDict(addType(code), code + "A");

        // A rename through the workbench must update the cached name as well as the stored one.
        mockMvc.perform(put("/workbench/dict").param("dictID", id).param("dictCode", code + "A").param("dictName", "新名"))
                .andExpect(jsonPath("$.code").value("2000"));

        Map<String, Map<String, String>> cache = (Map<String, Map<String, String>>) CacheHolder.get("CACHE_DICT_CODE");
        assertEquals("新名", cache.get(code).get(code + "A"));
    }

    @Test
    void thePortalReadsNoDictsOfAnUnknownType() throws Exception {
        // An unknown type code still answers success, with empty data.
        mockMvc.perform(get("/portal/open/dicttype/findDict").param("typeCodes", "T" + UUID.randomUUID().toString().substring(0, 8)))
                .andExpect(jsonPath("$.code").value("2000")).andExpect(jsonPath("$.data").isEmpty());
    }

    @Test
    void thePortalReadsTheDictsOfAType() throws Exception {
        String code = "T" + UUID.randomUUID().toString().substring(0, 8);
        addDict(addType(code), code + "A");
        mockMvc.perform(get("/portal/open/dicttype/findDict").param("typeCodes", code))
                .andExpect(jsonPath("$.data[0].dictCode").value(code + "A")).andExpect(jsonPath("$.data[0].dictName").value("名称" + code + "A"));
    }
}
