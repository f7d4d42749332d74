/*
 * Maps relative temp-file paths to and from session IDs, and resolves relative paths to locations
 * under the configured temp directory and the tenancy sub-path. A session ID is simply the Base64
 * form of a relative path, so the file name and folder can be read back from it later.
 */
package com.calrenor.pd.elearning.file.service.tempfile.impl;

import com.calrenor.pd.elearning.file.FileStorageProperties;
import com.calrenor.pd.elearning.file.service.tempfile.TempFileService;
import com.calrenor.pd.elearning.file.utils.FileUtils;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractTempFileServiceImpl implements TempFileService{

    @Autowired
    protected FileStorageProperties fileStorageProp;

    /**
     *
     * @Description: 根据相对路径生成sessionID（Base64编码）
     * @param filePath - 相对路径
     * @return java.lang.String
     */
    protected String getSessionID(String filePath) {
        // Uses the platform default charset, and the decoders below use it too, so the round trip
        // holds within one JVM.
        return Base64.getEncoder().encodeToString(filePath.getBytes());
    }

    /**
     *
     * @Description:
     * @param sessionID -- sessionID
     * @return java.lang.String  返回文件原始名称
     */
    protected String getOriginalFilename(String sessionID) {
        // Example: the ID for "docs/a.mp4" decodes back to "docs/a.mp4", so this gives "a.mp4" and
        // getDirPath gives "docs".
        return FilenameUtils.getName(new String(Base64.getDecoder().decode(sessionID)));
    }

    /**
     *
     * @Description: 解析sessionID，返回完整目录路径
     * @param sessionID - sessionID
     * @return java.lang.String  - 返回完整目录路径
     */
    protected String getDirPath(String sessionID) {
        return FilenameUtils.getFullPathNoEndSeparator(new String(Base64.getDecoder().decode(sessionID)));
    }

    /**
     *
     * @Description: 返回全路径
     * @param subPath - 文件的子路径
     * @return java.lang.String
     */
    protected String getFullPath(String subPath) {
        // A null path resolves to the tenancy base folder itself.
        if (subPath == null) {
            subPath = "";
        }
        Path base = Paths.get(fileStorageProp.getTempPath(), FileUtils.getBaseTenancyPath());
        Path full = Paths.get(fileStorageProp.getTempPath(), FileUtils.getBaseTenancyPath(), subPath);
        // Both paths are made absolute and normalised before the check, so ".." parts that climb
        // above the base folder are rejected and never returned.
        if (!full.toAbsolutePath().normalize().startsWith(base.toAbsolutePath().normalize())) {
            throw new IllegalArgumentException("路径超出临时文件目录: " + subPath);
        }
        return full.toString();
    }

}
