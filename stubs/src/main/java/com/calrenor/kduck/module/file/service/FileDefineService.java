package com.calrenor.kduck.module.file.service;

/**
 * Stand-in for the kduck file define service: reads file defines.
 */
public interface FileDefineService {

    FileDefine getFileDefine(String fileDefineId);
}
