/*
 * MyBatis mapper whose SQL lives in the XML named above; it lists business types, records a file
 * ID and its MD5 under a business type code, and pages business files.
 */
package com.calrenor.pd.elearning.file.dao;

import com.calrenor.pd.elearning.file.service.BizFile;
import com.calrenor.pd.elearning.file.service.BizFileQuery;
import com.calrenor.pd.elearning.file.service.FileBizType;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 业务文件及业务类型（mapper/file/BizFileDao.xml）
 */
@Mapper
public interface BizFileDao {

    List<FileBizType> listBizType();

    /**
     * The XML must refer to the parameters by the names bizTypeCode, fileID and fileMd5.
     */
    void addBizFile(@Param("bizTypeCode") String bizTypeCode, @Param("fileID") String fileID,
                    @Param("fileMd5") String fileMd5);

    /**
     * 按查询分页（设置查询的总数），pageSize为-1时不分页
     */
    List<BizFile> listBizFile(BizFileQuery bizFileQuery);
}
