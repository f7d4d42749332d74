/*
 * MyBatis mapper for file info rows, which FileStorageServiceImpl uses to add, fetch, list,
 * resize, rename and delete them.
 */
package com.calrenor.pd.elearning.file.dao;

import com.calrenor.pd.elearning.file.service.FileInfo;
import com.calrenor.pd.elearning.file.service.FileInfoQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 文件信息（mapper/file/FileInfoDao.xml）
 */
@Mapper
public interface FileInfoDao {

    void addFile(FileInfo fileInfo);

    /**
     * Returns null when no row matches, and FileStorageServiceImpl.getFile turns that null into a
     * FileServiceException.
     */
    FileInfo getFile(@Param("fileID") String fileID);

    List<FileInfo> listFileByGroupID(@Param("groupID") String groupID);

    List<FileInfo> listFileByIds(@Param("fileIDs") String[] fileIDs);

    /**
     * 按查询分页（设置查询的总数），pageSize为-1时不分页
     */
    List<FileInfo> listFiles(FileInfoQuery fileInfoQuery);

    void updateFileSize(@Param("fileID") String fileID, @Param("size") long size);

    void updateFileName(@Param("fileID") String fileID, @Param("name") String name);

    /**
     * The IDs reach the XML under the name fileIDs, and the service returns early on a null or
     * empty array before calling this.
     */
    void deleteFiles(@Param("fileIDs") String[] fileIDs);
}
