/*
 * Spring service that provides the InfoReport manager by inheriting BaseManager's operations and
 * supplying only the entity definition name.
 */
package com.calrenor.pd.dj.domain.info.report.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.report.entity.InfoReport;
import com.calrenor.pd.dj.domain.info.report.service.InfoReportService;

import org.springframework.stereotype.Service;

@Service
public class InfoReportServiceImpl extends BaseManager<String, InfoReport> implements InfoReportService{
    @Override
    public String entityDefName() {
        return "info_report";
    }
}
