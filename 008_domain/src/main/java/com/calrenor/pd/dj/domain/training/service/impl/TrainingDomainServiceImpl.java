/*
 * Implements the training domain service on the inherited DefaultService data-access methods. It
 * stores and reads training class configurations, class types, classes, the units taking part in a
 * class, approval units and enrolled users, and it sums the training hours recorded for users.
 * Each write turns a domain object into its PO with toPO() and passes it, with a table name, to
 * add, batchAdd or update. Each read builds a SelectBuilder whose conditions refer to keys in a
 * parameter map, lists POs and turns them back into domain objects with valueOf. Several state
 * changes build a fresh PO that holds only an id and the fields to change, then call update. Reads
 * that return a class with its units and users fetch the children in separate IN queries and group
 * them in memory.
 */
package com.calrenor.pd.dj.domain.training.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectConditionBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.domain.core.infrastructure.util.DateUtils;
import com.calrenor.pd.dj.domain.core.valueobject.Modifier;
import com.calrenor.pd.dj.domain.training.entity.TrainingClass;
import com.calrenor.pd.dj.domain.training.entity.TrainingClassApprovalUnit;
import com.calrenor.pd.dj.domain.training.entity.TrainingClassConfig;
import com.calrenor.pd.dj.domain.training.entity.TrainingClassQuery;
import com.calrenor.pd.dj.domain.training.entity.TrainingClassType;
import com.calrenor.pd.dj.domain.training.entity.TrainingClassUnit;
import com.calrenor.pd.dj.domain.training.entity.TrainingClassUser;
import com.calrenor.pd.dj.domain.training.entity.TrainingClassUserQuery;
import com.calrenor.pd.dj.domain.training.entity.valueobject.EnterRange;
import com.calrenor.pd.dj.domain.training.entity.valueobject.TrainingClassState;
import com.calrenor.pd.dj.domain.training.entity.valueobject.TrainingStatus;
import com.calrenor.pd.dj.domain.training.entity.valueobject.UserState;
import com.calrenor.pd.dj.domain.training.entity.valueobject.WaysOfRegistration;
import com.calrenor.pd.dj.domain.training.repository.po.TrainingClassApprovalUnitPO;
import com.calrenor.pd.dj.domain.training.repository.po.TrainingClassConfigPO;
import com.calrenor.pd.dj.domain.training.repository.po.TrainingClassPO;
import com.calrenor.pd.dj.domain.training.repository.po.TrainingClassUnitPO;
import com.calrenor.pd.dj.domain.training.repository.po.TrainingClassUserPO;
import com.calrenor.pd.dj.domain.training.repository.po.TraniningClassTypePO;
import com.calrenor.pd.dj.domain.training.service.TrainingDomainService;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring service bean. Every query and write goes through the inherited DefaultService methods, so
 * each table name passed as a string has to be one that getEntityDef and the add, update and
 * delete calls can resolve.
 */
@Service
public class TrainingDomainServiceImpl extends DefaultService implements TrainingDomainService {

    /***
     * <p>获取培训班配置列表</p>
     * @return
     */
    @Override
    public List<TrainingClassConfig> getTrainingClassConfigList(Page page) {
        // where() is called with no condition, so every configuration row is eligible. Results are
        // sorted newest first by CREATE_TIME and cut to the requested page.
        BeanEntityDef entityDef = super.getEntityDef("training_class_config");
        SelectBuilder builder = new SelectBuilder(entityDef);
        builder.where().orderBy().desc("CREATE_TIME");
        List<TrainingClassConfigPO> trainingClassConfigPOS = super.listForBean(builder.build(), page, TrainingClassConfigPO::new);

        // Each PO is wrapped in a new TrainingClassConfig through valueOf, keeping the page order.
        List<TrainingClassConfig> collect = trainingClassConfigPOS.stream().map(po -> {
            return new TrainingClassConfig().valueOf(po);
        }).collect(Collectors.toList());

        return collect;
    }

    /***
     * <p>获取培训班配置信息</p>
     * @param trainingClassConfigId
     * @return
     */
    @Override
    public TrainingClassConfig getTrainingClassConfig(String trainingClassConfigId) {
        // Loads one configuration by its primary key from training_class_config.
        TrainingClassConfigPO po =
                super.getForBean("training_class_config", trainingClassConfigId, TrainingClassConfigPO::new);

        return new TrainingClassConfig().valueOf(po);
    }

    /***
     * <p>修改培训班配置</p>
     * @param trainingClassConfig
     * @return
     */
    @Override
    public void updateTrainingClassConfig(TrainingClassConfig trainingClassConfig) {
        // The whole domain object is converted to a PO and handed to update under the
        // configuration table. Which columns the update writes depends on what toPO fills in.
        TrainingClassConfigPO trainingClassConfigPO = trainingClassConfig.toPO();
        super.update("training_class_config", trainingClassConfigPO);
    }

    /**
     * Finds the configuration whose mainOrgRange attribute equals the argument and attaches the
     * class types it supports. It returns null when no configuration matches. Otherwise it returns
     * the configuration, with its type list set only if matching types exist.
     */
    @Override
    public TrainingClassConfig getTrainingClassConfigByOrgType(String mainOrgRange) {
        TrainingClassConfigPO trainingClassConfigPO =
                super.getForBean("training_class_config", "mainOrgRange", mainOrgRange,
                        TrainingClassConfigPO::new);

        if(trainingClassConfigPO == null){
            return null;
        }

        TrainingClassConfig trainingClassConfig = new TrainingClassConfig().valueOf(trainingClassConfigPO);
        String supportTrainingType = trainingClassConfig.getSupportTrainingType();
        if (!StringUtils.isEmpty(supportTrainingType)) {
            // supportTrainingType holds type codes separated by "/". For example, "A/B" splits
            // into ["A", "B"], and both codes are matched against TRAINING_CLASS_TYPE_CODE in one
            // IN condition.
            String[] typeCodes = supportTrainingType.split("/");
            SelectBuilder builder =
                    new SelectBuilder(super.getEntityDef("training_class_type"), ParamMap.create("typeCodes",
                            typeCodes).toMap());
            builder.where("TRAINING_CLASS_TYPE_CODE", ConditionBuilder.ConditionType.IN, "typeCodes");
            List<TraniningClassTypePO> traniningClassTypePOS =
                    super.listForBean(builder.build(), TraniningClassTypePO::new);
            // When none of the codes match a row, the type list stays unset rather than being set
            // to an empty list.
            if (!CollectionUtils.isEmpty(traniningClassTypePOS)) {
                List<TrainingClassType> trainingClassTypeList = traniningClassTypePOS.stream().map(po -> {
                    return new TrainingClassType().valueOf(po);
                }).collect(Collectors.toList());
                trainingClassConfig.setTrainingClassTypeList(trainingClassTypeList);
            }
        }

        return trainingClassConfig;
    }

    /***
     * <p>保存培训班配置</p>
     * @return
     */
    @Override
    public void saveTrainingClassConfig(List<TrainingClassConfig> trainingClassConfigs) {
        // A null or empty list writes nothing. Otherwise all configurations are inserted in one
        // batchAdd call.
        if (!CollectionUtils.isEmpty(trainingClassConfigs)) {
            List<TrainingClassConfigPO> po = trainingClassConfigs.stream().map(trainingClassConfig ->
                    trainingClassConfig.toPO()).collect(Collectors.toList());
            super.batchAdd("training_class_config", po);
        }
    }

    /**
     * Converts every type to its PO and inserts them in one batch. A null or empty list is
     * ignored.
     */
    @Override
    public void saveTrainingClassType(List<TrainingClassType> trainingClassTypes) {
        if (!CollectionUtils.isEmpty(trainingClassTypes)) {
            List<TraniningClassTypePO> po = trainingClassTypes.stream().map(trainingClassType -> trainingClassType.toPO()).collect(Collectors.toList());
            super.batchAdd("training_class_type", po);
        }
    }

    /**培训班类型
     * @return
     */
    @Override
    public List<TrainingClassType> getTrainingClassTypes() {
        BeanEntityDef entityDef = super.getEntityDef("training_class_type");
        SelectBuilder builder = new SelectBuilder(entityDef);
        // Returns every class type, with no paging, ordered by ORDER_NUM ascending.
        builder.where().orderBy().asc("ORDER_NUM");
        List<TraniningClassTypePO> traniningClassTypePOS = super.listForBean(builder.build(),TraniningClassTypePO::new);

        List<TrainingClassType> collect = traniningClassTypePOS.stream().map(po -> {
            return new TrainingClassType().valueOf(po);
        }).collect(Collectors.toList());

        return collect;
    }

    /**
     * rollbackFor = Exception.class makes Spring roll back on checked exceptions as well as
     * unchecked ones. The class row and its unit rows are therefore stored together or not at all.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void saveTraningClass(TrainingClass trainingClass) {
        TrainingClassPO trainingClassPO = trainingClass.toPO();
        // The class is inserted first because its generated key, returned by add, is needed as the
        // TRANING_CLASS_ID of every unit row built below.
        Serializable traningClassId = super.add("training_class", trainingClassPO);
        trainingClass.setTraningClassId(traningClassId.toString());
        trainingClass.setTraningClassId(traningClassId.toString());
        List<TrainingClassUnit> trainingClassUnitList = Lists.newArrayList();
        // getEnterRange() must not be null. Its name is compared with SUBORDINATE to pick where
        // the unit list comes from.
        String enterRange = trainingClass.getEnterRange().name();
        if (EnterRange.SUBORDINATE.name().equals(enterRange)) {
            // For SUBORDINATE, the units are derived from the organisation tree under the class's
            // main org rather than taken from the caller. An empty result adds no units.
            ValueMapList allChildOrg = getAllChildOrg(trainingClass.getMainOrgId());
            if (!CollectionUtils.isEmpty(allChildOrg)) {
                allChildOrg.forEach(childOrg -> {
                    TrainingClassUnit trainingClassUnit = new TrainingClassUnit();
                    trainingClassUnit.setTraningClassId(traningClassId.toString());
                    // Each organisation row is read through the keys orgId, orgName, orgType and
                    // parentId, and these fill the matching unit fields.
                    trainingClassUnit.setOrgId(childOrg.getValueAsString("orgId"));
                    trainingClassUnit.setOrgName(childOrg.getValueAsString("orgName"));
                    trainingClassUnit.setOrgType(childOrg.getValueAsString("orgType"));
                    trainingClassUnit.setParentOrgId(childOrg.getValueAsString("parentId"));
                    trainingClassUnitList.add(trainingClassUnit);
                });
            }
        } else {
            // For any other enter range, the caller's own unit list is used. Each unit is stamped
            // with the new class id before being queued, so this list must not be null.
            List<TrainingClassUnit> trainingClassUnits = trainingClass.getTrainingClassUnits();
            trainingClassUnits.forEach(trainingClassUnit -> {
                trainingClassUnit.setTraningClassId(traningClassId.toString());
                trainingClassUnitList.add(trainingClassUnit);
            });
        }
        // Units are inserted inside the same transaction as the class. An empty list returns early
        // in batchAddTraningClassUnit without writing.
        batchAddTraningClassUnit(trainingClassUnitList);
    }

    /**
     * Lists organisations of the fixed category in the map whose DATA_PATH contains the given id
     * as a full path segment.
     */
    public ValueMapList getAllChildOrg(String orgId) {
        // The id is wrapped in slashes so that only a whole path segment matches. For example,
        // "/A/" is found in "/root/A/B/" but not in "/root/AB/".
        Map<String, Object> query =
                ParamMap.create("orgId", "/" + orgId + "/").set("orgCategory", "党支部").toMap();

        BeanEntityDef beanEntityDef = super.getEntityDef("k_organization");
        SelectBuilder builder = new SelectBuilder(beanEntityDef, query);
        builder.where("ORG_CATEGORY", ConditionBuilder.ConditionType.EQUALS, "orgCategory").and("DATA_PATH",
                ConditionBuilder.ConditionType.CONTAINS, "orgId");
        return super.list(builder.build());
    }

    /**
     * <P>
     * 修改培训班
     * </P>
     *
     * @param trainingClass
     */
    @Override
    public void updateTraningClass(TrainingClass trainingClass, Modifier modifier) {
        // The caller's Modifier supplies the last-modify user id and name, and the modify time is
        // set to now. The modifier must not be null.
        TrainingClassPO trainingClassPO = trainingClass.toPO();
        trainingClassPO.setLastModifyUserId(modifier.getModifyUserId());
        trainingClassPO.setLastModifyUserName(modifier.getModifyUserName());
        trainingClassPO.setLastModifyTime(new Date());
        super.update("training_class", trainingClassPO);
    }

    /**
     * <p>
     * 批量保存组织数据
     * </P>
     *
     * @param trainingClassUnitList
     */
    @Override
    public void batchAddTraningClassUnit(List<TrainingClassUnit> trainingClassUnitList) {
        // A null or empty list returns without touching the database.
        if (CollectionUtils.isEmpty(trainingClassUnitList)) {
            return;
        }

        List<TrainingClassUnitPO> trainingClassUnits = trainingClassUnitList.stream()
                .map(vo -> vo.toPO()).collect(Collectors.toList());
        // All unit POs are inserted in one batchAdd call on training_class_unit.
        super.batchAdd("training_class_unit", trainingClassUnits);
    }

    /**更新培训班组织
     * @param trainingClassUnit
     */
    @Override
    public void updateTrainingClassUnit(TrainingClassUnit trainingClassUnit) {
        // The unit is converted whole and passed to update on training_class_unit.
        TrainingClassUnitPO trainingClassUnitPO = trainingClassUnit.toPO();
        super.update("training_class_unit",trainingClassUnitPO);
    }

    /**
     * <p>
     * 根据id获取培训班
     * </P>
     *
     * @param trainingClassId
     * @return
     */
    @Override
    public TrainingClass getTrainingClass(String trainingClassId) {
        // Assembles a full class: the class row by primary key, every unit row with that
        // TRANING_CLASS_ID, and the configuration named by the class row's trainingClassConfigId.
        TrainingClassPO classPO = super.getForBean("training_class", trainingClassId, TrainingClassPO::new);

        TrainingClass trainingClass = new TrainingClass().valueOf(classPO);
        Map<String, Object> traningClassUserQuery = Maps.newHashMap();
        traningClassUserQuery.put("trainingClassId", trainingClassId);
        // The parameter map key trainingClassId feeds the EQUALS condition on TRANING_CLASS_ID in
        // the unit table.
        SelectBuilder traningClassUnitBuilder = new SelectBuilder(super.getEntityDef("training_class_unit"),
                traningClassUserQuery);
        traningClassUnitBuilder.where("TRANING_CLASS_ID", ConditionBuilder.ConditionType.EQUALS, "trainingClassId");
        List<TrainingClassUnitPO> trainingClassUnitPOS = super.listForBean(traningClassUnitBuilder.build(),
                TrainingClassUnitPO::new);
        List<TrainingClassUnit> trainingClassUnitList = trainingClassUnitPOS.stream().map(po -> {
            return new TrainingClassUnit().valueOf(po);
        }).collect(Collectors.toList());
        trainingClass.setTrainingClassUnits(trainingClassUnitList);
        // The configuration is loaded through getTrainingClassConfig, so it costs one more lookup
        // by primary key.
        TrainingClassConfig trainingClassConfig = getTrainingClassConfig(classPO.getTrainingClassConfigId());
        trainingClass.setTrainingClassConfig(trainingClassConfig);
        return trainingClass;
    }

    /***
     * <p>分页查询培训班列表</p>
     * @param
     * @return
     */
    @Override
    public List<TrainingClass> getTrainingClassList(TrainingClassQuery query, Page page) {
        Date traningStartTimeStart = query.getTraningStartTimeStart();
        Date traningStartTimeEnd = query.getTraningStartTimeEnd();
        Date traningEndTimeStart = query.getTraningEndTimeStart();
        Date traningEndTimeEnd = query.getTraningEndTimeEnd();
        String traningType = query.getTraningType();
        String traningClassName = query.getTraningClassName();
        String mainOrgName = query.getMainOrgName();
        String mainOrgId = query.getMainOrgId();
        TrainingClassState traningClassState = query.getTraningClassState();
        String orgId = query.getOrgId();
        String[] queryTraningClassIds = query.getTraningClassIds();
        // Enum filters are passed as their names, and a null enum leaves the parameter value null.
        String traningClassStateValue = null;
        if (traningClassState != null) {
            traningClassStateValue = traningClassState.name();
        }
        WaysOfRegistration enterWay = query.getEnterWay();
        String enterWayValue = null;
        if (enterWay != null) {
            enterWayValue = enterWay.name();
        }
        Date enterEndTimeStart = query.getEnterEndTimeStart();
        Date enterEndTimeEnd = query.getEnterEndTimeEnd();
        String queryTraningClassId = query.getTraningClassId();
        String classHours = query.getClassHours();
        // 创建map参数
        Map<String, Object> stringObjectMap = ParamMap.create("traningStartTimeStart", traningStartTimeStart).set(
                "traningStartTimeEnd", traningStartTimeEnd).
                set("traningEndTimeStart", traningEndTimeStart).set("traningEndTimeEnd", traningEndTimeEnd)
                .set("traningClassName", traningClassName)
                .set("traningType", traningType).set("mainOrgName", mainOrgName)
                .set("mainOrgId", mainOrgId).set("traningClassStateValue", traningClassStateValue)
                .set("enterWayValue", enterWayValue).set("enterEndTimeStart", enterEndTimeStart)
                .set("enterEndTimeEnd", enterEndTimeEnd).set("queryTraningClassId", queryTraningClassId)
                .set("queryTraningClassIds", queryTraningClassIds).set("orgId", orgId).set("classHours",
                        classHours).set("trainingLevel", query.getTrainingLevel()).set("trainingCategory",query.getTrainingCategory()).toMap();
        // 创建SelectBuilder
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("training_class"), stringObjectMap);
        // Each condition names a parameter key in stringObjectMap. Dates bound a range from both
        // sides, for example traningStartTimeStart ≤ TRANING_START_TIME ≤ traningStartTimeEnd.
        // Name fields use CONTAINS, and codes and ids use EQUALS. Results are ordered by
        // TRANING_START_TIME, newest first.
        builder.where("TRANING_START_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "traningStartTimeStart")
                .and("TRANING_START_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "traningStartTimeEnd")
                .and("TRANING_END_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "traningEndTimeStart")
                .and("TRANING_END_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "traningEndTimeEnd")
                .and("TRANING_CLASS_NAME", ConditionBuilder.ConditionType.CONTAINS, "traningClassName")
                .and("TRANING_TYPE", ConditionBuilder.ConditionType.EQUALS, "traningType")
                .and("MAIN_ORG_NAME", ConditionBuilder.ConditionType.CONTAINS, "mainOrgName")
                .and("MAIN_ORG_ID", ConditionBuilder.ConditionType.EQUALS, "mainOrgId")
                .and("MAIN_ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId")
                .and("TRANING_CLASS_STATE", ConditionBuilder.ConditionType.EQUALS, "traningClassStateValue")
                .and("ENTER_WAY", ConditionBuilder.ConditionType.EQUALS, "enterWayValue")
                .and("ENTER_END_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "enterEndTimeStart")
                .and("ENTER_END_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "enterEndTimeEnd")
                .and("TRANING_CLASS_ID", ConditionBuilder.ConditionType.EQUALS, "queryTraningClassId")
                .and("TRANING_CLASS_ID", ConditionBuilder.ConditionType.IN, "queryTraningClassIds")
                .and("TRANING_HOURS",  ConditionBuilder.ConditionType.EQUALS,"classHours")
                .and("training_level", ConditionBuilder.ConditionType.EQUALS, "trainingLevel")
                .and("TRAINING_CATEGORY", ConditionBuilder.ConditionType.EQUALS, "trainingCategory").orderBy().desc("TRANING_START_TIME");

        // Only the requested page of classes is loaded. An empty page returns the shared empty
        // list, so no child queries run.
        List<TrainingClassPO> trainingClassPOS = super.listForBean(builder.build(), page, TrainingClassPO::new);
        if (CollectionUtils.isEmpty(trainingClassPOS)) {
            return Collections.EMPTY_LIST;
        }
        // The ids of the classes on this page drive the IN conditions of the unit and user queries
        // that follow. This keeps it to one query per child table instead of one per class.
        List<String> traningClassIds = trainingClassPOS.stream().map(trainingClassPO -> trainingClassPO.getTraningClassId()).collect(Collectors.toList());
        Map<String, Object> traningClassUserQuery = Maps.newHashMap();
        // The same map, with traningClassIds as a String array, is passed to both the unit builder
        // and the user builder.
        traningClassUserQuery.put("traningClassIds", traningClassIds.toArray(new String[0]));
        SelectBuilder traningClassUnitBuilder = new SelectBuilder(super.getEntityDef("training_class_unit"),
                traningClassUserQuery);
        traningClassUnitBuilder.where("TRANING_CLASS_ID", ConditionBuilder.ConditionType.IN, "traningClassIds");
        List<TrainingClassUnitPO> trainingClassUnitPOS = super.listForBean(traningClassUnitBuilder.build(),
                TrainingClassUnitPO::new);
        List<TrainingClassUnit> trainingClassUnitList = trainingClassUnitPOS.stream().map(po -> {
            return new TrainingClassUnit().valueOf(po);
        }).collect(Collectors.toList());
        SelectBuilder traningClassUserBuilder = new SelectBuilder(super.getEntityDef("training_class_user"),
                traningClassUserQuery);
        traningClassUserBuilder.where("TRANING_CLASS_ID", ConditionBuilder.ConditionType.IN, "traningClassIds");
        List<TrainingClassUserPO> trainingClassUserPOS = super.listForBean(traningClassUserBuilder.build(),
                TrainingClassUserPO::new);
        List<TrainingClassUser> trainingClassUserList = trainingClassUserPOS.stream().map(po -> {
            return new TrainingClassUser().valueOf(po);
        }).collect(Collectors.toList());
        // Children are grouped in memory. For each class, the full unit and user lists are
        // filtered by matching TRANING_CLASS_ID. For example, with 3 classes and 30 user rows,
        // each class scans all 30 and keeps only its own.
        List<TrainingClass> trainingClasses = trainingClassPOS.stream().map(trainingClassPO -> {
            String traningClassId = trainingClassPO.getTraningClassId();
            TrainingClass trainingClass = new TrainingClass().valueOf(trainingClassPO);
            List<TrainingClassUser> trainingClassUsers = trainingClassUserList.stream()
                    .filter(trainingClassUser -> traningClassId.equals(trainingClassUser.getTraningClassId())).collect(Collectors.toList());
            trainingClass.setTrainingClassUsers(trainingClassUsers);
            List<TrainingClassUnit> trainingClassUnits = trainingClassUnitList.stream()
                    .filter(trainingClassUnit -> traningClassId.equals(trainingClassUnit.getTraningClassId())).collect(Collectors.toList());
            trainingClass.setTrainingClassUnits(trainingClassUnits);
            return trainingClass;
        }).collect(Collectors.toList());
        return trainingClasses;
    }

    /**
     * 删除培训班
     *
     * @param traningClassIds
     */
    @Override
    public void deleteTrainingClass(String[] traningClassIds) {
        // Deletes only rows of training_class by primary key. Units, users and approval units are
        // removed through their own delete methods.
        super.delete("training_class", traningClassIds);
    }

    /***
     * <p>删除培训班组织</p>
     * @param traningClassUnitIds
     * @return
     */
    @Override
    public void deleteTrainingClassUnit(String[] traningClassUnitIds, String[] traningClassIds) {
        // Unit rows are removed by class id through the traningClassId attribute, then by their
        // own primary keys. Each step runs only for a non-null, non-empty array, so either
        // argument may be null.
        if (traningClassIds != null && traningClassIds.length > 0) {
            super.delete("training_class_unit", "traningClassId", traningClassIds);
        }
        if (traningClassUnitIds != null && traningClassUnitIds.length > 0) {
            super.delete("training_class_unit", traningClassUnitIds);
        }
    }

    /***
     * <p>删除培训班用户</p>
     * @param trainingClassUserIds
     * @return
     */
    @Override
    public void deleteTrainingClassUser(String[] trainingClassUserIds, String[] traningClassUnitIds, String[] traningClassIds) {
        // User rows can be removed by their own ids, by unit id or by class id. Each of the three
        // deletes runs only when its array is non-null and non-empty.
        if (trainingClassUserIds != null && trainingClassUserIds.length > 0) {
            super.delete("training_class_user", trainingClassUserIds);
        }
        if (traningClassUnitIds != null && traningClassUnitIds.length > 0) {
            super.delete("training_class_user", "traningClassUnitId", traningClassUnitIds);
        }
        if (traningClassIds != null && traningClassIds.length > 0) {
            super.delete("training_class_user", "traningClassId", traningClassIds);
        }
    }

    /***
     * <p>删除培训班审核组织</p>
     * @param approvalUnitIds
     * @return
     */
    @Override
    public void deleteTrainingClassApprovalUnit(String[] approvalUnitIds, String[] traningClassIds) {
        // Approval unit rows are deleted by their own ids and then by class id. A null or empty
        // array skips its step.
        if (approvalUnitIds != null && approvalUnitIds.length > 0) {
            super.delete("training_class_approval_unit", approvalUnitIds);
        }
        if (traningClassIds != null && traningClassIds.length > 0) {
            super.delete("training_class_approval_unit", "traningClassId", traningClassIds);
        }
    }

    @Override
    public List<TrainingClassUnit> getTrainingClassUnitList(String[] trainingClassIds) {
        // Returns every unit whose TRANING_CLASS_ID is in the given array, with no paging or
        // ordering.
        Map<String, Object> traningClassUserQuery = Maps.newHashMap();
        traningClassUserQuery.put("traningClassIds", trainingClassIds);
        SelectBuilder traningClassUnitBuilder = new SelectBuilder(super.getEntityDef("training_class_unit"),
                traningClassUserQuery);
        traningClassUnitBuilder.where("TRANING_CLASS_ID", ConditionBuilder.ConditionType.IN, "traningClassIds");
        List<TrainingClassUnitPO> trainingClassUnitPOS = super.listForBean(traningClassUnitBuilder.build(),
                TrainingClassUnitPO::new);
        return trainingClassUnitPOS.stream().map(po -> {
            return new TrainingClassUnit().valueOf(po);
        }).collect(Collectors.toList());
    }

    @Override
    public void publishTrainingClass(String trainClassId, TrainingClassState trainingClassState,Modifier modifier) {
        // Builds a fresh PO holding only the id, the new state name and the modifier fields, and
        // passes it to update. Both trainingClassState and modifier must be non-null.
        TrainingClassPO trainingClassPO = new TrainingClassPO();
        trainingClassPO.setTraningClassId(trainClassId);
        trainingClassPO.setTraningClassState(trainingClassState.name());
        trainingClassPO.setLastModifyUserName(modifier.getModifyUserName());
        trainingClassPO.setLastModifyUserId(modifier.getModifyUserId());
        trainingClassPO.setLastModifyTime(new Date());
        super.update("training_class", trainingClassPO);
    }

    @Override
    public void tentativeTrainingClass(String trainClassId, String state, Modifier modifier) {
        // Unlike publishTrainingClass, the state is taken as a raw string and the modifier is
        // optional. The modify time is always set.
        TrainingClassPO trainingClassPO = new TrainingClassPO();
        trainingClassPO.setTraningClassId(trainClassId);
        trainingClassPO.setTraningClassState(state);
        // With a null modifier, the last-modify user fields are never set on the PO.
        if (modifier != null) {
            trainingClassPO.setLastModifyUserName(modifier.getModifyUserName());
            trainingClassPO.setLastModifyUserId(modifier.getModifyUserId());
        }
        trainingClassPO.setLastModifyTime(new Date());
        super.update("training_class", trainingClassPO);
    }

    /***
     * <P> 获取成员列表 </P>
     * @param trainClassId
     * @param orgId
     * @param state
     * @return
     */
    @Override
    public List<TrainingClassUser> getTrainingClassUserList(String trainClassId, String orgId, String state, Page page) {
        Map<String, Object> queryMap = ParamMap.create("trainClassId", trainClassId).set("orgId", orgId).set(
                "state", state).toMap();
        // A builder without an entity definition, so the fields and the join are declared by hand.
        // Only training_class_user fields under alias tcus are selected.
        SelectBuilder builder = new SelectBuilder(queryMap);
        builder.bindFields("tcus", super.getFieldDefList("training_class_user"));
        // Users are left-joined to training_class_unit as tcu, filtered by the unit's class id and
        // org id and by the user's state, and sorted by user name ascending.
        builder.from("tcus", super.getEntityDef("training_class_user")).leftJoin(
                "tcu", super.getEntityDef("training_class_unit")).
                where().and("tcu.TRANING_CLASS_ID", ConditionBuilder.ConditionType.EQUALS, "trainClassId").
                and("tcu.ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId").and("tcus" +
                ".USER_STATE", ConditionBuilder.ConditionType.EQUALS, "state").orderBy()
                .asc("tcus.USER_NAME");
        List<TrainingClassUserPO> trainingClassUserPOS = super.listForBean(builder.build(), page
                , TrainingClassUserPO::new);
        // An empty page returns the shared empty list instead of an empty mapped list.
        if (CollectionUtils.isEmpty(trainingClassUserPOS)) {
            return Collections.EMPTY_LIST;
        }
        return trainingClassUserPOS.stream().map(po -> new TrainingClassUser().valueOf(po)).collect(Collectors.toList());
    }

    /**
     * <p>
     * 保存培训班参训人员 </P>
     *
     * @param trainingClassUserList
     * @return
     */
    @Override
    public List<TrainingClassUser> saveTrainingClassUser(List<TrainingClassUser> trainingClassUserList) {
        // A null or empty input is returned unchanged without writing.
        if (CollectionUtils.isEmpty(trainingClassUserList)) {
            return trainingClassUserList;
        }
        List<TrainingClassUserPO> trainingClassUserPOS = trainingClassUserList.stream()
                .map(vo -> vo.toPO())
                .collect(Collectors.toList());
        super.batchAdd("training_class_user", trainingClassUserPOS);
        // The result is rebuilt from the POs handed to batchAdd rather than from the caller's
        // objects, so it reflects whatever those POs hold after the insert.
        return trainingClassUserPOS.stream()
                .map(item -> new TrainingClassUser().valueOf(item))
                .collect(Collectors.toList());
    }

    /**
     * <P>
     * 添加用户中获取用户参与培训班的组织
     * </P>
     *
     * @param trainingClassUnit 页面传入组织参数
     * @return
     */
    @Override
    public List<TrainingClassUnit> getTrainingClassUnit(TrainingClassUnit trainingClassUnit) {
        // Matches units on both ORG_ID and TRANING_CLASS_ID taken from the passed unit, and
        // returns every matching unit row.
        Map<String, Object> query =
                ParamMap.create("orgId", trainingClassUnit.getOrgId()).set("traningClassId", trainingClassUnit.getTraningClassId()).
                        toMap();
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("training_class_unit"), query);
        builder.where("ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId").
                and("TRANING_CLASS_ID", ConditionBuilder.ConditionType.EQUALS, "traningClassId");
        List<TrainingClassUnitPO> trainingClassUnitPOS = super.listForBean(builder.build(),
                TrainingClassUnitPO::new);
        if (CollectionUtils.isEmpty(trainingClassUnitPOS)) {
            return Collections.EMPTY_LIST;
        }
        return trainingClassUnitPOS.stream().map(po -> new TrainingClassUnit().valueOf(po)).collect(Collectors.toList());
    }

    /**
     * <p>
     *     重新报名
     * </p>
     * @param trainingClassUserId
     */
    @Override
    public void userStateOnReRegister(String trainingClassUserId) {
        // Writes only the user state, APPLY_PENDING, for the given user id. No other column is set
        // on the PO.
        TrainingClassUserPO trainingClassUserPO = new TrainingClassUserPO();
        trainingClassUserPO.setUserState(UserState.APPLY_PENDING.name());
        trainingClassUserPO.setTrainingClassUserId(trainingClassUserId);
        super.update("training_class_user", trainingClassUserPO);
    }

    /**
     * <P>
     * 变更用户状态
     * </P>
     *
     * @param trainingClassUserId
     * @param userState
     */
    @Override
    public void updateUserState(String trainingClassUserId, UserState userState) {
        // Sets one user's state to the enum's name. userState must not be null.
        TrainingClassUserPO trainingClassUserPO = new TrainingClassUserPO();
        trainingClassUserPO.setUserState(userState.name());
        trainingClassUserPO.setTrainingClassUserId(trainingClassUserId);
        super.update("training_class_user", trainingClassUserPO);
    }

    /**
     * <P>
     * 变更参训人员审核保留状态
     * </P>
     *
     * @param trainingClassUserId
     * @param approvalHoldState
     */
    @Override
    public void updateClassUserApprovalHoldState(String trainingClassUserId, UserState approvalHoldState) {
        TrainingClassUserPO trainingClassUserPO = new TrainingClassUserPO();
        // A null hold state is written as an explicit null on the PO. This branch also avoids
        // calling name() on null.
        if (approvalHoldState == null) {
            trainingClassUserPO.setApprovalHoldState(null);
        } else {
            trainingClassUserPO.setApprovalHoldState(approvalHoldState.name());
        }
        trainingClassUserPO.setTrainingClassUserId(trainingClassUserId);
        super.update("training_class_user", trainingClassUserPO);
    }

    /**
     * <p>
     * 获取培训班参训人员
     * </p>
     *
     * @param trainingClassUserId
     * @return
     */
    @Override
    public TrainingClassUser getTrainingClassUser(String trainingClassUserId) {
        // Loads one enrolled user by primary key from training_class_user.
        TrainingClassUserPO po = super.getForBean("training_class_user", trainingClassUserId,
                TrainingClassUserPO::new);
        return new TrainingClassUser().valueOf(po);
    }

    /**
     * <p>
     * 变更参训人培训反馈
     * </p>
     *
     * @param trainingClassUserId
     * @param resultFeedback
     * @param resultFeedbackDesc
     * @param resultFeedbackState
     */
    @Override
    public void updateClassUserResultFeedback(String trainingClassUserId, String resultFeedback,
                                              String resultFeedbackDesc, UserState resultFeedbackState,
                                              String feedbackPauseDesc) {
        TrainingClassUserPO trainingClassUserPO = new TrainingClassUserPO();
        trainingClassUserPO.setTrainingClassUserId(trainingClassUserId);
        trainingClassUserPO.setResultFeedback(resultFeedback);
        trainingClassUserPO.setResultFeedbackDesc(resultFeedbackDesc);
        // resultFeedbackState must not be null, because name() is called on it. The other feedback
        // fields are set even when null.
        trainingClassUserPO.setResultFeedbackState(resultFeedbackState.name());
        trainingClassUserPO.setFeedbackPauseDesc(feedbackPauseDesc);
        super.update("training_class_user", trainingClassUserPO);
    }

    /**
     * <p>
     * 变更参训人员的最终培训结果
     * </p>
     *
     * @param trainingClassUserId
     */
    @Override
    public void updateClassUserFinalResult(String trainingClassUserId,String fianlTrainingResult, BigDecimal trainingHours, TrainingStatus state) {
        TrainingClassUserPO trainingClassUserPO = new TrainingClassUserPO();
        trainingClassUserPO.setTrainingClassUserId(trainingClassUserId);
        // Only when trainingHours is given are the hours and the user state, taken from state,
        // recorded.
        if(trainingHours != null){
            trainingClassUserPO.setTrainingHours(trainingHours);
            trainingClassUserPO.setUserState(state.name());
            trainingClassUserPO.setFinalTrainingResult(state.name());
        }
        // This runs after the branch, so lastResultState always comes from state, which therefore
        // must be non-null. The stored final result is always the passed fianlTrainingResult.
        trainingClassUserPO.setLastResultState(state.name());
        trainingClassUserPO.setFinalTrainingResult(fianlTrainingResult);
        super.update("training_class_user", trainingClassUserPO);
    }

    /***
     * <p>通过培训人id获取培训班数据</p>
     * @param trainingClassUserId
     * @return
     */
    @Override
    public TrainingClass getTrainingClassByTrainingUserId(String trainingClassUserId) {
        // Joins training_class as tc to training_class_user as tcu and selects only class fields,
        // so the single class that owns the given enrolled user comes back.
        SelectBuilder builder = new SelectBuilder(ParamMap.create("trainingClassUserId",trainingClassUserId).toMap());
        builder.bindFields("tc", super.getFieldDefList("training_class"));
        builder.from("tc",super.getEntityDef("training_class"))
                .leftJoin("tcu",super.getEntityDef("training_class_user"))
                .where().and("tcu.TRAINING_CLASS_USER_ID", ConditionBuilder.ConditionType.EQUALS,"trainingClassUserId");
        TrainingClassPO forBean = super.getForBean(builder.build(), TrainingClassPO::new);
        // Returns null when no class is joined to that user id.
        if(forBean == null){
            return null;
        }
        return new TrainingClass().valueOf(forBean);
    }

    /**
     * <p>
     * 人员审核组织
     * </p>
     *
     * @param orgId
     * @param traningClassId
     */
    @Override
    public List<TrainingClassApprovalUnit> listTrainingClassApprovalUnit(String orgId, String[] traningClassId) {
        // The class ids go in as an array under traningClassId for an IN match, combined with an
        // exact ORG_ID match.
        Map<String, Object> query =
                ParamMap.create("orgId", orgId).set("traningClassId", traningClassId).toMap();
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("training_class_approval_unit"), query);
        builder.where("ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId")
                .and("TRANING_CLASS_ID", ConditionBuilder.ConditionType.IN, "traningClassId");
        List<TrainingClassApprovalUnitPO> poList = super.listForBean(builder.build(),
                TrainingClassApprovalUnitPO::new);
        if (CollectionUtils.isEmpty(poList)) {
            return Collections.EMPTY_LIST;
        }
        return poList.stream().map(po -> new TrainingClassApprovalUnit().valueOf(po))
                .collect(Collectors.toList());
    }

    /**
     * <p>
     * 暂存培训结果
     * </p>
     *
     * @param trainingClassUserId
     * @param trainingResult 培训结果
     * @param trainingResultDesc 未通过原因
     * @param resultTemporarilyState 暂存状态
     * @param temporarilyStateDesc 暂停原因
     * @param trainingHours 培训学时
     * @param userState 参训人员状态
     * @param  userScore 培训成绩
     * @param finalTrainingResult 最终培训结果
     * @param certificateFileId 办结文件id
     * @param certificateFileName 办结文件名称
     */
    @Override
    public void updateResultTemporarily(String trainingClassUserId, TrainingStatus trainingResult,
                                        String trainingResultDesc, TrainingStatus resultTemporarilyState,
                                        String temporarilyStateDesc, BigDecimal trainingHours,
                                        String userState, String finalTrainingResult,String userScore,String certificateFileId,String certificateFileName) {
        // Only fields supplied by the caller are set, except temporarilyStateDesc, which is set
        // even when null. The update therefore works as a partial write of the enrolled user row.
        TrainingClassUserPO trainingClassUserPO = new TrainingClassUserPO();
        trainingClassUserPO.setTrainingClassUserId(trainingClassUserId);
        if (trainingResult != null) {
            trainingClassUserPO.setTrainingResult(trainingResult.name());
        }
        // Empty strings count as absent for userState, trainingResultDesc and finalTrainingResult,
        // because StringUtils.isEmpty is checked. By contrast, userScore and the certificate
        // fields are set for any non-null value, empty strings included.
        if (!StringUtils.isEmpty(userState)) {
            trainingClassUserPO.setUserState(userState);
        }
        if (trainingHours != null) {
            trainingClassUserPO.setTrainingHours(trainingHours);
        }
        if (!StringUtils.isEmpty(trainingResultDesc)) {
            trainingClassUserPO.setTrainingResultDesc(trainingResultDesc);
        }
        if (resultTemporarilyState != null) {
            trainingClassUserPO.setResultTemporarilyState(resultTemporarilyState.name());
        }
        if (userScore != null) {
            trainingClassUserPO.setUserScore(userScore);
        }
        if (certificateFileId != null) {
            trainingClassUserPO.setCertificateFileId(certificateFileId);
        }
        if (certificateFileName != null) {
            trainingClassUserPO.setCertificateFileName(certificateFileName);
        }
        if (!StringUtils.isEmpty(finalTrainingResult)) {
            trainingClassUserPO.setFinalTrainingResult(finalTrainingResult);
        }
        // Set on every call, so a null argument is passed on to update as null.
        trainingClassUserPO.setTemporarilyStateDesc(temporarilyStateDesc);
        super.update("training_class_user", trainingClassUserPO);
    }

    /**
     * <p>
     * 批量添加审核组织数据
     * </P>
     *
     * @param list
     */
    @Override
    public void addTrainingClassApprovalUnit(List<TrainingClassApprovalUnit> list) {
        // Every approval unit is converted and inserted in one batch. There is no empty check, so
        // the list must be non-null.
        List<TrainingClassApprovalUnitPO> unitList = list.stream().map(vo -> vo.toPO()).
                collect(Collectors.toList());
        super.batchAdd("training_class_approval_unit", unitList);
    }

    /**
     * <p>
     * 根据组织id和培训班id获取培训班参训人员信息
     * </p>
     *
     * @param trainingClassUser 查询参数对象
     * @return
     */
    @Override
    public List<TrainingClassUser> getTrainingClassUser(TrainingClassUserQuery trainingClassUser, Page page) {
        // Enum filters are stored as names and only when non-null. The class id, org name and org
        // ids are always put, even when null.
        Map<String, Object> query = Maps.newHashMap();
        TrainingStatus trainingResult = trainingClassUser.getTrainingResult();
        if (trainingResult != null) {
            query.put("trainingResult", trainingResult.name());
        }
        UserState userState = trainingClassUser.getUserState();
        if (userState != null) {
            query.put("userState", userState.name());
        }

        // execUserState feeds a NOT_IN condition on USER_STATE, so listed states are excluded from
        // the result.
        if(trainingClassUser.getExceUserState() != null){
            query.put("execUserState", trainingClassUser.getExceUserState());
        }

        query.put("traningClassId", trainingClassUser.getTraningClassId());
        query.put("orgName", trainingClassUser.getOrgName());
        query.put("orgIds", trainingClassUser.getOrgIds());
        SelectBuilder builder = new SelectBuilder(query);
        builder.bindFields("tcu", super.getFieldDefList("training_class_user"));
        // Users are left-joined to K_ORGANIZATION as ko through the mapping "orgUserId:orgId".
        // This makes ko.ORG_NAME usable in filters and ko.ORDER_NUM_STR usable for the primary
        // sort, with the user name as the secondary sort.
        builder.from("tcu", super.getEntityDef("training_class_user"))
                .leftJoinOn("ko", super.getEntityDef("K_ORGANIZATION"), "orgUserId:orgId");
        SelectConditionBuilder where = builder.where();
        where.and("tcu.USER_STATE", ConditionBuilder.ConditionType.EQUALS,
                "userState").and("tcu.TRANING_CLASS_ID",
                ConditionBuilder.ConditionType.EQUALS, "traningClassId").
                and("tcu.ORG_USER_ID",
                        ConditionBuilder.ConditionType.IN, "orgIds").
                and("ko.ORG_NAME",
                        ConditionBuilder.ConditionType.CONTAINS, "orgName").
                and("tcu.USER_STATE", ConditionBuilder.ConditionType.NOT_IN,"execUserState").orderBy().asc("ko" +
                        ".ORDER_NUM_STR").asc(
                "tcu.USER_NAME");
        // The mere presence of a non-empty isNotNull flag adds FINAL_TRAINING_RESULT IS NOT NULL.
        // Its value is never compared.
        if(!StringUtils.isEmpty(trainingClassUser.getIsNotNull())){
            where.and("tcu.FINAL_TRAINING_RESULT", ConditionBuilder.ConditionType.IS_NOT_NULL);
        }
        // Likewise, any non-empty isResultFeedback adds RESULT_FEEDBACK IS NULL, keeping only
        // users without feedback.
        if(!StringUtils.isEmpty(trainingClassUser.getIsResultFeedback())){
            where.and("tcu.RESULT_FEEDBACK", ConditionBuilder.ConditionType.IS_NULL);
        }
        List<TrainingClassUserPO> trainingClassUserPOS = super.listForBean(builder.build(), page
                , TrainingClassUserPO::new);
        if (CollectionUtils.isEmpty(trainingClassUserPOS)) {
            return Collections.EMPTY_LIST;
        }
        return trainingClassUserPOS.stream().map(po ->
                new TrainingClassUser().valueOf(po)).collect(Collectors.toList());
    }


    /**
     * <p>
     * 培训班归档
     * </p>
     *
     * @param trainingClassId
     */
    @Override
    public void trainingClassPigeonhole(String trainingClassId, Modifier modifier) {
        // Archiving writes state ALREADY_ARCHIVE with the modifier's user fields and the current
        // time. modifier must not be null.
        TrainingClassPO trainingClassPO = new TrainingClassPO();
        trainingClassPO.setTraningClassId(trainingClassId);
        trainingClassPO.setTraningClassState(TrainingClassState.ALREADY_ARCHIVE.name());
        trainingClassPO.setLastModifyUserName(modifier.getModifyUserName());
        trainingClassPO.setLastModifyUserId(modifier.getModifyUserId());
        trainingClassPO.setLastModifyTime(new Date());
        super.update("training_class", trainingClassPO);
    }

    /***
     * <p>获取人员学时</p>
     * @param userId
     * @param startDate 年度-开始时间
     * @param endDate 年度-结束时间
     * @param trainingCategory 培训班类型
     * @return
     */
    @Override
    public Double userHours(String userId, Date startDate, Date endDate, String trainingCategory) {
        // Null dates stay null. Otherwise the start and end are passed through
        // DateUtils.getDayMinDate and getDayMaxDate before being used as bounds.
        Map<String, Object> objectMap = ParamMap.create().set("userId", userId).set("startDate", startDate == null? null : DateUtils.getDayMinDate(startDate)).set(
                "endDate", endDate == null? null : DateUtils.getDayMaxDate(endDate)).set("trainingCategory", trainingCategory).toMap();
        SelectBuilder selectBuilder = new SelectBuilder(objectMap);
        selectBuilder.bindFields("tcu", BeanDefUtils.includeField(super.getEntityDef("training_class_user").getFieldList(), "trainingHours"));
        // Classes are inner-joined to their enrolled users through traningClassId, and only the
        // trainingHours field of tcu is selected.
        selectBuilder.from("tc", super.getEntityDef("training_class"))
                .innerJoinOn("tcu", super.getEntityDef("training_class_user"), "traningClassId")
                .where()
                .and("tcu.USER_ID", ConditionBuilder.ConditionType.EQUALS,"userId")
                .and("tc.TRAINING_CATEGORY", ConditionBuilder.ConditionType.EQUALS, "trainingCategory")
                .groupBegin("tc.traning_start_time", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "startDate")
                .and("tc.traning_start_time", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "endDate")
                .or("tc.traning_end_time", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "startDate")
                .and("tc.traning_end_time", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "endDate").groupEnd()
                .and("tcu.TRAINING_HOURS", ConditionBuilder.ConditionType.IS_NOT_NULL);

        // Sums the selected hours across all matching rows. IS_NOT_NULL on TRAINING_HOURS keeps
        // null hours out of the sum. For example, rows of 2.5 and 4 give 6.5, and no rows give
        // 0.0.
        return super.list(selectBuilder.build()).stream().mapToDouble(valueMap -> valueMap.getValueAsDouble("trainingHours")).sum();
    }

    /***
     * <p>获取人员学时</p>
     * @param userIds
     * @param startDate 年度-开始时间
     * @param endDate 年度-结束时间
     * @param trainingType 培训班类型
     * @return
     */
    @Override
    public Double userHours(String[] userIds, Date startDate, Date endDate, String trainingType) {
        // Delegates the filtering to userHoursDetail and adds up its trainingHours values.
        List<ValueMap> list = userHoursDetail(userIds, startDate, endDate, trainingType);
        // An empty detail list yields 0, which the ternary widens to 0.0 and boxes as a Double.
        return  list.isEmpty()? 0 : list.stream().mapToDouble(valueMap -> valueMap.getValueAsDouble("trainingHours")).sum();
    }

    /**
     * 获取人员学时
     *
     * @param userIds
     * @param startDate
     * @param endDate
     * @param trainingType
     * @return
     */
    @Override
    public List<ValueMap> userHoursDetail(String[] userIds, Date startDate, Date endDate, String trainingType) {
        // The user ids go in as an array under the key userId for an IN match. The dates are
        // normalised as in the single-user overload, and trainingType is stored under traningType.
        Map<String, Object> objectMap = ParamMap.create().set("userId", userIds).set("startDate", startDate == null? null : DateUtils.getDayMinDate(startDate)).set(
                "endDate", endDate == null? null : DateUtils.getDayMaxDate(endDate)).set("traningType", trainingType).toMap();
        SelectBuilder selectBuilder = new SelectBuilder(objectMap);
        // tcu's traningClassId and create* fields are excluded, so only tc's columns of those
        // names are selected alongside the rest of both tables.
        selectBuilder.bindFields("tcu", BeanDefUtils.excludeField(super.getEntityDef("training_class_user").getFieldList(), "traningClassId",
                "createUserId", "createUserName", "createOrgId", "createOrgName", "createTime"))
                .bindFields("tc", super.getEntityDef("training_class").getFieldList());
        SelectConditionBuilder where = selectBuilder.from("tc", super.getEntityDef("training_class"))
                .innerJoinOn("tcu", super.getEntityDef("training_class_user"), "traningClassId").where();
        where.and("tcu.USER_ID", ConditionBuilder.ConditionType.IN,"userId")
                .and("tc.TRAINING_CATEGORY", ConditionBuilder.ConditionType.EQUALS, "trainingCategory")
                .and("tc.TRANING_TYPE", ConditionBuilder.ConditionType.EQUALS, "traningType")
                .groupBegin("tc.traning_start_time", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "startDate")
                .and("tc.traning_start_time", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "endDate")
                .or("tc.traning_end_time", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "startDate")
                .and("tc.traning_end_time", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "endDate").groupEnd()
                .and("tcu.TRAINING_HOURS", ConditionBuilder.ConditionType.IS_NOT_NULL);

        where.orderBy().desc("tc.traning_end_time");

        // Returns the raw rows, ordered by traningEndTime newest first, for callers that need
        // per-class detail.
        return super.list(selectBuilder.build());
    }

    /**
     * <p>
     * 获取状态为NO_CLASS、IN_TRAINING的培训班
     * </p>
     */
    @Override
    public List<TrainingClass> getTrainingClassList() {
        // Selects every class whose state is NO_CLASS or IN_TRAINING, with no paging.
        String[] changeStatus = {TrainingClassState.NO_CLASS.name(), TrainingClassState.IN_TRAINING.name()};
        Map<String, Object> stringObjectMap = ParamMap.create("changeStatus", changeStatus).toMap();
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("training_class"), stringObjectMap);
        builder.where("TRANING_CLASS_STATE", ConditionBuilder.ConditionType.IN, "changeStatus");
        List<TrainingClassPO> trainingClassPOS = super.listForBean(builder.build()
                , TrainingClassPO::new);
        if (CollectionUtils.isEmpty(trainingClassPOS)) {
            return Collections.EMPTY_LIST;
        }
        return trainingClassPOS.stream().map(po ->
                new TrainingClass().valueOf(po)).collect(Collectors.toList());
    }


    /**
     * <p>
     * 根据用户id获取培训班
     * </p>
     *
     * @param userId
     * @param page
     * @param traningStartTime 培训开始时间
     * @param traningEndTime 培训结束时间
     * @param mainOrgName 组织名称
     * @param traningClassName 班级名称
     * @param traningType  班级类型
     * @param classTraningHours 培训学时
     * @param finalTrainingResult 培训结果
     * @param trainingHours 认定学时
     * @param resultFeedbackDesc 认定意见
     */
    @Override
    public List<TrainingClass> getTrainingClassByUserId(String userId, Page page, Date traningStartTime, Date traningEndTime,
                                                        String mainOrgName, String traningClassName, String traningType,
                                                        Integer classTraningHours, String finalTrainingResult,
                                                        Integer trainingHours, String resultFeedbackDesc) {
        // The user id starts out as a single value under userIds. It may be widened to a list of
        // linked ids below.
        Map<String, Object> queryMap = ParamMap.create("userIds", userId).set("traningStartTime",
                traningStartTime).set("traningEndTime", traningEndTime).set("mainOrgName", mainOrgName)
                .set("traningClassName", traningClassName).set("traningType", traningType)
                .set("classTraningHours", classTraningHours).set("trainingHours", trainingHours)
                .set("resultFeedbackDesc", resultFeedbackDesc).toMap();

        // Only PASSED and FAIL become an equality filter on FINAL_TRAINING_RESULT.
        // TO_BE_DETERMINED instead sets a marker that later adds an IS NULL condition. Any other
        // or empty value adds neither.
        if (StringUtils.hasText(finalTrainingResult) && (finalTrainingResult.equals(TrainingStatus.PASSED.name()) ||
                                                                finalTrainingResult.equals(TrainingStatus.FAIL.name()))) {
            queryMap.put("finalTrainingResult", finalTrainingResult);
        } else if (StringUtils.hasText(finalTrainingResult) && finalTrainingResult.equals(TrainingStatus.TO_BE_DETERMINED.name())) {
            queryMap.put("finalTrainingResultNull", "1");
        }

        // Looks up pmd_user rows whose USER_ID equals the given id, to find the other ids linked
        // to this user.
        SelectBuilder selectBuilder = new SelectBuilder(super.getEntityDef("pmd_user"), queryMap);
        selectBuilder.where("USER_ID", ConditionBuilder.ConditionType.EQUALS, "userIds");
        ValueMapList list = super.list(selectBuilder.build());
        if (!CollectionUtils.isEmpty(list)) {
            // 查询条件中合并pmd_user中关联的用户id
            List<String> pmdUserId = list.stream().map(valueMap -> valueMap.getValueAsString("pmdUserId")).collect(Collectors.toList());
            // The original id is added after the linked ids. For example, linked ids P1 and P2 for
            // user U produce userIds [P1, P2, U]. Without linked rows, userIds keeps just U.
            pmdUserId.add(userId);
            queryMap.put("userIds",pmdUserId);
        }

        BeanEntityDef trainingClassUser = super.getEntityDef("training_class_user");
        BeanEntityDef traningClass = super.getEntityDef("training_class");
        SelectBuilder trainingClassBuilder = new SelectBuilder(queryMap);
        // tc contributes only the listed class fields, including its create* fields. tcu has those
        // create* fields and traningClassId excluded and then re-bound under hq* aliases, so both
        // tables' values arrive under distinct keys. tcu's trainingHours is also re-bound as
        // hqTrainingHours, which the row mapping below reads.
        trainingClassBuilder.bindFields("tc", BeanDefUtils.includeField(traningClass.getFieldList(), "traningClassId",
                "traningStartTime", "traningEndTime", "traningClassName", "mainOrgId", "mainOrgName", "traningType",
                "traningHours", "createUserId", "createUserName", "createOrgId", "createOrgName", "createTime"))
                .bindFields("tcu", BeanDefUtils.excludeField(trainingClassUser.getFieldList(),"traningClassId",
                        "createUserId","createUserName","createOrgId","createOrgName","createTime"))
                .bindAliasField("tcu",BeanDefUtils.getByAttrName(trainingClassUser.getFieldList(),
                        "trainingHours"),"hqTrainingHours")
                .bindAliasField("tcu",BeanDefUtils.getByAttrName(trainingClassUser.getFieldList(),
                        "createUserId"),"hqCreateUserId")
                .bindAliasField("tcu",BeanDefUtils.getByAttrName(trainingClassUser.getFieldList(),
                        "createUserName"),"hqCreateUserName")
                .bindAliasField("tcu",BeanDefUtils.getByAttrName(trainingClassUser.getFieldList(),
                        "createOrgId"),"hqCreateOrgId")
                .bindAliasField("tcu",BeanDefUtils.getByAttrName(trainingClassUser.getFieldList(),
                        "createOrgName"),"hqCreateOrgName")
                .bindAliasField("tcu",BeanDefUtils.getByAttrName(trainingClassUser.getFieldList(),
                        "createTime"),"hqCreateTime");
        // Classes are left-joined to their users and filtered by the user ids, a start-time range,
        // text matches on org and class names, and the result, hours and feedback keys from the
        // map.
        SelectConditionBuilder where = trainingClassBuilder.from("tc", traningClass).leftJoin("tcu",
                trainingClassUser).where();
        where.and("tcu.USER_ID", ConditionBuilder.ConditionType.IN, "userIds").and("tc.TRANING_START_TIME",
                ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "traningStartTime").and("tc.TRANING_START_TIME",
                ConditionBuilder.ConditionType.LESS_OR_EQUALS, "traningEndTime").and("tc.MAIN_ORG_NAME",
                ConditionBuilder.ConditionType.CONTAINS, "mainOrgName").and("tc.TRANING_CLASS_NAME",
                ConditionBuilder.ConditionType.CONTAINS, "traningClassName").and("tc.TRANING_TYPE",
                ConditionBuilder.ConditionType.EQUALS, "traningType").and("tc.TRANING_HOURS",
                ConditionBuilder.ConditionType.CONTAINS, "classTraningHours")
                .and("tcu.FINAL_TRAINING_RESULT", ConditionBuilder.ConditionType.EQUALS,
                        "finalTrainingResult")
                .and("tcu.TRAINING_HOURS", ConditionBuilder.ConditionType.CONTAINS, "trainingHours")
                .and("tcu.RESULT_FEEDBACK_DESC", ConditionBuilder.ConditionType.CONTAINS, "resultFeedbackDesc")
                ;

        // The marker "1" set for TO_BE_DETERMINED is turned into FINAL_TRAINING_RESULT IS NULL, a
        // condition that needs no parameter value.
        if (StringUtils.hasText((String) queryMap.get("finalTrainingResultNull"))
                && "1".equals(queryMap.get("finalTrainingResultNull").toString())) {
            where.and("tcu.FINAL_TRAINING_RESULT", ConditionBuilder.ConditionType.IS_NULL);
        }


        where.orderBy().desc("tc.TRANING_START_TIME");
        // Rows are read as raw value maps rather than POs, so the mapping below reads each column
        // by its key or alias.
        ValueMapList resultValueList = super.list(trainingClassBuilder.build(), page);

        if (CollectionUtils.isEmpty(resultValueList)) {
            return Collections.EMPTY_LIST;
        }
        // Each result row becomes its own TrainingClass holding exactly one user. A class that
        // matches two of the user ids therefore appears twice.
        List<TrainingClass> trainingClassList = Lists.newArrayListWithCapacity(16);
        resultValueList.forEach(value -> {
            TrainingClass trainingClass = new TrainingClass();
            trainingClass.setTraningClassId(value.getValueAsString("traningClassId"));
            trainingClass.setTraningStartTime(value.getValueAsDate("traningStartTime"));
            trainingClass.setTraningEndTime(value.getValueAsDate("traningEndTime"));
            trainingClass.setTraningClassName(value.getValueAsString("traningClassName"));
            trainingClass.setMainOrgId(value.getValueAsString("mainOrgId"));
            trainingClass.setMainOrgName(value.getValueAsString("mainOrgName"));
            trainingClass.setTraningType(value.getValueAsString("traningType"));

            // Double is converted through its string form, so 1.5 becomes BigDecimal 1.5 rather
            // than the longer binary expansion new BigDecimal(double) would give.
            Double traningHours = value.getValueAsDouble("traningHours");
            if (traningHours != null) {
                trainingClass.setTraningHours(new BigDecimal(traningHours.toString()));
            }

            List<TrainingClassUser> trainingClassUsers = Lists.newArrayList();
            TrainingClassUser trainingClassUserInfo = new TrainingClassUser();
            trainingClassUserInfo.setTrainingClassUserId(value.getValueAsString("trainingClassUserId"));
            String trainingResult = value.getValueAsString("trainingResult");
            if (StringUtils.hasText(trainingResult)) {
                // TrainingStatus.valueOf throws IllegalArgumentException for a stored value that
                // is not a constant name. Empty values are skipped before the call.
                trainingClassUserInfo.setTrainingResult(TrainingStatus.valueOf(trainingResult));
            }

            // The user's own hours are read through the hqTrainingHours alias bound above and
            // converted through their string form like the class hours.
            Double hqTrainingHours = value.getValueAsDouble("hqTrainingHours");
            if (hqTrainingHours != null) {
                trainingClassUserInfo.setTrainingHours(new BigDecimal(hqTrainingHours.toString()));
            }

            trainingClassUserInfo.setResultFeedbackDesc(value.getValueAsString("resultFeedbackDesc"));
            trainingClassUserInfo.setUserName(value.getValueAsString("userName"));
            trainingClassUserInfo.setUserId(value.getValueAsString("userId"));
            trainingClassUserInfo.setFinalTrainingResult(value.getValueAsString("finalTrainingResult"));
            String userState = value.getValueAsString("userState");
            // A null state stays null. Any other stored value must be a UserState constant name,
            // or valueOf throws.
            trainingClassUserInfo.setUserState(userState == null? null : UserState.valueOf(userState));

            trainingClassUsers.add(trainingClassUserInfo);
            trainingClass.setTrainingClassUsers(trainingClassUsers);
            trainingClassList.add(trainingClass);
        });
        return trainingClassList;
    }
}
