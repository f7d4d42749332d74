/*
 * Sets up and saves volunteer imports, selected by the type "volunteer". Volunteers are stored as
 * Teacher records through TeacherService, with roleType 2 as the extra parameter instead of the
 * teacher import's 1. add copies each parsed row into a Teacher, uploads the head image and saves
 * it. The base class gets the columns, dictionaries, duplicate key and image item from the other
 * overrides.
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
public class VolunteerBusinessImportServiceImpl extends AbstractImportDataService {
    @Autowired
    private TeacherService teacherService;
    /**
     * A static list built once and shared by every import of this type through getRowItem. Unlike
     * the teacher layout, it has no teaching expertise, title or position fields and adds
     * bankNumber at 7. As a result the later numbers shift, for example bankName is 8 here and 10
     * for teachers.
     */
    public static List<RowItem> ROW_ITEMS = new ArrayList<>();

    static {
        ROW_ITEMS.add(new RowItem("name", 0, "姓名"));
        ROW_ITEMS.add(new DictRowItem("gender", 1, "gender", "性别"));
        ROW_ITEMS.add(new DictRowItem("education", 2, false, "学历"));
        ROW_ITEMS.add(new RowItem("mobileNumber", 3, false, "联系电话"));
        // The ID number is parsed by IdCardRowItem and is also the repeat key.
        ROW_ITEMS.add(new IdCardRowItem("idCard", 4, "身份证号"));
        ROW_ITEMS.add(new RowItem("company", 5, false, "工作单位"));
        ROW_ITEMS.add(new RowItem("bankCardId", 6, false, "银行卡号"));
        ROW_ITEMS.add(new RowItem("bankNumber", 7, false, "联行号"));
        ROW_ITEMS.add(new RowItem("bankName", 8, false, "开户行"));
        ROW_ITEMS.add(new RowItem("teacherDesc", 9, false, "介绍"));
        ROW_ITEMS.add(new RowItem("remarks", 10, false, "备注"));
    }

    @Override
    public String supportType() {
        return "volunteer";
    }

    @Override
    public Map<String, Object> getExtraParams(HttpServletRequest request) {
        Map<String, Object> param = new HashMap<>();
        // 2 - 志愿者
        param.put("roleType", 2);
        return param;
    }

    @Override
    public void add(ValueMap valueMap) {
        Teacher teacher = CopyValueUtil.copyBean(Teacher.class, valueMap);
        // 上传照片
        String fileId = uploadImg(teacher.getHeadImg());
        // The head image value is replaced with the file id that uploadImg returns before saving.
        teacher.setHeadImg(fileId);
        // Uses the same saveTeacher call as the teacher import.
        teacherService.saveTeacher(new TeacherModel(teacher));
    }

    @Override
    public List<String> getCheckRepeatKey() {
        List<String> repeatKeys = new ArrayList<>();
        // Repeat checking uses the ID number, the same as for teachers.
        repeatKeys.add("idCard");
        return repeatKeys;
    }

    @Override
    public Map<String, Map<String, String>> getDictMap() {
        Map<String, Map<String, String>> dictMap = new HashMap<>();
        // Builds the same dictionary set as the teacher import, with positionClass from key "1"
        // and education from key "3". Gender maps male to "1" and female to "2".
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
        Map<String, String> teacherHeadImg = DictCacheHelper.getDictList("teacher_head_img");
        // Uses the same dictionary as teachers but reads the volunteerHeadImg key, so volunteer
        // photos get their own size. The value must be JSON that parses as ImgSize, or Jackson
        // throws.
        String dictName = teacherHeadImg.get("volunteerHeadImg");
        ObjectMapper objectMapper = new ObjectMapper();
        ImgSize imgSize = objectMapper.readValue(dictName, ImgSize.class);
        List<ImgItem> list = new ArrayList<>();
        list.add(new ImgItem("headImg", "", "照片", imgSize));
        return list;
    }
}
