/*
 * Pluggable media handler: supports() decides whether it applies to a FileInfo, and the other
 * methods give that file's media prefix and file names.
 */
package com.calrenor.pd.elearning.file.service;

public interface FileMediaService {

    boolean supports(FileInfo fileInfo);

    String mediaPrefix(FileInfo fileInfo);

    String[] files(FileInfo fileInfo);
}
