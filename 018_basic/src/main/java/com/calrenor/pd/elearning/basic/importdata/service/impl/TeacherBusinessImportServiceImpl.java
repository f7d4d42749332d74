/*
 * Sets up and saves teacher imports, selected by the type "teacher". The inherited import flow
 * reads the row layout, dictionaries, duplicate key, image item and extra parameters from these
 * overrides. It then passes each parsed row to add, which copies it into a Teacher, uploads the
 * head image and saves it through TeacherService. The volunteer import uses the same Teacher model
 * with a different role type, column set and image size key.
 */
package com.calrenor.pd.elearning.basic.importdata.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.ms.api.dict.DictCacheHelper;
import com.calrenor.pd.elearning.basic.importdata.bean.DictRowItem;
import com.calrenor.pd.elearning.basic.importdata.bean.IdCardRowItem;
import com.calrenor.pd.elearning.basic.importdata.bean.ImgItem;
import com.calrenor.pd.elearning.basic.importdata.bean.ImgSize;
import com.calrenor.pd.elearning.basic.importdata.bean.RowItem;
import com.calrenor.pd.elearning.basic.importdata.service.AbstractImportDataService;
import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.Teacher;
import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.TeacherService;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.TeacherModel;
import com.calrenor.pd.elearning.basic.utils.CopyValueUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TeacherBusinessImportServiceImpl extends AbstractImportDataService {
    @Autowired
    private TeacherService teacherService;
    /**
     * A static list built once and returned as it is by getRowItem, so every import of this type
     * shares it. Entries pair a Teacher field with a number from 0 to 12 and a label. Gender,
     * education and positionClass are dictionary items whose field names match the keys that
     * getDictMap returns.
     */
    public static List<RowItem> ROW_ITEMS = new ArrayList<>();

    static {
        ROW_ITEMS.add(new RowItem("name", 0, "姓名"));
        ROW_ITEMS.add(new DictRowItem("gender", 1, "gender", "性别"));
        ROW_ITEMS.add(new DictRowItem("education", 2, false, "学历"));
        ROW_ITEMS.add(new RowItem("mobileNumber", 3, false, "联系电话"));
        // The ID number uses IdCardRowItem and is also the repeat key in getCheckRepeatKey.
        ROW_ITEMS.add(new IdCardRowItem("idCard", 4, "身份证号"));
        ROW_ITEMS.add(new RowItem("teachingExpertise", 5, false, "授课专长"));
        ROW_ITEMS.add(new RowItem("company", 6, false, "工作单位"));
        ROW_ITEMS.add(new DictRowItem("positionClass", 7, false, "职称"));
        ROW_ITEMS.add(new RowItem("position", 8, false, "职务"));
        ROW_ITEMS.add(new RowItem("bankCardId", 9, false, "银行卡号"));
        ROW_ITEMS.add(new RowItem("bankName", 10, false, "开户行"));
        ROW_ITEMS.add(new RowItem("teacherDesc", 11, false, "介绍"));
        ROW_ITEMS.add(new RowItem("remarks", 12, false, "备注"));
    }

    @Override
    public String supportType() {
        return "teacher";
    }

    @Override
    public Map<String, Object> getExtraParams(HttpServletRequest request) {
        Map<String, Object> param = new HashMap<>();
        // The request is not read. roleType 1 marks teacher rows, and the volunteer import passes
        // 2 under the same key.
        param.put("roleType", 1);
        return param;
    }

    @Override
    public void add(ValueMap valueMap) {
        Teacher teacher = CopyValueUtil.copyBean(Teacher.class, valueMap);
        // The headImg value is replaced with the file id that uploadImg returns before the teacher
        // is saved.
        String fileId = uploadImg(teacher.getHeadImg());
        teacher.setHeadImg(fileId);
        // saveTeacher takes a TeacherModel, so the Teacher is wrapped first.
        teacherService.saveTeacher(new TeacherModel(teacher));
    }

    @Override
    public List<String> getCheckRepeatKey() {
        List<String> repeatKeys = new ArrayList<>();
        // Repeats are detected by ID number.
        repeatKeys.add("idCard");
        return repeatKeys;
    }

    @Override
    public Map<String, Map<String, String>> getDictMap() {
        Map<String, Map<String, String>> dictMap = new HashMap<>();
        // positionClass and education come from the inherited getDictMap(String) lookup, using
        // keys "1" and "3". Gender is fixed, with male as "1" and female as "2".
        Map<String, String> positionClassMap = getDictMap("1");
        Map<String, String> educationMap = getDictMap("3");
        Map<String, String> genderMap = new HashMap<>();
        genderMap.put("男", "1");
        genderMap.put("女", "2");
        dictMap.put("gender", genderMap);
        dictMap.put("positionClass", positionClassMap);
        dictMap.put("education", educationMap);
        return dictMap;
    }

    @Override
    public List<RowItem> getRowItem() {
        return ROW_ITEMS;
    }

    @Override
    public List<ImgItem> getImgItems() throws IOException {
        // The image size comes from the "teacher_head_img" dictionary under "teacherHeadImg" and
        // is parsed as JSON into ImgSize. Invalid JSON makes Jackson throw, which comes out as the
        // declared IOException.
        Map<String, String> teacherHeadImg = DictCacheHelper.getDictList("teacher_head_img");
        String dictName = teacherHeadImg.get("teacherHeadImg");
        ObjectMapper objectMapper = new ObjectMapper();
        ImgSize imgSize = objectMapper.readValue(dictName, ImgSize.class);
        List<ImgItem> list = new ArrayList<>();
        list.add(new ImgItem("headImg", "", "照片", imgSize));
        return list;
    }
}
