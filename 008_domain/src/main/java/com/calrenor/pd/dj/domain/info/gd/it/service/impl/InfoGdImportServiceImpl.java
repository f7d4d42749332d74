/*
 * Spring service bean that gets its generic String-keyed operations for InfoGdImport records from
 * BaseManager, naming the entity definition "info_gd_import" for them to use.
 */
package com.calrenor.pd.dj.domain.info.gd.it.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.gd.it.entity.InfoGdImport;
import com.calrenor.pd.dj.domain.info.gd.it.service.InfoGdImportService;

import org.springframework.stereotype.Service;

/**
 *
 * 基础数据导入service
 */
@Service
public class InfoGdImportServiceImpl extends BaseManager<String, InfoGdImport> implements InfoGdImportService {

	@Override
	public String entityDefName() {
		return "info_gd_import";
	}

}
