/*
 * Handles uploads of every type except PDF in one synchronous pass. handleResource builds the
 * Resource, sets its order number after the category's current highest, and works out its type
 * from the file extension using the extension lists in AuthResourceServerProperties. A new
 * resource is inserted first so its ID can be passed to the file service. The returned file ID and
 * size are then saved through ResourceService.saveResource.
 */
package com.calrenor.pd.elearning.basic.resource.resource.service.impl;

import com.calrenor.pd.elearning.basic.resource.client.file.FileFeignClient;
import com.calrenor.pd.elearning.basic.resource.client.file.FileInfo;
import com.calrenor.pd.elearning.basic.resource.exception.CustomerResourceException;
import com.calrenor.pd.elearning.basic.resource.resource.dao.ResourceDao;
import com.calrenor.pd.elearning.basic.resource.resource.service.Resource;
import com.calrenor.pd.elearning.basic.resource.resource.service.ResourceService;
import com.calrenor.pd.elearning.basic.resource.resource.service.ResourceUploadService;
import com.calrenor.pd.elearning.basic.resource.resource.web.model.UploadModel;
import com.calrenor.pd.elearning.basic.resource.utils.AuthResourceServerProperties;

import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 上传通用资源处理类
 */
@Service
public class ResourceUploadServiceImpl implements ResourceUploadService {
    @Autowired
    private FileFeignClient fileFeignClient;
    @Autowired
    private ResourceService resourceService;
    @Autowired
    private ResourceDao resourceDao;
    @Autowired
    private AuthResourceServerProperties authResourceServerProperties;

    @Override
    public boolean support(String type) {
        // The exact complement of DocUploadServiceImpl.support: null and every type except "pdf"
        // in any letter case.
        return type == null || !"pdf".equalsIgnoreCase(type);
    }

    @Override
    public Resource handleResource(UploadModel uploadModel) throws CustomerResourceException {
        // 基础属性
        Resource resource = new Resource();
        resource.setScopeCode(uploadModel.getScopeCode());

        String fileName = uploadModel.getFileName();
        resource.setResourceTitle(FilenameUtils.getBaseName(fileName));
        String extension = FilenameUtils.getExtension(fileName);
        if (extension != null) {
            resource.setResourceSuffix(extension.toLowerCase());
        }
        // The DAO must return a number here, because a null maximum would fail when unboxed.
        // Example: a highest order number of 7 puts the new resource at 8.
        Integer maxOrderNum = resourceDao.getMaxOrderNum(uploadModel.getCategoryID());
        resource.setOrderNum(maxOrderNum + 1);
        resource.setResourceType(getType(fileName));
        resource.setCreateUser(uploadModel.getUserID());
        resource.setResourceCategoryID(uploadModel.getCategoryID());
        resource.setUseScope(uploadModel.getUseScope());
        // 指定班级ID
        if (uploadModel.getUseScope() == 3) {
            // The class ID is only set for scope 3, the one scope for which saveResource creates a
            // ResourceClass link.
            resource.setClassID(uploadModel.getClassID());
        }

        String resourceID = uploadModel.getResourceID();
        // Inserting before the upload gives the file service a resource ID to store the file
        // under. The later saveResource then takes its update path, and its title check passes
        // when the first row with that title is the resource just inserted.
        if (resourceID == null || resourceID.equals("")) {
            resourceService.addResource(resource);
            resourceID = resource.getResourceID();
        }

        // 上传到文件服务服务，同步方式
        FileInfo data = fileFeignClient.saveToServer(uploadModel.getPath(), "false", resourceID).getData();

        // 修改资源对象
        resource.setLinkFileID(data.getFileID());
        resource.setResourceID(resourceID);
        resource.setSize(data.getSize());

        // saveResource runs the title check again, renames the stored file to the title, and
        // creates the class link for scope 3.
        resourceService.saveResource(resource);
        return resource;
    }

    /**
     * 判断是否图片
     */
    public boolean isImage(String fileName) {
        String extension = FilenameUtils.getExtension(fileName);
        // Checks the lowercased extension against the configured image list with indexOf; isFlash
        // and isDoc work the same way with their own lists.
        return extension != null && (authResourceServerProperties.getImage().indexOf(extension.toLowerCase()) != -1);
    }

    public boolean isFlash(String fileName) {
        String extension = FilenameUtils.getExtension(fileName);
        return extension != null && (authResourceServerProperties.getFlash().indexOf(extension.toLowerCase()) != -1);
    }

    public boolean isDoc(String fileName) {
        String extension = FilenameUtils.getExtension(fileName);
        return extension != null && (authResourceServerProperties.getDoc().indexOf(extension.toLowerCase()) != -1);
    }

    /**
     * 判断资源类型
     */
    public Integer getType(String fileName) {
        // Flash comes first, then document, then image, and anything else is 4. An extension on
        // both the flash and image lists gives 1.
        Integer result = 4;
        if (isFlash(fileName)) {
            result = 1;
        } else if (isDoc(fileName)) {
            result = 3;
        } else if (isImage(fileName)) {
            result = 2;
        }
        return result;
    }


}
