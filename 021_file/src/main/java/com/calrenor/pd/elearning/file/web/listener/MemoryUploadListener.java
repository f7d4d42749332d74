/*
 * Stores progress in one static map shared by all instances and keyed by session id, so a reader
 * can query by id without holding the listener.
 */
package com.calrenor.pd.elearning.file.web.listener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 在内存中保存各会话的上传进度
 */
public class MemoryUploadListener extends AbstractUploadListener {

    private static final Map<String, Long> PROGRESS = new ConcurrentHashMap<>();

    public MemoryUploadListener(String sessionId, long contentLength) {
        super(sessionId, contentLength);
    }

    @Override
    public void update(long bytesRead) {
        // Each call overwrites the previous total for that session.
        PROGRESS.put(getSessionId(), bytesRead);
    }

    /**
     * @return 会话已读取的字节数，未开始时为0
     */
    public static long getBytesRead(String sessionId) {
        return PROGRESS.getOrDefault(sessionId, 0L);
    }
}
