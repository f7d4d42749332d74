/*
 * Applies workflow state changes for teacher recommendations that arrive on the
 * queueTeacherRecommend RabbitMQ queue. onReceive parses the JSON text and ignores other model
 * codes. When the target state is "3", it first asks the user service to create the teacher, then
 * records the new state on the recommendation. Any failure is rethrown as
 * AmqpRejectAndDontRequeueException.
 */
package com.calrenor.pd.elearning.basic.teacher.fsm;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kcloud.core.message.KMessage;
import com.calrenor.kcloud.core.message.MessageReceiver;
import com.calrenor.pd.elearning.basic.teacher.client.ouser.AddTeacherResultModel;
import com.calrenor.pd.elearning.basic.teacher.client.ouser.UserFeignClient;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommend.service.TeacherRecommendService;

import java.util.List;

import org.springframework.amqp.AmqpRejectAndDontRequeueException;
import org.springframework.amqp.rabbit.annotation.RabbitHandler;
import org.springframework.amqp.rabbit.annotation.RabbitListener;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TeacherMessageReceiver extends MessageReceiver {
  @Autowired
  private UserFeignClient userFeignClient;

  @Autowired
  private TeacherRecommendService teacherRecommendService;

  @Override
  @RabbitListener(queues = "queueTeacherRecommend")
  @RabbitHandler
  public void receive(KMessage message) {
    // Handling of the incoming message is left to the base class receive.
    super.receive(message);
  }

  public void onReceive(String message) {
    try {
      ObjectMapper mapper = new ObjectMapper();
      FsmInstanceStateMessage stateMessage = mapper.readValue(message, FsmInstanceStateMessage.class);
      // Putting the constant first keeps a null model code from throwing; such messages are
      // skipped without error.
      if ("teacherRecommend".equals(stateMessage.getModelCode())) {
        String businessID = stateMessage.getBusinessID();
        // toState must be non-null and numeric, because toState.equals and Integer.parseInt below
        // both throw otherwise, and the catch then rejects the message.
        String toState = stateMessage.getToState();
        // 状态为3时根据推荐添加教师
        if (toState.equals("3")) {
          AddTeacherResultModel res = userFeignClient.addTeacherByRecommend(new String[]{businessID});
          List<String> data = res.getData();
          // A non-empty data list counts as failure. For example, ["a","b"] becomes an exception
          // with the text "a,b", and the state update below is skipped.
          if (data != null && !data.isEmpty()) {
            throw new RuntimeException(String.join(",", data));
          }
        }
        // Runs for every state, including "3" after a successful add. For example, toState "3"
        // stores the integer 3 for businessID.
        teacherRecommendService.updateTeacherRecommendState(businessID, Integer.parseInt(toState));
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Spring AMQP's listener container rejects a message that throws
      // AmqpRejectAndDontRequeueException without putting it back on the queue, so a failing
      // message is not redelivered in a loop.
      throw new AmqpRejectAndDontRequeueException(e);
    }
  }
}
