/*
 * Manages the per-financial-year party fee configuration kept in fee_partyfee_config_year. It
 * lists every year in ascending financial_year order, looks up a single year through the
 * financialYear field, and adds or updates a year from its toPO form.
 */
package com.calrenor.pd.dj.partyfee.domain.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.partyfee.domain.entity.config.PartyfeeYear;
import com.calrenor.pd.dj.partyfee.domain.service.PartyfeeConfigDomainService;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class PartyfeeConfigDomainServiceImpl extends DefaultService implements PartyfeeConfigDomainService {

    @Override
    public List<PartyfeeYear> listPartyfeeYear() {
        BeanEntityDef entityDef = super.getEntityDef("fee_partyfee_config_year");
        // No parameter map is passed and no conditions are set, so every configuration row is
        // selected.
        SelectBuilder selectBuilder = new SelectBuilder(entityDef);
        selectBuilder.where().orderBy().asc("financial_year");
        ValueMapList valueMapList = super.list(selectBuilder.build());
        // A null result turns into an immutable empty list. A non-null result, even an empty one,
        // is mapped through valueOf.
        if(valueMapList!=null){
            return valueMapList.stream().map(map -> {
                PartyfeeYear partyfeeYear = new PartyfeeYear();
                partyfeeYear.valueOf(map);
                return partyfeeYear;
            }).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    @Override
    public PartyfeeYear getPartyfeeYear(Integer year) {
        // Assert.isTrue throws IllegalArgumentException when year is null, before toString below
        // could fail.
        Assert.isTrue(year!=null,"year不能为空");
        // The row is looked up by the financialYear field rather than by primary key, and the year
        // is passed as its decimal string.
        ValueMap valueMap = super.get("fee_partyfee_config_year", "financialYear", year.toString(), null);
        PartyfeeYear partyfeeYear = new PartyfeeYear();
        partyfeeYear.valueOf(valueMap);
        return partyfeeYear;
    }

    @Override
    public void savePartyfeeYear(PartyfeeYear year) {
        super.add("fee_partyfee_config_year",year.toPO(ValueMap::new));
    }

    @Override
    public void updatePartyfeeYear(PartyfeeYear year) {
        super.update("fee_partyfee_config_year",year.toPO(ValueMap::new));
    }
}
