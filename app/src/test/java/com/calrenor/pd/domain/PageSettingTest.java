/*
 * Spring Boot integration test of PageGroupService.savePageItem and getSettingList. One nested
 * PageGroupEntity carries module, page and group data, one patch and its list items, and reading
 * by group code returns the same structure. The random group code makes the read find only this
 * test's setting. A second save that reuses the patch id must replace that patch's items, and a
 * save without a group code must fail with JsonException.
 */
package com.calrenor.pd.domain;

import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.dj.domain.page.group.entity.other.GroupPatchListDataEntity;
import com.calrenor.pd.dj.domain.page.group.entity.other.ListItemListDataEntity;
import com.calrenor.pd.dj.domain.page.group.entity.other.PageGroupEntity;
import com.calrenor.pd.dj.domain.page.group.service.PageGroupService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * A page setting is saved as module, page, group, patches and items, and read back by its group
 * code; a second save replaces the items.
 */
@SpringBootTest
@AutoConfigureMockMvc
class PageSettingTest {

    @Autowired
    private PageGroupService pageGroupService;

    /**
     * Module and page codes are derived from the group code; the single "main" patch gets one list
     * item per title, and an empty item list when no titles are given.
     */
    private static PageGroupEntity setting(String code, String... titles) {
        PageGroupEntity entity = new PageGroupEntity();
        entity.setModuleCode("module-" + code);
        entity.setModuleName("党员管理");
        entity.setPageCode("page-" + code);
        entity.setPageName("党员列表");
        entity.setGroupCode(code);
        entity.setGroupName("列表设置");
        entity.setGroupType("list");
        List<ListItemListDataEntity> items = new ArrayList<>();
        for (String title : titles) {
            // The item id is left null, and every item gets the same values 100, 50 and 1.
            items.add(new ListItemListDataEntity(null, title, title, 100, 50, 1, null));
        }
        // The patch id is null here; the second save fills it in to point at the stored patch.
        entity.setGroupPatchList(new ArrayList<>(Arrays.asList(
                new GroupPatchListDataEntity(null, "main", "主表", items, new ArrayList<>()))));
        return entity;
    }

    @Test
    void aPageSettingIsSavedAndReadBackByItsGroupCode() throws JsonException {
        String code = UUID.randomUUID().toString();
        pageGroupService.savePageItem(setting(code, "姓名", "性别"));

        // The setting is read back by group code alone.
        PageGroupEntity read = pageGroupService.getSettingList(code);
        assertEquals("党员列表", read.getPageName());
        assertEquals("module-" + code, read.getModuleCode());
        assertEquals(1, read.getGroupPatchList().size());
        GroupPatchListDataEntity patch = read.getGroupPatchList().get(0);
        assertEquals("main", patch.getPatchCode());
        // Items come back in the order they were saved.
        assertEquals(Arrays.asList("姓名", "性别"), patch.getListItemList().stream()
                .map(ListItemListDataEntity::getItemTitle).collect(Collectors.toList()));

        // saved again with the patch kept and one new item list: the old items go
        PageGroupEntity again = setting(code, "党龄");
        // Setting the stored patch id makes the second save reuse that patch rather than add one;
        // the id check below confirms it.
        again.getGroupPatchList().get(0).setGroupPatchId(patch.getGroupPatchId());
        pageGroupService.savePageItem(again);
        GroupPatchListDataEntity patchAgain = pageGroupService.getSettingList(code).getGroupPatchList().get(0);
        assertEquals(patch.getGroupPatchId(), patchAgain.getGroupPatchId());
        // Only the new item "党龄" remains, so the earlier "姓名" and "性别" were removed and not
        // merged.
        assertEquals(Arrays.asList("党龄"), patchAgain.getListItemList().stream()
                .map(ListItemListDataEntity::getItemTitle).collect(Collectors.toList()));

        PageGroupEntity withoutCode = setting(code);
        withoutCode.setGroupCode(null);
        // A null group code is rejected with JsonException, the checked exception the test method
        // declares.
        assertThrows(JsonException.class, () -> pageGroupService.savePageItem(withoutCode));
    }
}
