/*
 * Reads one define by id, or those whose STATE equals the argument, sorted ascending by ORDER_NUM.
 */
package com.calrenor.file.proxy.remote;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.module.file.service.FileDefine;
import com.calrenor.kduck.service.DefaultService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the remote file service behind FileDefineProxyService: the storage defines, in K_FILE_DEFINE.
 */
@Service("fileDefineProxyServiceRemote")
public class FileDefineProxyServiceRemote extends DefaultService {

    private static final String TABLE = "K_FILE_DEFINE";

    public FileDefine getFileDefine(String fileDefineId) {
        return getForBean(TABLE, fileDefineId, FileDefine::new);
    }

    /** the defines in the state, in their order */
    public List<FileDefine> listFileDefine(Integer state) {
        SelectBuilder builder = new SelectBuilder(getEntityDef(TABLE), ParamMap.create("state", state).toMap());
        builder.where().and("STATE", ConditionType.EQUALS, "state").orderBy().asc("ORDER_NUM");
        return listForBean(builder.build(), FileDefine::new);
    }
}
