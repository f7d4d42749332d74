package com.calrenor.pd.elearning.basic.teacher.fsm;

/**
 * ms-fsm message: a teacher recommendation's instance moved from one state to another.
 */
public class FsmInstanceStateMessage extends com.calrenor.pd.elearning.basic.information.basic.information.feign.FsmInstanceStateMessage {
}
