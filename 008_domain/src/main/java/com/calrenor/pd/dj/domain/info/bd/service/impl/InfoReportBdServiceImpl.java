/*
 * Spring-registered manager for InfoReportBd; all behaviour comes from BaseManager, and this class
 * only names its entity definition.
 */
package com.calrenor.pd.dj.domain.info.bd.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.bd.entity.InfoReportBd;
import com.calrenor.pd.dj.domain.info.bd.service.InfoReportBdService;

import org.springframework.stereotype.Service;

@Service
public class InfoReportBdServiceImpl extends BaseManager<String, InfoReportBd> implements InfoReportBdService {

    @Override
    public String entityDefName() {
        // Must match the entity definition name registered for this table.
        return "info_report_bd";
    }

}
