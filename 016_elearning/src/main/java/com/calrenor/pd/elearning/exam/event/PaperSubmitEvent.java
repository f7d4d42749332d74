/*
 * Spring event whose source is the submitted examinee paper ID, returned by getExamineePaperID.
 */
package com.calrenor.pd.elearning.exam.event;

import org.springframework.context.ApplicationEvent;

/**
 * 考生已交卷
 */
public class PaperSubmitEvent extends ApplicationEvent {

    public PaperSubmitEvent(String examineePaperID) {
        super(examineePaperID);
    }

    public String getExamineePaperID() {
        return (String) getSource();
    }
}
