/*
 * Implements the requirements service on DefaultService, converting each entity to a
 * TyAssessmentRequirementsPO for writes and each PO back to an entity for reads. The year field
 * doubles as the order field. A new record with no year is inserted through an OrderUtils helper,
 * which also receives updateOrder as a callback. The plain update strips year, so only add and
 * updateOrder go through that helper, and each helper is built fresh from the table's entity
 * definition.
 */
package com.calrenor.pd.dj.domain.generalstatistics.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.generalstatistics.entity.TyAssessmentRequirements;
import com.calrenor.pd.dj.domain.generalstatistics.entity.TyAssessmentRequirementsCondition;
import com.calrenor.pd.dj.domain.generalstatistics.repository.po.TyAssessmentRequirementsPO;
import com.calrenor.pd.dj.domain.generalstatistics.service.TyAssessmentRequirementsService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * <p>Title:TyAssessmentRequirementsServiceImpl</p>
 * <p>Description:绩效考核要求表</p>
 */
@Service
public class TyAssessmentRequirementsServiceImpl extends DefaultService implements TyAssessmentRequirementsService {

    /**
     * rollbackFor Exception makes checked exceptions roll back too, so a failure in the helper's
     * reorder step also undoes the insert.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addTyAssessmentRequirements(TyAssessmentRequirements tyAssessmentRequirements) {
        TyAssessmentRequirementsPO tyAssessmentRequirementsPO = tyAssessmentRequirements.toPO(TyAssessmentRequirementsPO::new);
        // With no year the insert is handed to OrderUtils as its add callback; in both branches
        // the third add argument is true only when the caller supplied no id.
        if (StringUtils.isEmpty(tyAssessmentRequirementsPO.getYear())){
            getOrderUtils().addUpdateOrderNumber(tyAssessmentRequirementsPO,
                valueMap -> super.add(TABLE_CODE,tyAssessmentRequirementsPO,StringUtils.isEmpty(tyAssessmentRequirementsPO.getAssessmentRequirementsId())),
                (id1,id2) -> updateOrder(id1,id2));
        }else {
            // A caller-supplied year is stored as is, with no call to the order helper.
            super.add(TABLE_CODE,tyAssessmentRequirementsPO,StringUtils.isEmpty(tyAssessmentRequirementsPO.getAssessmentRequirementsId()));
        }
        // The key is read back from the PO after add, so the caller's entity ends up with the PO's
        // key after the insert.
        tyAssessmentRequirements.setAssessmentRequirementsId(tyAssessmentRequirementsPO.getAssessmentRequirementsId());
    }

    @Override
    public void deleteTyAssessmentRequirements(String[] assessmentRequirementsIds) {
        super.delete(TABLE_CODE,assessmentRequirementsIds);
    }

    @Override
    public void deleteTyAssessmentRequirementsBygsIds(String[] generalStatisticsId) {
        // Deletes every row whose generalStatisticsId equals any of the given values.
        super.delete(TABLE_CODE,"generalStatisticsId",generalStatisticsId);
    }

    @Override
    public void updateTyAssessmentRequirements(TyAssessmentRequirements tyAssessmentRequirements) {
        TyAssessmentRequirementsPO tyAssessmentRequirementsPO = tyAssessmentRequirements.toPO(TyAssessmentRequirementsPO::new);
        // Removing year leaves it out of the update, so an edit cannot change the record's value
        // in the year ordering.
        tyAssessmentRequirementsPO.remove("year");
        super.update(TABLE_CODE,tyAssessmentRequirementsPO);
    }

    @Override
    public void updateTyAssessmentRequirementsByRequirements(TyAssessmentRequirements tyAssessmentRequirements) {
        TyAssessmentRequirementsPO tyAssessmentRequirementsPO = tyAssessmentRequirements.toPO(TyAssessmentRequirementsPO::new);
        super.update(TABLE_CODE,tyAssessmentRequirementsPO);
    }

    @Override
    public List<TyAssessmentRequirements> listTyAssessmentRequirements(TyAssessmentRequirementsCondition tyAssessmentRequirementsCondition, Page page) {
        // Sorted ascending by YEAR, the same field the order helper works on.
        SelectBuilder sb = tyAssessmentRequirementsCondition.selectBuilder(TABLE_CODE,
                where -> where.orderBy().asc("YEAR"));
        List<TyAssessmentRequirementsPO> rs = super.listForBean(sb.build(), page, TyAssessmentRequirementsPO::new);
        return rs.stream().map(tyAssessmentRequirementsPO -> {
            TyAssessmentRequirements tyAssessmentRequirements = new TyAssessmentRequirements();
            tyAssessmentRequirements.valueOf(tyAssessmentRequirementsPO);
            return tyAssessmentRequirements;
        }).collect(Collectors.toList());
    }

    @Override
    public TyAssessmentRequirements getTyAssessmentRequirements(String assessmentRequirementsIdId) {
        TyAssessmentRequirementsPO tyAssessmentRequirementsPO = super.getForBean(TABLE_CODE,
            assessmentRequirementsIdId, TyAssessmentRequirementsPO::new);
        TyAssessmentRequirements tyAssessmentRequirements = new TyAssessmentRequirements();
        tyAssessmentRequirements.valueOf(tyAssessmentRequirementsPO);
        return tyAssessmentRequirements;
    }

    private OrderUtils getOrderUtils(){
        BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
        // The null argument and the year order field are the same for both uses, add and
        // updateOrder, so they work on one ordering.
        return new OrderUtils(OrderUtils.defaultOrder,entityDef,"assessmentRequirementsId",null,"year");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOrder(String assessmentRequirementsId1, String assessmentRequirementsId2) {
        // When called from the add callback this is a self-call, so it runs inside the add
        // transaction rather than opening its own.
        getOrderUtils().updateOrder(assessmentRequirementsId1,assessmentRequirementsId2,null);
    }
}
