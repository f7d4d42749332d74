/*
 * Manages dynamic form definitions kept in the "dfs_form" table: creating, copying, updating,
 * deleting, listing and publishing them, while each form's groups and group properties are handled
 * through FormGroupService. Publishing checks that every group is bound to an entity and holds all
 * of that entity's required properties, then raises the form's version and saves a full snapshot,
 * groups included, as "DfsFormStructure" custom data keyed by the form id. The versioned structure
 * lookup, release history, rollback and latest-structure lookup all read those snapshots back. A
 * configurable check for duplicate form codes within a domain guards every insert and update.
 */
package com.calrenor.pd.dj.dynamicform.form.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.biz.entity.service.BizEntityService;
import com.calrenor.pd.dj.dynamicform.constant.DynamicFormConstant;
import com.calrenor.pd.dj.dynamicform.form.query.DynamicFormQuery;
import com.calrenor.pd.dj.dynamicform.form.service.DynamicForm;
import com.calrenor.pd.dj.dynamicform.form.service.FormGroup;
import com.calrenor.pd.dj.dynamicform.form.service.FormGroupService;
import com.calrenor.pd.dj.dynamicform.form.service.FormProperty;
import com.calrenor.pd.dj.dynamicform.form.service.FormService;
import com.calrenor.pd.dj.dynamicform.formdata.service.CustomData;
import com.calrenor.pd.dj.dynamicform.formdata.service.CustomDataService;
import com.calrenor.pd.dj.dynamicform.property.service.EntityProperty;
import com.calrenor.pd.dj.dynamicform.property.service.EntityPropertyService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * 动态表单服务实现<br>
 */
@Service("dfsFormServiceImpl")
public class FormServiceImpl extends DefaultService implements FormService{

    @Autowired
    private EntityPropertyService entityPropertyService;

    @Autowired
    private FormGroupService formGroupService;

    @Autowired
    private BizEntityService bizEntityService;

    @Autowired
    private CustomDataService customDataService;

    /**
     * Defaults to false, so the duplicate form-code check is skipped unless the property is set to
     * true.
     */
    @Value("${pd.dfs.checkFormCodeExists:false}")
    private Boolean checkFormCodeExists;

    Logger logger = LoggerFactory.getLogger(FormServiceImpl.class);


    @Override
    public String addForm(DynamicForm form) {
        // A new form has no id yet, so null is passed as the id to exclude, and the check runs
        // before anything is inserted.
        if(checkFormCodeExists(form.getDomainId(),form.getFormCode(),null)){
            throw new RuntimeException("此业务域下已经存在相同的表单编码 " + form.getFormCode() + "，请修改后再提交！");
        }
        // The key returned by the insert becomes the form id for the default group and is also the
        // method's return value.
        Serializable serializable = super.add("dfs_form", form);
        // 初始化基本信息分组
        if(ObjectUtils.isEmpty(form.getForkCode())){
            // Only forms without a fork code get the default group; copyForm sets the fork code,
            // so its copies skip this step and receive the source form's groups instead.
            FormGroup formGroup = new FormGroup();
            formGroup.setGroupName("基本信息");
            formGroup.setDisplayName("基本信息");
            formGroup.setGroupCode("BaseInformation");
            formGroup.setGroupType(DynamicFormConstant.GroupType.FORM.getValue());
            formGroup.setIsEnabled(DynamicFormConstant.YesOrNo.YES.getValue());
            // The property insert below reads the group id from this same object, so it depends on
            // that id being available after this call.
            formGroupService.addGroup(serializable.toString(),formGroup);

            // 将全局定义的必填属性，作为基本信息分组的属性集合
            List<EntityProperty> entityProperties = entityPropertyService.listProperty(form.getDomainId(), null);
            // A property is kept only when isRequired is non-null and equals YES; each kept one is
            // turned into a FormProperty by copying same-named bean properties.
            List<FormProperty> propertyList = entityProperties.stream().filter(property -> property.getIsRequired() != null
                    && DynamicFormConstant.YesOrNo.YES.getValue().equals(property.getIsRequired())).map(property -> {
                        FormProperty formProperty = new FormProperty();
                        BeanUtils.copyProperties(property,formProperty);
                        return  formProperty;
                    }
            ).collect(Collectors.toList());
            // When the domain has no required properties, the group is left empty and no property
            // insert is made.
            if(!CollectionUtils.isEmpty(propertyList)){
                formGroupService.addProperty(formGroup.getGroupId(),propertyList);
            }

        }
        return serializable.toString();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String copyForm(String formId, String formCode, String formName) {
        // 复制表单信息，以原表单作为来源，再复制其分组及属性。
        DynamicForm form = getForm(formId);
        // Dropping the id lets the insert create a new key, and clearing version and release note
        // makes the copy start out unpublished.
        form.remove("formId");
        form.remove("version");
        form.remove("releaseNote");
        // The source id is stored as the fork code, which also makes addForm skip the default
        // group.
        form.setForkCode(formId);
        form.setFormCode(formCode);
        // A blank or null name keeps the source form's name.
        if(StringUtils.hasText(formName)){
            form.setFormName(formName);
        }

        if(checkFormCodeExists(form.getDomainId(),formCode,null)){
            throw new RuntimeException("此业务域下已经存在相同的表单编码 " + form.getFormCode() + "，请修改后再提交！");
        }
        // addForm repeats the code check; because the method is transactional, a failure while
        // copying groups also undoes this insert.
        String formNewId = addForm(form);

        formGroupService.copyGroupAndPropertyByForm(formId, formNewId);
        return formNewId;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String copyFullForm(String formId, String formCode, String formName) {
        // 复制表单信息及其分组和属性，不初始化基本信息分组。
        DynamicForm form = getForm(formId);
        form.remove("formId");
        form.remove("version");
        form.remove("releaseNote");
        // Unlike copyForm, the fork code is kept from the source and the name is always replaced,
        // even when the argument is null.
        form.setFormCode(formCode);
        form.setFormName(formName);

        if(checkFormCodeExists(form.getDomainId(),formCode,null)){
            throw new RuntimeException("此业务域下已经存在相同的表单编码 " + form.getFormCode() + "，请修改后再提交！");
        }
        // Inserts directly instead of through addForm, so no default group is created and only the
        // source groups are copied.
        Serializable serializable = super.add("dfs_form", form);
        formGroupService.copyGroupAndPropertyByForm(formId, serializable.toString());
        return serializable.toString();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer publishForm(String formId, String releaseNote) {
        // 根据表单id，查询出表单信息，以及分组。
        DynamicForm form = getForm(formId);
        List<FormGroup> formGroupList = formGroupService.listGroupByFormId(formId);
        // 检索所有表单分组，校验其是否有实体，有实体的经过校验属性是否必填属性
        formGroupList.stream().forEach(formGroup -> {
            String entityId = formGroup.getEntityId();
            if(StringUtils.isEmpty(entityId)){
                throw new RuntimeException("此表单分组 " + formGroup.getGroupName() + " 未关联业务实体，请绑定业务实体后再发布！");
            }
            // Required properties are taken from the group's bound entity, not from the form's
            // domain as in addForm.
            List<EntityProperty> entityProperties = entityPropertyService.listProperty(entityId, null);
            List<EntityProperty> globalProperties = entityProperties.stream().filter(property -> property.getIsRequired() != null
                    && DynamicFormConstant.YesOrNo.YES.getValue().equals(property.getIsRequired()))
                    .collect(Collectors.toList());
            // 如果存在必需属性，检查是否必需属性均在分组中定义
            if(!CollectionUtils.isEmpty(globalProperties)){
                // Every missing required code is collected, not just the first, so the error lists
                // them all; two missing properties a and b with display names Name and Age give
                // "a-Name; b-Age; ".
                boolean canPublish = true;
                List<FormProperty> formProperties = formGroupService.listProperty(formGroup.getGroupId());
                List<String> propertyCodes = formProperties.stream().map(formProperty -> formProperty.getPropertyCode()).collect(Collectors.toList());
                List<EntityProperty> missPropertyList = new ArrayList<>();
                for (EntityProperty entityProperty : globalProperties) {
                    if(!propertyCodes.contains(entityProperty.getPropertyCode())){
                        missPropertyList.add(entityProperty);
                        canPublish = false;
                    }
                }
                if(!canPublish){
                    String missPropertyText = "";
                    for (EntityProperty entityProperty : missPropertyList) {
                        missPropertyText = missPropertyText + entityProperty.getPropertyCode() + "-" + entityProperty.getDisplayName() + "; ";
                    }
                    throw new RuntimeException("此表单分组 " + formGroup.getGroupName() + " 中缺少必需的实体属性，请检查后再发布：" + missPropertyText);
                }
            }
        });
        form.setFormGroupList(formGroupList);
        // A form never published has a null version, which counts as 0, so the first publish
        // stores 1; a form at version 3 moves to 4.
        Integer version = form.getVersion();
        if (version == null) {
            version = 0;
        }
        form.setVersion(version + 1);
        form.setReleaseNote(releaseNote);
        // Goes through updateForm, so the code check runs again, this time excluding the form's
        // own id.
        updateForm(form);

        // The snapshot is built from the updated form, including the group list set above, and is
        // the source later read by getFormStructure(formId, version).
        CustomData customData = new CustomData(form);
        customData.setDataId(formId);
        customDataService.addData("DfsFormStructure", customData);

        return form.getVersion();
    }

    @Override
    public void updateForm(DynamicForm form) {
        // The form's own id is passed so its existing code is not treated as a duplicate; the add
        // paths pass null here instead.
        if(checkFormCodeExists(form.getDomainId(),form.getFormCode(),form.getFormId())){
            throw new RuntimeException("此业务域下已经存在相同的表单编码 " + form.getFormCode() + "，请修改后再提交！");
        }
        super.update("dfs_form", form);//传入Map对象
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteForm(String[] ids) {
        // 先批量删除表单相关的分组及属性，再删除表单。
        formGroupService.deleteGroupAndProperty(ids);
        super.delete("dfs_form", ids);
    }

    @Override
    public DynamicForm getForm(String formId) {
        // The row is read from "dfs_form" and filled into a new DynamicForm created by the
        // supplier.
        return super.getForBean("dfs_form", formId, DynamicForm::new);
    }


    @Override
    public DynamicForm getFormByCode(String formCode) {
        return null;
    }

    @Override
    public List<DynamicForm> listForm(Map<String, Object> paramMap, Page page) {
        // Unless the caller supplies any non-null "notSetTemplate" value, isTemplate is forced to
        // "true"; this writes into the caller's map.
        if(paramMap.get("notSetTemplate") == null){
            paramMap.put("isTemplate", "true");
        }
        QuerySupport query = super.getQuery(DynamicFormQuery.class, paramMap);
        return super.listForBean(query, page, DynamicForm::new);
    }

    @Override
    public DynamicForm getFormStructure(String formId) {
        // Returns the current editable structure read from the live group tables, not a published
        // snapshot.
        DynamicForm form = getForm(formId);
        List<FormGroup> formGroups = formGroupService.listGroupByFormId(formId);
        form.setFormGroupList(formGroups);
        return form;
    }

    @Override
    public DynamicForm getFormStructure(String formId, Integer version) {
        // Selects the snapshot saved for this version of the form.
        Map<String, Object> params = ParamMap.create("version", version).toMap();
        CustomData data = customDataService.getData("DfsFormStructure", formId, params);
        DynamicForm dynamicForm = new DynamicForm();
        // When no snapshot exists, an empty DynamicForm is returned rather than null; callers such
        // as rollbackToSpecifiedVersion rely on this emptiness check.
        if(!CollectionUtils.isEmpty(data)){
            dynamicForm.putAll(data);
            // Inside the snapshot, groups and their properties are plain maps, so each group is
            // rewrapped as a FormGroup and its nested "formPropertyList" is converted to
            // FormProperty objects.
            List<Map> formGroupListOrigin = data.getValueAsList("formGroupList");
            List<FormGroup> formGroupList = formGroupListOrigin.stream()
                    .map(formGroup -> {
                        FormGroup group = new FormGroup(formGroup);
                        ValueMapList valueAsValueMapList = group.getValueAsValueMapList("formPropertyList");
                        List<FormProperty> propertyList = valueAsValueMapList.convertList(FormProperty.class);
                        group.setFormPropertyList(propertyList);
                        return group;
                    }).collect(Collectors.toList());
            dynamicForm.setFormGroupList(formGroupList);
        }
        return dynamicForm;
    }

    @Override
    public List<DynamicForm> listFormReleaseHistory(String formId, Page page) {
        // No extra filter is used, so every snapshot of the form is listed, paged by page.
        Map<String,Object> params = new HashMap<>();
        List<CustomData> customDataList = customDataService.listData("DfsFormStructure", formId, params, page);
        List<DynamicForm> dynamicFormList = customDataList.stream()
                .map(data -> {
                    // Each entry is a summary of one release; group lists are left out to keep the
                    // history light.
                    DynamicForm dynamicForm = new DynamicForm();
                    dynamicForm.setFormId(data.getDataId());
                    dynamicForm.setVersion(data.getValueAsInteger("version"));
                    dynamicForm.setDomainId(data.getValueAsString("domainId"));
                    dynamicForm.setFormName(data.getValueAsString("formName"));
                    dynamicForm.setForkCode(data.getValueAsString("forkCode"));
                    dynamicForm.setReleaseNote(data.getValueAsString("releaseNote"));
                    dynamicForm.setValue("lastModifyUserId", data.getValueAsString("lastModifyUserId"));
                    dynamicForm.setValue("lastModifyUserName", data.getValueAsString("lastModifyUserName"));
                    dynamicForm.setValue("lastModifyTime", data.getValueAsDate("lastModifyTime"));
                    return dynamicForm;
                }).collect(Collectors.toList());
        return dynamicFormList;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void rollbackToSpecifiedVersion(String formId, Integer version) {
        // 查询指定版本的历史版本数据，若存在，则进行还原操作
        DynamicForm formStructure = getFormStructure(formId, version);
        // An empty structure means no snapshot exists for that version.
        if (!CollectionUtils.isEmpty(formStructure)) {
            // 根据表单ID，删除表单相关的分组及属性。
            formGroupService.deleteGroupAndProperty(new String[]{formId});
            // Only groups and properties are restored from the snapshot; the form row itself,
            // including its version and release note, is left unchanged.
            formGroupService.copyGroupAndPropertyByHistory(formId,formStructure);
        }else{
            throw new RuntimeException("未找到此表单 [" + formId + "] 的 [" + version + "] 发布版本");
        }

    }

    @Override
    public DynamicForm getLastedFormStructure(String domainCode, String formCode) {
        // Both codes are passed as named parameters, and the conditions below refer to them by
        // these names.
        Map<String,Object> paramMap = ParamMap.create("formCode",formCode)
                .set("domainCode",domainCode).toMap();
        SelectBuilder selectBuilder = new SelectBuilder(paramMap);
        BeanEntityDef domainBeanEntity = super.getEntityDef("biz_domain");
        BeanEntityDef formBeanEntity = super.getEntityDef("dfs_form");
        selectBuilder.bindFields("fr",formBeanEntity.getFieldList());
        // The join on domainId lets the form be found by domain code; requiring VERSION to be
        // non-null limits the result to forms published at least once.
        selectBuilder.from("fr", formBeanEntity)
                .innerJoinOn("bd", domainBeanEntity, "domainId")
                .where()
                .and("fr.VERSION", ConditionBuilder.ConditionType.IS_NOT_NULL)
                .and("fr.FORM_CODE", ConditionBuilder.ConditionType.EQUALS,"formCode")
                .and("bd.DOMAIN_CODE", ConditionBuilder.ConditionType.EQUALS,"domainCode");
        // Rows are sorted by fork code, descending, and only the first one is used.
        selectBuilder.get().orderBy().desc("fr.FORK_CODE");
        List<DynamicForm> dynamicFormList = super.listForBean(selectBuilder.build(), DynamicForm::new);

        if (!CollectionUtils.isEmpty(dynamicFormList)) {
            DynamicForm dynamicForm = dynamicFormList.get(0);
            // Loads the snapshot of that form's current version, not the live groups.
            return getFormStructure(dynamicForm.getFormId(), dynamicForm.getVersion());
        }
        // When nothing matches, an empty form is returned rather than null.
        return new DynamicForm();
    }


    private boolean checkFormCodeExists(String domainId, String formCode, String selfFormId) {
        // 是否执行表单编码校验，可在配置文件自行配置。
        if (!checkFormCodeExists) {
            return false;
        }
        // A non-null selfFormId lets an update exclude its own row, while the add paths pass null.
        Map<String, Object> paramMap = ParamMap.create("formCode", formCode).set("domainId", domainId)
                .set("selfFormId", selfFormId)
                .toMap();
        QuerySupport query = super.getQuery(DynamicFormQuery.class, paramMap);
        // Any matching row counts as a duplicate, so a count of 1 or more returns true.
        long count = super.count(query);
        if (count > 0) {
            return true;
        }
        return false;
    }
}
