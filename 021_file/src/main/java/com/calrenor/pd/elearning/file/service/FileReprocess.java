/*
 * Pluggable processor: when supports() accepts a FileInfo, it turns that file's stream into a new
 * File and also reports a prefix and a suffix.
 */
package com.calrenor.pd.elearning.file.service;

import java.io.File;
import java.io.InputStream;

public interface FileReprocess
{
    boolean supports(FileInfo fileInfo);

    String prefix();

    String suffix();

    File doProcess(InputStream inputStream,FileInfo fileInfo);


}
