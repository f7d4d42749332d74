/*
 * Spring Boot integration test of the order kept by PageGroupPatchService. Each patch added
 * without an order number goes ahead of the others in its page group, and listing returns the
 * group in that order. updateOrder(moving, target) puts one patch at the target's place. Random
 * page group ids make each group start empty.
 */
package com.calrenor.pd.domain;

import com.calrenor.pd.dj.domain.page.grouppatch.entity.PageGroupPatch;
import com.calrenor.pd.dj.domain.page.grouppatch.entity.PageGroupPatchCondition;
import com.calrenor.pd.dj.domain.page.grouppatch.service.PageGroupPatchService;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Ordering through OrderUtils: a record added without an order number goes first in its group,
 * and updateOrder moves one record to another's place, shifting those between.
 */
@SpringBootTest
@AutoConfigureMockMvc
class OrderUtilsOrderingTest {

    @Autowired
    private PageGroupPatchService pageGroupPatchService;

    /**
     * The patch's code doubles as its name, and no order number is set; the id is read from the
     * object after add, so addPageGroupPatch must set it there.
     */
    private String add(String pageGroupId, String code) {
        PageGroupPatch patch = PageGroupPatch.builder().pageGroupId(pageGroupId).patchCode(code).patchName(code).build();
        pageGroupPatchService.addPageGroupPatch(patch);
        return patch.getGroupPatchId();
    }

    /**
     * Lists only the patch codes of one page group, in the order the service returns them.
     */
    private List<String> codes(String pageGroupId) {
        return pageGroupPatchService.listPageGroupPatch(PageGroupPatchCondition.builder().pageGroupId(pageGroupId).build(), null)
                .stream().map(PageGroupPatch::getPatchCode).collect(Collectors.toList());
    }

    @Test
    void newRecordsGoFirstAndUpdateOrderMovesOneRecord() {
        String pageGroupId = UUID.randomUUID().toString();
        String a = add(pageGroupId, "a");
        add(pageGroupId, "b");
        add(pageGroupId, "c");
        // Added as a, b, c and listed as c, b, a: each new patch is placed first.
        assertEquals(List.of("c", "b", "a"), codes(pageGroupId));

        // moves a up to c's place
        pageGroupPatchService.updateOrder(a, pageGroupPatchService.listPageGroupPatch(
                PageGroupPatchCondition.builder().pageGroupId(pageGroupId).patchCode("c").build(), null).get(0).getGroupPatchId());
        // a takes c's place at the front, and the patches it passes, c and b, each move down one
        // place.
        assertEquals(List.of("a", "c", "b"), codes(pageGroupId));

        // another group keeps its own numbering
        String otherGroup = UUID.randomUUID().toString();
        String only = add(otherGroup, "x");
        // The first patch of a fresh group gets order number 0, however the other group is
        // numbered.
        assertEquals(0, pageGroupPatchService.getPageGroupPatch(only).getOrderNumber());
    }
}
