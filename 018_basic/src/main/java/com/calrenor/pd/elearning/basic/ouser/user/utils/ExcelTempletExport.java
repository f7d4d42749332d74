package com.calrenor.pd.elearning.basic.ouser.user.utils;

import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.util.List;

/**
 * Fills a workbook template of the class path with the rows and sends it as a download (through
 * ms.api.excel's template export).
 */
public class ExcelTempletExport {

	public static void downloadExcel(String templatePath, List<?> list, String fileName, HttpServletResponse response) throws IOException {
		com.calrenor.ms.api.excel.down.ExcelTempletExport.downloadExcel(templatePath, list, fileName, response);
	}
}
