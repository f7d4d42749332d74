package com.calrenor.kduck.module.utils.excelutils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in for the kduck download helper: attachment headers and writing an {@link ExcelExportSXSSF} to the response.
 */
public class ExcelDownload {

    private ExcelDownload() {
    }

    /** Builds the workbook and sends it as an attachment; ".xlsx" is added to a name without an Excel extension. */
    public static void download(ExcelExportSXSSF excel, String fileName, HttpServletResponse response,
                                HttpServletRequest request) throws IOException {
        String name = fileName.endsWith(".xlsx") || fileName.endsWith(".xls") ? fileName : fileName + ".xlsx";
        excel.buildWorkbook();
        setHeader(name, response, request);
        OutputStream outputStream = response.getOutputStream();
        excel.getWorkbook().write(outputStream);
        outputStream.flush();
        excel.getWorkbook().dispose();
    }

    /** Marks the response as a download named fileName (UTF-8, URL-encoded). */
    public static void setHeader(String fileName, HttpServletResponse response, HttpServletRequest request) {
        response.setContentType("application/octet-stream");
        response.setCharacterEncoding("UTF-8");
        response.setHeader("Content-Disposition", "attachment;filename=" + encode(fileName));
    }

    /** As {@link #setHeader}, with the RFC 5987 form of the name as well, for archives and other binary files. */
    public static void setHeader2(String fileName, HttpServletResponse response, HttpServletRequest request) {
        String encoded = encode(fileName);
        response.setContentType("application/octet-stream");
        response.setCharacterEncoding("UTF-8");
        response.setHeader("Content-Disposition", "attachment;filename=" + encoded + ";filename*=UTF-8''" + encoded);
    }

    private static String encode(String fileName) {
        try {
            return URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()).replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
