/*
 * Stores and reads information-safety settings in the config_info_safe entity through the
 * inherited defaultService, keyed by the info_safe_type column. The update and the lookup each
 * build a parameter map, pass it with the entity definition to a query builder, and bind the where
 * clause to the map entry named type. Batch insertion instead turns each entity into its
 * persistence map before one batchAdd call.
 */
package com.calrenor.pd.dj.domain.config.infoSafe.service.impl;

import com.calrenor.kduck.base.core.entity.Entity;
import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.domain.config.infoSafe.entity.InfoSafeConfig;
import com.calrenor.pd.dj.domain.config.infoSafe.service.InfoSafeConfigService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class InfoSafeConfigServiceImpl extends BaseManager<String, InfoSafeConfig> implements InfoSafeConfigService {
    @Override
    public String entityDefName() {
        return "config_info_safe";
    }

    @Override
    public void updateInfoSafeConfig(String type, String model) {
        Map<String,Object> condition = ParamMap.create("type",type).set("infoSafeModel",model).toMap();
        BeanEntityDef entityDef = defaultService.getEntityDef(entityDefName());
        UpdateBuilder builder = new UpdateBuilder(entityDef,condition);
        // The last argument is the map key type, not the type value itself; every row whose
        // info_safe_type equals that value receives the new model.
        builder.where("info_safe_type", ConditionBuilder.ConditionType.EQUALS,"type");
        defaultService.executeUpdate(builder.build());
    }

    @Override
    public InfoSafeConfig getInfoSafeConfig(String type){
        Map<String,Object> condition = ParamMap.create("type",type).toMap();
        BeanEntityDef entityDef = defaultService.getEntityDef(entityDefName());
        SelectBuilder builder = new SelectBuilder(entityDef,condition);
        builder.where("info_safe_type", ConditionBuilder.ConditionType.EQUALS,"type");
        ValueMapList list = defaultService.list(builder.build());
        // A type with no row yields null; if several rows share a type, only the first row
        // returned is used.
        if(CollectionUtils.isEmpty(list)){
            return null;
        }
        ValueMap valueMap = list.get(0);
        InfoSafeConfig config = new InfoSafeConfig();
        config.valueOf(valueMap);
        return config;
    }

    @Override
    public void batchAddInfoSafeConfig(List<InfoSafeConfig> infoSafeConfig) {
        // Spring's isEmpty is true for both null and empty lists, so neither triggers a batch
        // insert.
        if(!CollectionUtils.isEmpty(infoSafeConfig)){
            List<ValueMap> valueMapList = infoSafeConfig.stream().map(Entity::toPO).collect(Collectors.toList());
            defaultService.batchAdd(entityDefName(), valueMapList);
        }

    }
}
