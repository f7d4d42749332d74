/*
 * Decides, per user ID, whether a given FileInfo may be written or read.
 */
package com.calrenor.pd.elearning.file.service;

public interface CheckPermission {

    boolean canWrite(String userId, FileInfo fileInfo);

    boolean canRead(String userId, FileInfo fileInfo);
}
