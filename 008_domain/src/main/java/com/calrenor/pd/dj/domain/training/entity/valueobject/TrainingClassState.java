/*
 * Six states of a training class, running from unpublished through archived, plus a paused
 * enrollment state.
 */
package com.calrenor.pd.dj.domain.training.entity.valueobject;

public enum TrainingClassState {
   /**
    * 未发布
    */
   NO_PUTLISH,
   /**
    * 未开班
    */
   NO_CLASS,
   /**
    * 培训中
    */
   IN_TRAINING,
   /**
    * 已结课
    */
   ALREADY_CLOSED,
   /**
    * 已归档
    */
   ALREADY_ARCHIVE,
   /**
    * 暂停报名
    */
   PAUSE
}
