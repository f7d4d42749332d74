/*
 * Implements the learning-situation service on DefaultService, mapping entities to
 * TyAssessmentSituationPO for writes and back for reads. Rows can be removed by key, by parent
 * statistics key, or by an inclusive LEARNING_TIME range built with a DeleteBuilder. learningModus
 * serves as the order field: listings sort by it, the plain update strips it, and only updateOrder
 * changes it through a freshly built OrderUtils. Unlike the other two services, add here never
 * calls the order helper.
 */
package com.calrenor.pd.dj.domain.generalstatistics.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.DeleteBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.generalstatistics.entity.TyAssessmentSituation;
import com.calrenor.pd.dj.domain.generalstatistics.entity.TyAssessmentSituationCondition;
import com.calrenor.pd.dj.domain.generalstatistics.repository.po.TyAssessmentSituationPO;
import com.calrenor.pd.dj.domain.generalstatistics.service.TyAssessmentSituationService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * <p>Title:TyAssessmentSituationServiceImpl</p>
 * <p>Description:绩效考核学习情况表</p>
 */
@Service
public class TyAssessmentSituationServiceImpl extends DefaultService implements TyAssessmentSituationService {

    /**
     * Insert with no ordering step; the third add argument is true only when no id was given, and
     * the id is copied back to the caller's entity afterwards.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addTyAssessmentSituation(TyAssessmentSituation tyAssessmentSituation) {
        TyAssessmentSituationPO tyAssessmentSituationPO = tyAssessmentSituation.toPO(TyAssessmentSituationPO::new);
        super.add(TABLE_CODE,tyAssessmentSituationPO,StringUtils.isEmpty(tyAssessmentSituationPO.getAssessmentSituationId()));
        tyAssessmentSituation.setAssessmentSituationId(tyAssessmentSituationPO.getAssessmentSituationId());
    }

    @Override
    public void deleteTyAssessmentSituation(String[] assessmentSituationIds) {
        super.delete(TABLE_CODE,assessmentSituationIds);
    }

    @Override
    public void deleteTyAssessmentSituation(Date startTime, Date endTime) {
        // startTime and endTime become named parameters that the conditions below refer to by
        // name.
        ValueMap valueMap = ParamMap.create("startTime", startTime).set("endTime", endTime).toMapBean(ValueMap::new);
        DeleteBuilder db = new DeleteBuilder(super.getEntityDef(TABLE_CODE),valueMap);
        // Both bounds are inclusive: a row whose LEARNING_TIME equals startTime or endTime is
        // deleted, and with startTime after endTime no row can match both conditions.
        db.where("LEARNING_TIME",ConditionBuilder.ConditionType.LESS_OR_EQUALS,"endTime")
            .and("LEARNING_TIME",ConditionBuilder.ConditionType.GREATER_OR_EQUALS,"startTime");

        // Runs the built delete directly instead of the key-based delete used by the other delete
        // methods.
        super.executeUpdate(db.build());
    }

    @Override
    public void deleteTyAssessmentSituationByAssessmentId(String[] generalStatisticsId) {
        // Deletes every row whose generalStatisticsId equals any of the given values.
        super.delete(TABLE_CODE,"generalStatisticsId",generalStatisticsId);
    }

    @Override
    public void updateTyAssessmentSituation(TyAssessmentSituation tyAssessmentSituation) {
        TyAssessmentSituationPO tyAssessmentSituationPO = tyAssessmentSituation.toPO(TyAssessmentSituationPO::new);
        // Dropping learningModus keeps an edit from changing the record's order value; only
        // updateOrder moves it.
        tyAssessmentSituationPO.remove("learningModus");
        super.update(TABLE_CODE,tyAssessmentSituationPO);
    }

    @Override
    public List<TyAssessmentSituation> listTyAssessmentSituation(TyAssessmentSituationCondition tyAssessmentSituationCondition, Page page) {
        SelectBuilder sb = tyAssessmentSituationCondition.selectBuilder(TABLE_CODE,
                where -> where.orderBy().asc("LEARNING_MODUS"));
        List<TyAssessmentSituationPO> rs = super.listForBean(sb.build(), page, TyAssessmentSituationPO::new);
        return rs.stream().map(tyAssessmentSituationPO -> {
        TyAssessmentSituation tyAssessmentSituation = new TyAssessmentSituation();
            tyAssessmentSituation.valueOf(tyAssessmentSituationPO);
            return tyAssessmentSituation;
        }).collect(Collectors.toList());
    }

    @Override
    public TyAssessmentSituation getTyAssessmentSituation(String assessmentSituationIdId) {
        TyAssessmentSituationPO tyAssessmentSituationPO = super.getForBean(TABLE_CODE,
            assessmentSituationIdId, TyAssessmentSituationPO::new);
        TyAssessmentSituation tyAssessmentSituation = new TyAssessmentSituation();
        tyAssessmentSituation.valueOf(tyAssessmentSituationPO);
        return tyAssessmentSituation;
    }

    private OrderUtils getOrderUtils(){
        BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
        // Order helper keyed on assessmentSituationId with learningModus as the order field; a new
        // instance is made on each call.
        return new OrderUtils(OrderUtils.defaultOrder,entityDef,"assessmentSituationId",null,"learningModus");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOrder(String assessmentSituationId1, String assessmentSituationId2) {
        // rollbackFor Exception on this method makes checked exceptions from the helper roll back
        // as well.
        getOrderUtils().updateOrder(assessmentSituationId1,assessmentSituationId2,null);
    }
}
