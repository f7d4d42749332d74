/*
 * Builds a Resource record for PDF uploads and waits for the file service to store the file before
 * saving it. handleResource fills the record from the UploadModel, starts an asynchronous save
 * tagged with a random ID, then polls CacheHolder under that ID until a FileInfo result appears or
 * the time limit runs out. The returned file ID and size go onto the record, which
 * ResourceService.saveResource then inserts or updates.
 */
package com.calrenor.pd.elearning.basic.resource.resource.service.impl;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kcloud.core.cache.CacheHolder;
import com.calrenor.pd.elearning.basic.resource.client.file.FileFeignClient;
import com.calrenor.pd.elearning.basic.resource.client.file.FileInfo;
import com.calrenor.pd.elearning.basic.resource.exception.CustomerResourceException;
import com.calrenor.pd.elearning.basic.resource.resource.service.Resource;
import com.calrenor.pd.elearning.basic.resource.resource.service.ResourceService;
import com.calrenor.pd.elearning.basic.resource.resource.service.ResourceUploadService;
import com.calrenor.pd.elearning.basic.resource.resource.web.model.UploadModel;

import java.util.UUID;

import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DocUploadServiceImpl implements ResourceUploadService {
    @Autowired
    private FileFeignClient fileFeignClient;

    @Autowired
    private ResourceService resourceService;

    @Override
    public boolean support(String type) {
        // Matches "pdf" in any letter case and nothing else; ResourceUploadServiceImpl.support
        // accepts exactly the other types, including null, so each type goes to just one of the
        // two services.
        return type != null && "pdf".equalsIgnoreCase(type);
    }

    @Override
    public Resource handleResource(UploadModel uploadModel) throws CustomerResourceException {
        Resource resource = new Resource();
        resource.setScopeCode(uploadModel.getScopeCode());
        resource.setCreateUser(uploadModel.getUserID());
        resource.setResourceCategoryID(uploadModel.getCategoryID());
        String fileName = uploadModel.getFileName();
        resource.setResourceTitle(FilenameUtils.getBaseName(fileName));
        String extension = FilenameUtils.getExtension(fileName);
        if (extension != null) {
            resource.setResourceSuffix(extension.toLowerCase());
        }
        // Type 3 is the same code ResourceUploadServiceImpl.getType gives to document extensions.
        resource.setResourceType(3);
        resource.setUseScope(1);

        //上传到文件服务服务，异步方式
        String asyncID = UUID.randomUUID().toString();
        // The random asyncID is the cache key that the file service's result is read from below,
        // so it must be the same value passed here.
        fileFeignClient.saveToServerAsync(uploadModel.getPath(), "true", "false", asyncID);

        //循环判断缓存看是否存在异步上传结果
        FileInfo data = null;
        Exception failure = null;
        ObjectMapper objectMapper = new ObjectMapper();
        //反序列化不需要的字段屏蔽
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            long time = System.currentTimeMillis();
            // Polls every 5 seconds for at most 1800 * 1000 ms (30 minutes), so there are about
            // 360 cache checks before giving up.
            while (data == null && System.currentTimeMillis() - time < 1800 * 1000) {
                Thread.sleep(5000);
                if (CacheHolder.exist(asyncID)) {
                    data = objectMapper.readValue(CacheHolder.get(asyncID).toString(), FileInfo.class);
                }
            }
        } catch (Exception e) {
            // Restores the interrupt flag that Thread.sleep cleared, so callers further up can
            // still see the interruption.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            failure = e;
            e.printStackTrace();
        } finally {
            // A null result covers both the timeout and any exception caught above; the
            // RuntimeException carries the caught exception as its cause, or null on timeout.
            if (data == null) {
                throw new RuntimeException("上传资源失败", failure); //http超时或线程中断
            }
        }

        //修改资源对象
        resource.setLinkFileID(data.getFileID());
        // An empty or null resourceID here makes saveResource insert a new row instead of
        // updating.
        resource.setResourceID(uploadModel.getResourceID());
        resource.setSize(data.getSize());
        resourceService.saveResource(resource);
        return resource;
    }
}
