/*
 * Base for upload progress sinks: it fixes a session id and the expected total length, and leaves
 * to subclasses where update records the running byte total.
 */
package com.calrenor.pd.elearning.file.web.listener;

/**
 * 上传进度监听：记录某个会话已读取的字节数
 */
public abstract class AbstractUploadListener {

    private final String sessionId;
    private final long contentLength;

    protected AbstractUploadListener(String sessionId, long contentLength) {
        this.sessionId = sessionId;
        this.contentLength = contentLength;
    }

    /**
     * 读取到新的字节后调用
     * @param bytesRead 已读取的总字节数
     */
    public abstract void update(long bytesRead);

    public String getSessionId() {
        return sessionId;
    }

    public long getContentLength() {
        return contentLength;
    }
}
