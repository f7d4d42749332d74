package com.calrenor.pd.elearning.basic.importdata.service;

import com.calrenor.pd.elearning.basic.ouser.user.web.model.ImportResultModel;

import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;

/**
 * 导入功能接口
 *
 */
public interface ImportDataService {
    /**
     * 导入方法
     *
     * @param inputStream zip 文件流
     * @return
     */
    ImportResultModel importData(InputStream inputStream,String supportType, HttpServletRequest request);
}
