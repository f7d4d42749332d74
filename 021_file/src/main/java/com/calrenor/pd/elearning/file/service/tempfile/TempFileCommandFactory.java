/*
 * Runs one of three named operations on an existing file and returns the outcome as a map.
 * doCommand checks the file, dispatches on the command string and wraps any IOException in a
 * FileServiceException. encode adds a PDF page count or an MP4 duration, which it finds by walking
 * the MP4 box tree with findBox and boxSize. unzip extracts beside the archive, and toFtp uploads
 * the file, creating the remote directory path when it is missing.
 */
package com.calrenor.pd.elearning.file.service.tempfile;

import com.calrenor.pd.elearning.file.exception.FileServiceException;
import com.itextpdf.text.pdf.PdfReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.activation.MimetypesFileTypeMap;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

/**
 * 文件命令：
 * encode，mp4视频及pdf文档信息获取；
 * unzip，zip文件解压，params[0]为解压目录（相对于压缩文件所在目录），默认为与压缩文件同名的目录；
 * toFtp，将文件上传到Ftp服务中，参数顺序为：要上传到FTP的目录、host、port、username、password、passiveMode。
 */
public final class TempFileCommandFactory {

    public static final String ENCODE = "encode";
    public static final String UNZIP = "unzip";
    public static final String TO_FTP = "toFtp";

    private TempFileCommandFactory() {
    }

    /**
     * The existence check runs first, so a missing file is reported even for an unknown command.
     * Command names must match exactly, including case.
     */
    public static Map<String, Object> doCommand(File file, String command, String... params) {
        if (!file.exists()) {
            throw new FileServiceException("文件不存在：" + file.getName());
        }
        try {
            if (ENCODE.equals(command)) {
                return encode(file);
            } else if (UNZIP.equals(command)) {
                return unzip(file, params);
            } else if (TO_FTP.equals(command)) {
                return toFtp(file, params);
            }
        } catch (IOException e) {
            throw new FileServiceException("命令执行失败：" + command, e);
        }
        throw new FileServiceException("不支持的命令：" + command);
    }

    private static Map<String, Object> encode(File file) throws IOException {
        Map<String, Object> result = new HashMap<>();
        result.put("name", file.getName());
        result.put("size", file.length());
        result.put("type", new MimetypesFileTypeMap().getContentType(file));
        // Lower-casing lets PDF and MP4 match as well; any other extension gets only name, size
        // and type.
        String suffix = FilenameUtils.getExtension(file.getName()).toLowerCase();
        if ("pdf".equals(suffix)) {
            PdfReader reader = new PdfReader(file.getPath());
            try {
                result.put("pages", reader.getNumberOfPages());
            } finally {
                reader.close();
            }
        } else if ("mp4".equals(suffix)) {
            result.put("duration", mp4Duration(file));
        }
        return result;
    }

    /**
     * 读取mp4文件moov/mvhd中的时长（秒），找不到时返回null
     */
    private static Double mp4Duration(File file) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            long moov = findBox(raf, 0, raf.length(), "moov");
            if (moov < 0) {
                return null;
            }
            // The search starts 8 bytes into moov to skip moov's own header and stops at moov's
            // end, so only moov's children are searched.
            long mvhd = findBox(raf, moov + 8, moov + boxSize(raf, moov), "mvhd");
            if (mvhd < 0) {
                return null;
            }
            // After mvhd's 8-byte header come one version byte and three flag bytes.
            raf.seek(mvhd + 8);
            int version = raf.readUnsignedByte();
            // Skips the flags plus the creation and modification times, which are two 8-byte
            // values in version 1 and two 4-byte values otherwise.
            raf.skipBytes(3 + (version == 1 ? 16 : 8));
            long timescale = raf.readInt() & 0xFFFFFFFFL;
            long duration = version == 1 ? raf.readLong() : raf.readInt() & 0xFFFFFFFFL;
            // For example, timescale 1000 and duration 90500 give 90.5 seconds; a zero timescale
            // yields null instead of an infinite or NaN double.
            return timescale == 0 ? null : (double) duration / timescale;
        }
    }

    /**
     * Steps through sibling boxes between from and to and returns the offset of the first box of
     * the given type, or -1. The loop only reads where there is room for an 8-byte header.
     */
    private static long findBox(RandomAccessFile raf, long from, long to, String type) throws IOException {
        long pos = from;
        while (pos + 8 <= to) {
            long size = boxSize(raf, pos);
            raf.seek(pos + 4);
            byte[] name = new byte[4];
            raf.readFully(name);
            // ISO-8859-1 turns each byte into one char, so the four type bytes compare directly
            // with a name such as moov.
            if (type.equals(new String(name, "ISO-8859-1"))) {
                return pos;
            }
            // A size below 8 could not move past the header, so the walk ends there.
            if (size < 8) {
                return -1;
            }
            pos += size;
        }
        return -1;
    }

    /**
     * Reads the 32-bit size at pos. A value of 1 means a 64-bit size follows at pos + 8, and 0
     * means the box runs to the end of the file, so size 0 at offset 100 in a 1000-byte file gives
     * 900.
     */
    private static long boxSize(RandomAccessFile raf, long pos) throws IOException {
        raf.seek(pos);
        long size = raf.readInt() & 0xFFFFFFFFL;
        if (size == 1) {
            raf.seek(pos + 8);
            size = raf.readLong();
        } else if (size == 0) {
            size = raf.length() - pos;
        }
        return size;
    }

    private static Map<String, Object> unzip(File file, String... params) throws IOException {
        // Without a usable first parameter the archive's base name is used, so course.zip extracts
        // into a sibling directory named course.
        String dirName = params != null && params.length > 0 && params[0] != null && !params[0].isEmpty()
                ? params[0] : FilenameUtils.getBaseName(file.getName());
        Path dist = file.getAbsoluteFile().getParentFile().toPath().resolve(dirName).normalize();
        List<String> files = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(file))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // An entry such as ../x normalizes to a path outside dist and stops the
                // extraction; entries written before it stay on disk.
                Path target = dist.resolve(entry.getName()).normalize();
                if (!target.startsWith(dist)) {
                    throw new FileServiceException("压缩文件中的路径超出解压目录：" + entry.getName());
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    Files.createDirectories(target.getParent());
                    // Copies only the current entry's bytes from the zip stream and overwrites any
                    // existing file.
                    Files.copy(zip, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    // Only files are listed, relative to dist with forward slashes, for example
                    // img/a.png.
                    files.add(dist.relativize(target).toString().replace(File.separatorChar, '/'));
                }
            }
        }
        Map<String, Object> result = new HashMap<>();
        result.put("path", dist.toString());
        result.put("files", files);
        return result;
    }

    private static Map<String, Object> toFtp(File file, String... params) throws IOException {
        if (params == null || params.length < 5) {
            throw new FileServiceException("toFtp参数不足：目录、host、port、username、password[、passiveMode]");
        }
        FTPClient ftp = new FTPClient();
        try {
            ftp.connect(params[1], Integer.parseInt(params[2]));
            if (!ftp.login(params[3], params[4])) {
                throw new FileServiceException("FTP登录失败：" + params[1]);
            }
            // Passive mode is used only when a sixth value is given and parses as true.
            if (params.length > 5 && Boolean.parseBoolean(params[5])) {
                ftp.enterLocalPassiveMode();
            }
            ftp.setFileType(FTP.BINARY_FILE_TYPE);
            // If the whole path cannot be entered at once, it is walked segment by segment,
            // starting from the root when it begins with a slash. Each segment is entered, or
            // created and then entered.
            if (params[0] != null && !params[0].isEmpty() && !ftp.changeWorkingDirectory(params[0])) {
                if (params[0].startsWith("/")) {
                    ftp.changeWorkingDirectory("/");
                }
                for (String dir : params[0].split("/")) {
                    if (!dir.isEmpty() && !ftp.changeWorkingDirectory(dir)
                            && !(ftp.makeDirectory(dir) && ftp.changeWorkingDirectory(dir))) {
                        throw new FileServiceException("FTP目录创建失败：" + params[0] + "，" + ftp.getReplyString());
                    }
                }
            }
            boolean stored;
            try (InputStream in = new FileInputStream(file)) {
                stored = ftp.storeFile(file.getName(), in);
            }
            if (!stored) {
                throw new FileServiceException("FTP上传失败：" + ftp.getReplyString());
            }
            ftp.logout();
        } finally {
            if (ftp.isConnected()) {
                ftp.disconnect();
            }
        }
        Map<String, Object> result = new HashMap<>();
        // Joins directory and name, so /course and v.mp4 give /course/v.mp4, and an empty
        // directory gives /v.mp4.
        result.put("path", (params[0] == null ? "" : params[0]) + "/" + file.getName());
        return result;
    }
}
