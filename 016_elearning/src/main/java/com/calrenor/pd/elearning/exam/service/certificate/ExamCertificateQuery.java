/*
 * Criteria for listing an exam's certificate settings through listexamCertificate, filtered by
 * exam ID.
 */
package com.calrenor.pd.elearning.exam.service.certificate;

import com.calrenor.kcloud.core.service.Query;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 考试证书查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ExamCertificateQuery extends Query<ExamCertificate> {
    private String searchExamID;
}
