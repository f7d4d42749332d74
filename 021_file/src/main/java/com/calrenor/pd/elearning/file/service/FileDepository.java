package com.calrenor.pd.elearning.file.service;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * delete takes (fileName, filePath), the reverse of the (filePath, fileName) order used by write
 * and read.
 */
public interface FileDepository
{
    boolean supports(FileInfo fileInfo);

    /**
     * 保存文件,文件存盘
     * @param filePath 存储路径
     * @param fileName 文件名称
     * @param fileStream
     */
    void write(String filePath, String fileName, InputStream fileStream,boolean isSecret);

    /**
     * 删除文件,文件删除
     * @param filePath 存储路径
     * @param fileName 文件名称
     */
    boolean delete(String fileName, String filePath);
    
    /**
     * 读取文件
     * @param filePath 总目录
     * @param fileName 文件名称
     * @return
     * @throws FileNotFoundException
     */
    InputStream read(String filePath, String fileName) throws FileNotFoundException;

    /**
     * Reads only the segment of the stored file that starts at from and spans length.
     */
    InputStream read(String filePath, String fileName, long from, long length) throws FileNotFoundException;

    String[] listFileName(String filePath);

    String getFilePath(String filePath, String fileName);


}
