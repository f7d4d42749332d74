/*
 * Per-examinee paper in memory: questions grouped by type, answers keyed by question ID. Both maps
 * keep insertion order, and examineePaperID is set through its setter after construction.
 */
package com.calrenor.pd.elearning.exam.service.cache;

import com.calrenor.pd.elearning.exam.service.examinee.ExamineeAnswer;
import com.calrenor.pd.elearning.exam.service.question.Question;
import com.calrenor.pd.elearning.exam.service.question.QuestionType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 缓存的考生试卷：按题型分组的试题及考生已作答的答案（按试题ID）
 */
@Data
public class ExamPaperCacheObject implements Serializable {
    private static final long serialVersionUID = 1L;

    private String examineeID;
    private String paperID;
    private String examineePaperID;
    private Map<QuestionType, List<Question>> questionMap = new LinkedHashMap<>();
    private Map<String, ExamineeAnswer> answerMap = new LinkedHashMap<>();

    public ExamPaperCacheObject(String examineeID, String paperID) {
        this.examineeID = examineeID;
        this.paperID = paperID;
    }

    public void addQuestion(Question question) {
        // The first question of a type creates its list; for example adding A (type X), B (type
        // Y), C (type X) gives X:[A,C], Y:[B].
        questionMap.computeIfAbsent(question.getType(), type -> new ArrayList<>()).add(question);
    }

    public void addAnswer(String questionID, ExamineeAnswer answer) {
        // A later answer for the same question ID replaces the earlier one.
        answerMap.put(questionID, answer);
    }
}
