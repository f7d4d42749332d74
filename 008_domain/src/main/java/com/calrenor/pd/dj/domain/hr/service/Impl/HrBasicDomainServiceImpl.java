/*
 * Implements HrBasicDomainService on DefaultService. Each query is built with the framework's
 * SelectBuilder or UpdateBuilder against an entity definition looked up by name, and the returned
 * PO maps are turned into domain entities with valueOf. The member statistics reuse the member
 * listing. All custom-field updates run in one transaction, while sync logs are written in a
 * transaction of their own. customListHrOrgUser maps each camel-case request key to an upper-case,
 * underscored column name through humpToUnderline.
 */
package com.calrenor.pd.dj.domain.hr.service.Impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.hr.entity.HrDataSyncConfig;
import com.calrenor.pd.dj.domain.hr.entity.HrDataSyncLog;
import com.calrenor.pd.dj.domain.hr.entity.HrOrg;
import com.calrenor.pd.dj.domain.hr.entity.HrOrgUser;
import com.calrenor.pd.dj.domain.hr.entity.HrOrgUserField;
import com.calrenor.pd.dj.domain.hr.repository.po.HrDataSyncConfigPO;
import com.calrenor.pd.dj.domain.hr.repository.po.HrDataSyncLogPO;
import com.calrenor.pd.dj.domain.hr.repository.po.HrOrgPO;
import com.calrenor.pd.dj.domain.hr.repository.po.HrOrgUserFieldPO;
import com.calrenor.pd.dj.domain.hr.repository.po.HrOrgUserPO;
import com.calrenor.pd.dj.domain.hr.service.HrBasicDomainService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class HrBasicDomainServiceImpl  extends DefaultService implements HrBasicDomainService{


    @Value("${xxl.enabled}")
    private Boolean enabled;


    @Override
    public List<HrOrg> listHrOrg(HrOrg hrOrgCondition, Page page) {
        BeanEntityDef beanEntityDef = super.getEntityDef(HR_ORG);
        // A null condition is passed on as null, so the builder receives no condition values.
        SelectBuilder builder = new SelectBuilder(beanEntityDef,hrOrgCondition == null ? null : hrOrgCondition.toPO());

        List<HrOrgPO> hrOrgPOS = super.listForBean(builder.build(), page,HrOrgPO::new);
        return hrOrgPOS.stream().map(x -> new HrOrg().valueOf(x)).collect(Collectors.toList());
    }

    @Override
    public List<HrOrgUser> listHrOrgUser(HrOrgUser hrOrgUserCondition, Page page) {
        BeanEntityDef beanEntityDef = super.getEntityDef(HR_ORG_USER);
        SelectBuilder builder = new SelectBuilder(beanEntityDef,hrOrgUserCondition == null ? null : hrOrgUserCondition.toPO());
        // Adds an equality filter on org_id whose value is taken from the orgId key of the
        // condition map.
        builder.where("org_id", ConditionBuilder.ConditionType.EQUALS, HrOrgUserPO.ORG_ID);
        List<HrOrgUserPO> hrOrgPOS = super.listForBean(builder.build(), page,HrOrgUserPO::new);
        return hrOrgPOS.stream().map(x -> new HrOrgUser().valueOf(x)).collect(Collectors.toList());
    }

    @Override
    public Map<String, Integer> countUserByType() {
        // Lists members with no condition and no page object, then counts them in memory. For
        // states 1, 1, 2 and one null, the result is {"1": 2, "2": 1, "sum": 4}; "sum" counts
        // every member, including those without a state.
        List<HrOrgUser> hrOrgUsers = listHrOrgUser(null,null);
        Map<String,Integer> data = new HashMap<>();
        hrOrgUsers.forEach(x -> {
            if (x.getPartyArchiveState() != null){
                String key = x.getPartyArchiveState().toString();
                // A missing key marks the first member with that state, so its count starts at 1.
                Integer count = data.get(key);
                data.put(key,count == null ? 1 : count + 1);
            }

        });
        data.put("sum",hrOrgUsers.size());
        return data;
    }

    /**
     * With rollbackFor set to Exception, a failure on any field also rolls back the updates
     * already made for earlier fields in the list.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateCustomField(List<HrOrgUserField> fields) {
        BeanEntityDef entityDef = super.getEntityDef(HrBasicDomainService.HR_ORG_USER_FIELD);
        // Each row is matched on the field's own fieldId and fieldType values. An empty list runs
        // no update, and a null list throws NullPointerException before any update runs.
        fields.forEach(x ->{
            UpdateBuilder builder  = new UpdateBuilder(entityDef,x.toPO());
            builder.where("FIELD_ID", ConditionBuilder.ConditionType.EQUALS,"fieldId")
                    .and("FIELD_TYPE", ConditionBuilder.ConditionType.EQUALS,"fieldType");
            super.executeUpdate(builder.build());
        });

    }

    @Override
    public List<HrOrgUserField> listHrOrgUserField() {
        BeanEntityDef beanEntityDef = super.getEntityDef(HR_ORG_USER_FIELD);
        // No condition is given, so every custom-field row is returned, without paging.
        SelectBuilder builder = new SelectBuilder(beanEntityDef);
        List<HrOrgUserFieldPO> hrOrgPOS = super.listForBean(builder.build(),HrOrgUserFieldPO::new);
        return hrOrgPOS.stream().map(x -> new HrOrgUserField().valueOf(x)).collect(Collectors.toList());
    }

    @Override
    public HrDataSyncConfig getHrOrgSyncConfig() {
        return this.getSyncConfig("hr_org_sync_config");
    }

    @Override
    public HrDataSyncConfig getHrUserSyncConfig() {
        return this.getSyncConfig("hr_user_sync_config");
    }

    /**
     * Looks up one configuration row by data_sync_config_code; the two public getters differ only
     * in the code they pass.
     */
    private HrDataSyncConfig getSyncConfig(String configCode){
        Map<String,Object> map = ParamMap.create("configCode",configCode).toMap();
        BeanEntityDef beanEntityDef = super.getEntityDef(HrBasicDomainService.HR_DATA_SYNC_CONFIG);
        SelectBuilder builder = new SelectBuilder(beanEntityDef,map);
        builder.where("data_sync_config_code", ConditionBuilder.ConditionType.EQUALS,"configCode");
        HrDataSyncConfigPO forBean = super.getForBean(builder.build(),HrDataSyncConfigPO::new);
        // When no row matches, callers get a new empty HrDataSyncConfig instead of null.
        if (forBean == null) {
            return new HrDataSyncConfig();
        }
        return new HrDataSyncConfig().valueOf(forBean);
    }

    private static final ObjectMapper objectMapper = new ObjectMapper();

    @Override
    public void updateHrDataSyncConfig(HrDataSyncConfig config) {
        super.update(HR_DATA_SYNC_CONFIG, config.toPO());
    }

    /**
     * REQUIRES_NEW runs the insert in a separate transaction that commits on its own. When the
     * call goes through the Spring proxy, the log entry therefore survives a rollback of the
     * caller's transaction.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void saveSyncLog(HrDataSyncLog syncLog) {
        super.add(HR_DATA_SYNC_LOG, syncLog.toPO());
    }

    @Override
    public List<HrDataSyncLog> listSyncLog(String type,Page page) {

        Map<String,Object> map = ParamMap.create("syncType",type).toMap();
        BeanEntityDef beanEntityDef = super.getEntityDef(HR_DATA_SYNC_LOG);
        SelectBuilder builder = new SelectBuilder(beanEntityDef,map);
        builder.where("sync_type", ConditionBuilder.ConditionType.EQUALS,"syncType");
        // Sorts descending on operate_time, so the newest entries come first in each page.
        builder.orderBy().desc("operate_time");
        List<HrDataSyncLogPO> hrOrgPOS = super.listForBean(builder.build(),page,HrDataSyncLogPO::new);
        List<HrDataSyncLog> list =  hrOrgPOS.stream().map(x -> new HrDataSyncLog().valueOf(x)).collect(Collectors.toList());

        return list;
    }

    @Override
    public List<HrOrgUser> customListHrOrgUser(Map<String,Object> reqMap) {
        BeanEntityDef beanEntityDef = super.getEntityDef(HR_ORG_USER);
        // Every key in reqMap becomes an IN condition on the matching column, with the key itself
        // as the parameter name; for example, orgId is matched against ORG_ID. An empty map adds
        // no conditions, and the result is not paged.
        SelectBuilder builder = new SelectBuilder(beanEntityDef,reqMap);
        builder.where();
        reqMap.forEach((k,v)->{
            builder.get().and(humpToUnderline(k), ConditionBuilder.ConditionType.IN,k);
        });
        List<HrOrgUserPO> hrOrgPOS = super.listForBean(builder.build(),HrOrgUserPO::new);
        return hrOrgPOS.stream().map(x -> new HrOrgUser().valueOf(x)).collect(Collectors.toList());
    }

    /**
     * Converts a camel-case name into an upper-case, underscored column name. temp counts the
     * underscores already inserted, so each insert lands before the right letter of the growing
     * buffer. For "orgUserId", the capitals at positions 3 and 6 get underscores inserted at 3 and
     * 7, giving ORG_USER_ID. A name that already contains an underscore is only upper-cased, so
     * "org_id" becomes ORG_ID. A null argument throws.
     */
    public String humpToUnderline(String para){
        StringBuilder sb=new StringBuilder(para);
        int temp=0;//定位
        if(!para.contains("_")){
            for(int i=0;i<para.length();i++){
                if(Character.isUpperCase(para.charAt(i))){
                    sb.insert(i+temp, "_");
                    temp+=1;
                }
            }
        }
        return sb.toString().toUpperCase();
    }

}
