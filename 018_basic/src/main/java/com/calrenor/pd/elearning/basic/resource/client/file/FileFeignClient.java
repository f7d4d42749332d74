/*
 * Declares an OpenFeign client for the ms-file service that saves temporary files to the file
 * server, either synchronously or under an async task id. It also renames a stored file and lists
 * the files of a group. Every argument travels as a query or path parameter, and flags such as
 * isDeleteOrigin and toImage are passed as strings. saveToServer and saveDocToServer post to the
 * same endpoint and differ only in sending groupID or toImage. Requests are encoded by the
 * form-capable encoder built in the nested configuration.
 */
package com.calrenor.pd.elearning.basic.resource.client.file;

import feign.codec.Encoder;
import feign.form.spring.SpringFormEncoder;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The configuration attribute attaches MultipartSupportConfig to this client, so its encoder
 * replaces the default one for these requests.
 */
@FeignClient(name = "ms-file", url = "${client.ms-file}",
        configuration = FileFeignClient.MultipartSupportConfig.class)
public interface FileFeignClient {

    /**
     * 同步保存文件到文件服务器
     *
     * @param filePath       文件路径
     * @param isDeleteOrigin 文件保存后是否删除文件
     * @param groupID        将此文件归入组内
     */
    @RequestMapping(value = "/workbench/file/temp/saveToServer", method = RequestMethod.POST)
    FileInfoData saveToServer(@RequestParam(name = "filePath") String filePath,
                              @RequestParam(name = "isDeleteOrigin") String isDeleteOrigin,
                              @RequestParam(name = "groupID") String groupID);

    /**
     * 同步保存doc文件到文件服务器
     *
     * @param filePath   文件路径
     * @param toImage    是否转为图片
     * @param deleteFlag 文件保存后是否删除文件
     */
    @RequestMapping(value = "/workbench/file/temp/saveToServer", method = RequestMethod.POST)
    FileInfoData saveDocToServer(@RequestParam(name = "filePath") String filePath,
                                 @RequestParam(name = "toImage") String toImage,
                                 @RequestParam(name = "isDeleteOrigin") String deleteFlag);


    /**
     * 异步保存文件到文件服务器
     *
     * @param path    文件路径
     * @param toImage 是否转为图片
     * @param delete  文件保存后是否删除文件
     * @param asyncID 异步任务id
     */
    @RequestMapping(value = "/workbench/file/temp/saveToServerAsync", method = RequestMethod.POST)
    FileInfoData saveToServerAsync(@RequestParam(name = "filePath") String path,
                                   @RequestParam(name = "toImage") String toImage,
                                   @RequestParam(name = "isDeleteOrigin") String delete, @RequestParam(name = "asyncID") String asyncID);

    /**
     * 更新文件名
     *
     * @param fileID         文件id
     * @param fileOriginName 新文件名
     */
    @RequestMapping(value = "/workbench/file/fileName/{fileID}", method = RequestMethod.PUT)
    void updateFileName(@PathVariable(name = "fileID") String fileID,
                        @RequestParam(name = "fileName") String fileOriginName);

    /**
     * 获取文件组下的文件
     *
     * @param serviceCode 服务编码，可为空
     * @param groupID     文件组id
     */
    @RequestMapping(value = "/workbench/file/group/{groupID}", method = RequestMethod.GET)
    ListFileInfoData listFileInfo(@RequestParam(name = "serviceCode", required = false) String serviceCode,
                                  @PathVariable("groupID") String groupID);


    /**
     * A class nested in an interface is implicitly public and static, so Spring can create it
     * without an instance of the interface.
     */
    @Configuration
    class MultipartSupportConfig {

        /**
         * An ObjectFactory rather than the converters themselves, so the lookup happens when the
         * encoder asks for them, not when this bean is built.
         */
        @Autowired
        private ObjectFactory<HttpMessageConverters> messageConverters;

        /**
         * new一个form编码器，实现支持feign form表单请求
         * 创建上传文件使用
         */
        @Bean
        public Encoder feignEncoder() {
            // SpringFormEncoder encodes form and multipart bodies itself and hands any other body
            // type to the wrapped SpringEncoder, which uses the application's HTTP message
            // converters.
            return new SpringFormEncoder(new SpringEncoder(messageConverters));
        }

    }

}
