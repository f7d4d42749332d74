/*
 * Row model for the proxy-enrollment audit list. It pairs an examinee with the org-user client's
 * admin model and the exam's associate ids.
 */
package com.calrenor.pd.elearning.exam.web.model;

import com.calrenor.pd.elearning.exam.feignclient.orguser.AdminModel;
import com.calrenor.pd.elearning.exam.service.examinee.Examinee;

import lombok.Data;

/**
 * 代报名审核列表的一行：考生及其任职；allAssociate 为考试全部考生的人员ID（逗号分隔，只在第一行）
 */
@Data
public class AuditExamineeModel {
    private Examinee examinee;
    private AdminModel adminModel;
    private String allAssociate;
}
