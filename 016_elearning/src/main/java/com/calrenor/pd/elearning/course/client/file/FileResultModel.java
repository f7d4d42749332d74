package com.calrenor.pd.elearning.course.client.file;

import com.calrenor.pd.elearning.course.client.FeignDate;

/**
 * 文件存储服务的文件信息应答
 */
public class FileResultModel extends FeignDate<FileModel> {
}
