/*
 * Contract for import field validators: each names its import type and checked field, and returns
 * an error message or null.
 */
package com.calrenor.pd.elearning.basic.importdata.verify;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 导入数据时校验数据
 */
public interface CheckImportService {

    public String supportType();

    public String checkKey();

    public String checkResult(ValueMap data, Object obj, Map<String, Object> cache) throws Exception ;
}
