/*
 * Paged reply from the user service. The FeignDate type argument carries the list of AdminModel
 * rows, and the fields here add the total count and page position.
 */
package com.calrenor.pd.elearning.exam.feignclient.orguser;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.FeignDate;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户服务的人员任职分页应答
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrgUserModel extends FeignDate<List<AdminModel>> {
    private Long count;
    private int pageSize;
    private int currentPage;
    private int firstResult;
    private int minPage;
    private int maxPage;
}
