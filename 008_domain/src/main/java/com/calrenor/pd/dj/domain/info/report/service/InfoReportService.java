/*
 * Manager contract for InfoReport records with String keys; it adds no methods.
 */
package com.calrenor.pd.dj.domain.info.report.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.report.entity.InfoReport;

public interface InfoReportService extends Manager<String, InfoReport> {
}
