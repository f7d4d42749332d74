/*
 * Feign client for file information in the file storage service, whose base address comes from
 * client.ms-file.
 */
package com.calrenor.pd.elearning.course.client.file;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 文件存储服务：文件信息
 */
@FeignClient(name = "ms-file", url = "${client.ms-file}")
public interface FileInfoFeignClient {

    /**
     * fileID goes into the path and serviceCode into the query string; the reply is a
     * FileResultModel carrying one FileModel.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/file/{fileID}")
    FileResultModel getFileInfo(@RequestParam("serviceCode") String serviceCode, @PathVariable("fileID") String fileID);
}
