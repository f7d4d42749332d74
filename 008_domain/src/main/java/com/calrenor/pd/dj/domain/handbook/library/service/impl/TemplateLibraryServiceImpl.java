/*
 * Stores template library records through inherited DefaultService calls, converting between the
 * TemplateLibrary domain object and TemplateLibraryPO in both directions. An insert without an
 * order number is wrapped by an OrderUtils built per call, which can call back into updateOrder.
 * Updates strip the order number, so a record's position changes only through updateOrder.
 * Deleting templates first deletes their handbook item pages by template id, and listing always
 * sorts by ORDER_NUMBER ascending.
 */
package com.calrenor.pd.dj.domain.handbook.library.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.handbook.itempage.service.HandbookItemPageService;
import com.calrenor.pd.dj.domain.handbook.library.entity.TemplateLibrary;
import com.calrenor.pd.dj.domain.handbook.library.entity.TemplateLibraryCondition;
import com.calrenor.pd.dj.domain.handbook.library.repository.po.TemplateLibraryPO;
import com.calrenor.pd.dj.domain.handbook.library.service.TemplateLibraryService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class TemplateLibraryServiceImpl extends DefaultService implements TemplateLibraryService {

    @Autowired
    private HandbookItemPageService handbookItemPageService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addTemplateLibrary(TemplateLibrary templateLibrary) {
        TemplateLibraryPO templateLibraryPO = templateLibrary.toPO(TemplateLibraryPO::new);
        if(StringUtils.isEmpty(templateLibraryPO.getOrderNumber())){
            // no order number given: let OrderUtils assign one around the insert
            getOrderUtils().addUpdateOrderNumber(templateLibraryPO, po -> super.add(TABLE_CODE, templateLibraryPO, StringUtils.isEmpty(templateLibraryPO.getTemplateId())),
                    (s, s2) -> updateOrder(s, s2));
        } else {
            // The boolean passed to add is true only when the PO has no template id.
            super.add(TABLE_CODE, templateLibraryPO, StringUtils.isEmpty(templateLibraryPO.getTemplateId()));
        }
        // Copies the id back from the PO, so the caller's object carries the id stored with the
        // new row.
        templateLibrary.setTemplateId(templateLibraryPO.getTemplateId());
    }

    @Override
    public void deleteTemplateLibrary(String[] templateIds) {
        // Item pages tied to these template ids are removed first, in the same call, before the
        // template rows.
        handbookItemPageService.deleteHandbookItemPageByTempIds(templateIds);
        super.delete(TABLE_CODE, templateIds);
    }

    @Override
    public void updateTemplateLibrary(TemplateLibrary templateLibrary) {
        TemplateLibraryPO templateLibraryPO = templateLibrary.toPO(TemplateLibraryPO::new);
        // Dropping orderNumber stops a general update from moving the record, so order changes go
        // only through updateOrder.
        templateLibraryPO.remove("orderNumber");
        super.update(TABLE_CODE, templateLibraryPO);
    }

    @Override
    public List<TemplateLibrary> listTemplateLibrary(TemplateLibraryCondition cond, Page page) {
        // The condition builds the select and the callback appends an ascending ORDER_NUMBER sort,
        // so each page comes back in order-number order.
        SelectBuilder selectBuilder = cond.selectBuilder(TABLE_CODE, w -> w.orderBy().asc("ORDER_NUMBER"));
        List<TemplateLibraryPO> rs = super.listForBean(selectBuilder.build(), page, TemplateLibraryPO::new);
        return rs.stream().map(templateLibraryPO -> {
            TemplateLibrary templateLibrary = new TemplateLibrary();
            templateLibrary.valueOf(templateLibraryPO);
            return templateLibrary;
        }).collect(Collectors.toList());
    }

    @Override
    public TemplateLibrary getTemplateLibrary(String templateId) {
        TemplateLibraryPO templateLibraryPO = super.getForBean(TABLE_CODE, templateId, TemplateLibraryPO::new);
        TemplateLibrary templateLibrary = new TemplateLibrary();
        templateLibrary.valueOf(templateLibraryPO);
        return templateLibrary;
    }

    private OrderUtils getOrderUtils() {
        BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
        // A new OrderUtils is built on every call from the current entity definition, with
        // templateId as the key field and orderNumber as the order field.
        return new OrderUtils(OrderUtils.defaultOrder, entityDef, "templateId", null, "orderNumber");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOrder(String templateId1,String templateId2){
        // Runs in its own transaction when called through the Spring proxy; from
        // addTemplateLibrary's callback it shares the insert's transaction.
        getOrderUtils().updateOrder(templateId1,templateId2,null);
    }
}
