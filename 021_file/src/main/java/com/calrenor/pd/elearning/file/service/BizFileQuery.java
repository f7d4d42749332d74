/*
 * Query over BizFile records with two extra filters, a file-name criterion and a business-type
 * code; both setters return this so filters can be chained.
 */
package com.calrenor.pd.elearning.file.service;

import com.calrenor.kcloud.core.service.Query;

public class BizFileQuery extends Query<BizFile>
{
    private String queryFileName ;
    private String queryBizTypeCode ;

    public String getQueryFileName() {
        return queryFileName;
    }

    public BizFileQuery setQueryFileName(String queryFileName) {
        this.queryFileName = queryFileName;
        return this;
    }

    public String getQueryBizTypeCode() {
        return queryBizTypeCode;
    }

    public BizFileQuery setQueryBizTypeCode(String queryBizTypeCode) {
        this.queryBizTypeCode = queryBizTypeCode;
        return this;
    }
}
