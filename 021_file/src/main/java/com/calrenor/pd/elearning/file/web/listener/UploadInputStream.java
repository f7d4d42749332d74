/*
 * Counts bytes as they pass through the wrapped stream and reports the running total to an
 * optional listener after each read that returns data.
 */
package com.calrenor.pd.elearning.file.web.listener;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取时向监听器报告进度的输入流
 */
public class UploadInputStream extends FilterInputStream {

    private final long length;
    private long bytesRead;
    private AbstractUploadListener uploadListener;

    public UploadInputStream(InputStream in, long length) {
        super(in);
        this.length = length;
    }

    public void setUploadListener(AbstractUploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    public long getLength() {
        return length;
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b != -1) {
            progress(1);
        }
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = super.read(b, off, len);
        // Checking n > 0 keeps end of stream (-1) and empty reads from being counted.
        if (n > 0) {
            progress(n);
        }
        return n;
    }

    private void progress(int n) {
        bytesRead += n;
        // With no listener set the count still grows, so a listener attached later first sees the
        // total so far.
        if (uploadListener != null) {
            uploadListener.update(bytesRead);
        }
    }
}
