/*
 * Declares list, lookup by Integer year, save and update of PartyfeeYear settings, with constants
 * naming the fee_partyfee_config_year entity and its financialYear attribute.
 */
package com.calrenor.pd.dj.partyfee.domain.service;

import com.calrenor.pd.dj.partyfee.domain.entity.config.PartyfeeYear;

import java.util.List;

public interface PartyfeeConfigDomainService {

    String entity_partyfee_config_year = "fee_partyfee_config_year";

    String attr_financialYear = "financialYear";

    List<PartyfeeYear> listPartyfeeYear();

    PartyfeeYear getPartyfeeYear(Integer year);

    void savePartyfeeYear(PartyfeeYear partyfeeYear);

    void updatePartyfeeYear(PartyfeeYear partyfeeYear);
}
