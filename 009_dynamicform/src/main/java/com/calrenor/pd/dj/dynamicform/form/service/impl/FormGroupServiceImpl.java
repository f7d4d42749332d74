/*
 * Maintains form groups (table dfs_form_property_group) and the fields inside them (table
 * dfs_form_property) through the data methods inherited from DefaultService. New groups and fields
 * are appended after the highest order number already stored for their form or group, and fields
 * are checked against enabled fields with the same code before a batch insert. Reordering loads
 * the current list, passes it to OrderUtils and writes back each item it returns. Reading a whole
 * form fetches its groups, then all their fields in one query, and attaches the fields to each
 * group; copying a form reuses that nested result to insert the groups and then the fields under
 * the new form.
 */
package com.calrenor.pd.dj.dynamicform.form.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.dynamicform.constant.DynamicFormConstant;
import com.calrenor.pd.dj.dynamicform.form.query.FormGroupQuery;
import com.calrenor.pd.dj.dynamicform.form.query.FormPropertyQuery;
import com.calrenor.pd.dj.dynamicform.form.service.DynamicForm;
import com.calrenor.pd.dj.dynamicform.form.service.FormGroup;
import com.calrenor.pd.dj.dynamicform.form.service.FormGroupService;
import com.calrenor.pd.dj.dynamicform.form.service.FormProperty;
import com.calrenor.pd.dj.dynamicform.utils.OrderUtils;

import java.io.Serializable;
import java.util.ArrayList;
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
 * 分组和字段对应接口实现
 *
 */
@Service("dfsFormGroupServiceImpl")
public class FormGroupServiceImpl extends DefaultService implements FormGroupService {

    /**
     * Fills in formId and the next group order number on the caller's object, inserts it and
     * returns the generated key as a string.
     */
    @Override
    public String addGroup(String formId, FormGroup group) {
        //排序
        group.setFormId(formId);
        group.setOrderNum(getNextGroupOrderNum(formId));
        Serializable id = super.add("dfs_form_property_group", group);
        return id.toString();
    }

    @Override
    public String addProperty(String groupId, List<FormProperty> formPropertyList) {
        // Order numbers are handed out consecutively from the current maximum plus one, so with a
        // stored maximum of 4 three new fields get 5, 6 and 7. The group is looked up once because
        // its formId is copied onto every field, so groupId must name an existing group.
        int nextOrderNum = getNextPropertyOrderNum(groupId);
        FormGroup group = getGroup(groupId);
        for (FormProperty formProperty : formPropertyList) {
            // Dropping any incoming propertyId keeps a caller-supplied or copied key out of the
            // insert.
            formProperty.remove("propertyId");
            formProperty.setGroupId(groupId);
            formProperty.setOrderNum(nextOrderNum++);
            formProperty.setCreateDate(new Date());
            formProperty.setFormId(group.getFormId());
            // A field with no enabled flag is stored as enabled, which also makes it count in
            // later duplicate checks.
            formProperty.setIsEnabled(formProperty.getIsEnabled() == null ? DynamicFormConstant.YesOrNo.YES.getValue() : formProperty.getIsEnabled());
        }
        // The duplicate check runs inside batchAddProperty, so one clashing field throws before
        // any field of the list is inserted.
        this.batchAddProperty(formPropertyList);
        return groupId;
    }

    @Override
    public void updateProperty(List<FormProperty> formPropertyList) {
        // A null or empty list does nothing; each field is updated by its own call, with no
        // transaction declared on this method.
        if (!CollectionUtils.isEmpty(formPropertyList)) {
            for (FormProperty formProperty : formPropertyList) {
                updateProperty(formProperty);
            }
        }

    }

    @Override
    public void batchAddProperty(List<FormProperty> formPropertyList) {
        if (CollectionUtils.isEmpty(formPropertyList)){
            return;
        }
        // Validation must come before the insert because the check queries rows already stored,
        // not the list being added.
        validPropertyExist(formPropertyList);
        super.batchAdd("dfs_form_property", formPropertyList);
    }

    /**
     * For each field, searches for an enabled field with the same form, group and property code.
     * The first match throws a RuntimeException naming the code and the group's name, so the
     * message only ever describes one clash.
     */
    private void validPropertyExist(List<FormProperty> formPropertyList){
        String errorMsg = "";
        for (FormProperty formProperty : formPropertyList) {
            String groupId = formProperty.getGroupId();
            FormGroup group = getGroup(groupId);
            Map<String, Object> map = ParamMap.create("formId", formProperty.getFormId())
                    .set("propertyCode", formProperty.getPropertyCode())
                    .set("isEnabled", DynamicFormConstant.YesOrNo.YES.getValue())
                    .set("groupId", formProperty.getGroupId())
                    .toMap();
            QuerySupport query = super.getQuery(FormPropertyQuery.class, map);
            ValueMapList list = super.list(query);
            if (!CollectionUtils.isEmpty(list)) {
                errorMsg += "字段 " + formProperty.getPropertyCode() + " 在 " + group.getGroupName() + " 中已存在，请在检查调整后重试！";
                throw new RuntimeException(errorMsg);
            }
        }
    }

    @Override
    public void updateGroup(FormGroup group) {
        // Writes the given group bean to the group table through the inherited update.
        super.update("dfs_form_property_group", group);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchUpdateGroup(List<FormGroup> formGroupList) {
        if (!CollectionUtils.isEmpty(formGroupList)) {
            for (FormGroup formGroup : formGroupList) {
                // A group without an id is treated as new and added under its own formId, getting
                // the next order number; any other group is updated. Everything runs in one
                // transaction that rolls back on any exception.
                if (StringUtils.isEmpty(formGroup.getGroupId())) {
                    addGroup(formGroup.getFormId(), formGroup);
                } else {
                    updateGroup(formGroup);
                }
            }
        }
    }

    @Override
    public void updateProperty(FormProperty property) {
        super.update("dfs_form_property", property);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void sortGroup(String sourceGroupId, String targetGroupId, String formId) {
        // OrderUtils gets the form's groups, the id field name, the source and target ids and the
        // order field name; every group it returns is saved within this method's transaction.
        List<FormGroup> formGroupList = listGroup(formId);
        OrderUtils<FormGroup> orderUtils = new OrderUtils<>(formGroupList, "groupId", sourceGroupId, targetGroupId, "orderNum");
        List<FormGroup> sort = orderUtils.sort();
        if (!CollectionUtils.isEmpty(sort)) {
            for (FormGroup formGroup : sort) {
                updateGroup(formGroup);
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void sortProperty(String sourcePropertyId, String targetPropertyId, String groupId) {
        // Same as sortGroup, but over the fields of one group, keyed by propertyId.
        List<FormProperty> formPropertyList = listProperty(groupId);
        OrderUtils<FormProperty> orderUtils = new OrderUtils<>(formPropertyList, "propertyId", sourcePropertyId, targetPropertyId, "orderNum");
        List<FormProperty> sort = orderUtils.sort();
        if (!CollectionUtils.isEmpty(sort)) {
            for (FormProperty formProperty : sort) {
                updateProperty(formProperty);
            }
        }

    }

    @Override
    public void moveProperty(String groupId, String[] propertyIds) {
        BeanEntityDef entityDef = super.getEntityDef("dfs_form_property");
        // Builds a single update from a parameter map holding the target groupId, limited by an IN
        // condition on PROPERTY_ID to the given ids. The moved fields keep their old order
        // numbers.
        UpdateBuilder builder = new UpdateBuilder(entityDef, ParamMap.create("groupId", groupId).set("propertyIds", propertyIds).toMap());
        builder.where().and("PROPERTY_ID", ConditionBuilder.ConditionType.IN, "propertyIds");
        super.executeUpdate(builder.build());
    }

    @Override
    public void deleteGroup(String[] ids) {
        // Deletes group rows only; fields that point at these groups are not touched here.
        super.delete("dfs_form_property_group", ids);
    }

    @Override
    public void deleteProperty(String[] ids) {
        super.delete("dfs_form_property", ids);
    }

    @Override
    public FormGroup getGroup(String groupId) {
        return super.getForBean("dfs_form_property_group", groupId, FormGroup::new);
    }

    @Override
    public FormProperty getProperty(String propertyId) {
        return super.getForBean("dfs_form_property", propertyId, FormProperty::new);
    }

    @Override
    public List<FormGroup> listGroup(String formId) {
        QuerySupport query = super.getQuery(FormGroupQuery.class, ParamMap.create("formId", formId).toMap());
        return super.listForBean(query, FormGroup::new);
    }

    @Override
    public List<FormProperty> listProperty(String groupId) {
        QuerySupport query = super.getQuery(FormPropertyQuery.class, ParamMap.create("groupId", groupId).toMap());
        return super.listForBean(query, FormProperty::new);
    }

    @Override
    public List<FormGroup> listGroupByFormId(String formId) {
        // An empty form returns an empty list early, which also avoids running the field query
        // with an empty id list.
        List<FormGroup> formGroupList = this.listGroup(formId);
        if (CollectionUtils.isEmpty(formGroupList)){
            return Collections.EMPTY_LIST;
        }
        List<String> groupIdList = formGroupList.stream().map(FormGroup::getGroupId).collect(Collectors.toList());
        // One query loads the fields of all groups at once, filtered by both the group ids and
        // formId.
        List<FormProperty> formPropertyList = listPropertyByGroupIds(formId,groupIdList);
        fillFormGroup(formGroupList, formPropertyList);
        return formGroupList;
    }

    @Override
    public boolean checkExistsProperty(String[] groupIds) {
        QuerySupport query = super.getQuery(FormPropertyQuery.class, ParamMap.create("groupIds", groupIds).toMap());
        ValueMapList list = super.list(query);
        // True when at least one field belongs to any of the given groups.
        return !CollectionUtils.isEmpty(list);
    }

    @Override
    public void deleteGroupAndProperty(String[] formId) {
        // Fields go before groups, both removed by their formId column for every id in the array.
        super.delete("dfs_form_property", "formId", formId);
        super.delete("dfs_form_property_group", "formId", formId);
    }

    @Override
    public void copyGroupAndPropertyByForm(String formId, String formNewId) {
        // Groups come back with their fields attached. Each group loses its id, so addGroup
        // inserts it as a new row under formNewId after any groups already in that form.
        List<FormGroup> formGroupList = listGroupByFormId(formId);
        if (CollectionUtils.isEmpty(formGroupList)){
            return;
        }
        for (FormGroup group : formGroupList) {
            group.remove("groupId");
            String groupId = this.addGroup(formNewId, group);
            List<FormProperty> formPropertyList = group.getFormPropertyList();
            if (!CollectionUtils.isEmpty(formPropertyList)){
                for (FormProperty formProperty : formPropertyList) {
                    // The fields are pointed at the new group and form; addProperty then clears
                    // ids again, renumbers the order from that group's maximum and runs the
                    // duplicate check. No transaction is declared here, so a failure leaves the
                    // groups already copied in place.
                    formProperty.remove("propertyId");
                    formProperty.setGroupId(groupId);
                    formProperty.setFormId(formNewId);
                }
                this.addProperty(groupId, formPropertyList);
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void copyGroupAndPropertyByHistory(String formId, DynamicForm formStructure) {
        // Groups and fields are taken from the given structure and passed straight to the
        // inherited add, so no order numbers are reassigned and no duplicate check is made.
        List<FormGroup> formGroupList = formStructure.getFormGroupList();
        if (CollectionUtils.isEmpty(formGroupList)){
            return;
        }
        for (FormGroup group : formGroupList) {
            //保持ID和历史一致
            add("dfs_form_property_group", group, false);
            List<FormProperty> formPropertyList = group.getFormPropertyList();
            if (CollectionUtils.isEmpty(formPropertyList)){
                continue;
            }
            for (FormProperty formProperty : formPropertyList) {
                //保持ID和历史一致
                add("dfs_form_property", formProperty, false);
            }
        }
    }

    @Override
    public List<FormProperty> listPropertyByFormId(String formId) {
        QuerySupport query = super.getQuery(FormPropertyQuery.class, ParamMap.create("formId",formId).toMap());
        return super.listForBean(query, FormProperty::new);
    }

    @Override
    public String getNextPropertyCode(String formId) {
        // Loads the form's fields whose code contains "cf"; an empty result gives "cf1".
        Map<String, Object> map = ParamMap.create("formId", formId).set("propertyCodeContains", "cf").toMap();
        QuerySupport query = super.getQuery(FormPropertyQuery.class, map);
        List<FormProperty> cfPropertyList = super.listForBean(query, FormProperty::new);
        if (CollectionUtils.isEmpty(cfPropertyList)) {
            return "cf1";
        }
        List<Integer> codes = new ArrayList<>();
        for (FormProperty formProperty : cfPropertyList) {
            // Only the piece after the first "cf" is used, and only when it is all digits. With
            // codes cf3, cf10, xcf5 and cf2a the numbers are 3, 10 and 5, giving "cf11"; cf2a is
            // skipped.
            String[] cfs = formProperty.getPropertyCode().split("cf");
            if (cfs.length > 1 && cfs[1].matches("\\d+")) {
                codes.add(Integer.parseInt(cfs[1]));
            }
        }
        // Matches that never yield a number, such as "cfa", also fall back to "cf1".
        if (codes.isEmpty()) {
            return "cf1";
        }
        Integer max = Collections.max(codes);
        max = max + 1;
        return "cf" + max;
    }

    private void fillFormGroup(List<FormGroup> formGroupList, List<FormProperty> formPropertyList) {
        if (CollectionUtils.isEmpty(formGroupList) || CollectionUtils.isEmpty(formPropertyList)){
            return;
        }
        // Fields are bucketed by groupId. A group with no bucket gets a null field list, while an
        // empty field list leaves every group unchanged.
        Map<String, List<FormProperty>> formPropertyGroup = formPropertyList.stream().collect(Collectors.groupingBy(FormProperty::getGroupId));
        for (FormGroup formGroup : formGroupList) {
            formGroup.setFormPropertyList(formPropertyGroup.get(formGroup.getGroupId()));
        }
    }

    private List<FormProperty> listPropertyByGroupIds(String formId, List<String> groupIdList) {
        QuerySupport query = super.getQuery(FormPropertyQuery.class, ParamMap.create("groupIds",groupIdList).set("formId",formId).toMap());
        return super.listForBean(query, FormProperty::new);
    }

    private int getNextGroupOrderNum(String formId) {
        BeanEntityDef entityDef = super.getEntityDef("dfs_form_property_group");
        SelectBuilder builder = new SelectBuilder(entityDef, ParamMap.create("formId", formId).toMap());
        // Selects MAX(order_num) over the form's groups and reads it back under the orderNum key.
        // A stored maximum of 2 gives 3; when no row comes back the first order number is 0.
        builder.bindFields("", BeanDefUtils.includeField(entityDef.getFieldList(), "orderNum"));
        builder.bindAggregate("order_num", SelectBuilder.AggregateType.MAX);
        builder.from("", entityDef).where().and("FORM_ID", ConditionBuilder.ConditionType.EQUALS,"formId");
        ValueMap valueMap = super.get(builder.build());
        return valueMap == null ? 0 : valueMap.getValueAsInt("orderNum") + 1;
    }

    private int getNextPropertyOrderNum(String groupId) {
        BeanEntityDef entityDef = super.getEntityDef("dfs_form_property");
        // Same lookup as getNextGroupOrderNum, but over the fields of one group, matched by
        // GROUP_ID.
        SelectBuilder builder = new SelectBuilder(entityDef, ParamMap.create("groupId", groupId).toMap());
        builder.bindFields("", BeanDefUtils.includeField(entityDef.getFieldList(), "orderNum"));
        builder.bindAggregate("order_num", SelectBuilder.AggregateType.MAX);
        builder.from("", entityDef).where().and("GROUP_ID", ConditionBuilder.ConditionType.EQUALS,"groupId");
        ValueMap valueMap = super.get(builder.build());
        return valueMap == null ? 0 : valueMap.getValueAsInt("orderNum") + 1;
    }

}
