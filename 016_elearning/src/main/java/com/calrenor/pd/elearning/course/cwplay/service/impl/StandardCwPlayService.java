/*
 * Builds the player for courseware types 2 and 3, returning a FileModel that points straight at
 * the courseware's source location with no remote call.
 */
package com.calrenor.pd.elearning.course.cwplay.service.impl;

import com.calrenor.pd.elearning.course.client.file.FileModel;
import com.calrenor.pd.elearning.course.cwplay.service.CwPlayService;
import com.calrenor.pd.elearning.course.usercourse.web.model.CoursewareModel;

import org.springframework.stereotype.Service;

/**
 * 标准课件（类型 2、3）的播放：从课件包的入口（课件的源地址）播放
 */
@Service
public class StandardCwPlayService implements CwPlayService {

    @Override
    public boolean supports(Integer coursewareType) {
        // The null check comes first because unboxing a null Integer in the comparisons would
        // throw NullPointerException; type 3 gives true, while type 1 or null gives false.
        return coursewareType != null && (coursewareType == 2 || coursewareType == 3);
    }

    @Override
    public FileModel getCwPlayer(CoursewareModel courseware, String userID) {
        FileModel player = new FileModel();
        // The same source location serves as both fileID and path; userID is unused here, so
        // lastPlayLength stays unset.
        player.setFileID(courseware.getSourceLocation());
        player.setPath(courseware.getSourceLocation());
        return player;
    }
}
