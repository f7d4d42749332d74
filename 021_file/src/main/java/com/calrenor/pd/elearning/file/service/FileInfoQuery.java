package com.calrenor.pd.elearning.file.service;

import com.calrenor.kcloud.core.service.Query;

/**
 * 服务器文件查询，按页列出文件信息
 */
public class FileInfoQuery extends Query<FileInfo> {
}
