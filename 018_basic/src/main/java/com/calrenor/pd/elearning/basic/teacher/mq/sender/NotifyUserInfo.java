/*
 * Lombok bean of one recipient. The all-args constructor takes userId, openId, userName,
 * mobileNumber and email, in that order.
 */
package com.calrenor.pd.elearning.basic.teacher.mq.sender;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 通知接收人.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NotifyUserInfo {
    private String userId;
    private String openId;
    private String userName;
    private String mobileNumber;
    private String email;
}
