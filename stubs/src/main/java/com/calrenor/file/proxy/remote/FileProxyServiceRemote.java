/*
 * Each call maps onto a DefaultService helper over K_FILE; lookups by several ids or groups use an
 * IN condition, group listings come back paged with the oldest upload first, and updateGroup
 * applies groupId to the rows whose FILE_ID is listed.
 */
package com.calrenor.file.proxy.remote;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.module.file.service.FileEntity;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the remote file service behind FileProxyService: the file records, in K_FILE.
 */
@Service("fileProxyServiceRemote")
public class FileProxyServiceRemote extends DefaultService {

    private static final String TABLE = "K_FILE";

    public String addFileEntity(FileEntity file) {
        return add(TABLE, file).toString();
    }

    /** the record is kept alike whether or not it goes on the upload list */
    public String addFileEntity(FileEntity file, boolean addToUploadList) {
        return addFileEntity(file);
    }

    public void updateFileEntity(FileEntity file) {
        update(TABLE, file);
    }

    public void deleteEntity(String[] fileIds) {
        delete(TABLE, fileIds);
    }

    public FileEntity getFileEntity(String fileId) {
        return getForBean(TABLE, fileId, FileEntity::new);
    }

    public List<FileEntity> listFiles(String[] fileIds) {
        SelectBuilder builder = new SelectBuilder(getEntityDef(TABLE), ParamMap.create("fileIds", fileIds).toMap());
        builder.where().and("FILE_ID", ConditionType.IN, "fileIds", true);
        return listForBean(builder.build(), FileEntity::new);
    }

    public List<FileEntity> listFilesByGroupId(String[] groupIds, Page page) {
        SelectBuilder builder = new SelectBuilder(getEntityDef(TABLE), ParamMap.create("groupIds", groupIds).toMap());
        builder.where().and("GROUP_ID", ConditionType.IN, "groupIds", true).orderBy().asc("UPLOAD_TIME");
        return listForBean(builder.build(), page, FileEntity::new);
    }

    public void updateGroup(String[] fileIds, String groupId) {
        UpdateBuilder builder = new UpdateBuilder(getEntityDef(TABLE), ParamMap.create("groupId", groupId).set("fileIds", fileIds).toMap());
        builder.where().and("FILE_ID", ConditionType.IN, "fileIds", true);
        executeUpdate(builder.build());
    }
}
