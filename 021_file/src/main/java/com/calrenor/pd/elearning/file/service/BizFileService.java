package com.calrenor.pd.elearning.file.service;

import java.util.List;
import java.util.Map;

/**
 * Batch import, deletion and lookup of business files. getFileAttributes runs a named command on
 * one stored file, with extra string params.
 */
public interface BizFileService
{
    /**
     * 添加文件
     */
    void addBizFiles() ;


    /**
     * 添加子目录文件
     */
    void addBatchSubBizFiles() ;

    /**
     * 删除文件
     */
    void delBatchSubBizFiles() ;

    /**
     * 查询平台文件信息
     * @param fileQuery
     * @return
     */
    List<BizFile> listBizFiles(BizFileQuery fileQuery) ;

    /**
     * 获取文件属性
     * @param fileId
     * @param command
     * @param params
     * @return
     */
    Map<String,Object> getFileAttributes(String fileId,String command,String...params);

}
