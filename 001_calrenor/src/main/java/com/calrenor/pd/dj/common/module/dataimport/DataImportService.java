package com.calrenor.pd.dj.common.module.dataimport;

import com.calrenor.pd.dj.common.module.partyorg.service.bean.ExcelResult;

import java.io.InputStream;

/**
 * Import of a workbook's sheet in two steps: inspect it and keep the rows that pass under a token,
 * then import the kept rows by the token.
 */
public interface DataImportService {

    /**
     * The group of handlers (with the sheet name) that inspect and import the rows.
     */
    String groupCode();

    ExcelResult verfyAndCacheFile(InputStream inputStream, String version) throws RuntimeException;

    void importFromCache(String token);
}
