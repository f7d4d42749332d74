/*
 * Fails a "volunteer" import row whose ID-card number is already registered. The value is
 * encrypted with IDCardAES and checked through the teacher service with type argument 2, and a
 * CustomerUserException from that check becomes the failure message.
 */
package com.calrenor.pd.elearning.basic.importdata.verify.impl;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.elearning.basic.importdata.verify.CheckImportService;
import com.calrenor.pd.elearning.basic.ouser.user.exception.CustomerUserException;
import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.TeacherService;
import com.calrenor.pd.elearning.basic.utils.IDCardAES;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 校验证件号码
 * <p>
 */
@Service
public class VolunteerIdCardCheckServiceImpl implements CheckImportService {
    @Autowired
    private TeacherService teacherService;
    public String supportType (){

        return "volunteer";
    }


    /**
     * 调用时唯一存在的字段
     * @return
     */
    public String checkKey(){

        return "idCard";
    }


    public String checkResult(ValueMap data, Object obj, Map<String, Object> cache) throws Exception {

        // A null value skips encryption and the lookup, and passes.
        if(obj!=null){
            try {
                // 身份证加密后再校验
                obj = IDCardAES.encrypt(obj.toString());
                // A duplicate shows up as a thrown CustomerUserException rather than a return
                // value. Any other exception propagates out of checkResult.
                teacherService.checkIdCard(null, 2, obj.toString());
            } catch (CustomerUserException e) {
                e.printStackTrace();
                return "数据检查未通过，身份证已存在。";
            }
        }

        return null;
    }


}
