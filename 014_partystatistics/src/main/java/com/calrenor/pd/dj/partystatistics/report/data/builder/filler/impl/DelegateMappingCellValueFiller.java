/*
 * Fills reports of type 2 by handing each call to the MappingCellValueFiller that matches the
 * report's mapping type, so values come from another report's stored data. ready looks up the
 * mapping, chooses and prepares that filler, and stores it per thread. getCellValue forwards to
 * it, and complete releases it. The three calls must come in that order on one thread.
 */
package com.calrenor.pd.dj.partystatistics.report.data.builder.filler.impl;

import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.partystatistics.report.data.builder.filler.CellValueFiller;
import com.calrenor.pd.dj.partystatistics.report.data.builder.filler.MappingCellValueFiller;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfo;
import com.calrenor.pd.dj.partystatistics.report.mapping.service.ReportCellMapping;
import com.calrenor.pd.dj.partystatistics.report.mapping.service.ReportMapping;
import com.calrenor.pd.dj.partystatistics.report.mapping.service.ReportMappingService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 代理映射关系填充类
 * <p>
 * 会事先找到所有MappingCellValueFiller的实现类，根据映射类型选择一个匹配的类进行代理执行
 */
@Component
public class DelegateMappingCellValueFiller extends DefaultService implements CellValueFiller {


    /**
     * Spring injects every MappingCellValueFiller bean, and ready takes the first one whose
     * matchMappingType accepts the type.
     */
    @Autowired
    private MappingCellValueFiller[] mappingCellValueFiller;

    @Autowired
    private ReportMappingService reportMappingService;

    private ThreadLocal<MappingCellValueFiller> activeCellValueFillerThreadLocal = new ThreadLocal<>();

    @Override
    public int reportType() {
        return 2;
    }

    @Override
    public void ready(String orgId, ReportInfo reportInfo) {
        ReportMapping reportMapping = reportMappingService.getReportMappingByReportId(reportInfo.getReportId());

        int mappingType = reportMapping.getMappingType();

        MappingCellValueFiller hitCellValueFiller = null;
        for (MappingCellValueFiller cellValueFiller : mappingCellValueFiller) {
            if (cellValueFiller.matchMappingType(mappingType)) {
                hitCellValueFiller = cellValueFiller;
                break;
            }
        }
        if (hitCellValueFiller == null) {
            // An unknown mapping type fails here, before any filler state is set.
            throw new RuntimeException("未匹配到合适的MappingCellValueFiller：mappingType=" + mappingType);
        }

        try {
            // A FULLY mapping reads cells by the same name, so only the other types load cell
            // mappings. These are passed before ready.
            if (mappingType != ReportMapping.MAPPING_TYPE_FULLY) {
                List<ReportCellMapping> cellMappingList = reportMappingService.listCellMapping(reportMapping.getMappingId());
                hitCellValueFiller.cellMappings(cellMappingList);
            }

            //获取被映射报表的信息，交由命中的填充类准备数据
            ReportInfo mappingReportInfo = super.getForBean("S_REPORT_INFO", reportMapping.getMappingReportId(), ReportInfo::new);

            // The filler is readied with the mapped report's info but the current orgId, so it
            // queries that report's data for this organisation.
            hitCellValueFiller.ready(orgId, mappingReportInfo);
        } catch (RuntimeException e) {
            // Clears any ThreadLocal state the filler already set, because the later complete
            // cannot reach a filler that was never recorded as active.
            hitCellValueFiller.complete();
            throw e;
        }

        // Recorded only after success, so getCellValue throws NullPointerException if ready did
        // not finish.
        activeCellValueFillerThreadLocal.set(hitCellValueFiller);
    }

    @Override
    public Object getCellValue(String orgId, String reportId, String cellName) {
        return activeCellValueFillerThreadLocal.get().getCellValue(orgId, reportId, cellName);
    }

    @Override
    public void complete() {
        // The null check lets complete run without error after a failed ready or a second time.
        if (activeCellValueFillerThreadLocal.get() != null) {
            activeCellValueFillerThreadLocal.get().complete();
            activeCellValueFillerThreadLocal.remove();
        }
    }
}
