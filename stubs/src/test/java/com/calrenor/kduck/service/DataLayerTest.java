package com.calrenor.kduck.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.base.core.entity.Entity;
import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.dao.sqlbuilder.template.update.impl.FieldIncrease;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/** the data layer against H2: rows in and out, conditions, paging, and one manager */
@SpringJUnitConfig(DataLayerTestConfig.class)
class DataLayerTest {

    @Autowired
    private DefaultService defaultService;
    @Autowired
    private TagManager tagManager;

    /** inserts n tags of one new type, names "&lt;type&gt;-name-i", order i; returns the type */
    private String addTags(int n) {
        String type = UUID.randomUUID().toString().substring(0, 8);
        for (int i = 1; i <= n; i++) {
            defaultService.add("demo_tag", ParamMap.create("tagName", type + "-name-" + i)
                    .set("tagType", type).set("orderNum", i).set("createTime", new Date()).toMap());
        }
        return type;
    }

    private SelectBuilder tagsOfType(Map<String, Object> params) {
        SelectBuilder builder = new SelectBuilder(defaultService.getEntityDef("DEMO_TAG"), params);
        builder.where().and("TAG_TYPE", ConditionType.EQUALS, "tagType")
                .and("TAG_NAME", ConditionType.CONTAINS, "name")
                .and("TAG_ID", ConditionType.IN, "ids")
                .orderBy().asc("ORDER_NUM");
        return builder;
    }

    @Test
    void addFillsTheKeyAndRowsCanBeReadUpdatedAndDeleted() {
        ValueMap tag = new ValueMap();
        tag.setValue("tagName", "first");
        tag.setValue("orderNum", 3);
        Serializable id = defaultService.add("Demo_Tag", tag);

        assertNotNull(id);
        assertEquals(id, tag.getValueAsString("tagId"));
        ValueMap read = defaultService.get("demo_tag", id);
        assertEquals("first", read.getValueAsString("tagName"));
        assertEquals(3, read.getValueAsInt("orderNum"));

        defaultService.update("demo_tag", ParamMap.create("tagId", id).set("tagName", "renamed").toMap());
        assertEquals("renamed", defaultService.get("demo_tag", id).getValueAsString("tagName"));
        assertEquals(3, defaultService.get("demo_tag", id).getValueAsInt("orderNum"));

        defaultService.delete("demo_tag", new String[]{id.toString()});
        assertNull(defaultService.get("demo_tag", id));
    }

    @Test
    void conditionsWithoutParameterAreLeftOutAndContainsAndInFilter() {
        String type = addTags(3);

        assertEquals(3, defaultService.list(tagsOfType(ParamMap.create("tagType", type).toMap()).build()).size());
        assertEquals(3, defaultService.list(tagsOfType(ParamMap.create("tagType", type).set("name", "").toMap()).build()).size());

        ValueMapList contains = defaultService.list(tagsOfType(ParamMap.create("tagType", type).set("name", "name-2").toMap()).build());
        assertEquals(1, contains.size());
        assertEquals(type + "-name-2", contains.get(0).getValueAsString("tagName"));

        ValueMapList all = defaultService.list(tagsOfType(ParamMap.create("tagType", type).toMap()).build());
        String[] ids = {all.get(0).getValueAsString("tagId"), all.get(2).getValueAsString("tagId")};
        ValueMapList in = defaultService.list(tagsOfType(ParamMap.create("tagType", type).set("ids", ids).toMap()).build());
        assertEquals(2, in.size());
        assertEquals(3, in.get(1).getValueAsInt("orderNum"));
    }

    @Test
    void pagingFillsCountAndReturnsOnePage() {
        String type = addTags(5);
        Page page = new Page();
        page.setPageSize(2);
        page.setCurrentPage(3);

        ValueMapList rows = defaultService.list(tagsOfType(ParamMap.create("tagType", type).toMap()).build(), page);

        assertEquals(5, page.getCount());
        assertEquals(3, page.getMaxPage());
        assertEquals(1, rows.size());
        assertEquals(5, rows.get(0).getValueAsInt("orderNum"));
    }

    @Test
    void updateBuilderIncreasesTheSelectedRowsOnly() {
        String type = addTags(3);
        BeanEntityDef def = defaultService.getEntityDef("demo_tag");
        UpdateBuilder update = new UpdateBuilder(def, ParamMap.create("tagType", type).set("orderNum", 2).toMap(),
                new FieldIncrease("orderNum"));
        update.where("TAG_TYPE", ConditionType.EQUALS, "tagType").and("ORDER_NUM", ConditionType.GREATER_OR_EQUALS, "orderNum");

        defaultService.executeUpdate(update.build());

        List<Integer> orders = defaultService.list(tagsOfType(ParamMap.create("tagType", type).toMap()).build())
                .getValueList("orderNum");
        assertEquals(List.of(1, 3, 4), orders);
    }

    @Test
    void managerStoresAndListsEntitiesByConditionBean() {
        Tag tag = new Tag();
        tag.setTagName("managed");
        tag.setTagType(UUID.randomUUID().toString().substring(0, 8));
        tag.setOrderNum(7);
        Serializable id = tagManager.create(tag);
        assertEquals(id, tag.getTagId());

        tag.setTagName("managed again");
        tagManager.update(tag);
        assertEquals("managed again", tagManager.get(tag.getTagId()).getTagName());

        TagCondition condition = new TagCondition();
        condition.setTagType(tag.getTagType());
        List<Tag> found = tagManager.list(condition, null);
        assertEquals(1, found.size());
        assertEquals(7, found.get(0).getOrderNum());
        condition.setTagName("nothing like it");
        assertTrue(tagManager.list(condition, null).isEmpty());

        tagManager.removeByIds(new String[]{tag.getTagId()});
        assertNull(tagManager.get(tag.getTagId()));
        assertFalse(defaultService.exist(tagsOfType(ParamMap.create("tagType", tag.getTagType()).toMap()).build()));
    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class Tag extends Entity<Tag> {
        private String tagId;
        private String tagName;
        private String tagType;
        private Integer orderNum;
    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class TagCondition extends BaseCondition {
        private String tagType;
        @Condition(fieldName = "TAG_NAME", value = ConditionType.CONTAINS)
        private String tagName;
    }

    @Service
    public static class TagManager extends BaseManager<String, Tag> {
        @Override
        public String entityDefName() {
            return "demo_tag";
        }
    }
}
