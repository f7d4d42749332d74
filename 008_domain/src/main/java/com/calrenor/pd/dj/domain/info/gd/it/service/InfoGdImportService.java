package com.calrenor.pd.dj.domain.info.gd.it.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.gd.it.entity.InfoGdImport;

/**
 *
 * 基础数据导入service
 */
public interface InfoGdImportService extends Manager<String,InfoGdImport> {
}
