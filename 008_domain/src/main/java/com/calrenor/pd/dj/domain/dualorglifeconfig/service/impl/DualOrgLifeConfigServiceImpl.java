/*
 * Implements the configuration service on BaseManager, sending every query and update through the
 * inherited defaultService. Both list methods sort rows by order_num ascending and then drop
 * duplicates in stream order, so the first row for each organisation type or meeting name wins.
 * deleteAll removes every row with no condition, and batchAddConfig turns the entities into
 * persistence objects for a single batch insert.
 */
package com.calrenor.pd.dj.domain.dualorglifeconfig.service.impl;

import com.calrenor.kduck.base.core.entity.Entity;
import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.domain.dualorglifeconfig.condition.DualOrgLifeConfigCondition;
import com.calrenor.pd.dj.domain.dualorglifeconfig.entity.DualOrgLifeConfig;
import com.calrenor.pd.dj.domain.dualorglifeconfig.service.DualOrgLifeConfigService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class DualOrgLifeConfigServiceImpl extends BaseManager<String, DualOrgLifeConfig> implements DualOrgLifeConfigService {

    @Override
    public String entityDefName() {
        // Serves as the entity definition name, and deleteAll repeats the same name as a literal
        // table name, so a rename has to change both.
        return "dual_org_life_config";
    }

    @Override
    public List<String> orgTypeList() {
        BeanEntityDef entityDef = defaultService.getEntityDef(entityDefName());
        SelectBuilder builder = new SelectBuilder(entityDef);
        builder.bindFields("", BeanDefUtils.excludeField(entityDef.getFieldList(), "org_type"));
        // This sort fixes what distinct() keeps below: rows of (org type, order_num) (A,1), (B,2),
        // (A,3) yield [A, B].
        builder.where().orderBy().asc("order_num");

        ValueMapList list = defaultService.list(builder.build());
        return list.stream()
                .map(x -> x.getValueAsString("orgType"))
                .distinct()
                .collect(Collectors.toList());
    }

    @Override
    public List<DualOrgLifeConfig> meetingTypeList(String orgType) {
        DualOrgLifeConfigCondition configCondition = new DualOrgLifeConfigCondition();
        configCondition.setOrgType(orgType);
        SelectBuilder builder = configCondition.selectBuilder(entityDefName());
        builder.where().orderBy().asc("order_num");

        ValueMapList list = defaultService.list(builder.build());
        if (CollectionUtils.isEmpty(list)) {
            // Collections.EMPTY_LIST is immutable, so callers must not add to the returned list.
            return Collections.EMPTY_LIST;
        }
        return  list.stream()
                .map(x -> {
                    DualOrgLifeConfig config = new DualOrgLifeConfig();
                    config.valueOf(x);
                    return config;
                })
                .filter(distinctByKey(DualOrgLifeConfig::getMeetingName))
                .collect(Collectors.toList());
    }

    @Override
    public void deleteAll() {
        defaultService.executeUpdate("delete from dual_org_life_config", Collections.EMPTY_MAP);
    }

    @Override
    public void batchAddConfig(List<DualOrgLifeConfig> dualOrgLifeConfigList) {
        // Null or empty input does nothing, so an empty batch never reaches batchAdd.
        if (!CollectionUtils.isEmpty(dualOrgLifeConfigList)) {
            defaultService.batchAdd(entityDefName(), dualOrgLifeConfigList.stream().map(Entity::toPO).toArray(ValueMap[]::new), false);
        }
    }

    /**
     * 按指定键去重的过滤条件，保留每个键第一次出现的元素
     */
    private <T> java.util.function.Predicate<T> distinctByKey(Function<? super T, Object> keyExtractor) {
        Map<Object, Boolean> concurrentHashMap = new ConcurrentHashMap<>();
        // putIfAbsent returns null only the first time a key is seen; each call builds a fresh
        // map, so keys seen in one query never carry over to another.
        return t -> concurrentHashMap.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }
}
