/*
 * Concatenates chunk files into one file on a background thread, reading the sources in array
 * order and copying 64 KiB at a time.
 */
package com.calrenor.pd.elearning.file.utils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * 在单独线程中按顺序把多个分片文件合并为一个文件；合并期间 isBusy 为 true。
 */
public class FileUnifier extends Thread {

    private final String[] sourceFiles;
    private final String distFile;
    private volatile boolean busy;

    public FileUnifier(String[] sourceFiles, String distFile) {
        this.sourceFiles = sourceFiles;
        this.distFile = distFile;
    }

    @Override
    public synchronized void start() {
        // busy is set before the thread starts, so isBusy is already true when start returns, even
        // before run has begun.
        busy = true;
        super.start();
    }

    @Override
    public void run() {
        try (OutputStream out = new FileOutputStream(distFile)) {
            byte[] buffer = new byte[64 * 1024];
            for (String source : sourceFiles) {
                try (InputStream in = new FileInputStream(source)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            // Cleared in finally, so isBusy turns false after a failed merge as well as a finished
            // one.
            busy = false;
        }
    }

    public boolean isBusy() {
        return busy;
    }
}
