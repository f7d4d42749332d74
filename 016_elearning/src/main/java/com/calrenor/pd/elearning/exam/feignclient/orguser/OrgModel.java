package com.calrenor.pd.elearning.exam.feignclient.orguser;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.FeignDate;

import java.util.List;

/**
 * 用户服务按名称查机构的应答
 */
public class OrgModel extends FeignDate<List<OrginationModel>> {
}
