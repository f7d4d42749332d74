/*
 * Calls each service directly inside the Spring context and checks the results through the same
 * services. Where a service only reads, the needed rows are first inserted with JdbcTemplate.
 * Every key, code and group comes from unique(), so each test works only on rows it created
 * itself. Within each test the writes must come before the reads that check them, and a delete
 * comes last so its effect can be seen.
 */
package com.calrenor.pd.domain;

import com.calrenor.kduck.module.datadictionary.service.DictDataItem;
import com.calrenor.pd.dj.domain.config.infoSafe.entity.InfoSafeConfig;
import com.calrenor.pd.dj.domain.config.infoSafe.service.InfoSafeConfigService;
import com.calrenor.pd.dj.domain.handbook.bookpage.entity.HandbookBookPage;
import com.calrenor.pd.dj.domain.handbook.bookpage.entity.HandbookBookPageCondition;
import com.calrenor.pd.dj.domain.handbook.bookpage.service.HandbookBookPageService;
import com.calrenor.pd.dj.domain.handbook.itempage.entity.HandbookItemPage;
import com.calrenor.pd.dj.domain.handbook.itempage.entity.HandbookItemPageCondition;
import com.calrenor.pd.dj.domain.handbook.itempage.service.HandbookItemPageService;
import com.calrenor.pd.dj.domain.info.dictlink.entity.KDictDataLink;
import com.calrenor.pd.dj.domain.info.dictlink.service.KDictDataLinkService;
import com.calrenor.pd.dj.domain.page.module.service.PageModuleService;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Configuration kept by type, dictionary item links, page modules by code and the handbook's
 * page cascade.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ConfigAndPageServicesTest {

    @Autowired
    private InfoSafeConfigService infoSafeConfigService;
    @Autowired
    private KDictDataLinkService kDictDataLinkService;
    @Autowired
    private PageModuleService pageModuleService;
    @Autowired
    private HandbookItemPageService handbookItemPageService;
    @Autowired
    private HandbookBookPageService handbookBookPageService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A random UUID string for each id, type, code or group, so rows left by other tests or
     * earlier runs never match these lookups.
     */
    private static String unique() {
        return UUID.randomUUID().toString();
    }

    @Test
    void infoSafeConfigIsReadAndChangedByItsType() {
        String type = unique();
        InfoSafeConfig config = new InfoSafeConfig();
        config.setInfoSafeConfigId(unique());
        config.setInfoSafeType(type);
        config.setInfoSafeModel("strict");
        // The config is added in a one-element batch, then read back by its type value, not by its
        // id.
        infoSafeConfigService.batchAddInfoSafeConfig(Collections.singletonList(config));
        assertEquals("strict", infoSafeConfigService.getInfoSafeConfig(type).getInfoSafeModel());

        // Updates by type, again without the config id, and the next read sees the new model.
        infoSafeConfigService.updateInfoSafeConfig(type, "loose");
        assertEquals("loose", infoSafeConfigService.getInfoSafeConfig(type).getInfoSafeModel());
        // A type with no stored config yields null instead of throwing.
        assertNull(infoSafeConfigService.getInfoSafeConfig(unique()));
    }

    @Test
    void aDictionaryItemGivesItsLinkedItemInTheAskedGroup() {
        String group = unique();
        String dictDataId = unique();
        String item = unique();
        String linked = unique();
        // The dictionary row puts the dictionary into the test's group; the item inserted next
        // belongs to that dictionary, which is how the linked item ends up in the group.
        jdbcTemplate.update("insert into K_DICT_DATA (DICT_DATA_ID, DICT_CODE, DICT_NAME, DICT_GROUP_ID) values (?, ?, '学历', ?)",
                dictDataId, unique(), group);
        jdbcTemplate.update("insert into K_DICT_DATA_ITEM (DICT_ITEM_ID, DICT_DATA_ID, ITEM_NAME, ITEM_CODE) values (?, ?, '本科', 'B')",
                linked, dictDataId);
        KDictDataLink link = new KDictDataLink();
        link.setLinkId(unique());
        // The link goes from item, which has no row of its own, to the inserted item linked.
        link.setDictItemId(item);
        link.setLinkDictItemId(linked);
        kDictDataLinkService.batchAdd(Collections.singletonList(link));

        // The item being asked about is given only by its dictItemId, through the map constructor.
        DictDataItem asked = new DictDataItem(Collections.singletonMap("dictItemId", item));
        // The link is followed to the linked item, which is returned only if its dictionary
        // belongs to the group asked for.
        assertEquals("本科", kDictDataLinkService.getLinkDictDataItem(asked, group).getItemName());
        // The same link asked for in an unrelated group finds nothing.
        assertNull(kDictDataLinkService.getLinkDictDataItem(asked, unique()));

        // Deleting by the linked item's id, not by the asking item's, is enough for the lookup to
        // come back empty.
        kDictDataLinkService.deleteByDictItemIds(new String[]{linked});
        assertNull(kDictDataLinkService.getLinkDictDataItem(asked, group));
    }

    @Test
    void aModuleIsAddedOnceByItsCodeAndRenamed() {
        String code = unique();
        // Returns the new module's id.
        String id = pageModuleService.addModule("党建模块", code);
        // The same code again gives back the same id and renames that module instead of adding a
        // second one.
        assertEquals(id, pageModuleService.addModule("党建工作模块", code));
        assertEquals("党建工作模块", pageModuleService.getPageModule(id).getModuleName());
        // A blank module name is rejected with a runtime exception.
        assertThrows(RuntimeException.class, () -> pageModuleService.addModule("", unique()));
    }

    @Test
    void deletingTheItemPagesOfAnItemRemovesTheirBookPages() {
        String itemId = unique();
        HandbookItemPage first = HandbookItemPage.builder().itemId(itemId).pageName("封面").build();
        HandbookItemPage second = HandbookItemPage.builder().itemId(itemId).pageName("目录").build();
        // The service writes each generated itemPageId back into the builder-made entity; the book
        // page below reads it from first.
        handbookItemPageService.addHandbookItemPage(first);
        handbookItemPageService.addHandbookItemPage(second);
        String bookId = unique();
        // Only the first item page gets a book page, which ties the book to the item through that
        // page.
        handbookBookPageService.addHandbookBookPage(HandbookBookPage.builder().bookId(bookId).itemPageId(first.getItemPageId()).orderNumber(1).build());
        HandbookItemPageCondition byItem = HandbookItemPageCondition.builder().itemIds(new String[]{itemId}).build();
        // Both pages are listed under the item.
        assertEquals(2, handbookItemPageService.listHandbookItemPage(byItem, null).size());

        // Deleting by item id removes the item pages and, with them, the book pages that point at
        // them, so the book ends up with no pages.
        handbookItemPageService.deleteHandbookItemPageByItemIds(new String[]{itemId});
        assertEquals(0, handbookItemPageService.listHandbookItemPage(byItem, null).size());
        List<HandbookBookPage> bookPages = handbookBookPageService.listHandbookBookPage(
                HandbookBookPageCondition.builder().bookId(bookId).build(), null);
        assertEquals(0, bookPages.size());
    }
}
