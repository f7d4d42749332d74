/*
 * Manages files in the temp folder: paged and recursive listings, whole-file and chunked uploads,
 * merging chunks, deleting files and running commands on a file. Relative paths are resolved
 * through getFullPath, except in deleteFileByPath. For chunked uploads the caller first gets a
 * session ID for the target's relative path. It then sends each chunk with its start offset to
 * uploadChunkFile, which writes it into a folder derived from that ID. Last, it calls
 * mergeChunkFile or mergeChunkFileThread, which joins the chunks in offset order into the target
 * file and returns its attributes and MD5.
 */
package com.calrenor.pd.elearning.file.service.tempfile.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kcloud.core.cache.CacheHolder;
import com.calrenor.kcloud.core.utils.PathUtils;
import com.calrenor.pd.elearning.file.exception.FileServiceException;
import com.calrenor.pd.elearning.file.service.tempfile.ChunkFileUploadService;
import com.calrenor.pd.elearning.file.service.tempfile.TempFile;
import com.calrenor.pd.elearning.file.service.tempfile.TempFileCommandFactory;
import com.calrenor.pd.elearning.file.service.tempfile.TempFileQuery;
import com.calrenor.pd.elearning.file.utils.FileUnifier;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class TempFileServiceImpl extends AbstractTempFileServiceImpl implements ChunkFileUploadService {

    /** mb将文件大小转化为字节 */
    private static final long MBTOBYTE = 1 * 1024 * 1024L;

    /** 文件前缀 */
    private static final String TRUNK_PREFIX = "chunk-";

    /** 文件后缀 */
    private static final String TRUNK_SUFFIX = ".part";

    /**
     *
     * @Description: 文件列表
     * @param tempFileQuery - 参数
     * @return java.util.List<com.calrenor.pd.elearning.file.service.tempfile.TempFile>
     */
    @Override
    public List<TempFile> listTempFile(TempFileQuery tempFileQuery) {
        String prefix = tempFileQuery.getSearchPrefix();
        String type = tempFileQuery.getSearchType();
        int pageSize = tempFileQuery.getPageSize();
        // A page number of 0 is treated as the first page.
        int currentPage = tempFileQuery.getCurrentPage() == 0 ? 1 : tempFileQuery.getCurrentPage();

        if (!Paths.get(getFullPath(prefix)).toFile().exists()) {
            return Collections.emptyList();
        }
        try (Stream<Path> stream = Files.list(Paths.get(getFullPath(prefix)))) {
            // Only the direct entries of the folder are counted, and sub-folders are counted too
            // when no type is given. The count is stored on the query so the caller can read the
            // total.
            tempFileQuery.setCount(stream.filter(path -> this.filterFileType(path, type)).count());
        } catch (IOException e) {
            throw new FileServiceException("获取文件失败", e);
        }
        long total = tempFileQuery.getCount();
        if (total == 0) {
            return Collections.emptyList();
        }
        // The start is clamped to the last item and the end to the total. Example: total 5,
        // pageSize 2, page 3 gives 4..6, and 6 becomes 5, so one item is returned. Page 10 gives
        // 18, clamped to 4, so the last item is returned again.
        int formIdx = (currentPage - 1) * pageSize;
        formIdx = (int) (formIdx > (total -1) ? (total - 1) : formIdx);
        int toIdx = formIdx + pageSize;
        toIdx= (int) (toIdx > (total - 1) ? (total) : toIdx);
        // The folder is listed a second time to build the page.
        try (Stream<Path> stream = Files.list(Paths.get(getFullPath(prefix)))) {
            return stream.filter(path -> this.filterFileType(path, type)).map(path -> {
                TempFile file = new TempFile(path.toFile(), "/");
                try {
                    BasicFileAttributes attr = Files.getFileAttributeView(path, BasicFileAttributeView.class).readAttributes();
                    file.setCreateTime(new Date(attr.creationTime().toMillis()));
                    file.setLastAccessTime(new Date(attr.lastAccessTime().toMillis()));
                    file.setLastModifiedTime(new Date(attr.lastModifiedTime().toMillis()));
                    file.setSize(attr.size());
                    file.setPrefix(prefix);
                    return file;
                } catch (IOException e) {
                    throw new FileServiceException("文件属性读取失败", e);
                }
            }).sorted((f1, f2) -> {
                return f2.getLastModifiedTime().compareTo(f1.getLastModifiedTime());
            }).collect(Collectors.toList()).subList(formIdx, toIdx);
        } catch (IOException e) {
            throw new FileServiceException("获取文件失败", e);
        }
    }


    /**
     * Adds every entry of a level, files and folders alike, to pathList, then recurses into each
     * sub-folder. Parent entries therefore come before their children. An IOException at any depth
     * stops the whole walk.
     */
    private void handleTempFile(Path dir, List<Path> pathList){
        try (Stream<Path> stream = Files.list(dir)) {
            List<Path> temp = stream.collect(Collectors.toList());
            pathList.addAll(temp);
            temp.forEach(path -> {
                if (path.toFile().isDirectory()) {
                    handleTempFile(path, pathList);
                }
            });
        } catch (IOException e) {
            throw new FileServiceException("获取文件失败", e);
        }
    }

    @Override
    public List<TempFile> listSubTempFile(TempFileQuery tempFileQuery) {
        String prefix = tempFileQuery.getSearchPrefix();
        String type = tempFileQuery.getSearchType();
        if (!Paths.get(getFullPath(prefix)).toFile().exists()) {
            return Collections.emptyList();
        }
        List<Path> pathList = new ArrayList<>();
        handleTempFile(Paths.get(getFullPath(prefix)), pathList);
        System.out.println("==================pathList："+pathList.size());
        if (pathList.size() == 0) {
            return Collections.emptyList();
        }
        AtomicInteger i = new AtomicInteger(pathList.size());
        // Folders are dropped here, so only regular files are returned, from every depth.
        return pathList.stream().filter(path -> !path.toFile().isDirectory() && this.filterFileType(path, type)).map(path -> {
            TempFile file = new TempFile(path.toFile(), path.toString());
            try {
                System.out.println(i.getAndDecrement());
                BasicFileAttributes attr = Files.getFileAttributeView(path, BasicFileAttributeView.class).readAttributes();
                file.setCreateTime(new Date(attr.creationTime().toMillis()));
                file.setLastAccessTime(new Date(attr.lastAccessTime().toMillis()));
                file.setLastModifiedTime(new Date(attr.lastModifiedTime().toMillis()));
                file.setSize(attr.size());
                file.setPrefix(prefix);
                // 设置文件的md5
                try (InputStream input = new FileInputStream(path.toFile())) {
                    file.setFileMd5Code(DigestUtils.md5Hex(input));
                }
                return file;
            } catch (IOException e) {
                throw new FileServiceException("文件属性读取失败", e);
            }
        }).sorted((f1, f2) -> {
            return f2.getLastModifiedTime().compareTo(f1.getLastModifiedTime());
        }).collect(Collectors.toList());

    }


    private boolean filterFileType(Path path, String type) {
        // A null or empty type matches every entry.
        if (type == null || "".equals(type)) {
            return true;
        }
        // The type is compared without the dot and ignoring case, so "PDF" matches "a.pdf". Names
        // with no extension match only an empty type.
        return type.equalsIgnoreCase(FilenameUtils.getExtension(path.toFile().getName()));
    }

    /**
     *
     * @Description:
     * @param filePath - 文件路径
     * @return com.calrenor.pd.elearning.file.service.tempfile.TempFile
     */
    @Override
    public TempFile getTempFile(String filePath) {
        Path path = Paths.get(getFullPath(filePath));
        File file = path.toFile();
        // The second argument is the folder part of the relative path, e.g. "a/b" for "a/b/c.txt".
        TempFile tempFile = new TempFile(file, FilenameUtils.getPathNoEndSeparator(filePath));
        try {
            long startMillis = System.currentTimeMillis();
            BasicFileAttributes attr = Files.getFileAttributeView(path, BasicFileAttributeView.class).readAttributes();
            tempFile.setCreateTime(new Date(attr.creationTime().toMillis()));
            tempFile.setLastAccessTime(new Date(attr.lastAccessTime().toMillis()));
            tempFile.setLastModifiedTime(new Date(attr.lastModifiedTime().toMillis()));
            tempFile.setSize(attr.size());

            // 设置文件的md5
            try (InputStream input = new FileInputStream(file)) {
                tempFile.setFileMd5Code(DigestUtils.md5Hex(input));
            }
            startMillis = System.currentTimeMillis();

        } catch (Exception e) {
            // A missing file or an unreadable one ends up here, wrapped as a FileServiceException.
            throw new FileServiceException(e);
        }
        return tempFile;
    }

    @Override
    public long getChunkFileSize(long fileSize) {

        Integer maxChunkSize = fileStorageProp.getMaxChunkSize();
        Integer chunkFileSize = fileStorageProp.getChunkFileSize();
        // 按chunkFileSize(MB)分块后块数超过maxChunkSize时，返回文件大小/maxChunkSize
        // 否则返回chunkFileSize(MB)对应的字节数
        if (fileSize > chunkFileSize * MBTOBYTE * maxChunkSize){
            // Rounding mode 0 is ROUND_UP, so the chunk size is rounded up and the chunk count
            // stays within maxChunkSize. Example: chunkFileSize 5 and maxChunkSize 100 give a
            // limit of 524,288,000 bytes. A 1,000,000,001-byte file then gets 10,000,001-byte
            // chunks.
            return  new BigDecimal(fileSize).divide(new BigDecimal(maxChunkSize), 0, 0).longValue() ;
        }else {
            return chunkFileSize * MBTOBYTE;
        }
    }

    @Override
    public String getChunkFileSessionID(String mimeType, String filePath) {
        // The MIME type is not used, so the ID depends only on the relative path.
        return getSessionID(filePath);
    }

    /**
     *
     * @Description: 获取文件夹路径
     * @param sessionID - sessionID
     * @return java.lang.String  返回分割文件夹路径
     */
    private String getChunkFolderPath(String sessionID){
        String originalFilename = getOriginalFilename(sessionID);
        String dirPath = getDirPath(sessionID);
        // The chunk folder sits next to the target path and is named by the MD5 of the file name.
        // Example: "docs/video.mp4" uses docs/<md5 of "video.mp4">. Two uploads of the same name
        // into the same folder share one chunk folder.
        String md5Hex = DigestUtils.md5Hex(originalFilename);
        return getFullPath(PathUtils.appendPath(dirPath, md5Hex));
    }

    /**
     *
     * @Description: 上传文件
     * @param file - 文件
     * @param sessionID - sessionID
     * @param startOffset - 分块起始偏移
     * @param override - 是否重新覆盖
     */
    @Override
    public void uploadChunkFile(MultipartFile file, String sessionID, long startOffset, boolean override) {
        String filePath = getChunkFolderPath(sessionID);
        File localFile = new File(filePath, TRUNK_PREFIX + startOffset + TRUNK_SUFFIX);
        // 如果目录不存在，创建目录
        if (!localFile.getParentFile().exists()) {
            localFile.getParentFile().mkdirs();
        }
        try {
            // With override, an existing chunk is replaced. Without it, an existing chunk is kept
            // and the upload is skipped, so chunks already sent can be resent without rewriting.
            if (override && localFile.exists()){
                FileUtils.forceDelete(localFile);
            }
            if (override || !localFile.exists()) {
                file.transferTo(localFile);
            }

        } catch (Exception e) {
            // A chunk left after a failed write is removed, so a later non-override retry does not
            // mistake it for a finished chunk. If that delete fails, the delete error is thrown in
            // place of the original one.
            if (localFile.exists()) {
                try {
                    FileUtils.forceDelete(localFile);
                } catch (IOException e1) {
                    throw new FileServiceException("文件删除失败", e1);
                }
            }
            throw new FileServiceException(e);
        }
    }

    /**
     *
     * @Description:
     * @param sessionID  - sessionID
     * @param path - 相对路径
     * @return com.calrenor.pd.elearning.file.service.tempfile.TempFile
     */
    @Override
    public TempFile mergeChunkFile(String sessionID, String path) {
        long startMillis = System.currentTimeMillis();
        // 根据sessionID的分割文件夹
        String filePath = getChunkFolderPath(sessionID);
        // 文件名称
        String distFileName = getOriginalFilename(sessionID);
        // 目标文件
        File distFile = new File(getFullPath(path), distFileName);
        // 如果文件已经存在，删除原有文件
        if (distFile.exists()){
            try {
                FileUtils.forceDelete(distFile);
            } catch (IOException e) {
                throw new FileServiceException(e);
            }
        }
        startMillis = System.currentTimeMillis();
        File[] chunkFiles = new File(filePath).listFiles();
        // listFiles returns null when the chunk folder does not exist, e.g. when no chunk was ever
        // uploaded for this session ID.
        if (chunkFiles == null) {
            throw new FileServiceException("文件合并失败", new FileNotFoundException(filePath));
        }
        List<String> files = Arrays.stream(chunkFiles)
                .sorted((f1, f2) -> {
                    // Offsets are compared as numbers, so "chunk-9.part" sorts before
                    // "chunk-10.part". Every entry must follow the chunk name pattern, or the
                    // parse throws.
                    return Long.compare(Long.parseLong(f1.getName().substring(TRUNK_PREFIX.length(), f1.getName().indexOf(TRUNK_SUFFIX))),
                            Long.parseLong(f2.getName().substring(TRUNK_PREFIX.length(), f2.getName().indexOf(TRUNK_SUFFIX))));
                }).map(File::getPath).collect(Collectors.toList());
        FileUnifier loUnifier = new FileUnifier(files.toArray(new String[]{}), distFile.getPath());

        // 将文件进行合并
        try {
            loUnifier.start();
            // FileUnifier runs on its own. Polling isBusy every 200 ms makes this method block
            // until the join finishes, before the result file is read.
            while (loUnifier.isBusy()) {
                Thread.sleep(200);
            }
        } catch (Exception e) {
            throw new FileServiceException("文件合并失败", e);
        }
        startMillis = System.currentTimeMillis();
        // Reads back the merged file's attributes and MD5 through the same relative path the
        // caller passed.
        return getTempFile(PathUtils.appendPath(path, distFileName));
    }

    /**
     *
     * @Description: 使用线程方式进行文件合并
     * @param sessionID
     * @param path
     * @return com.calrenor.pd.elearning.file.service.tempfile.TempFile
     */
    @Override
    public TempFile mergeChunkFileThread(String sessionID, String path) {
        long startMillis = System.currentTimeMillis();
        String filePath = getChunkFolderPath(sessionID);
        String distFileName = getOriginalFilename(sessionID);
        // 目标文件
        File distFile = new File(getFullPath(path), distFileName);
        if (distFile.exists()){
            try {
                FileUtils.forceDelete(distFile);
            } catch (IOException e) {
                throw new FileServiceException(e);
            }
        }
        startMillis = System.currentTimeMillis();
        // Unlike mergeChunkFile, only names ending in ".part" are taken, so other files in the
        // chunk folder are ignored.
        List<String> files = Arrays.stream(new File(filePath).listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                if (name.endsWith(".part")) {
                    return true;
                }
                return false;
            }
        }))
                .sorted((f1, f2) -> {
                    return Long.compare(Long.parseLong(f1.getName().substring(TRUNK_PREFIX.length(), f1.getName().indexOf(TRUNK_SUFFIX))),
                            Long.parseLong(f2.getName().substring(TRUNK_PREFIX.length(), f2.getName().indexOf(TRUNK_SUFFIX))));
                }).map(File::getPath).collect(Collectors.toList());
        FileUnifier loUnifier = new FileUnifier(files.toArray(new String[]{}), distFile.getPath());

        TempFile tempFile = new TempFile();
        try {
            loUnifier.start();
            while (loUnifier.isBusy()) {
                Thread.sleep(200);
                System.out.println("-----------------------合并中-----------------------");

            }
            startMillis = System.currentTimeMillis();
           tempFile  = getTempFile(PathUtils.appendPath(path, distFileName));

        } catch (Exception e) {
            e.printStackTrace();
            throw new FileServiceException("文件合并失败", e);
        }finally {
            try {
                // Runs on failure too. The session ID then maps to the JSON of an empty TempFile,
                // so a reader of the cache finds an entry either way. Failures to write the cache
                // are printed and ignored.
                CacheHolder.put(sessionID, new ObjectMapper().writeValueAsString(tempFile));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tempFile;
    }

    @Override
    public String uploadFile(MultipartFile file, String path, boolean override) {
        // The file is stored under its client-supplied name inside path. The returned session ID
        // is built from the same relative path that getChunkFileSessionID would use.
        String filePath = PathUtils.appendPath(path, file.getOriginalFilename());
        String sessionID = getSessionID(filePath);
        File localFile = getFile(filePath);

        if (!localFile.getParentFile().exists()) {
            localFile.getParentFile().mkdirs();
        }
        try {
            if (override && localFile.exists()){
                FileUtils.forceDelete(localFile);
            }
            // Same override rule as uploadChunkFile. The session ID is returned even when an
            // existing file is kept unchanged.
            if (override || !localFile.exists()) {
                file.transferTo(localFile);
            }
            return sessionID;
        } catch (Exception e) {
           throw new FileServiceException(e);
        }
    }


    @Override
    public File getFile(String filePath) {
        // Only resolves the path. The file may not exist.
        return new File(getFullPath(filePath));
    }

    /**
     *
     * @Description: 根据文件路径删除文件
     * @param filePath 文件路径
     */
    @Override
    public void deleteFile(String filePath) {
        File file = Paths.get(getFullPath(filePath)).toFile();
        // 文件存在，才做删除
        if (file.exists()) {
            try {
                // forceDelete also removes a folder with everything in it.
                FileUtils.forceDelete(file);
            } catch (IOException e) {
                throw new FileServiceException("文件删除失败", e);
            }
        }
    }

    /**
     *
     * @Description: 根据全路径删除文件
     * @param filePath 文件路径
     */
    @Override
    public void deleteFileByPath(String filePath) {
        // The path is used as given. It is not resolved under the temp folder and does not pass
        // the getFullPath check.
        File file = Paths.get(filePath).toFile();
        // 文件存在，才做删除
        if (file.exists()) {
            try {
                FileUtils.forceDelete(file);
            } catch (IOException e) {
                throw new FileServiceException("文件删除失败", e);
            }
        }
    }

    /**
     *
     * @Description: 删除缓存文件
     * @param tempFile 缓存文件
     */
    @Override
    public void deleteFile(TempFile tempFile) {
        File file = tempFile.getFile();
        // 判断文件是否存在
        if (file != null && file.exists()) {
            try {
                FileUtils.forceDelete(file);
            } catch (IOException e) {
                throw new FileServiceException("文件删除失败", e);
            }
        }
    }

    /**
     *
     * @Description: 根据文件地址判断文件是否存在
     * @param filePath 文件路径
     * @return boolean
     */
    @Override
    public boolean isExisted(String filePath) {
        return Paths.get(getFullPath(filePath)).toFile().exists();
    }

    /**
     *
     * @Description:
     * @param filePath
     * @param command
     * @param params
     * @return java.util.Map<java.lang.String,java.lang.Object>
     */
    @Override
    public Map<String, Object> doCommand(String filePath, String command, String... params) {
        // Resolves the relative path and hands the File to TempFileCommandFactory, which selects
        // and runs the command. No existence check is made here.
        return TempFileCommandFactory.doCommand(getFile(filePath), command, params);
    }
}
