/*
 * Strategy for building play information by courseware type. Check supports before calling
 * getCwPlayer, because each implementation handles only its own types.
 */
package com.calrenor.pd.elearning.course.cwplay.service;

import com.calrenor.pd.elearning.course.client.file.FileModel;
import com.calrenor.pd.elearning.course.usercourse.web.model.CoursewareModel;

/**
 * 课件播放服务：为其支持的课件类型生成播放信息
 */
public interface CwPlayService {

    boolean supports(Integer coursewareType);

    FileModel getCwPlayer(CoursewareModel courseware, String userID);
}
