/*
 * Declares a Feign client that calls the file service, whose base URL comes from the
 * client.ms-file property, to store files and look up their records. Each method maps to one HTTP
 * endpoint: saves return one FileInfo wrapped in FeignDate, and the lookup returns a FeignListDate
 * of them.
 */
package com.calrenor.pd.elearning.basic.feign;

import com.calrenor.pd.elearning.basic.ouser.user.client.FeignDate;
import com.calrenor.pd.elearning.basic.ouser.user.client.FeignListDate;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description: 直接保存文件的FeignClient
 **/
@FeignClient(name = "ms-file", url = "${client.ms-file}")
public interface FileFeignClientNew {
    /**
     * 将临时文件保存到文件服务
     *
     * @param filePath
     * @param isDeleteOrigin 是否删除原文件
     */
    @RequestMapping(method = RequestMethod.POST, value = "/workbench/file/temp/saveToServerNew")
    FeignDate<FileInfo> saveToServer(@RequestParam(value = "filePath") String filePath, @RequestParam(value = "isDeleteOrigin") Boolean isDeleteOrigin);

    /**
     * Sends the whole FileRequest as the request body rather than as query parameters, unlike
     * saveToServer, which passes only a path and a flag.
     */
    @RequestMapping(method = RequestMethod.POST, value = "/workbench/file/temp/saveToServerByByte")
    FeignDate<FileInfo> saveToServerByByte(@RequestBody FileRequest fileRequest);

    /**
     * A GET with the ids array bound to the ids query parameter, so one call fetches the records
     * of several files.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/file/listByIds")
    FeignListDate<FileInfo> listFileInfo(@RequestParam(value = "ids") String[] ids);
}
