/*
 * Spring REST controller that serves stored files and their metadata under /mobile/open/file,
 * handing all lookup, streaming and zip packaging to the storage service. Single-file and range
 * endpoints fetch metadata first and use its type, name, suffix and size to build response headers
 * before copying the stream into the response. Both build the download name as name plus "." plus
 * suffix and re-encode it for the Content-Disposition header. The metadata endpoint also asks the
 * injected media services, in list order, whether one supports the file, and adds that service's
 * prefix and file list.
 */
package com.calrenor.pd.elearning.file.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.file.exception.FileServiceException;
import com.calrenor.pd.elearning.file.service.FileInfo;
import com.calrenor.pd.elearning.file.service.FileMediaService;
import com.calrenor.pd.elearning.file.service.FileStorageService;
import com.calrenor.pd.elearning.file.web.model.FileMediaInfo;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.FileCopyUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 文件内容读取控制层
 */
@RestController
@RequestMapping("/mobile/open/file")
public class FileLoadController {
    /**
     * Supplies metadata, streams and zip output for every endpoint in this controller.
     */
    @Autowired
    private FileStorageService storageService;

    /**
     * With required = false the field stays null when no FileMediaService beans exist, which is
     * why getFileMediaService checks for null; list order decides which service wins.
     */
    @Autowired(required = false)
    protected List<FileMediaService> fileMediaServiceList;
    /**
     * 文件读取接口
     *
     * @param serviceCode 业务标识
     * @param fileID 文件ID
     * @param origin 是否获取原始文件 true或者false
     * @param fileName 文件名称（不带后缀）
     */
    @GetMapping(value = "/stream/{fileID}")
    @ApiOperation(value = "文件内容读取", notes = "文件以下载方式获取。获取可指定是否获取加工文件，如果获取加工文件不存在，则返回原始文件")
    public void loadFile(
            @RequestParam(name = "serviceCode", required = false)
                    String serviceCode,
            @RequestParam(name = "fileName", required = false) String fileName,
            @ApiParam(value = "文件ID", required = false)
            @PathVariable(value = "fileID")
                    String fileID,
            @ApiParam("true获取原始文件 false获取加工文件")
            @RequestParam(value = "origin")
                    Boolean origin,
            HttpServletResponse response) {
        // Metadata is read before the stream because its type and suffix are needed for the
        // headers below.
        FileInfo fileInfo = storageService.getFile(serviceCode, fileID);

        InputStream fileStream = storageService.getFileStream(serviceCode,
                fileID, origin);

        // With no stream the method returns before any header or body is written, so the client
        // gets an empty response.
        if (fileStream == null) {
            return;
        }

        response.setContentType(fileInfo.getType());

        // 设置下载文件名，传入文件名时使用传入名称，否则使用文件信息中的名称，均追加文件后缀
        String fileFullName;
        // An empty string counts as absent; e.g. fileName "report" with suffix "pdf" gives
        // "report.pdf", otherwise the stored name is used with the same suffix.
        if (fileName != null && !"".equals(fileName)) {
            fileFullName = fileName + FilenameUtils.EXTENSION_SEPARATOR_STR
                    + fileInfo.getSuffix();
        } else {
            fileFullName = fileInfo.getName() + FilenameUtils.EXTENSION_SEPARATOR_STR
                    + fileInfo.getSuffix();
        }
        try {
            // The GB2312 bytes are read back as ISO-8859-1, one char per byte, so the header
            // carries those bytes unchanged.
            fileName = new String(fileFullName.getBytes("GB2312"),
                    "ISO-8859-1");
        } catch (UnsupportedEncodingException e1) {
            // If the charset is unavailable the unconverted name is used as is.
            fileName = fileFullName;
        }

        response.setHeader("Content-Disposition",
                "attachment; filename=\"" + fileName + "\"");
        try {
            // Spring's FileCopyUtils.copy closes both the input stream and the response stream
            // when it finishes.
            FileCopyUtils.copy(fileStream, response.getOutputStream());
        } catch (IOException e) {
            // IOException is wrapped in the unchecked FileServiceException, tagged with the file
            // ID.
            throw new FileServiceException("文件读取失败：" + fileID, e);
        }
    }

    /**
     * 文件组打包下载接口
     *
     * @param groupID 文件组ID
     * @param fileName 文件名
     */
    @GetMapping(value = "/stream/zip/{groupID}")
    @ApiOperation(value = "文件内容读取", notes = "文件以下载方式获取。获取可指定是否获取加工文件，如果获取加工文件不存在，则返回原始文件")
    public void loadZipFile(HttpServletRequest request,
                            HttpServletResponse response,
                            @ApiParam("文件组ID")
                            @PathVariable(value = "groupID") String groupID,
                            @RequestParam(name = "fileName", required = false) String fileName) {

        try {
            // The storage service gets the request and response and writes the zip output itself,
            // so nothing is written here.
            this.storageService.downloadZipFile(request, response, groupID, fileName);
        } catch (IOException e) {
            throw new FileServiceException("文件读取失败：" + groupID, e);
        }
    }

    /**
     * 按文件ID列表打包下载接口
     *
     * @param ids 文件ID列表
     * @param fileName 文件名
     */
    @GetMapping(value = "/stream/zipByIds")
    @ApiOperation(value = "文件打包下载", notes = "文件以下载方式获取。获取可指定是否获取加工文件，如果获取加工文件不存在，则返回原始文件")
    public void loadZipFile(HttpServletRequest request,
                            HttpServletResponse response,
                            @RequestParam(name = "ids") String[] ids,
                            @RequestParam(name = "fileName", required = false) String fileName) {

        try {
            // Same as the group variant but takes explicit IDs; the two overloads are told apart
            // only by their mapped paths.
            this.storageService.downloadZipFile(request, response, ids, fileName);
        } catch (IOException e) {
            throw new FileServiceException("文件读取失败", e);
        }
    }

    /**
     * 文件按范围读取接口
     *
     * @param serviceCode 业务标识
     * @param fileID 文件ID
     * @param origin 是否获取原始文件 true或者false
     * @param range 请求头中的读取范围
     */
    @GetMapping(value = "/stream/range/{fileID}")
    @ApiOperation(value = "文件内容进度读取", notes = "文件以下载方式获取。获取可指定是否获取加工文件，如果获取加工文件不存在，则返回原始文件")
    public void loadFileByRange(
            @RequestParam(name = "serviceCode", required = false)
                    String serviceCode,
            @ApiParam(value = "文件ID", required = false)
            @PathVariable(value = "fileID")
                    String fileID,
            @ApiParam("true获取原始文件 false获取加工文件")
            @RequestParam(name = "origin", defaultValue = "true")
                    Boolean origin,
            @ApiParam("范围")
            @RequestHeader(name = "Range", required = false)
                    String range,
            HttpServletRequest request,
            HttpServletResponse response) {

        // Clears buffered content, headers and status so the range headers below start from a
        // clean response.
        response.reset();
        FileInfo fileInfo = storageService.getFile(serviceCode, fileID);
        long fileSize = fileInfo.getSize();
        long startByte = 0;
        // Without a Range header the whole file is served: bytes 0 to size-1.
        long endByte = fileSize - 1;
        // Range: bytes=0-100, 最小为0， 最大为文件大小索引 [0 , size-1]
        if (range != null && !"".equals(range)) {
            // e.g. "bytes=100-499" becomes ["100","499"]; "bytes=100-" becomes ["100"], because
            // split drops the trailing empty string.
            String[] ranges = range.replaceAll("bytes=", "").split("-");
            // With size 1000, "bytes=-500" gives start 500 and end 999, while "bytes=-2000" is
            // clamped to start 0.
            if ("".equals(ranges[0])) {
                // "bytes=-500" asks for the last 500 bytes of the file.
                startByte = Math.max(fileSize - Long.parseLong(ranges[1]), 0);
            } else {
                startByte = Long.parseLong(ranges[0]);
                // When no end is given, the end stays at size-1; an end past the file is clamped,
                // e.g. "bytes=900-5000" on 1000 bytes gives end 999.
                endByte = Math.min(Long.parseLong(ranges.length > 1 ? ranges[1] : Long.toString(endByte)),
                        fileSize - 1);
            }
        }
        // Unlike loadFile there is no fileName parameter, so the stored name is always used.
        String fileFullName = fileInfo.getName() + FilenameUtils.EXTENSION_SEPARATOR_STR + fileInfo.getSuffix();
        String fileName;
        try {
            fileName = new String(fileFullName.getBytes("GB2312"), "ISO-8859-1");
        } catch (UnsupportedEncodingException e1) {
            fileName = fileFullName;
        }
        // A start at or beyond the file size writes nothing more, leaving the reset response
        // empty.
        if (fileSize > startByte) {
            // Both ends are inclusive, so 100-499 gives 400 bytes.
            long length = endByte - startByte + 1;
            // The storage service is asked for only this slice, not the whole file.
            InputStream fileStream = storageService.getFileStream(serviceCode, fileID, origin,
                    startByte, length);
            // 206 is set only when a Range header was sent; otherwise the default status is kept
            // while the same headers are written.
            if (range != null && !"".equals(range)) {
                response.setStatus(HttpServletResponse.SC_PARTIAL_CONTENT);
            }
            response.setHeader("Content-Length", Long.toString(length));
            // The content type is fixed here and not taken from fileInfo.
            response.setContentType("video/mpeg; charset=utf-8");
            response.setHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
            // e.g. "bytes 100-499/1000".
            response.setHeader("Content-Range", "bytes " + startByte + "-" + endByte + "/" + fileSize);
            try {
                FileCopyUtils.copy(fileStream, response.getOutputStream());
            } catch (IOException e) {
                throw new FileServiceException("文件读取失败：" + fileID, e);
            }
        }
    }

    /**
     * 根据组标识查询文件信息接口
     *
     * @param serviceCode 业务标识编码
     * @param groupID     文件组ID
     * @return 文件信息列表
     */
    @GetMapping(value = "/group/{groupID}")
    @ApiOperation("根据组ID查询文件信息")
    public JsonObject<List<FileInfo>> getFileInfoByGroupID(
            @ApiParam("业务标识编码")
            @RequestParam(name = "serviceCode", required = false) String serviceCode,
            @ApiParam(value = "文件组ID", required = true)
            @PathVariable(value = "groupID") String groupID) {
        // The group lookup result is returned unchanged inside a success wrapper.
        List<FileInfo> groupFiles = storageService.getFileByGroupID(
                serviceCode, groupID);
        return new JsonSuccessObject<>(groupFiles);
    }

    /**
     * 文件信息查询接口
     *
     * @param serviceCode 业务标识编码
     * @param fileID 文件ID
     * @return 文件信息，支持媒体服务时附带媒体信息
     */
    @GetMapping(value = "/{fileID}")
    @ApiOperation("根据文件ID查询文件信息")
    public JsonObject<FileInfo> getFileInfo(
            @ApiParam("业务标识编码")
            @RequestParam(name = "serviceCode", required = false) String serviceCode,
            @ApiParam(value = "文件ID", required = true)
            @PathVariable(value = "fileID")
                    String fileID) {
        FileInfo fileInfo = storageService.getFile(serviceCode, fileID);
        // A null result means plain FileInfo is returned without media data.
        FileMediaService mediaService = getFileMediaService(fileInfo);
        if (mediaService != null) {
            FileMediaInfo fileMedia = new FileMediaInfo();
            // Properties with matching names are copied from fileInfo; since the method returns
            // JsonObject<FileInfo>, FileMediaInfo must be a FileInfo type.
            BeanUtils.copyProperties(fileInfo, fileMedia);
            // The prefix and file list both come from the same service that accepted the file.
            fileMedia.setMediaPrefix(mediaService.mediaPrefix(fileInfo));
            fileMedia.setFiles(mediaService.files(fileInfo));
            return new JsonSuccessObject<>(fileMedia);
        } else{
            return new JsonSuccessObject<>(fileInfo);
        }
    }

    /**
     * 获取文件媒体服务类
     * @param fileInfo 文件信息
     * @return 支持该文件的媒体服务，没有则返回null
     */
    protected FileMediaService getFileMediaService(FileInfo fileInfo){
        // 未配置任何媒体服务时列表不会被注入
        if (fileMediaServiceList == null) {
            return null;
        }
        // The first service whose supports returns true is used, so later matches are never
        // consulted.
        for (FileMediaService mediaService : fileMediaServiceList){
            if(mediaService.supports(fileInfo)){
                return mediaService;
            }
        }
        // No service supports the file, so getFileInfo falls back to the plain metadata.
        return null;
    }
}
