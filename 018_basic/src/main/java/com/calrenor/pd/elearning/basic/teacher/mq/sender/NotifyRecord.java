package com.calrenor.pd.elearning.basic.teacher.mq.sender;

import java.util.List;

import lombok.Data;

/**
 * 通知记录: the users to notify and the values filled into the message model.
 */
@Data
public class NotifyRecord {
    private List<NotifyUserInfo> userList;
    private List<String> valuesList;
}
