package com.calrenor.kduck.module.file.config;

import com.calrenor.kduck.module.file.service.FileEntity;

/**
 * Stand-in for the kduck thumbnail service: makes and finds the thumbnail of a stored image.
 */
public interface ImageThumbService {

    boolean saveImageThumb(FileEntity fileEntity, FileStorage storage) throws Exception;

    FileEntity getImageThumb(String fileId, FileStorage storage) throws Exception;
}
