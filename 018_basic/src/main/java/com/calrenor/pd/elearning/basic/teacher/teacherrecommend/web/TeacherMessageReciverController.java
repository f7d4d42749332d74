/*
 * Handles a state-change callback for a teacher recommendation, posted with a business ID and a
 * target state. When the target is 3, it first asks the user service to create a teacher from the
 * recommendation and throws if any message comes back. It then saves the new state. As a last
 * step, it notifies the recommender through SystemMsgSender with the recommendation's name and an
 * outcome label. Exceptions in that notification step are printed and do not change the success
 * response.
 */
package com.calrenor.pd.elearning.basic.teacher.teacherrecommend.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.teacher.client.ouser.AddTeacherResultModel;
import com.calrenor.pd.elearning.basic.teacher.client.ouser.UserFeignClient;
import com.calrenor.pd.elearning.basic.teacher.client.ouser.UserOrgInfo;
import com.calrenor.pd.elearning.basic.teacher.mq.sender.NotifyRecord;
import com.calrenor.pd.elearning.basic.teacher.mq.sender.NotifyUserInfo;
import com.calrenor.pd.elearning.basic.teacher.mq.sender.SystemMsgMessage;
import com.calrenor.pd.elearning.basic.teacher.mq.sender.SystemMsgSender;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommend.service.TeacherRecommendService;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommend.web.model.TeacherRecommendModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/workbench/message")
@Api(tags = "教师推荐fsm")
public class TeacherMessageReciverController {

    @Autowired
    private UserFeignClient userFeignClient;

    @Autowired
    private TeacherRecommendService teacherRecommendService;

    @Autowired
    private SystemMsgSender systemMsgSender;

    @PostMapping("/teacherRecommendState")
    @ApiOperation("修改教师推荐状态")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "modelCode", value = "类型编码", paramType = "query"),
            @ApiImplicitParam(name = "businessID", value = "考试ID", paramType = "query"),
            @ApiImplicitParam(name = "fromState", value = "起始状态", paramType = "query"),
            @ApiImplicitParam(name = "toState", value = "下一状态", paramType = "query")
    })
    public JsonObject<Object> changExanState(@RequestParam("modelCode") String modelCode,
                                             @RequestParam("businessID") String businessID,
                                             @RequestParam("fromState") String fromState,
                                             @RequestParam("toState") String toState) {

        // Teacher creation runs before the state update. A non-empty message list from the user
        // service therefore throws before updateTeacherRecommendState is reached, and the stored
        // state stays as it was.
        if(toState.equals("3")) {
            AddTeacherResultModel resultModel = userFeignClient.addTeacherByRecommend(new String[]{businessID});
            List<String> messages = resultModel.getData();
            if (messages != null && !messages.isEmpty()) {
                // The messages become one exception text joined by commas, e.g. ["a","b"] becomes
                // "a,b".
                throw new RuntimeException(String.join(",", messages));
            }
        }

        // toState must be numeric, because a non-numeric value makes parseInt throw before the
        // state is saved.
        teacherRecommendService.updateTeacherRecommendState(businessID, Integer.parseInt(toState));

        // Everything in this block is caught. The endpoint still returns success once the state
        // has been saved, even if the lookup or the send fails.
        try {
            // 发送消息
            TeacherRecommendModel teacherRecommend = teacherRecommendService.getTeacherRecommend(businessID);

            NotifyRecord notifyRecord = new NotifyRecord();
            // The recommendation is read again after the update to get its recommender ID, and
            // only that one user is looked up.
            List<UserOrgInfo> userOrgList = userFeignClient.listUserOrg(new String[]{teacherRecommend.getRecommendUserID()}).getData();
            // No message is sent when the org lookup returns null or an empty list.
            if (userOrgList != null && userOrgList.size() > 0) {
                List<NotifyUserInfo> userList = new ArrayList<>();
                for (UserOrgInfo user : userOrgList) {
                    userList.add(new NotifyUserInfo(user.getUserId(),
                            null, user.getName(), user.getMobileNumber(), user.getEmail()));
                }
                notifyRecord.setUserList(userList);

                List<String> valuesList = new ArrayList<>();
                valuesList.add(teacherRecommend.getName());
                // 3 yields 通过, 4 yields 未通过 and any other state an empty label. The template
                // receives [name, label] in that order.
                valuesList.add(toState.equals("3") ? "通过" : toState.equals("4") ? "未通过" : "");
                notifyRecord.setValuesList(valuesList);
                // TeacherRecommendAudit selects the message type, and the record carries the
                // recipients and the two values.
                systemMsgSender.send(new SystemMsgMessage("TeacherRecommendAudit", notifyRecord));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JsonSuccessObject();
    }
}
