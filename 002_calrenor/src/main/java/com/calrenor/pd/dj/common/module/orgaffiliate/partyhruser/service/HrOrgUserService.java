/*
 * Declares the listing of HR users from PARTY_HR_USER by user code, with optional paging and field
 * selection. TABLE_NAME names the entity that the implementation loads.
 */
package com.calrenor.pd.dj.common.module.orgaffiliate.partyhruser.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;

/**
 * 人事用户（表 PARTY_HR_USER：用户工号、姓名及所在机构）
 */
public interface HrOrgUserService {

    String TABLE_NAME = "PARTY_HR_USER";

    /**
     * 列出人事用户
     * @param params userCodes：按工号过滤；bindFields：只返回这些字段
     * @param page 分页，为null时不分页
     */
    ValueMapList listHrOrgUser(ValueMap params, Page page);
}
