/*
 * with() takes the FileDepository to write to; write() stores a File under a type and path,
 * optionally encrypted.
 */
package com.calrenor.pd.elearning.file.service;

import java.io.File;
import java.io.FileNotFoundException;

public interface FileWriter
{
    FileWriter with(FileDepository fileDepository);

    void write(String fileType,String filePath,File file,boolean encrypt) throws FileNotFoundException;
}
