package com.calrenor.kduck.module.file.service.impl;

import com.calrenor.kduck.module.file.config.FileStorage;
import com.calrenor.kduck.module.file.service.FileDefine;
import com.calrenor.kduck.module.file.service.FileEntity;
import com.calrenor.kduck.module.file.service.FileService;
import com.calrenor.kduck.module.file.service.RuleResolverFactory;
import com.calrenor.kduck.module.support.JdbcRows;
import com.calrenor.kduck.service.Page;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.StreamUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * Stand-in for the kduck file service: file records in the K_FILE table, their bytes in the storage of
 * the file define they were saved under (the default define of K_FILE_DEFINE for new files).
 */
@Service
public class FileServiceImpl implements FileService {

    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private RuleResolverFactory ruleResolverFactory;

    @Override
    public FileEntity addFile(String groupId, String fileName, String uploadUser, String mimeType, Long fileSize,
                              InputStream inputStream) {
        FileDefine define = JdbcRows.first(jdbcTemplate, FileDefine::new,
                "SELECT * FROM K_FILE_DEFINE WHERE DEFAULT_RULE = 1 AND STATE = 1 ORDER BY ORDER_NUM");
        if (define == null) {
            throw new IllegalStateException("没有默认的文件存储定义");
        }
        FileEntity file = new FileEntity();
        file.setFileId(UUID.randomUUID().toString());
        file.setGroupId(groupId == null || groupId.isEmpty() ? UUID.randomUUID().toString() : groupId);
        file.setFileName(fileName);
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        file.setFileExt(dot < 0 ? null : fileName.substring(dot + 1));
        file.setFileSize(fileSize);
        file.setMimeType(mimeType);
        file.setUploadTime(new Date());
        file.setUploadUser(uploadUser);
        file.setFileDefineId(define.getFileDefineId());
        storage(file).saveFile(file, inputStream);
        jdbcTemplate.update("INSERT INTO K_FILE (FILE_ID, GROUP_ID, FILE_NAME, FILE_EXT, FILE_SIZE, MIME_TYPE, UPLOAD_TIME,"
                        + " UPLOAD_USER, FILE_DEFINE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", file.getFileId(), file.getGroupId(),
                file.getFileName(), file.getFileExt(), file.getFileSize(), file.getMimeType(), file.getUploadTime(),
                file.getUploadUser(), file.getFileDefineId());
        return file;
    }

    /** Each file goes into the group (a new one when none is given), after the group's files when isReplace. */
    @Override
    public FileEntity addFile(String groupId, String uploadUser, MultipartFile[] multipartFiles, boolean isThumb,
                              boolean isReplace) {
        if (isReplace && groupId != null) {
            deleteFiles(listFilesByGroupId(new String[]{groupId}, null).stream().map(FileEntity::getFileId).toArray(String[]::new));
        }
        FileEntity last = null;
        for (MultipartFile multipartFile : multipartFiles) {
            try (InputStream in = multipartFile.getInputStream()) {
                last = addFile(last == null ? groupId : last.getGroupId(), multipartFile.getOriginalFilename(), uploadUser,
                        multipartFile.getContentType(), multipartFile.getSize(), in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return last;
    }

    @Override
    public FileEntity getFileEntity(String fileId) {
        return JdbcRows.first(jdbcTemplate, FileEntity::new, "SELECT * FROM K_FILE WHERE FILE_ID = ?", fileId);
    }

    @Override
    public void getOutputStream(String fileId, OutputStream outputStream) {
        FileEntity file = getFileEntity(fileId);
        InputStream in = file == null ? null : storage(file).getFile(file);
        if (in == null) {
            throw new IllegalArgumentException("文件不存在：" + fileId);
        }
        try (InputStream bytes = in) {
            StreamUtils.copy(bytes, outputStream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public List<FileEntity> listFilesByGroupId(String[] groupId, Page page) {
        if (groupId == null || groupId.length == 0) {
            return Collections.emptyList();
        }
        String where = " FROM K_FILE WHERE GROUP_ID IN (" + String.join(", ", Collections.nCopies(groupId.length, "?")) + ")";
        List<Object> args = new ArrayList<>(java.util.Arrays.asList((Object[]) groupId));
        String sql = "SELECT *" + where + " ORDER BY UPLOAD_TIME, FILE_ID";
        if (page != null && page.isPaging()) {
            page.calculate(jdbcTemplate.queryForObject("SELECT COUNT(*)" + where, Long.class, args.toArray()));
            sql += " LIMIT ? OFFSET ?";
            args.add(page.getPageSize());
            args.add(page.getFirstResult());
        }
        return JdbcRows.query(jdbcTemplate, FileEntity::new, sql, args.toArray());
    }

    @Override
    public List<FileEntity> listFiles(String[] fileIds) {
        List<FileEntity> files = new ArrayList<>();
        for (String fileId : fileIds == null ? new String[0] : fileIds) {
            FileEntity file = getFileEntity(fileId);
            if (file != null) {
                files.add(file);
            }
        }
        return files;
    }

    @Override
    public void deleteFiles(String[] fileIds) {
        for (FileEntity file : listFiles(fileIds)) {
            storage(file).deleteFile(file);
            jdbcTemplate.update("DELETE FROM K_FILE WHERE FILE_ID = ?", file.getFileId());
        }
    }

    @Override
    public String copyGroup(String groupId) {
        String newGroupId = UUID.randomUUID().toString();
        for (FileEntity file : listFilesByGroupId(new String[]{groupId}, null)) {
            InputStream in = storage(file).getFile(file);
            if (in != null) {
                try (InputStream bytes = in) {
                    addFile(newGroupId, file.getFileName(), file.getUploadUser(), file.getMimeType(), file.getFileSize(), bytes);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return newGroupId;
    }

    private FileStorage storage(FileEntity file) {
        FileDefine define = JdbcRows.first(jdbcTemplate, FileDefine::new, "SELECT * FROM K_FILE_DEFINE WHERE FILE_DEFINE_ID = ?",
                file.getFileDefineId());
        return ruleResolverFactory.getRuleResolver(define.getDefineRuleClass(), define.getFileDefineConfig());
    }
}
