/*
 * REST endpoints for a temporary file area: list, inspect, upload (whole or in chunks), stream,
 * delete, run commands on files, and move files into permanent storage. The controller mostly
 * delegates to the temp file service, the chunk upload service and the storage service, and itself
 * builds FileInfo records and passes request parameters along. Several endpoints submit work to
 * one shared thread pool and track it in CacheHolder under a client-chosen ID: an empty string
 * means still running, and JSON text means finished. Each such call waits two seconds before
 * checking, so clients repeat the same call with the same ID until data comes back.
 */
package com.calrenor.pd.elearning.file.web;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kcloud.core.cache.CacheHolder;
import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.kcloud.core.utils.PathUtils;
import com.calrenor.pd.elearning.file.exception.FileServiceException;
import com.calrenor.pd.elearning.file.service.FileInfo;
import com.calrenor.pd.elearning.file.service.FileStorageService;
import com.calrenor.pd.elearning.file.service.impl.reprocess.ReprocessParameter;
import com.calrenor.pd.elearning.file.service.tempfile.ChunkFile;
import com.calrenor.pd.elearning.file.service.tempfile.ChunkFileUploadService;
import com.calrenor.pd.elearning.file.service.tempfile.TempFile;
import com.calrenor.pd.elearning.file.service.tempfile.TempFileQuery;
import com.calrenor.pd.elearning.file.service.tempfile.TempFileService;
import com.calrenor.pd.elearning.file.web.listener.AbstractUploadListener;
import com.calrenor.pd.elearning.file.web.listener.MemoryUploadListener;
import com.calrenor.pd.elearning.file.web.listener.UploadInputStream;
import com.calrenor.pd.elearning.file.web.model.FileRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.activation.MimetypesFileTypeMap;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.FileCopyUtils;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 文件接口
 *
 */
@RestController
@RequestMapping("/workbench/file/temp")
@Api(tags = "临时文件接口")
public class TempFileController {
    /**
     * Issues chunk session IDs, stores each uploaded chunk and merges the chunks; used only by the
     * chunk upload endpoint.
     */
    @Autowired
    private ChunkFileUploadService chunkFileUploadService;
    @Autowired
    private TempFileService tempFileService;
    @Autowired
    private FileStorageService storageService;
    /**
     * Single shared holder that carries request parameters to the storage step. The save endpoints
     * fill it just before addFile and clear it right after.
     */
    @Autowired(required = false)
    private ReprocessParameter parameter;
    /**
     * Cached pool: it creates threads on demand and reuses idle ones. Chunk merges and the
     * asynchronous command and storage endpoints all share it.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * 查询文件列表
     *
     * @return
     */
    @GetMapping
    @ApiOperation("查询文件列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchType", value = "文件类型(后缀)", paramType = "query"),
            @ApiImplicitParam(name = "searchPrefix", value = "文件前缀（文件所在目录）", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每页数量", paramType = "query"),
            @ApiImplicitParam(name = "currentPage", value = "当前页", paramType = "query")
    })
    public JsonQueryObject<TempFile> listFile(@ApiIgnore TempFileQuery query) {
        // The service result is stored back on the same query object that carries the paging
        // fields, so the response returns the results together with the paging data.
        query.setResultList(tempFileService.listTempFile(query));
        return new JsonQueryObject<>(query);
    }

    @GetMapping(value = "/getTempFile")
    @ApiOperation("获取指定文件信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filePath", value = "指定文件路径", paramType = "query")
    })
    public JsonObject<TempFile> getTempFile(String filePath) {
        // Returns whatever the service resolves for the given path, wrapped as a success.
        return new JsonSuccessObject(tempFileService.getTempFile(filePath));
    }

    /**
     * 文件上传
     *
     * @param file
     * @return
     */
    @PostMapping
    @ApiOperation("文件上传")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "override", value = "是否覆盖", paramType = "query", defaultValue = "false"),
            @ApiImplicitParam(name = "path", value = "指定路径", paramType = "query", defaultValue = "/")
    })
    public JsonObject<TempFile> saveFile(
            @RequestParam(required = false, defaultValue = "false") Boolean override,
            @RequestParam(required = false, defaultValue = "/") String path,
            @ApiParam(value = "要上传的文件", required = false) @RequestParam(required = true) MultipartFile file) {
        //判断目录中是否有同名文件
        String filePath = PathUtils.appendPath(path, file.getOriginalFilename());
        //检查文件是否已存在
        if (!override && tempFileService.isExisted(filePath)) {
            // The existence check runs only when override is false. For example, path "/docs" with
            // file "a.pdf" gives "/docs/a.pdf", and if that file already exists the upload is
            // rejected before anything is written.
            throw new FileServiceException("文件已存在");
        }
        //缓存文件到临时目录
        tempFileService.uploadFile(file, path, override);
        // Reads the file back through the same combined path used for the check, so the response
        // describes the stored file even after an overwrite.
        return new JsonSuccessObject(tempFileService.getTempFile(filePath));
    }

    /**
     * One URL serves all three upload phases. A JSON body is parsed into ChunkFile and decides
     * between start and finish. A multipart request leaves chunkFile as a fresh instance and is
     * handled with the session_id, start_offset, override and chunk request parameters. The phase
     * parameter itself is never read.
     */
    @PostMapping("/chunk/vue")
    @ApiOperation(value = "文件分片上传（VueUploadComponent）", notes = "组件文档参考：https://lian-yue.github.io/vue-upload-component/#/en/documents#getting-started-chunk-upload。主要分为三个阶段start阶段，contentType=application/json，参数主要包括：size、mime_type、name、phase；upload阶段，contentType=mutipart/form，参数主要包括：phase、session_id、start_offset、chunk；finish阶段，contentType=application/json，参数主要包括：phase、session_id")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "chunk", value = "start finish阶段参数集", paramType = "body")
    })
    public Map<String, Object> saveFileForVueUploadComponent(
            @ApiParam(value = "阶段（start upload finish）", required = false) @RequestParam(required = false) String phase,
            @ApiParam(value = "同一文件标识", required = false) @RequestParam(name = "session_id", required = false) String sessionID,
            @ApiParam(value = "起始字节数", required = false) @RequestParam(name = "start_offset", required = false) Integer startOffset,
            @ApiParam(value = "文件路径", required = false) @RequestParam(name = "path", required = false) String path,
            @ApiParam(value = "是否覆盖", required = false) @RequestParam(name = "override", required = false, defaultValue = "false") Boolean override,
            @ApiParam(value = "分片文件文件", required = false) @RequestParam(name = "chunk", required = false) MultipartFile chunk,
            HttpServletRequest request)
            throws IOException {
        // Lowercasing the header and matching a substring lets values such as "Application/JSON;
        // charset=UTF-8" count as JSON.
        String contentType = request.getHeader("content-type");
        ChunkFile chunkFile = new ChunkFile();
        if (contentType != null && contentType.toLowerCase().indexOf("application/json") != -1) {
            ObjectMapper objectMapper = new ObjectMapper();
            // Reads the whole request body as ChunkFile; none of the multipart parameters take
            // part in this path.
            chunkFile = objectMapper.readValue(request.getInputStream(), ChunkFile.class);
        }

        Map<String, Object> result = new HashMap<>();
        // Start phase: the target path is built from the body's path and name, and the same
        // existence rule as the single-file upload applies.
        if (chunkFile.isStart()) {
            String filePath = PathUtils.appendPath(chunkFile.getPath(), chunkFile.getName());
            if (!chunkFile.getOverride() && tempFileService.isExisted(filePath)) {
                throw new FileServiceException("文件已存在");
            }

            // sessionID
            Map<String, Object> resultMap = new HashMap<>();
            // The session ID is derived from the MIME type and target path. The value returned as
            // end_offset is computed by the service from the total size the client announced.
            resultMap.put("session_id", chunkFileUploadService.getChunkFileSessionID(chunkFile.getMime_type(), filePath));
            resultMap.put("end_offset", chunkFileUploadService.getChunkFileSize(chunkFile.getSize()));
            result.put("data", resultMap);
            // Drops any cache entry left under this session ID. Otherwise a later finish call
            // could find an old marker or an old result and skip the merge.
            CacheHolder.remove(resultMap.get("session_id").toString());
        } else if (chunkFile.isFinish()) {
            // Only the first finish call for a session stores the empty "running" marker and
            // starts the merge. Later finish calls with the same ID skip this block and only poll.
            if (!CacheHolder.exist(chunkFile.getSession_id())) {
                CacheHolder.put(chunkFile.getSession_id(), "");

                // Copied to final locals so the anonymous Runnable can capture them after the
                // request returns.
                final String chunkFilePathSessionId = chunkFile.getSession_id();
                final String chunkFilePath = chunkFile.getPath();
                executor.submit(new Runnable() {
                    public void run() {
                        try {
                            // Runs on the pool thread. The poll below expects the cache entry for
                            // this session to become the merged TempFile as JSON.
                            chunkFileUploadService.mergeChunkFileThread(chunkFilePathSessionId, chunkFilePath);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // not a file's JSON: reading it below fails the request
                            CacheHolder.put(chunkFilePathSessionId, "error", 1800L);
                        }
                    }
                });
            }

            try {
                // Fixed two-second wait, so a fast merge can finish within this same request.
                // Slower merges return only the status, and the client calls finish again.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // A non-empty entry means the merge wrote its result. The entry is removed after
            // reading, so the session can be answered only once. A repeated finish after that
            // would start a new merge.
            if (CacheHolder.exist(chunkFile.getSession_id())
                    && !CacheHolder.get(chunkFile.getSession_id()).toString().equals("")) {
                TempFile file = new ObjectMapper().readValue(CacheHolder.get(chunkFile.getSession_id()).toString(), TempFile.class);
                result.put("data", file);
                CacheHolder.remove(chunkFile.getSession_id());
            }
        } else {
            // Upload phase: the chunk bytes and their offset go straight to the service under the
            // client's session ID.
            chunkFileUploadService.uploadChunkFile(chunk, sessionID, startOffset, override);
        }
        // Status is success in every branch, including a finish that is still running. In that
        // case the missing data field is the only sign that the merge is pending.
        result.put("status", "success");
        return result;
    }

    /**
     * 下载
     *
     * @param filePath
     */
    @GetMapping("/stream")
    @ApiOperation("文件内容读取")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filePath", value = "文件路径(含文件名)", paramType = "query")
    })
    public void loadFile(String filePath, HttpServletResponse response) throws IOException {
        // The service maps the client path to a File in the temp area; a missing file is reported
        // as an exception rather than an empty body.
        File file = tempFileService.getFile(filePath);
        if (!file.exists()) {
            throw new FileServiceException("文件不存在：" + filePath);
        }
        String fileName;
        try {
            // Encodes the name as GB2312 bytes and reads them back as ISO-8859-1, so each byte
            // passes unchanged through the header. ASCII names such as "report.pdf" come out
            // identical.
            fileName = new String(file.getName().getBytes("GB2312"), "ISO-8859-1");
        } catch (UnsupportedEncodingException e1) {
            // If the runtime lacks GB2312, the plain name is used instead.
            fileName = file.getName();
        }
        // The type is chosen from the file extension by the default MIME map; unknown extensions
        // give application/octet-stream.
        response.setContentType(new MimetypesFileTypeMap().getContentType(file));
        // The attachment disposition makes browsers download the file instead of showing it
        // inline.
        response.setHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
        // Try-with-resources closes the file stream; the response stream is left for the container
        // to close.
        try (InputStream is = new FileInputStream(file)) {
            FileCopyUtils.copy(is, response.getOutputStream());
        } catch (IOException e) {
            // Read or write failures are rethrown with the requested path, so the client can see
            // which file failed.
            throw new FileServiceException("文件读取失败：" + filePath, e);
        }
    }

    @DeleteMapping
    @ApiOperation("文件删除")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filePaths", value = "文件路径(含文件名)", allowMultiple = true, paramType = "query")
    })
    public JsonObject<Object> deleteFile(String[] filePaths) {
        // Deletes in the order given. An exception from one path stops the remaining deletions,
        // and paths deleted before it stay deleted.
        Arrays.stream(filePaths).forEach(filePath -> {
            tempFileService.deleteFile(filePath);
        });
        return new JsonSuccessObject();
    }


    @GetMapping("/command")
    @ApiOperation(value = "执行命令", notes = "支持压缩文件(unzip)、视频(encode)、pdf文档(encode)等命令命令;<br>encode，mp4视频及pdf文档信息获取;<br>unzip，zip文件解压，可以指定解压的路径，设置params[0]即可;<br>toFtp，将文件上传到Ftp服务中，ftp参数需要参数指定，参数顺序为：要上传到FTP的目录、host、port、username、password、passiveMode(被动模式，true/false);<br>")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filePath", value = "文件路径(含文件名)", paramType = "query"),
            @ApiImplicitParam(name = "command", value = "命令", paramType = "query"),
            @ApiImplicitParam(name = "params", value = "参数", allowMultiple = true, paramType = "query")
    })
    public JsonObject<Object> doCommand(String filePath, String command, @RequestParam(required = false) String[] params) {
        // The command name and params are passed through unchanged; which commands exist and how
        // params are read is up to the service.
        Map<String, Object> result = tempFileService.doCommand(filePath, command, params);
        return new JsonSuccessObject(result);
    }

    @GetMapping("/commandAsync")
    @ApiOperation(value = "执行命令", notes = "支持压缩文件(unzip)、视频(encode)、pdf文档(encode)等命令命令;<br>encode，mp4视频及pdf文档信息获取;<br>unzip，zip文件解压，可以指定解压的路径，设置params[0]即可;<br>toFtp，将文件上传到Ftp服务中，ftp参数需要参数指定，参数顺序为：要上传到FTP的目录、host、port、username、password、passiveMode(被动模式，true/false);<br>")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filePath", value = "文件路径(含文件名)", paramType = "query"),
            @ApiImplicitParam(name = "command", value = "命令", paramType = "query"),
            @ApiImplicitParam(name = "params", value = "参数", allowMultiple = true, paramType = "query")
    })
    public JsonObject<Object> commandAsync(String filePath, String command, @RequestParam(required = false) String[] params, @RequestParam(required = true) String asyncID) {
        // The first call with a new asyncID marks it as running and submits the command. Repeated
        // calls with the same ID only poll.
        if (!CacheHolder.exist(asyncID)) {
            CacheHolder.put(asyncID, "");
            executor.submit(new Runnable() {
                public void run() {
                    try {
                        Map<String, Object> result = tempFileService.doCommand(filePath, command, params);
                        // Stores the result map as JSON with an 1800 expiry, so an unpolled result
                        // is eventually dropped.
                        CacheHolder.put(asyncID, new ObjectMapper().writeValueAsString(result), 1800L);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // not a result's JSON: reading it below answers the failure
                        CacheHolder.put(asyncID, "error", 1800L);
                    }
                }
            });
        }

        try {
            // Same two-second grace period as the chunk finish: short commands are answered within
            // the first request.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        if (CacheHolder.exist(asyncID)
                && !CacheHolder.get(asyncID).toString().equals("")) {
            try {
                // The entry is removed on both a successful parse and a failed one. After an
                // answer, a new call with the same asyncID therefore runs the command again.
                Map<String, Object> result = new ObjectMapper().readValue(CacheHolder.get(asyncID).toString(), new TypeReference<Map<String, Object>>() {
                });
                CacheHolder.remove(asyncID);
                return new JsonSuccessObject(result);

            } catch (Exception e) {
                e.printStackTrace();
                CacheHolder.remove(asyncID);
                return new JsonErrorObject("执行失败");
            }

        }

        // A still-running command also gets a success response, carrying the literal text
        // "commandAsync" instead of a result map. Callers tell the two cases apart by the data
        // field.
        return new JsonSuccessObject("commandAsync");
    }

    @PostMapping("/saveToServer")
    @ApiOperation("将文件存储到文件服务中")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filePath", value = "文件路径", paramType = "query", required = true),
            @ApiImplicitParam(name = "distPath", value = "目标路径", paramType = "query"),
            @ApiImplicitParam(name = "serviceCode", value = "业务编码", paramType = "query"),
            @ApiImplicitParam(name = "isDeleteOrigin", value = "成功后是否删除源文件", paramType = "query", required = true, defaultValue = "false"),
            @ApiImplicitParam(name = "size_width", value = "图片裁剪-宽", paramType = "query"),
            @ApiImplicitParam(name = "size_height", value = "图片裁剪-高", paramType = "query"),
            @ApiImplicitParam(name = "offset_x", value = "图片裁剪-偏移X坐标", paramType = "query"),
            @ApiImplicitParam(name = "offset_y", value = "图片裁剪-偏移Y坐标", paramType = "query"),
            @ApiImplicitParam(name = "toImage", value = "文档是否转换图片true/false", paramType = "query"),
            @ApiImplicitParam(name = "unzip", value = "是否解压true/false", paramType = "query"),
            @ApiImplicitParam(name = "groupID", value = "文件组ID", paramType = "query")
    })
    public JsonObject<FileInfo> saveFileToServer(String filePath, @RequestParam(required = false) String distPath, @RequestParam(required = false) String serviceCode, @RequestParam(required = false) String groupID, Boolean isDeleteOrigin, HttpServletRequest request) {

        request.getHeaderNames();
        // The service resolves the client path inside the temp area; the File may not exist, and
        // then length() below yields 0.
        File file = tempFileService.getFile(filePath);
        FileInfo fileInfo = new FileInfo();

        // Name and suffix split at the last dot: "a/report.final.pdf" gives name "report.final"
        // and suffix "pdf".
        fileInfo.setName(FilenameUtils.getBaseName(file.getName()));
        fileInfo.setSuffix(FilenameUtils.getExtension(file.getName()));
        fileInfo.setSize(file.length());
        fileInfo.setGroupID(groupID);
        fileInfo.setType(new MimetypesFileTypeMap().getContentType(file));
        // distPath is optional and may be null here; the storage service decides what a null path
        // means.
        fileInfo.setPath(distPath);

        // Copies every request parameter, including the crop, toImage and unzip options, into the
        // shared holder so the storage step can read them. Only the first value of a repeated
        // parameter is kept.
        Map<String, String[]> parameterMap = request.getParameterMap();
        Iterator<String> keyIterator = parameterMap.keySet().iterator();

        while (keyIterator.hasNext()) {
            String name = keyIterator.next();
            parameter.setParameter(name, request.getParameter(name));
        }

        // The holder is cleared right after storing, so parameters from this request do not carry
        // over into the next one.
        storageService.addFile(serviceCode, fileInfo, file.toPath());
        parameter.clear();
        // Boolean.TRUE.equals treats a missing flag (null) as false, so the source is kept unless
        // the client asks for deletion.
        if (Boolean.TRUE.equals(isDeleteOrigin)) {
            tempFileService.deleteFile(filePath);
        }

        // Returns the same FileInfo instance that was handed to addFile.
        return new JsonSuccessObject(fileInfo);
    }
    
    @PostMapping("/saveToServerNew")
    @ApiOperation("将文件存储到文件服务中")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filePath", value = "文件路径", paramType = "query", required = true),
            @ApiImplicitParam(name = "distPath", value = "目标路径", paramType = "query"),
            @ApiImplicitParam(name = "serviceCode", value = "业务编码", paramType = "query"),
            @ApiImplicitParam(name = "isDeleteOrigin", value = "成功后是否删除源文件", paramType = "query", required = true, defaultValue = "false"),
            @ApiImplicitParam(name = "size_width", value = "图片裁剪-宽", paramType = "query"),
            @ApiImplicitParam(name = "size_height", value = "图片裁剪-高", paramType = "query"),
            @ApiImplicitParam(name = "offset_x", value = "图片裁剪-偏移X坐标", paramType = "query"),
            @ApiImplicitParam(name = "offset_y", value = "图片裁剪-偏移Y坐标", paramType = "query"),
            @ApiImplicitParam(name = "toImage", value = "文档是否转换图片true/false", paramType = "query"),
            @ApiImplicitParam(name = "unzip", value = "是否解压true/false", paramType = "query"),
            @ApiImplicitParam(name = "groupID", value = "文件组ID", paramType = "query")
    })
    public JsonObject<FileInfo> saveToServerNew(String filePath, @RequestParam(required = false) String distPath, @RequestParam(required = false) String serviceCode, @RequestParam(required = false) String groupID, Boolean isDeleteOrigin, HttpServletRequest request) {

        request.getHeaderNames();
        // The temp root is found by resolving an empty path, then made absolute and normalized so
        // it can serve as a prefix.
        Path tempDir = tempFileService.getFile("").toPath().toAbsolutePath().normalize();
        // Normalizing collapses ".." segments. With root /tmp/t, the path "a/../../x" becomes
        // /tmp/x, which fails the check below.
        File file = tempDir.resolve(filePath).normalize().toFile();
        // Path.startsWith compares whole name elements, so /tmp/tx is not treated as inside
        // /tmp/t.
        if (!file.toPath().startsWith(tempDir)) {
            throw new FileServiceException("路径超出临时文件目录: " + filePath);
        }
        FileInfo fileInfo = new FileInfo();

        fileInfo.setName(FilenameUtils.getBaseName(file.getName()));
        fileInfo.setSuffix(FilenameUtils.getExtension(file.getName()));
        fileInfo.setSize(file.length());
        fileInfo.setGroupID(groupID);
        fileInfo.setType(new MimetypesFileTypeMap().getContentType(file));
        fileInfo.setPath(distPath);

        Map<String, String[]> parameterMap = request.getParameterMap();
        Iterator<String> keyIterator = parameterMap.keySet().iterator();

        while (keyIterator.hasNext()) {
            String name = keyIterator.next();
            parameter.setParameter(name, request.getParameter(name));
        }

        storageService.addFile(serviceCode, fileInfo, file.toPath());
        parameter.clear();
        if (Boolean.TRUE.equals(isDeleteOrigin)) {
            // Deletes by the resolved absolute path that passed the check, not by the raw client
            // string.
            tempFileService.deleteFileByPath(file.getPath());
        }

        return new JsonSuccessObject(fileInfo);
    }

    @PostMapping("/saveToServerByByte")
    @ApiOperation("将文件存储到文件服务中")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "fileByte", value = "fileByte", paramType = "query"),
            @ApiImplicitParam(name = "name", value = "name", paramType = "query"),
            @ApiImplicitParam(name = "suffix", value = "suffix", paramType = "query"),
            @ApiImplicitParam(name = "size", value = "size", paramType = "query"),
            @ApiImplicitParam(name = "contentType", value = "contentType", paramType = "query")
    })
    public JsonObject<FileInfo> saveToServerByByte(@RequestBody FileRequest fileRequest, HttpServletRequest request) {

        // The whole file is decoded into memory. Malformed Base64 makes the decoder throw
        // IllegalArgumentException before anything is stored.
        InputStream inputStream = new ByteArrayInputStream(Base64.getDecoder().decode(fileRequest.getFileByte()));

        request.getHeaderNames();
        FileInfo fileInfo = new FileInfo();

        // All metadata comes from the request body as given. The size is the client's value, not
        // the decoded length.
        fileInfo.setName(fileRequest.getName());
        fileInfo.setSuffix(fileRequest.getSuffix());
        fileInfo.setSize(fileRequest.getSize());
        fileInfo.setType(fileRequest.getContentType());
        fileInfo.setGroupID(fileRequest.getGroupId());

        storageService.addFile(fileRequest.getServiceCode(), fileInfo, inputStream);
        // Nothing was copied into the holder in this method; the clear only resets the shared
        // instance.
        parameter.clear();

        return new JsonSuccessObject(fileInfo);
    }

    @PostMapping("/saveToServerAsync")
    @ApiOperation("将文件存储到文件服务中")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filePath", value = "文件路径", paramType = "query", required = true),
            @ApiImplicitParam(name = "distPath", value = "目标路径", paramType = "query"),
            @ApiImplicitParam(name = "serviceCode", value = "业务编码", paramType = "query"),
            @ApiImplicitParam(name = "isDeleteOrigin", value = "成功后是否删除源文件", paramType = "query", required = true, defaultValue = "false"),
            @ApiImplicitParam(name = "size_width", value = "图片裁剪-宽", paramType = "query"),
            @ApiImplicitParam(name = "size_height", value = "图片裁剪-高", paramType = "query"),
            @ApiImplicitParam(name = "offset_x", value = "图片裁剪-偏移X坐标", paramType = "query"),
            @ApiImplicitParam(name = "offset_y", value = "图片裁剪-偏移Y坐标", paramType = "query"),
            @ApiImplicitParam(name = "toImage", value = "文档是否转换图片true/false", paramType = "query"),
            @ApiImplicitParam(name = "unzip", value = "是否解压true/false", paramType = "query"),
            @ApiImplicitParam(name = "groupID", value = "文件组ID", paramType = "query")
    })
    public JsonObject<FileInfo> saveToServerAsync(String filePath, @RequestParam(required = false) String distPath, @RequestParam(required = false) String serviceCode, @RequestParam(required = false) String groupID, @RequestParam(required = true) String asyncID, Boolean isDeleteOrigin, HttpServletRequest request) {

        // The storage work runs on the request thread; only the result is also published under
        // asyncID afterwards.
        request.getHeaderNames();
        File file = tempFileService.getFile(filePath);
        FileInfo fileInfo = new FileInfo();

        fileInfo.setName(FilenameUtils.getBaseName(file.getName()));
        fileInfo.setSuffix(FilenameUtils.getExtension(file.getName()));
        fileInfo.setSize(file.length());
        fileInfo.setGroupID(groupID);
        fileInfo.setType(new MimetypesFileTypeMap().getContentType(file));
        fileInfo.setPath(distPath);

        Map<String, String[]> parameterMap = request.getParameterMap();
        Iterator<String> keyIterator = parameterMap.keySet().iterator();

        while (keyIterator.hasNext()) {
            String name = keyIterator.next();
            parameter.setParameter(name, request.getParameter(name));
        }

        storageService.addFile(serviceCode, fileInfo, file.toPath());
        parameter.clear();
        if (Boolean.TRUE.equals(isDeleteOrigin)) {
            tempFileService.deleteFile(filePath);
        }

        try {
            // Publishes the stored FileInfo as JSON under asyncID with an 1800 expiry. A
            // serialization failure is only printed, and the response still returns fileInfo.
            CacheHolder.put(asyncID, new ObjectMapper().writeValueAsString(fileInfo), 1800L);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new JsonSuccessObject(fileInfo);
    }

    @PostMapping("/saveToServerAsyncPage")
    @ApiOperation("将文件存储到文件服务中")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filePath", value = "文件路径", paramType = "query", required = true),
            @ApiImplicitParam(name = "distPath", value = "目标路径", paramType = "query"),
            @ApiImplicitParam(name = "serviceCode", value = "业务编码", paramType = "query"),
            @ApiImplicitParam(name = "isDeleteOrigin", value = "成功后是否删除源文件", paramType = "query", required = true, defaultValue = "false"),
            @ApiImplicitParam(name = "size_width", value = "图片裁剪-宽", paramType = "query"),
            @ApiImplicitParam(name = "size_height", value = "图片裁剪-高", paramType = "query"),
            @ApiImplicitParam(name = "offset_x", value = "图片裁剪-偏移X坐标", paramType = "query"),
            @ApiImplicitParam(name = "offset_y", value = "图片裁剪-偏移Y坐标", paramType = "query"),
            @ApiImplicitParam(name = "toImage", value = "文档是否转换图片true/false", paramType = "query"),
            @ApiImplicitParam(name = "unzip", value = "是否解压true/false", paramType = "query"),
            @ApiImplicitParam(name = "groupID", value = "文件组ID", paramType = "query")
    })
    public JsonObject<Object> saveToServerAsyncPage(String filePath, @RequestParam(required = false) String distPath, @RequestParam(required = false) String serviceCode, @RequestParam(required = false) String groupID, @RequestParam(required = true) String asyncID, Boolean isDeleteOrigin, HttpServletRequest request) {

        // The first call with a new asyncID marks it running and starts the work. Later calls with
        // the same ID only poll.
        if (!CacheHolder.exist(asyncID)) {
            CacheHolder.put(asyncID, "");
            request.getHeaderNames();
            // Parameters are copied into a plain map on the request thread. The servlet request
            // must not be used after this request finishes, while the worker may run later.
            final Map<String, String> requestParameters = new HashMap<>();
            request.getParameterMap().keySet().forEach(name -> requestParameters.put(name, request.getParameter(name)));
            executor.submit(new Runnable() {
                public void run() {
                    // Everything from here on runs on a pool thread using only captured values:
                    // the path, IDs, flags and the copied parameter map.
                    File file = tempFileService.getFile(filePath);
                    FileInfo fileInfo = new FileInfo();

                    fileInfo.setName(FilenameUtils.getBaseName(file.getName()));
                    fileInfo.setSuffix(FilenameUtils.getExtension(file.getName()));
                    fileInfo.setSize(file.length());
                    fileInfo.setGroupID(groupID);
                    fileInfo.setType(new MimetypesFileTypeMap().getContentType(file));
                    fileInfo.setPath(distPath);

                    Iterator<String> keyIterator = requestParameters.keySet().iterator();

                    while (keyIterator.hasNext()) {
                        String name = keyIterator.next();
                        // Fills the shared holder from the copied map, the same way the
                        // synchronous endpoints fill it from the live request.
                        parameter.setParameter(name, requestParameters.get(name));
                    }

                    storageService.addFile(serviceCode, fileInfo, file.toPath());
                    parameter.clear();
                    if (Boolean.TRUE.equals(isDeleteOrigin)) {
                        tempFileService.deleteFile(filePath);
                    }

                    try {
                        // A successful store publishes FileInfo JSON, which turns the empty marker
                        // into a finished entry for the poll below.
                        CacheHolder.put(asyncID, new ObjectMapper().writeValueAsString(fileInfo), 1800L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        try {
            // Two-second grace period before the first check, as in the other polling endpoints.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        if (CacheHolder.exist(asyncID)
                && !CacheHolder.get(asyncID).toString().equals("")) {

            try {
                // Parses the finished entry and removes it, so each asyncID delivers its FileInfo
                // only once.
                FileInfo fileInfo = new ObjectMapper().readValue(CacheHolder.get(asyncID).toString(), FileInfo.class);
                CacheHolder.remove(asyncID);
                return new JsonSuccessObject(fileInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached only when the cached text does not parse as FileInfo; the client gets an
            // error object.
            return new JsonErrorObject("上传失败");
        }

        // A still-running upload returns success carrying the text "saveToServerAsyncPage" instead
        // of FileInfo data.
        return new JsonSuccessObject("saveToServerAsyncPage");
    }

    /**
     * Wraps a file stream in UploadInputStream with a progress listener keyed by the HTTP session
     * ID.
     */
    protected UploadInputStream createUploadInputStream(File file, HttpServletRequest request) {
        // The listener is sized by the request's content length, while the stream is given the
        // file's own length.
        AbstractUploadListener uploadListener = new MemoryUploadListener(request.getSession().getId(),
                request.getContentLength());
        try {
            UploadInputStream uploadInputStream = new UploadInputStream(new FileInputStream(file),
                    file.length());
            uploadInputStream.setUploadListener(uploadListener);
            return uploadInputStream;
        } catch (IOException e) {
            // FileInputStream throws FileNotFoundException, an IOException, for a missing file; it
            // is rethrown as a service exception with the cause kept.
            throw new FileServiceException("获取上传的文件流时发生IO错误", e);
        }
    }
}
