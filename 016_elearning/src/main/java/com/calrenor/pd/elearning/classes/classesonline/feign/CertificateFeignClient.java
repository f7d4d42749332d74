/*
 * Declarative HTTP client for the certificate service; its base URL is read from the
 * client.ms-certificate property.
 */
package com.calrenor.pd.elearning.classes.classesonline.feign;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.FeignListDate;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 证书服务：学员在某来源（培训班、考试）获得的证书
 */
@FeignClient(name = "ms-certificate", url = "${client.ms-certificate}")
public interface CertificateFeignClient {

    /**
     * Sends a GET with searchUserID and searchSourceID as required query parameters.
     * searchCertificateID is optional and may be null. The source ID narrows results to one
     * origin, such as a class or an exam.
     */
    @RequestMapping(value = "/workbench/stuCertificate/listStuCertificate", method = RequestMethod.GET)
    FeignListDate<StuCertificate> listExamCertificate(@RequestParam("searchUserID") String userID,
                                                      @RequestParam("searchSourceID") String sourceID,
                                                      @RequestParam(value = "searchCertificateID", required = false) String certificateID);
}
