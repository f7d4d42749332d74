package com.calrenor.pd.elearning.file.service;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Every call takes filePath first; BizFileServiceImpl passes "" for it. addFile accepts either a
 * Path or an InputStream and returns a String. getFileStream has three overloads: a plain read,
 * one that adds isSecret, and one that also returns only len starting at from. downloadZipFile
 * writes one archive to the response, chosen either by group ID or by an array of file IDs; both
 * forms declare IOException.
 */
public interface FileStorageService {

    /**
     * 新增文件
     * @param filePath 文件路径
     * @param fileInfo 文件信息对象
     * @param fileStream
     * @return
     */
    String addFile(String filePath, FileInfo fileInfo, Path fileStream);


    /**
     * 新增文件
     * @param filePath
     * @param fileInfo
     * @param fileStream
     * @return
     */
    String addFile(String filePath, FileInfo fileInfo, InputStream fileStream);

    /**
     * 修改文件流
     * @param filePath
     * @param fileInfo
     * @param fileStream
     */
    void updateFileStream(String filePath, FileInfo fileInfo, InputStream fileStream);

    /**
     * 更新文件名称
     * @param filePath 文件路径
     * @param fileId 文件ID
     * @param fileName 文件名称
     */
    void updateFileName(String filePath, String fileId, String fileName);

    /**
     * 删除文件
     * @param filePath
     * @param fileIds
     */
    void deleteFiles(String filePath, String[] fileIds);

    /**
     * 获取文件信息对象
     * @param filePath 文件路径
     * @param fileId 文件ID
     * @return
     */
    FileInfo getFile(String filePath, String fileId);

    /**
     * 通过组id获取文件信息
     * @param filePath
     * @param groupID
     * @return
     */
    List<FileInfo> getFileByGroupID(String filePath,String groupID);

    /**
     * 获取文件流
     *
     * @param filePath
     * @param fileID
     * @return
     */
    InputStream getFileStream(String filePath, String fileID);

    /**
     * 获取文件流
     *
     * @param filePath
     * @param fileId
     * @param isSecret
     * @return
     */
    InputStream getFileStream(String filePath, String fileId, final boolean isSecret);

    /**
     * 获取文件流的指定片段
     *
     * @param filePath
     * @param fileId
     * @param isSecret
     * @param from
     * @param len
     * @return
     */
    InputStream getFileStream(String filePath, String fileId, final boolean isSecret, final long from, final long len);

    /**
     * 查询服务器文件
     * @param fileInfoQuery
     * @return
     */
    List<FileInfo> listFiles(final FileInfoQuery fileInfoQuery);

    /**
     * 按组ID下载一组文件压缩包
     * @param request
     * @param response
     * @param groupID
     * @param zipName
     * @throws IOException
     */
    void downloadZipFile(HttpServletRequest request, HttpServletResponse response, final String groupID,String zipName) throws IOException;

    /**
     * 获取文件路径
     * @param fileInfo
     * @return
     */
    String getFilePath(FileInfo fileInfo);

    /**
     * 按文件ID下载一组文件压缩包
     * @param request
     * @param response
     * @param fileId
     * @param zipName
     * @throws IOException
     */
    void downloadZipFile(HttpServletRequest request, HttpServletResponse response, String[] fileId, String zipName) throws IOException;
}
