/*
 * Checks the dictionary proxy service against dictionary rows that ProxyRows writes under a fresh
 * code in each test. One test reads a dictionary's items in the order they were written and tries
 * a blank code. The other builds a parent item with one child and asks outGetRadioList for the
 * flattened tree below that parent, then tries an unknown code.
 */
package com.calrenor.pd.proxy;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.proxy.client.PdDictDataProxyService;
import com.calrenor.pd.proxy.client.dto.DictDataItemDto;
import com.calrenor.pd.proxy.impl.PdDictDataProxyServiceImpl;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest
@AutoConfigureMockMvc
class PdDictDataProxyServiceTest {

    @Autowired
    private PdDictDataProxyService service;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void itemsOfTheDictionaryComeInOrderAndABlankCodeGivesNone() {
        // The injected bean must be an instance of PdDictDataProxyServiceImpl.
        assertInstanceOf(PdDictDataProxyServiceImpl.class, service);
        String code = "D" + ProxyRows.id();
        // Two items given as name and code pairs, 甲 first, then 乙.
        new ProxyRows(jdbcTemplate).dict(code, null, "甲", code + "1", "乙", code + "2");

        List<DictDataItemDto> items = service.getDictDataItemListByDictCode(code);

        assertEquals(Arrays.asList("甲", "乙"), items.stream().map(DictDataItemDto::getItemName).collect(Collectors.toList()));
        assertEquals(code + "2", items.get(1).getItemCode());
        // A code made only of a space gives an empty list.
        assertTrue(service.getDictDataItemListByDictCode(" ").isEmpty());
    }

    @Test
    void radioListFlattensTheTreeBelowTheRootAndAnEmptyDictionaryGivesNull() {
        ProxyRows rows = new ProxyRows(jdbcTemplate);
        String code = "R" + ProxyRows.id();
        String dictId = rows.dict(code, null, "父", code + "P");
        // The child 子 is written under the parent item with code + "P".
        rows.items(dictId, rows.itemId(code + "P"), "子", code + "C");
        ValueMap params = new ValueMap();
        params.put("dictCode", code);
        params.put("merge", true);
        // Merged output starting below the parent item, so the root itself is not listed.
        params.put("rootItemCode", Arrays.asList(code + "P"));

        List<ValueMap> list = service.outGetRadioList(params);

        // Only the child appears, its title being the name followed by the code in brackets.
        assertEquals(1, list.size());
        assertEquals("子(" + code + "C)", list.get(0).getValueAsString("title"));
        assertEquals(code + "C", list.get(0).getValueAsString("value"));

        params.put("dictCode", "NONE" + code);
        // A dictionary code with no rows gives null rather than an empty list.
        assertNull(service.outGetRadioList(params));
    }
}
