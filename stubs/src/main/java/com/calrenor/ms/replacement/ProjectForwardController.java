package com.calrenor.ms.replacement;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Stand-in routing for the ms-* services whose called endpoints this program's own controllers
 * serve (the elearning basic and file parts are those services): a call to /ms-&lt;name&gt;/&lt;path&gt;
 * is forwarded, unchanged (method, parameters, headers, body), to &lt;path&gt; of this program.
 */
@Controller
public class ProjectForwardController {

    @RequestMapping({
            // ms-ouser
            "/ms-ouser/workbench/user/listUser", "/ms-ouser/workbench/user/listUserOrg",
            "/ms-ouser/workbench/user/listByUserAndProfessions", "/ms-ouser/workbench/user/listRepeatMobile",
            "/ms-ouser/workbench/user/teacher/addTeacherByRecommend", "/ms-ouser/workbench/user/teacher/checkAudit",
            "/ms-ouser/workbench/user/{userID}", "/ms-ouser/workbench/orguser", "/ms-ouser/workbench/orguser/deleteByUserID",
            "/ms-ouser/workbench/orguser/listOrgUser",
            // ms-basic
            "/ms-basic/workbench/dicttype/findDictList", "/ms-basic/workbench/dict",
            "/ms-basic/workbench/category/{categoryID}", "/ms-basic/workbench/category/getChildCategoryID",
            "/ms-basic/workbench/category/listAllCategoryByCode", "/ms-basic/workbench/category/getCateIDByCode",
            // ms-teacher
            "/ms-teacher/workbench/teacherRecommend", "/ms-teacher/workbench/teacherCollection/listCollectionTeacherID",
            // ms-message
            "/ms-message/portal/sms/open/msValidPhoneCode",
            // ms-file
            "/ms-file/workbench/file/temp/saveToServer", "/ms-file/workbench/file/temp/saveToServerAsync",
            "/ms-file/workbench/file/temp/saveToServerNew", "/ms-file/workbench/file/temp/saveToServerByByte"})
    public void forward(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        String path = request.getRequestURI().substring(request.getContextPath().length());
        String target = path.substring(path.indexOf('/', 1));
        request.getRequestDispatcher(target).forward(request, response);
    }
}
