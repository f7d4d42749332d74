/*
 * Serves text entries from the PAGE_TEXT table through the inherited DefaultService calls,
 * converting each PageText to a PageTextPO on the way in and back on the way out. Writes build the
 * PO with toPO and pass it to add, batchAdd or update; add and batchAdd then copy the PO's
 * pageTextId back into the caller's entity. Reads build a query from a condition or an ID, load
 * PageTextPO rows and fill new PageText objects with valueOf.
 */
package com.calrenor.pd.dj.domain.page.text.service.impl;

import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.page.text.entity.PageText;
import com.calrenor.pd.dj.domain.page.text.entity.PageTextCondition;
import com.calrenor.pd.dj.domain.page.text.repository.po.PageTextPO;
import com.calrenor.pd.dj.domain.page.text.service.PageTextService;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 自定义文案表 接口实现
 */
@Service
public class PageTextServiceImpl extends DefaultService implements PageTextService {


    @Override
    public void addPageText(PageText pageText) {
        listPageText(PageTextCondition.builder().textCode(pageText.getTextCode()).build(), null);
        PageTextPO pageTextPO = pageText.toPO(valueMap -> new PageTextPO(valueMap));
        super.add(PageTextService.TABLE_CODE, pageTextPO);
        // The ID is read from the PO after super.add, so the caller's entity receives the ID the
        // add call left in the PO.
        pageText.setPageTextId(pageTextPO.getPageTextId());
    }

    @Override
    public void addPageTextBatch(List<PageText> pageTextList) {
        // A null or empty list returns here before any database call.
        if (CollectionUtils.isEmpty(pageTextList) || pageTextList.size() <= 0) return;
        // IdentityHashMap compares keys by reference, so POs with identical field values still
        // stay separate entries, each tied to its own entity.
        Map<PageTextPO, PageText> map = new IdentityHashMap<>();
        List<PageTextPO> collect = new ArrayList<>();
        pageTextList.forEach(data -> {
            PageTextPO pageTextPO = data.toPO(valueMap -> new PageTextPO(valueMap));
            collect.add(pageTextPO);
            map.put(pageTextPO, data);
        });
        super.batchAdd(PageTextService.TABLE_CODE,collect);
        // Runs after batchAdd so each entity gets the ID its own PO holds once the batch insert is
        // done.
        map.forEach((dataPo, data) -> {
            data.setPageTextId(dataPo.getPageTextId());
        });
    }

    @Override
    public void deletePageText(String[] ids) {
        super.delete(PageTextService.TABLE_CODE, ids);
    }

    @Override
    public void updatePageText(PageText pageText) {
        PageTextPO pageTextPO = pageText.toPO(valueMap -> new PageTextPO(valueMap));
        super.update(PageTextService.TABLE_CODE, pageTextPO);
    }

    @Override
    public List<PageText> listPageText(PageTextCondition pageTextCondition, Page page) {
        // Rows come back sorted ascending by PAGE_TEXT_ID, which keeps the order the same from one
        // page to the next.
        SelectBuilder selectBuilder = pageTextCondition.selectBuilder(PageTextService.TABLE_CODE, b -> b.orderBy().asc("PAGE_TEXT_ID"));
        List<PageTextPO> rs = super.listForBean(selectBuilder.build(), page, PageTextPO::new);
        return rs.stream().map(e -> {
            PageText pageText = new PageText();
            pageText.valueOf(e);
            return pageText;
        }).collect(Collectors.toList());
    }

    @Override
    public PageText getPageText(String pageTextId) {
        PageTextPO pageTextPO = super.getForBean(PageTextService.TABLE_CODE, pageTextId, PageTextPO::new);
        PageText pageText = new PageText();
        pageText.valueOf(pageTextPO);
        return pageText;
    }
}
