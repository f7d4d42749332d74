package com.calrenor.pd.elearning.basic.ouser.user.service.teacher;

import com.calrenor.pd.elearning.basic.ouser.user.exception.CustomerUserException;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.TeacherModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * saveTeacher and checkIdCard can report failures only by throwing, since checkIdCard returns
 * nothing.
 */
public interface TeacherService {

    /**
     * 保存讲师信息
     * @param teacher
     * @return
     * @throws CustomerUserException
     */
    public TeacherModel saveTeacher(TeacherModel teacher) throws CustomerUserException;
    /***
     * 获取讲师详情
     * @param userID 用户ID
     * @param identityCode 身份标识
     * @return
     */
    public TeacherModel getTeacher(String userID, String identityCode);


    /**
     * 查询讲师列表
     * @param query 查询条件
     * @return
     */
    public List<TeacherModel> listTeacher(TeacherQuery<TeacherModel> query);

    /**
     * @Description 查询导出的讲师列表
     * @param query
     * @return java.util.List<com.calrenor.pd.elearning.basic.ouser.user.web.model.TeacherModel>
     */
    public List<TeacherModel> listTeacherExport(TeacherQuery<TeacherModel> query);
    /***
     * 删除讲师
     * @param teacherIds 需删除的teacherId数组
     */
    public void deleteTeachers(String[] teacherIds);

    /***
     * 更新讲师状态
     * @param teacherId
     * @param state
     */
    public void updateTeacherState(String[] teacherId, Integer state);

    /**
     * 根据userId列表生成老师申请
     * @param userIds
     * @return
     */
    public List<String> addTeacherByRecommend(String[] userIds);


    /** 校验身份证号 */
    public  void checkIdCard(String idCard,Integer roleType,String sysIdentityId);

    /**
     * 审核结果查询
     * @param userId
     * @return
     */
    public List<String> checkAudit(String userId);

    /**
     * @Description 用户是否是一级管理员(一级管理中的教育管理员)
     * @param userID
     * @return boolean
     */
    public boolean isOneLevelAdmin(String userID);

    /**
     * 根据讲师userId获取讲师列表
     * @deprecated 方法已废弃
     * @param query
     * @return
     */
    @Deprecated
    public List<TeacherModel> listTeacherByUserID(@Param("query") TeacherQuery<TeacherModel> query);


}
