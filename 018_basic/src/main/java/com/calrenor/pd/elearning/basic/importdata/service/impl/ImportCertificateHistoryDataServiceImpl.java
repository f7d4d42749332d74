/*
 * Supplies the settings and the row-saving step for importing historical certificate records,
 * selected by the type "historyData". The import flow inherited from AbstractImportDataService
 * calls these overrides to get the column layout, dictionary translations, duplicate key, image
 * field and extra parameters. It then passes each row as a ValueMap to add. add turns the row into
 * a Certificate, uploads its photo, derives the birthday and encrypts the ID number before saving
 * through CertificateService.
 */
package com.calrenor.pd.elearning.basic.importdata.service.impl;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.elearning.basic.certificate.server.Certificate;
import com.calrenor.pd.elearning.basic.certificate.server.CertificateService;
import com.calrenor.pd.elearning.basic.importdata.bean.DateRowItem;
import com.calrenor.pd.elearning.basic.importdata.bean.DictRowItem;
import com.calrenor.pd.elearning.basic.importdata.bean.IdCardRowItem;
import com.calrenor.pd.elearning.basic.importdata.bean.ImgItem;
import com.calrenor.pd.elearning.basic.importdata.bean.ImgSize;
import com.calrenor.pd.elearning.basic.importdata.bean.RowItem;
import com.calrenor.pd.elearning.basic.importdata.service.AbstractImportDataService;
import com.calrenor.pd.elearning.basic.utils.CopyValueUtil;
import com.calrenor.pd.elearning.basic.utils.IDCardAES;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ImportCertificateHistoryDataServiceImpl extends AbstractImportDataService {
    @Autowired
    private CertificateService certificateService;
    /**
     * A static list filled once at class load. getRowItem returns this same instance, so any
     * change to it affects every later import of this type. Each entry pairs a Certificate field
     * with a number and a label, such as project code, certificate number and name. The numbers
     * skip 12 and 17.
     */
    public static List<RowItem> ROW_ITEMS = new ArrayList<>();

    static {
        ROW_ITEMS.add(new RowItem("projectCode", 1, "项目编号"));
        ROW_ITEMS.add(new RowItem("certificateNum", 2, "证书编号"));
        ROW_ITEMS.add(new RowItem("userName", 3, false, "姓名"));
        // Gender is a DictRowItem. Its field name matches the "gender" map that getDictMap builds.
        ROW_ITEMS.add(new DictRowItem("gender", 4, "gender", "性别"));
        ROW_ITEMS.add(new IdCardRowItem("idCard", 5, false, "身份证号"));
        ROW_ITEMS.add(new RowItem("trainingName", 6, false, "培训名称"));
        ROW_ITEMS.add(new RowItem("projectName", 7, false, "项目名称"));
        ROW_ITEMS.add(new RowItem("trainingSchool", 8, false, "培训学校"));
        ROW_ITEMS.add(new RowItem("issueOrg", 9, false, "颁证机构"));
        ROW_ITEMS.add(new DateRowItem("startTime", 10, false, "培训开始时间"));
        ROW_ITEMS.add(new DateRowItem("endTime", 11, false, "培训结束时间"));
        ROW_ITEMS.add(new RowItem("issueTime", 13, false, "颁证日期"));
        ROW_ITEMS.add(new RowItem("courseName", 14, false, "课程名称"));
        ROW_ITEMS.add(new RowItem("learnHour", 15, false, "学时"));
        ROW_ITEMS.add(new RowItem("contactWay", 16, false, "联系方式"));
        ROW_ITEMS.add(new RowItem("studyLocation", 18, false, "学习地点"));
        ROW_ITEMS.add(new RowItem("score", 19, false, "成绩"));
        ROW_ITEMS.add(new RowItem("remarks", 20, false, "备注"));
    }

    @Override
    public String supportType() {
        return "historyData";
    }

    @Override
    public Map<String, Object> getExtraParams(HttpServletRequest request) {
        Map<String, Object> param = new HashMap<>();
        // The request is not read, so every import gets the fixed values tempType 2, businessType
        // "historyData" and isMake 1.
        param.put("tempType", 2);
        param.put("businessType", "historyData");
        param.put("isMake", 1);
        return param;
    }

    @Override
    public void add(ValueMap valueMap) {
        Certificate certificate = CopyValueUtil.copyBean(Certificate.class, valueMap);
        // 上传照片
        String fileId = uploadImg(certificate.getPhoto());
        // The photo value is replaced with the file id that uploadImg returns, so the saved
        // certificate holds that id.
        certificate.setPhoto(fileId);
        // 解析身份证上的生日
        DateRowItem dateRowItem = new DateRowItem();
        try {
            // The birthday must be read before the ID number is encrypted below, because the
            // parser needs the plain number. A parse failure only prints the stack trace and
            // leaves birthday null, so the row is still saved.
            certificate.setBirthday(dateRowItem.getBirthdayByIdCard(certificate.getIdCard()));
        } catch (Exception e) {
            e.printStackTrace();
            certificate.setBirthday(null);
        }
        // 加密身份证号
        String idCard = certificate.getIdCard();
        // A null or empty ID number is left as it is and not encrypted.
        if (idCard != null && !idCard.isEmpty()) {
            try {
                certificate.setIdCard(IDCardAES.encrypt(idCard));
            } catch (Exception e) {
                // If encryption fails, the row stops with a RuntimeException and the number is
                // never saved unencrypted.
                throw new RuntimeException("身份证号加密失败", e);
            }
        }
        certificateService.addCertificate(certificate);
    }

    @Override
    public Map<String, Map<String, String>> getDictMap() {
        Map<String, Map<String, String>> dictMap = new HashMap<>();
        Map<String, String> genderMap = new HashMap<>();
        // Maps the labels male and female to "0" and "1". The teacher and volunteer imports use
        // "1" and "2", so the codes differ by import type.
        genderMap.put("男", "0");
        genderMap.put("女", "1");
        dictMap.put("gender", genderMap);
        return dictMap;
    }

    @Override
    public List<String> getCheckRepeatKey() {
        List<String> repeatKeys = new ArrayList<>();
        // Rows are checked for repeats on certificateNum alone.
        repeatKeys.add("certificateNum");
        return repeatKeys;
    }

    @Override
    public List<RowItem> getRowItem() {
        return ROW_ITEMS;
    }

    @Override
    public int getStartNum() {
        return 1;
    }

    @Override
    public List<ImgItem> getImgItems() throws Exception {
        List<ImgItem> list = new ArrayList<>();
        // The photo item uses a default ImgSize, while the teacher and volunteer imports read
        // their sizes from a dictionary.
        list.add(new ImgItem("photo", "", "照片", new ImgSize()));
        return list;
    }
}
