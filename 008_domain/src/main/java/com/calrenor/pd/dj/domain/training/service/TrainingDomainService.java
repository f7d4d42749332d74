/*
 * Declares the training domain operations: per-organization-type configuration, class types,
 * training classes with their units, members and approval units, member approval and result
 * updates, and training hour statistics. It extends EntityDefine, so every implementation also
 * inherits the table name constants. Paged list queries take a Page argument. Class changes such
 * as update, publish, tentative submit and archive take a Modifier for the acting user.
 */
package com.calrenor.pd.dj.domain.training.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.core.valueobject.Modifier;
import com.calrenor.pd.dj.domain.training.entity.TrainingClass;
import com.calrenor.pd.dj.domain.training.entity.TrainingClassApprovalUnit;
import com.calrenor.pd.dj.domain.training.entity.TrainingClassConfig;
import com.calrenor.pd.dj.domain.training.entity.TrainingClassQuery;
import com.calrenor.pd.dj.domain.training.entity.TrainingClassType;
import com.calrenor.pd.dj.domain.training.entity.TrainingClassUnit;
import com.calrenor.pd.dj.domain.training.entity.TrainingClassUser;
import com.calrenor.pd.dj.domain.training.entity.TrainingClassUserQuery;
import com.calrenor.pd.dj.domain.training.entity.valueobject.TrainingClassState;
import com.calrenor.pd.dj.domain.training.entity.valueobject.TrainingStatus;
import com.calrenor.pd.dj.domain.training.entity.valueobject.UserState;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * [培训管理] 服务接口
 **/
public interface TrainingDomainService extends EntityDefine {

    /**
     * 查询配置表列表
     */
    List<TrainingClassConfig> getTrainingClassConfigList(Page page);

    /**
     * 根据主键查询对应的配置表
     */
    TrainingClassConfig getTrainingClassConfig(String configId);

    /**
     * 根据主键更新对应的配置表
     */
    void updateTrainingClassConfig(TrainingClassConfig trainingClassConfig);

    /**
     * 根据组织的类型查找对应的配置
     * @param orgType
     * @return
     */
    TrainingClassConfig getTrainingClassConfigByOrgType(String orgType);

    /**
     * 保存配置表
     */
    void saveTrainingClassConfig(List<TrainingClassConfig> trainingClassConfigList);

    /**
     * 保存培训类型
     */
    void saveTrainingClassType(List<TrainingClassType> addTrainingClassTypeList);

    /**
     * 查询培训类型
     */
    List<TrainingClassType> getTrainingClassTypes();

    /**
     * 新增班级
     */
    void saveTraningClass(TrainingClass trainingClass);

    /**
     * 修改班级
     */
    void updateTraningClass(TrainingClass trainingClass, Modifier modifier);

    /**
     * 添加班级单位
     */
    void batchAddTraningClassUnit(List<TrainingClassUnit> trainingClassUnitList);

    /**
     * Updates a single unit, while batchAddTraningClassUnit takes a list.
     */
    void updateTrainingClassUnit(TrainingClassUnit trainingClassUnit);

    /**
     * Looks up one class by its own id; getTrainingClassByTrainingUserId finds a class through a
     * member id instead.
     */
    TrainingClass getTrainingClass(String trainingClassId);

    /**
     * Filters classes by a TrainingClassQuery with paging; the no-argument overload further down
     * takes no Page and returns all classes.
     */
    List<TrainingClass> getTrainingClassList(TrainingClassQuery trainingClassQuery, Page page);

    /**
     * 删除班级
     */
    void deleteTrainingClass(String[] trainingClassId);

    /**
     * 删除单位
     */
    void deleteTrainingClassUnit(String[] trainingClassId, String[] trainingClassUnitId);

    /**
     * 删除成员
     */
    void deleteTrainingClassUser(String[] trainingClassId, String[] trainingClassUnitId, String[] trainingClassUserId);

    /**
     * 删除审批单位
     */
    void deleteTrainingClassApprovalUnit(String[] trainingClassId, String[] approvalOrgId);

    /**
     * 查询班级单位
     */
    List<TrainingClassUnit> getTrainingClassUnitList(String[] unitIds);

    /**
     * 发布班级
     */
    void publishTrainingClass(String trainingClassId, TrainingClassState trainingClassState, Modifier modifier);

    /**
     * 暂存/重新提交培训班
     *
     * @param trainingClassId 培训班ID
     * @param configId        审批流程配置ID
     * @param modifier        修改人信息
     */
    void tentativeTrainingClass(String trainingClassId, String configId, Modifier modifier);

    /**
     * Takes a unit id and a user name alongside the class id, with paging.
     */
    List<TrainingClassUser> getTrainingClassUserList(String trainingClassId, String unitId, String userName, Page page);

    /**
     * Unlike the other save methods here, which return void, this one returns a list of
     * TrainingClassUser.
     */
    List<TrainingClassUser> saveTrainingClassUser(List<TrainingClassUser> trainingClassUserList);
    
    /**
     * Takes a TrainingClassUnit, named trainingUser, as the query argument and returns a list of
     * units.
     */
    List<TrainingClassUnit> getTrainingClassUnit(TrainingClassUnit trainingUser);

    /**
     * Takes only the member id; no UserState is passed, unlike updateUserState.
     */
    void userStateOnReRegister(String trainingUserId);
    /**
     * Single-member lookup by id; the overload taking a TrainingClassUserQuery and a Page returns
     * a list instead.
     */
    TrainingClassUser getTrainingClassUser(String trainingUserId);

    /**
     * Sets a member's UserState; updateClassUserApprovalHoldState takes the same two arguments.
     */
    void updateUserState(String trainingUserId,UserState userState);

    void updateClassUserApprovalHoldState(String trainingUserId, UserState userState);
    /**
     * Takes the approval opinion, the feedback user id, a new UserState and the feedback text
     * together.
     */
    void updateClassUserResultFeedback(String trainingUserId, String approvalOpinion, String feedbackUserId, UserState userState, String feedback);

    /**
     * Takes the final result as a BigDecimal along with the approval opinion and a TrainingStatus.
     */
    void updateClassUserFinalResult(String trainingUserId, String approvalOpinion,BigDecimal finalResult,TrainingStatus trainingStatus);

    TrainingClass getTrainingClassByTrainingUserId(String trainingUserId);

    /**
     * Takes a class id and an array of approval org ids; addTrainingClassApprovalUnit and
     * deleteTrainingClassApprovalUnit work on the same approval units.
     */
    List<TrainingClassApprovalUnit> listTrainingClassApprovalUnit(String trainingClassId, String[] approvalOrgIds);
    /**
     * Takes two TrainingStatus values, trainingStatus and userRegisterState, a String
     * agreeOrReject, and the approval step, final result and feedback user, org and text.
     */
    void updateResultTemporarily(String trainingUserId, TrainingStatus trainingStatus, String agreeOrReject, TrainingStatus userRegisterState, String approvalOpinion, BigDecimal finalResult, String approvalStep, String finalResultFeedbackUserId, String finalResultFeedbackOrgId, String finalResultFeedback, String reasonForReject);

    void addTrainingClassApprovalUnit(List<TrainingClassApprovalUnit> trainingClassApprovalUnitList);

    List<TrainingClassUser> getTrainingClassUser(TrainingClassUserQuery trainingClassUserQuery, Page page);

    /**
     * 培训班归档
     * @param trainingClassId
     * @param modifier
     */
    void trainingClassPigeonhole(String trainingClassId, Modifier modifier);

    /**
     * 理论课时-用户
     * 分组查询用户时长
     * @param userId    用户id
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param orgId     当前用户组织id
     * @return
     */
    public Double userHours(String userId, Date startTime, Date endTime, String orgId);

    /**
     * Array overload of userHours: same time window and org id, but for several user ids at once,
     * still returning one Double.
     */
    public Double userHours(String[] userIds, Date startTime, Date endTime, String orgId);

    /**
     * Same arguments as the array userHours, but returns detail rows as ValueMap entries instead
     * of one total.
     */
    public List<ValueMap> userHoursDetail(String[] userIds, Date startTime, Date endTime, String orgId);

    /**
     * 获取所有培训班
     */
    List<TrainingClass> getTrainingClassList();

    /**
     * 获取用户的培训班
     *
     * @param page
     * @param trainingClassTypeCode
     * @param keyword
     * @return
     */
    List<TrainingClass> getTrainingClassByUserId(String userId, Page page, Date startTime, Date endTime, String trainingClassName, String trainingClassTypeCode, String trainingStatus,Integer trainingClassStatus,String keyword, Integer timeSort, String keywords);

}
