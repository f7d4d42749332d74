package com.calrenor.pd.elearning.basic.ouser.user.dao.teacher;

import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.Teacher;
import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.TeacherExt;
import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.TeacherQuery;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.TeacherModel;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 讲师操作类
 *
 */
@Mapper
public interface TeacherDao {

    /**
     * 添加讲师
     * @param teacher 讲师数据信息
     */
    void addTeacher(Teacher teacher);

    /**
     * 讲师更新
     * @param teacher 讲师更新信息
     */
    void updateTeacher(Teacher teacher);

    /**
     * 获取讲师信息
     * @param teacherID 讲师主键id
     */
    TeacherModel getTeacher(String teacherID);

    /**
     * 分页获取讲师信息列表
     * @param query 分页查询
     * @return 讲师信息列表
     */
    List<TeacherModel> listTeacher(@Param("query") TeacherQuery<TeacherModel> query);

    /**
     * 根据讲师id批量删除讲师
     * @param ids 人员id
     */
    void deleteTeachers(@Param("ids")String[] ids);

    /**
     * 根据讲师id批量修改讲师状态
     * @param ids  讲师id
     * @param state 状态
     */
    void updateTeacherState(@Param("ids")String[] ids, @Param("state")Integer state);

    /**
     * 讲师额外字段添加
     * @param teacherExt 讲师额外字段信息
     */
    void addTeacherExt(TeacherExt teacherExt);

    /**
     * 批量添加讲师额外字段
     * @param teacherExtList 讲师额外字段信息
     */
    void addBatchTeacherExt(List<TeacherExt> teacherExtList);

    /**
     * 删除用户身份下所有自定义字段
     * @param sysIdentityId 用户身份id
     * @param extCode 后端字段编码
     */
    void deleteTeacherExt(@Param("sysIdentityId")String sysIdentityId, @Param("extCode")String extCode);

    /**
     * 根据人员id分页获取讲师信息列表
     * @param query 分页查询
     * @return 讲师信息列表
     */
    List<TeacherModel> listTeacherByUserID(@Param("query") TeacherQuery<TeacherModel> query);

}
