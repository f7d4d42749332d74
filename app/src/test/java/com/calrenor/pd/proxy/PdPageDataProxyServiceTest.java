/*
 * Checks the page-data proxy service by inserting page configuration rows with fresh ids through
 * JdbcTemplate and reading them back through the service. One test follows a group code through
 * its patch to the list columns and form fields. The other follows a page code to its typed texts
 * and to the tips linked to the page. Each test also asks for a code prefixed with NONE, which
 * matches no row, to pin down the result for an unknown code.
 */
package com.calrenor.pd.proxy;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.proxy.client.PdPageDataProxyService;
import com.calrenor.pd.proxy.client.dto.page.PageItemDto;
import com.calrenor.pd.proxy.impl.PdPageDataProxyServiceImpl;

import java.util.List;
import java.util.Map;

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
class PdPageDataProxyServiceTest {

    @Autowired
    private PdPageDataProxyService service;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void groupGivesItsActiveListColumnsAndFormFieldsWithTheirPatchCode() {
        // Fails at once if the injected bean is not the implementation class these tests target.
        assertInstanceOf(PdPageDataProxyServiceImpl.class, service);
        String groupCode = "G" + ProxyRows.id();
        String groupId = ProxyRows.id();
        String patchId = ProxyRows.id();
        // The rows are linked by id: items point at the patch, the patch points at the group, and
        // the lookup starts from the group code.
        jdbcTemplate.update("insert into page_group(page_group_id, group_code) values (?,?)", groupId, groupCode);
        jdbcTemplate.update("insert into page_group_patch(group_patch_id, patch_code, page_group_id) values (?,?,?)",
                patchId, "P1", groupId);
        jdbcTemplate.update("insert into page_list_item(item_id, active_state, itempropertie, item_title, item_width, item_min_width,"
                + " group_patch_id) values (?,?,?,?,?,?,?)", ProxyRows.id(), 1, "userName", "姓名", 100, 80, patchId);
        // An inactive column (active_state 0) that must not appear, which is why two items are
        // expected and not three.
        jdbcTemplate.update("insert into page_list_item(item_id, active_state, itempropertie, item_title, group_patch_id)"
                + " values (?,?,?,?,?)", ProxyRows.id(), 0, "hidden", "停用", patchId);
        jdbcTemplate.update("insert into page_form_item(item_id, active_state, itempropertie, item_title, item_readonly, item_required,"
                + " group_patch_id) values (?,?,?,?,?,?,?)", ProxyRows.id(), 1, "phone", "电话", 0, 1, patchId);

        // List columns and form fields arrive in one list, the column ahead of the form field, and
        // each item carries the code of the patch it came from.
        List<ValueMap> items = service.pageAdviceByGroupCode(groupCode);

        assertEquals(2, items.size());
        assertEquals("userName", items.get(0).getValueAsString("value"));
        // Columns are mapped to keys: itempropertie becomes value, item_min_width becomes
        // minWidth, and item_required becomes required.
        assertEquals(80, items.get(0).getValueAsInteger("minWidth"));
        assertEquals("P1", items.get(0).getValueAsString("patchCode"));
        assertEquals("phone", items.get(1).getValueAsString("value"));
        assertEquals(1, items.get(1).getValueAsInteger("required"));
        assertTrue(service.pageAdviceByGroupCode("NONE" + groupCode).isEmpty());
    }

    @Test
    void pageGivesItsTextsByTypeAndItsTipsInLinkOrder() {
        String pageCode = "PG" + ProxyRows.id();
        String pageId = ProxyRows.id();
        String tipsId = ProxyRows.id();
        jdbcTemplate.update("insert into page_page(page_id, page_code) values (?,?)", pageId, pageCode);
        // The BTN text is expected under the key uniOperate, keyed by its text code; the UNLISTED
        // type is not one of the keys the assertions look for.
        jdbcTemplate.update("insert into page_text(page_text_id, text_type, text_code, text_content, active_state, page_id)"
                + " values (?,?,?,?,?,?)", ProxyRows.id(), "BTN", "save", "保存", 1, pageId);
        jdbcTemplate.update("insert into page_text(page_text_id, text_type, text_code, text_content, active_state, page_id)"
                + " values (?,?,?,?,?,?)", ProxyRows.id(), "UNLISTED", "x", "丢弃", 1, pageId);
        // Tips reach the page only through page_tips_link, so the tips row itself holds no page
        // id.
        jdbcTemplate.update("insert into page_tips_info(tips_info_id, tips_title, tips_content, tips_type) values (?,?,?,?)",
                tipsId, "提示", "内容", 2);
        jdbcTemplate.update("insert into page_tips_link(link_id, active_state, tips_info_id, page_id) values (?,?,?,?)",
                ProxyRows.id(), 1, tipsId, pageId);

        PageItemDto page = service.getPageItemByPageCode(pageCode);

        Map<String, Map<String, String>> text = page.getText();
        assertEquals("保存", text.get("uniOperate").get("save"));
        // The map holds four type keys even when some have no texts: staticText is present as an
        // empty map, not missing.
        assertTrue(text.get("staticText").isEmpty());
        assertEquals(4, text.size());
        assertEquals(1, page.getTips().size());
        assertEquals("内容", page.getTips().get(0).getTipsContent());
        // For an unknown page code a page object still comes back, but its text map is null.
        assertNull(service.getPageItemByPageCode("NONE" + pageCode).getText());
    }
}
