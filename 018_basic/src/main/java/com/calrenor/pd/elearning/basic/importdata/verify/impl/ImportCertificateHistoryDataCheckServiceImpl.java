/*
 * Fails an import row of type "historyData" when its certificate number already belongs to an
 * existing certificate.
 */
package com.calrenor.pd.elearning.basic.importdata.verify.impl;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.elearning.basic.certificate.server.Certificate;
import com.calrenor.pd.elearning.basic.certificate.server.CertificateService;
import com.calrenor.pd.elearning.basic.importdata.verify.CheckImportService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 校验证书历史数据编号
 * <p>
 */
@Service
public class ImportCertificateHistoryDataCheckServiceImpl implements CheckImportService {

    @Autowired
    private CertificateService certificateService;
    public String supportType (){

        return "historyData";
    }


    /**
     * 调用时唯一存在的字段
     * @return
     */
    public String checkKey(){

        return "certificateNum";
    }


    public String checkResult(ValueMap data, Object obj, Map<String, Object> cache) throws Exception {

        // A null value is not looked up and passes the check.
        if(obj !=null){
            // A non-null lookup result means the number is taken, so the row fails with a message
            // quoting that number; otherwise checkResult returns null, meaning the row passed.
            Certificate checkCertificate = certificateService.checkCertificateNum(obj.toString());
            if (checkCertificate != null)
            return "数据检查未通过!证书编号"+obj.toString()+"已经存在";
        }


        return null;
    }


}
