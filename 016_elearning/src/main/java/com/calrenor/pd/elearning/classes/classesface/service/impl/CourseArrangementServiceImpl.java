/*
 * Serves course arrangements. The list call goes straight to the DAO. The week view first checks
 * that the class exists, then computes the Monday-to-Sunday window around the requested day and
 * loads every arrangement in it with one query. It then sorts those arrangements into seven day
 * models by start time. The caller's query is changed in place (window bounds and page size), so
 * it keeps those values after the call.
 */
package com.calrenor.pd.elearning.classes.classesface.service.impl;

import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClassBasicService;
import com.calrenor.pd.elearning.classes.classesbasic.utils.DateUtil;
import com.calrenor.pd.elearning.classes.classesface.dao.CourseArrangementDao;
import com.calrenor.pd.elearning.classes.classesface.service.CourseArrangement;
import com.calrenor.pd.elearning.classes.classesface.service.CourseArrangementQuery;
import com.calrenor.pd.elearning.classes.classesface.service.CourseArrangementService;
import com.calrenor.pd.elearning.classes.classesface.web.model.CourseArrangementModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CourseArrangementServiceImpl implements CourseArrangementService {

    @Autowired
    private CourseArrangementDao courseArrangementDao;

    @Autowired
    private TrainingClassBasicService trainingClassBasicService;

    @Override
    public List<CourseArrangement> listCourseArrangement(CourseArrangementQuery query) {
        return courseArrangementDao.listCourseArrangement(query);
    }

    @Override
    public Map<String, Object> getWeekDayCourseArrangement(CourseArrangementQuery query) {
        // Fails before any date work. A null class ID and an ID the basic service cannot find both
        // raise IllegalArgumentException, with the ID in the message.
        if (query.getSearchClassID() == null || trainingClassBasicService.getTrainingClass(query.getSearchClassID()) == null) {
            throw new IllegalArgumentException("班级不存在：" + query.getSearchClassID());
        }
        Calendar calendar = Calendar.getInstance();
        // Without a requested day, the current week is used.
        calendar.setTime(query.getSearchTrainingDate() == null ? new Date() : query.getSearchTrainingDate());
        // Must come before setting DAY_OF_WEEK so the week is resolved as Monday-based. A Sunday
        // then maps back six days to its own week's Monday, not forward to the next one.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // The week bounds are inclusive, in the default zone: Monday 00:00:00.000 through Sunday
        // 23:59:59.999. Adding six days to Monday's midnight reaches Sunday, which is then widened
        // to its last millisecond.
        Date weekStart = DateUtil.changeDate0H0m0s0ms(calendar.getTime());
        Date weekEnd = DateUtil.changeDate23H59m59s999ms(DateUtils.addDays(weekStart, 6));
        query.setSearchTrainingDateStart(weekStart);
        query.setSearchTrainingDateEnd(weekEnd);
        // A page size of -1 replaces any paging the caller set before the week's arrangements are
        // fetched.
        query.setPageSize(-1);
        List<CourseArrangement> arrangements = courseArrangementDao.listCourseArrangement(query);
        List<CourseArrangementModel> models = new ArrayList<>();
        // Always builds seven models, Monday first, even for days without sessions. Their lists
        // start empty rather than null. Each day rescans the whole fetched list.
        for (int day = 0; day < 7; day++) {
            CourseArrangementModel model = new CourseArrangementModel();
            model.setTrainingDate(DateUtils.addDays(weekStart, day));
            for (CourseArrangement arrangement : arrangements) {
                // isSameDay compares calendar dates in the default zone. An arrangement with a
                // null trainingDate makes it throw IllegalArgumentException.
                if (DateUtils.isSameDay(arrangement.getTrainingDate(), model.getTrainingDate())) {
                    // A missing start time becomes the empty string, which sorts before 12:00, so
                    // the session lands in the morning list.
                    String start = arrangement.getStartTime() == null ? "" : arrangement.getStartTime();
                    // Plain text comparison is correct for zero-padded HH:mm values. For example,
                    // 09:30 goes to morning, 14:00 to afternoon, and 18:00 itself to evening. An
                    // unpadded 9:30 compares after both bounds and ends up in evening.
                    if (start.compareTo("12:00") < 0) {
                        model.getAm().add(arrangement);
                    } else if (start.compareTo("18:00") < 0) {
                        model.getPm().add(arrangement);
                    } else {
                        model.getNight().add(arrangement);
                    }
                }
            }
            models.add(model);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("courseArrangementModel", models);
        result.put("weekStart", weekStart);
        result.put("weekEnd", weekEnd);
        return result;
    }
}
