/*
 * Stores page modules in the PAGE_MODULE table by converting PageModule entities to PageModulePO
 * records and back. Inserts go through a fresh OrderUtils, which receives the insert step and a
 * callback into updateOrder. Plain updates strip the order number, so order changes only happen
 * through updateOrder. addModule combines listPageModule, addPageModule and updatePageModule into
 * a find-or-create keyed on moduleCode.
 */
package com.calrenor.pd.dj.domain.page.module.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.page.module.entity.PageModule;
import com.calrenor.pd.dj.domain.page.module.entity.PageModuleCondition;
import com.calrenor.pd.dj.domain.page.module.repository.po.PageModulePO;
import com.calrenor.pd.dj.domain.page.module.service.PageModuleService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class PageModuleServiceImpl extends DefaultService implements PageModuleService {

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addPageModule(PageModule pageModule) {
        PageModulePO pageModulePO = pageModule.toPO(PageModulePO::new);

        // The insert runs inside the callback given to OrderUtils, and the order callback calls
        // back into updateOrder. Both run within this method's rollback-on-any-exception
        // transaction.
        getOrderUtils().addUpdateOrderNumber(pageModulePO, v -> super.add(TABLE_CODE, pageModulePO), (moduleId1, moduleId2) -> {
            updateOrder(moduleId1, moduleId2);
        });

        // The id is read from the PO after the insert, so the caller's entity carries the new id.
        // addModule depends on this to return it.
        pageModule.setModuleId(pageModulePO.getModuleId());
    }

    @Override
    public void deletePageModule(String[] pageModuleId) {
        super.delete(TABLE_CODE, pageModuleId);
    }

    @Override
    public void updatePageModule(PageModule pageModule) {
        PageModulePO pageModulePO = pageModule.toPO(PageModulePO::new);
        // Dropping orderNumber keeps an ordinary update from overwriting the stored position.
        // Reordering is left to updateOrder.
        pageModulePO.remove("orderNumber");
        super.update(TABLE_CODE, pageModulePO);
    }

    @Override
    public List<PageModule> listPageModule(PageModuleCondition pageModuleCondition, Page page) {
        // Results are always sorted by ORDER_NUMBER, smallest first. addModule relies on this when
        // several rows match.
        SelectBuilder selectBuilder = pageModuleCondition.selectBuilder(TABLE_CODE, where -> where.orderBy().asc("ORDER_NUMBER"));
        // addModule calls this with a null page.
        List<PageModulePO> rs = super.listForBean(selectBuilder.build(), page, PageModulePO::new);

        return rs.stream().map(pageModulePO -> {
            PageModule pageModule = new PageModule();
            pageModule.valueOf(pageModulePO);
            return pageModule;
        }).collect(Collectors.toList());
    }

    @Override
    public PageModule getPageModule(String moduleIdId) {
        PageModulePO pageModulePO = super.getForBean(TABLE_CODE, moduleIdId, PageModulePO::new);
        PageModule pageModule = new PageModule();
        pageModule.valueOf(pageModulePO);
        return pageModule;
    }

    /**
     * Builds a new OrderUtils on each call, with moduleId as the key field and orderNumber as the
     * ordering field of PAGE_MODULE.
     */
    private OrderUtils getOrderUtils() {
        BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
        return new OrderUtils(OrderUtils.defaultOrder, entityDef, "moduleId", null, "orderNumber");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOrder(String moduleId1, String moduleId2) {
        getOrderUtils().updateOrder(moduleId1, moduleId2, null);
    }

    @Override
    public String addModule(String moduleName, String moduleCode) {
        // isEmpty is true for both null and "", so a missing name or code fails here before any
        // query runs.
        if (StringUtils.isEmpty(moduleName) || StringUtils.isEmpty(moduleCode)) {
            throw new RuntimeException("moduleName,moduleCode 不能为空");
        }
        PageModuleCondition pageModuleCondition = PageModuleCondition.builder().moduleCode(moduleCode).build();
        // Searches by moduleCode, which decides whether the module already exists.
        List<PageModule> pageModules = this.listPageModule(pageModuleCondition, null);
        if (CollectionUtils.isEmpty(pageModules)) {
            PageModule pageModule = PageModule.builder().moduleCode(moduleCode).moduleName(moduleName).build();
            this.addPageModule(pageModule);
            return pageModule.getModuleId();
        }
        // If several rows share the code, the first one in ORDER_NUMBER order is used.
        PageModule pageModule = pageModules.get(0);
        // A write happens only when the name differs: stored "A" and given "B" leads to an update,
        // while "A" and "A" does not. The update keeps the order number.
        if(!moduleName.equals(pageModule.getModuleName())){
            pageModule.setModuleName(moduleName);
            this.updatePageModule(pageModule);
        }
        return pageModule.getModuleId();
    }

}
