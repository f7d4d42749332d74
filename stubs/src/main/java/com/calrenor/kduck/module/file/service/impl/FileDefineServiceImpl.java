package com.calrenor.kduck.module.file.service.impl;

import com.calrenor.kduck.module.file.service.FileDefine;
import com.calrenor.kduck.module.file.service.FileDefineService;
import com.calrenor.kduck.module.support.JdbcRows;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the kduck file define service: file defines read from the K_FILE_DEFINE table.
 */
@Service
public class FileDefineServiceImpl implements FileDefineService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public FileDefine getFileDefine(String fileDefineId) {
        return JdbcRows.first(jdbcTemplate, FileDefine::new, "SELECT * FROM K_FILE_DEFINE WHERE FILE_DEFINE_ID = ?",
                fileDefineId);
    }
}
