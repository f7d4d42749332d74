/*
 * Contract for storing, querying and reordering switch configuration records, whose table code
 * PMD_SWITCH_CONFIG is exposed as TABLE_CODE.
 */
package com.calrenor.pd.dj.domain.pmdplan.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdSwitchConfig;
import com.calrenor.pd.dj.domain.pmdplan.entity.PmdSwitchConfigCondition;

import java.util.List;

public interface PmdSwitchConfigService {
    public static final String TABLE_CODE = "PMD_SWITCH_CONFIG";

    void addPmdSwitchConfig(PmdSwitchConfig pmdSwitchConfig);

    void deletePmdSwitchConfig(String[] switchConfigIds);

    void updatePmdSwitchConfig(PmdSwitchConfig pmdSwitchConfig);

    /**
     * The condition selects the rows and the Page argument limits the result to one page.
     */
    List<PmdSwitchConfig> listPmdSwitchConfig(PmdSwitchConfigCondition pmdSwitchConfigCondition, Page page);

    PmdSwitchConfig getPmdSwitchConfig(String switchConfigId);

    /**
     * Takes the ids of two records whose relative order is to change.
     */
    void updateOrder(String switchConfigId1, String switchConfigId2);
}
