/*
 * Record of one file import run: which file was imported, when the run started and ended, its
 * current state and a result text.
 */
package com.calrenor.pd.dj.domain.info.gd.it.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * <p>Description: [实体对象]</p >
 */
@Data
public class InfoGdImport extends Entity<InfoGdImport> {

    /**
     * 导入中
     */
    public final static String INFOSTATE_ING = "In the import";
    /**
     * 导入成功
     */
    public final static String INFOSTATE_SUCCESS = "SUCCESS";
    /**
     * 导入失败
     */
    public final static String INFOSTATE_FAIL = "FAIL";

    private String gdImportId;

    private String importFileName;

    private String importFileId;

    private Date startTime;

    private Date endTime;

    /**
     * Expected to hold one of the INFOSTATE constants; the condition class filters this column by
     * exact string equality.
     */
    private String infoState;

    private String importResult;


}
