package com.calrenor.kduck.module.file.config.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import com.calrenor.kduck.module.file.config.FileStorage;
import com.calrenor.kduck.module.file.config.StorageConfigDesc;
import com.calrenor.kduck.module.file.config.bean.DiskStorageConfigBean;
import com.calrenor.kduck.module.file.service.FileEntity;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;

/**
 * Stand-in for the kduck disk storage: a file's bytes in a file named by its id under the configured
 * folder (the define's localPath, else the kduck.file.local-path setting, by default under the system temp dir).
 */
public class DiskStorage implements StorageConfigDesc<DiskStorageConfigBean>, FileStorage<DiskStorageConfigBean> {

    @Value("${kduck.file.local-path:${java.io.tmpdir}/pd-files}")
    private String defaultLocalPath;

    private DiskStorageConfigBean configBean;

    @Override
    public int saveFile(FileEntity file, InputStream inputStream) {
        try {
            Path path = path(file);
            Files.createDirectories(path.getParent());
            Files.copy(inputStream, path, StandardCopyOption.REPLACE_EXISTING);
            return 0;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A file saved through the file service lies in a folder named after its upload date (see
     * FileServiceImpl); a caller reading with the define's folder alone finds it there.
     */
    @Override
    public InputStream getFile(FileEntity file) {
        Path path = path(file);
        if (!Files.exists(path) && file.getUploadTime() != null) {
            path = Paths.get(configBean.getLocalPath(), LocalDateTime.ofInstant(file.getUploadTime().toInstant(),
                    ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)), file.getFileId());
        }
        try {
            return Files.exists(path) ? Files.newInputStream(path) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public boolean deleteFile(FileEntity file) {
        try {
            return Files.deleteIfExists(path(file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Path path(FileEntity file) {
        return Paths.get(configBean.getLocalPath(), file.getFileId());
    }

    @Override
    public DiskStorageConfigBean getConfigBean() {
        return configBean;
    }

    /** A bean without localPath gets the configured default folder. */
    @Override
    public void setConfigBean(DiskStorageConfigBean configBean) {
        if (StringUtils.isBlank(configBean.getLocalPath())) {
            configBean.setLocalPath(defaultLocalPath);
        }
        this.configBean = configBean;
    }

    @Override
    public DiskStorageConfigBean getConfigSampleJson() {
        return new DiskStorageConfigBean();
    }
}
