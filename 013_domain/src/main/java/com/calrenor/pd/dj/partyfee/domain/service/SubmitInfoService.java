/*
 * Declares saving, paged listing by submit type and business id, and deletion by an id array of
 * submit-info records, kept under the pmd_submit_info table code.
 */
package com.calrenor.pd.dj.partyfee.domain.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.partyfee.domain.entity.SubmitInfo;

import java.util.List;

public interface SubmitInfoService {

    String TABLE_CODE = "pmd_submit_info";

    /**
     * 保存附件信息
     */
    void addSubmitInfo(SubmitInfo submitInfo);

    /**
     * 查询附件信息
     */
    List<SubmitInfo> listSubmitInfo(String submitType, String businessId, Page page);

    /**
     * 删除附件信息
     */
    void deleteInfo(String[] ids);
}
