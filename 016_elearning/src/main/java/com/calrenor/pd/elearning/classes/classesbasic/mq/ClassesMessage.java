/*
 * Payload that ClassesMessageSender sends to classesExchange: a message code, the class, the ids
 * of the users concerned, and extra string parameters.
 */
package com.calrenor.pd.elearning.classes.classesbasic.mq;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 培训班的消息：消息编码（如 MESS_CODE_CLASS_USER_ADD、MESS_CODE_CLASS_START）、班级、相关学员及附加参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ClassesMessage {
    private String messageCode;
    private String classID;
    private String[] userIDs;
    private Map<String, String> params;
}
