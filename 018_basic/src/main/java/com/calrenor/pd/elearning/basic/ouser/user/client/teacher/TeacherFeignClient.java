package com.calrenor.pd.elearning.basic.ouser.user.client.teacher;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 讲师FeignClient
 *
 */
@Component
@FeignClient(name = "ms-teacher", url = "${client.ms-teacher}")
public interface TeacherFeignClient {
    /**
     * 批量获取老师信息
     * @param teacherIDs 讲师主键id
     */
    @RequestMapping(method = RequestMethod.GET,
                    value = "/workbench/teacherRecommend")
    TeacherRecommendResultModel listTeacher(@RequestParam(value = "searchRecommendIDs") String[] teacherIDs);

    /**
     * 获取收藏讲师id列表
     * @param userID 作用用户id
     */
    @RequestMapping(method = RequestMethod.GET,
            value = "/workbench/teacherCollection/listCollectionTeacherID")
    TeacherCollectionResultModel listCollectionTeacherID(@RequestParam(value = "userID")String userID);

}
