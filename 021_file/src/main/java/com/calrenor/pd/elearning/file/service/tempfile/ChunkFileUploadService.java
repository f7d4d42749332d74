package com.calrenor.pd.elearning.file.service.tempfile;

import org.springframework.web.multipart.MultipartFile;

/**
 * 分片上传：start 阶段给出 sessionID 和分片大小，upload 阶段保存分片，finish 阶段合并分片
 */
public interface ChunkFileUploadService {

    /**
     * @param fileSize 文件大小（字节）
     * @return 分片大小（字节）
     */
    long getChunkFileSize(long fileSize);

    /**
     * @param mimeType 文件类型
     * @param filePath 文件相对路径（含文件名）
     * @return 同一文件的标识
     */
    String getChunkFileSessionID(String mimeType, String filePath);

    void uploadChunkFile(MultipartFile file, String sessionID, long startOffset, boolean override);

    TempFile mergeChunkFile(String sessionID, String path);

    /**
     * 合并分片，完成后把结果（TempFile的JSON）以sessionID为键放入缓存
     */
    TempFile mergeChunkFileThread(String sessionID, String path);
}
