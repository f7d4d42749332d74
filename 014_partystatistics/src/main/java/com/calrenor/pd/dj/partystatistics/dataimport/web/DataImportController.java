/*
 * Takes an uploaded XML file over HTTP and runs it through a ChaoXunDataImport built on all
 * registered table importers, then reports success.
 */
package com.calrenor.pd.dj.partystatistics.dataimport.web;

import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.pd.dj.partystatistics.dataimport.chaoxun.ChaoXunDataImport;
import com.calrenor.pd.dj.partystatistics.dataimport.chaoxun.ChaoXunTableImport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/rawdata")
@Api(tags = "数据导入")
public class DataImportController {

	@Autowired
	private DefaultService defaultService;
	/**
	 * Spring fills this array with every ChaoXunTableImport bean, and each request hands the whole
	 * set to the importer.
	 */
	@Autowired
	private ChaoXunTableImport[] tableImportList;

	@PostMapping("/import")
	@ApiOperation("新结构导入导入，请上传XML文件。D01.xml，REPREPMAKE.xml，REPTJBDATA.xml")
	public JsonObject importData(MultipartFile xmlFile) throws Exception {
		// A new ChaoXunDataImport is created on each call, so no import state is carried over
		// between requests.
		ChaoXunDataImport chaoXunDataImport = new ChaoXunDataImport(tableImportList);
		// Any exception from reading the upload or from the import is passed to the caller, so
		// SUCCESS is never returned for a failed import.
		chaoXunDataImport.dataImport(xmlFile.getInputStream());
		return JsonObject.SUCCESS;
	}
}
