package com.calrenor.pd.elearning.exam.service.mark;

/**
 * 人工评阅服务
 */
public interface ManualMarkService {

    /** 把交卷的考生试卷轮流分给考试的评阅人（分给当前评阅任务最少的一位） */
    void cycleAssignExamineePaper(String examineePaperID, String examID);
}
