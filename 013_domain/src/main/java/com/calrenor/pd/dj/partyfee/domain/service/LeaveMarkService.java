/*
 * Declares list, update, add and batch operations on leave marks, whose rows the constant names as
 * the bpm_leave_mark table.
 */
package com.calrenor.pd.dj.partyfee.domain.service;

import com.calrenor.pd.dj.partyfee.domain.entity.LeaveMark;

import java.util.List;

public interface LeaveMarkService {

    String TABLE_NAME = "bpm_leave_mark";

    List<LeaveMark> listLeaveMark(LeaveMark leaveMark);

    void updateLeaveMark(LeaveMark leaveMark);

    void addLeaveMark(LeaveMark leaveMark);

    void batchLeaveMark(List<LeaveMark> leaveMarks);

}
