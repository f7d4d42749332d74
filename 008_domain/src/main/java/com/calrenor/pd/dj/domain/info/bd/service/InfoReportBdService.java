/*
 * Declares the manager contract for InfoReportBd records keyed by String ids.
 */
package com.calrenor.pd.dj.domain.info.bd.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.bd.entity.InfoReportBd;

public interface InfoReportBdService extends Manager<String, InfoReportBd> {

}
