package com.calrenor.kduck.module.file.service;

/**
 * Stand-in for the kduck file name matcher: picks the file define for a file name.
 */
public interface FileNameMatcher {

    FileDefine matcher(String fileName);
}
