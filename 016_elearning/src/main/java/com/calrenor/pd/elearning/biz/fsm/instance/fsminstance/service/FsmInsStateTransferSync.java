/*
 * Declares a receiver that is told when a business record moves between states.
 */
package com.calrenor.pd.elearning.biz.fsm.instance.fsminstance.service;

/**
 * 流程状态转换同步类接口，用于第三方调用
 */

public interface FsmInsStateTransferSync {

    void receive(String modelCode,String businessID,String fromState,String toState,String executorID) throws Exception;
}
