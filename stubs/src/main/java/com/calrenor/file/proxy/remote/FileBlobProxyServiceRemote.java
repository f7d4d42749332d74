/*
 * Saving deletes the id's rows before inserting, so a save replaces earlier content; reading an
 * absent id throws.
 */
package com.calrenor.file.proxy.remote;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the remote file service behind FileBlobProxyService: file content kept as a blob
 * per file id, in K_FILE_BLOB.
 */
@Service("fileBlobProxyServiceRemote")
public class FileBlobProxyServiceRemote {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    public void saveBlob(String fileId, byte[] bytes) {
        deleteBlob(fileId);
        jdbcTemplate.update("INSERT INTO K_FILE_BLOB (FILE_ID, FILE_DATA) VALUES (?, ?)", fileId, bytes);
    }

    public byte[] getBlob(String fileId) throws Exception {
        List<byte[]> blobs = jdbcTemplate.queryForList("SELECT FILE_DATA FROM K_FILE_BLOB WHERE FILE_ID = ?", byte[].class, fileId);
        if (blobs.isEmpty()) {
            throw new IllegalArgumentException("no content for file " + fileId);
        }
        return blobs.get(0);
    }

    public int deleteBlob(String fileId) {
        return jdbcTemplate.update("DELETE FROM K_FILE_BLOB WHERE FILE_ID = ?", fileId);
    }
}
