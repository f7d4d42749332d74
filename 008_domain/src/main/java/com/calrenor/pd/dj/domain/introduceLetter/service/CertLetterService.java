package com.calrenor.pd.dj.domain.introduceLetter.service;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.introduceLetter.entity.CertLetter;

import java.util.List;

/**
 * 党员证明信 Service 接口类
 */
public interface CertLetterService {

    /**
     * 证明信实体  KDuck的实体占位名
     */
    String CERT_LETTER = "user_cert_letter";

    /**
     * 根据id获取证明信
     *
     * @param userCertLetterId
     * @return
     */
    CertLetter getCertLetter(String userCertLetterId);

    /**
     * 根据id删除证明信
     *
     * @param userCertLetterId
     */
    void deleteCertLetter(String[] userCertLetterId);

    /**
     * 根据参数获取证明信列表
     *
     * @param param
     * @return
     */
    List<CertLetter> listCertLetter(ValueMap param);

    /**
     * 新增证明信
     *
     * @param certLetter
     */
    void addCertLetter(CertLetter certLetter);

    /**
     * 更新证明信
     *
     * @param certLetter
     */
    void updateCertLetter(CertLetter certLetter);
}
