/*
 * Payload sent by InteractionStarMessageSender. dataList is typed List<?>, so it can carry objects
 * of any type.
 */
package com.calrenor.pd.elearning.classes.classesbasic.mq;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 互动（评星、推荐）服务的消息：模型编码及变化的对象
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class InteractionStarMessage {
    private String modelCode;
    private List<?> dataList;
    private String userID;
    private String objectID;
    private String operate;
}
