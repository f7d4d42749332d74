/*
 * Assigns a submitted paper to one marker: the DAO picks the next marker for the exam, then a mark
 * task is recorded.
 */
package com.calrenor.pd.elearning.exam.service.mark.impl;

import com.calrenor.pd.elearning.exam.dao.mark.ManualMarkDao;
import com.calrenor.pd.elearning.exam.service.mark.ManualMarkService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ManualMarkServiceImpl implements ManualMarkService {

    @Autowired
    private ManualMarkDao manualMarkDao;

    @Override
    public void cycleAssignExamineePaper(String examineePaperID, String examID) {
        String markerID = manualMarkDao.getNextMarker(examID);
        // With no marker for the exam, no task is created and nothing signals it to the caller.
        if (markerID != null) {
            manualMarkDao.addMarkTask(examineePaperID, examID, markerID);
        }
    }
}
