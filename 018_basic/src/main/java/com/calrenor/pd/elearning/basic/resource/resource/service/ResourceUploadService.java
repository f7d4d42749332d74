package com.calrenor.pd.elearning.basic.resource.resource.service;

import com.calrenor.pd.elearning.basic.resource.exception.CustomerResourceException;
import com.calrenor.pd.elearning.basic.resource.resource.web.model.UploadModel;

/**
 * Call support(suffix) first. By its own contract, handleResource returns null for a file type it
 * does not handle.
 */
public interface ResourceUploadService {
    /**
     * 是否支持
     * @param suffix 上传文件后缀名
     * @return true-支持
     */
   boolean support(String suffix);

   /**
    * 处理上传文件转换为对应文件类型
    * @param uploadModel 上传的文件信息
    * @return 文件类型 null 不支持
    */
   Resource handleResource(UploadModel uploadModel) throws CustomerResourceException;
}
