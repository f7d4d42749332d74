/*
 * Operations for adding, deleting, updating, listing, fetching and reordering page group patch
 * records. Every implementation call targets the table named by TABLE_CODE.
 */
package com.calrenor.pd.dj.domain.page.grouppatch.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.page.grouppatch.entity.PageGroupPatch;
import com.calrenor.pd.dj.domain.page.grouppatch.entity.PageGroupPatchCondition;

import java.util.List;

public interface PageGroupPatchService {
    /**
     * The implementation passes this code to every DAO call and to its entity-definition lookup.
     */
    String TABLE_CODE = "PAGE_GROUP_PATCH";

    void addPageGroupPatch(PageGroupPatch pageGroupPatch);

    void deletePageGroupPatch(String[] groupPatchIds);

    void updatePageGroupPatch(PageGroupPatch pageGroupPatch);

    List<PageGroupPatch> listPageGroupPatch(PageGroupPatchCondition pageGroupPatchCondition, Page page);

    PageGroupPatch getPageGroupPatch(String groupPatchId);

    /**
     * The implementation passes both ids to OrderUtils without further checks.
     */
    void updateOrder(String sourceGroupPatchId, String targetGroupPatchId);

    void addPageGroupPatchBatch(List<PageGroupPatch> pageGroupPatchList);
}
