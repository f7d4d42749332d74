/*
 * Adds two filter values to the base Query's paging state and accepts the listed count as a long.
 */
package com.calrenor.pd.elearning.file.service.tempfile;

import com.calrenor.kcloud.core.service.Query;

/**
 * 临时文件查询：按文件类型（后缀）和前缀（所在目录）分页列出
 */
public class TempFileQuery extends Query<TempFile> {

    /** 文件类型(后缀) */
    private String searchType;

    /** 文件前缀（文件所在目录） */
    private String searchPrefix;

    /**
     * 文件数量（列出文件时按流计数得到long）
     */
    public void setCount(long count) {
        // Narrows the count to int before handing it to the base Query's setter.
        super.setCount((int) count);
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getSearchPrefix() {
        return searchPrefix;
    }

    public void setSearchPrefix(String searchPrefix) {
        this.searchPrefix = searchPrefix;
    }
}
