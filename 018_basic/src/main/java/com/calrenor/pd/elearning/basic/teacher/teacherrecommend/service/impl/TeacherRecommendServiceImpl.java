/*
 * Keeps teacher recommendations in two stores. The main row goes through TeacherRecommendDao, and
 * each value of the teach objects and business lines arrays becomes its own ext row, tagged with a
 * code. Every read rebuilds both arrays and both object lists from those ext rows for each model
 * returned. Auditing goes through the ms-ouser client: with state 3 it first asks that service to
 * add the teacher, and a recommendation's state changes only when no failure messages come back
 * for it. Adding must insert the main row before the ext rows, because those rows take the
 * recommendation id the model holds after the insert.
 */
package com.calrenor.pd.elearning.basic.teacher.teacherrecommend.service.impl;

import com.calrenor.pd.elearning.basic.teacher.client.ouser.UserFeignClient;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommend.dao.TeacherRecommendDao;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommend.service.TeacherRecommendQuery;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommend.service.TeacherRecommendService;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommend.web.model.TeacherRecommendModel;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.dao.TeacherRecommendExtDao;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.service.TeacherRecommendExt;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.service.TeacherRecommendExtQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 教师推荐服务实现类: rows in BASIC_TEACHER_RECOMMEND, teach objects and business lines in
 * BASIC_TEACHER_RECOMMEND_EXT (codes as the teacher's own extensions).
 */
@Service
public class TeacherRecommendServiceImpl implements TeacherRecommendService {

    /**
     * Ext row codes. withExts treats any code other than TEACH_OBJECTS, null included, as a
     * business line.
     */
    private static final String TEACH_OBJECTS = "TEACH_OBJECTS";
    private static final String BUSINESS_LINES = "BUSINESS_LINES";

    @Autowired
    private TeacherRecommendDao teacherRecommendDao;

    @Autowired
    private TeacherRecommendExtDao teacherRecommendExtDao;

    @Autowired
    private UserFeignClient userFeignClient;

    @Override
    public void addTeacherRecommend(TeacherRecommendModel teacherRecommend) {
        // The creation date is always overwritten with the current time. isEnable defaults to 1
        // only when it is null, so an explicit 0 is kept.
        teacherRecommend.setCreateDate(new Date());
        if (teacherRecommend.getIsEnable() == null) {
            teacherRecommend.setIsEnable(1);
        }
        teacherRecommendDao.addTeacherRecommend(teacherRecommend);
        // Runs after the insert, so the ext rows get the id the model holds at that point.
        addExt(TEACH_OBJECTS, teacherRecommend.getRecommendID(), teacherRecommend.getTeachObjects());
        addExt(BUSINESS_LINES, teacherRecommend.getRecommendID(), teacherRecommend.getBusinessLines());
    }

    @Override
    public void updateTeacherRecommend(TeacherRecommendModel teacherRecommend) {
        teacherRecommendDao.updateTeacherRecommend(teacherRecommend);
        // A null array leaves that ext set untouched. Any non-null array, even an empty one,
        // replaces the set, so passing new String[0] clears all teach objects.
        if (teacherRecommend.getTeachObjects() != null) {
            teacherRecommendExtDao.deleteTeacherRecommendExt(teacherRecommend.getRecommendID(), TEACH_OBJECTS);
            addExt(TEACH_OBJECTS, teacherRecommend.getRecommendID(), teacherRecommend.getTeachObjects());
        }
        if (teacherRecommend.getBusinessLines() != null) {
            teacherRecommendExtDao.deleteTeacherRecommendExt(teacherRecommend.getRecommendID(), BUSINESS_LINES);
            addExt(BUSINESS_LINES, teacherRecommend.getRecommendID(), teacherRecommend.getBusinessLines());
        }
    }

    /**
     * Inserts one row per value, in array order. A null array adds nothing, and duplicate values
     * become duplicate rows.
     */
    private void addExt(String code, String recommendID, String[] values) {
        if (values == null) {
            return;
        }
        for (String value : values) {
            TeacherRecommendExt ext = new TeacherRecommendExt();
            ext.setExtCode(code);
            ext.setExtValue(value);
            ext.setRecommendID(recommendID);
            teacherRecommendExtDao.addTeacherRecommendExt(ext);
        }
    }

    @Override
    public void updateTeacherRecommendState(String recommendID, Integer state) {
        teacherRecommendDao.updateTeacherRecommendState(recommendID, state);
    }

    @Override
    public List<String> checkAudit(String recommendID) {
        // The client's data list is returned as is, null included.
        return userFeignClient.checkAudit(recommendID).getData();
    }

    @Override
    public List<String> auditRecommend(String[] recommendIDs, Integer state) {
        List<String> messages = new ArrayList<>();
        for (String recommendID : recommendIDs) {
            // The state check sits inside the loop, so with state 3 the client is called once per
            // id. For ids [a, b] where the client returns ["b failed"] only for b, a is set to 3,
            // b keeps its earlier state, and the result is ["b failed"]. A null state never
            // matches 3.
            if (Integer.valueOf(3).equals(state)) {
                List<String> data = userFeignClient.addTeacherByRecommend(new String[] {recommendID}).getData();
                if (data != null && !data.isEmpty()) {
                    messages.addAll(data);
                    // Skips the state update, so a recommendation whose teacher was not added
                    // keeps its earlier state.
                    continue;
                }
            }
            teacherRecommendDao.updateTeacherRecommendState(recommendID, state);
        }
        return messages;
    }

    @Override
    public void deleteTeacherRecommend(String[] ids) {
        // Null or empty input does nothing, so the mapper never receives an empty id array.
        if (ids == null || ids.length == 0) {
            return;
        }
        teacherRecommendDao.deleteTeacherRecommend(ids);
        for (String id : ids) {
            // One ext delete per id, passing null as the code where update passes a specific one.
            teacherRecommendExtDao.deleteTeacherRecommendExt(id, null);
        }
    }

    @Override
    public TeacherRecommendModel getTeacherRecommend(String id) {
        TeacherRecommendModel model = teacherRecommendDao.getTeacherRecommend(id);
        // A missing row comes back as null, without an ext lookup.
        if (model != null) {
            withExts(model);
        }
        return model;
    }

    @Override
    public List<TeacherRecommendModel> listTeacherRecommend(TeacherRecommendQuery<TeacherRecommendModel> query) {
        List<TeacherRecommendModel> list = teacherRecommendDao.listTeacherRecommend(query);
        // Each listed model runs its own ext query, so a list of n rows costs n more queries.
        for (TeacherRecommendModel model : list) {
            withExts(model);
        }
        return list;
    }

    private void withExts(TeacherRecommendModel model) {
        List<TeacherRecommendExt> teachObjects = new ArrayList<>();
        List<TeacherRecommendExt> businessLines = new ArrayList<>();
        TeacherRecommendExtQuery query = new TeacherRecommendExtQuery();
        query.setSearchRecommendID(model.getRecommendID());
        query.setPageSize(-1);
        // Every ext row of the recommendation lands in exactly one of the two lists, chosen by its
        // code.
        for (TeacherRecommendExt ext : teacherRecommendExtDao.listTeacherRecommendExt(query)) {
            (TEACH_OBJECTS.equals(ext.getExtCode()) ? teachObjects : businessLines).add(ext);
        }
        // The lists and arrays are always set, and they are empty rather than null when there are
        // no rows. So a model read here and sent back to update replaces each ext set with the
        // same values.
        model.setTeachObjectList(teachObjects);
        model.setBusinessLineList(businessLines);
        model.setTeachObjects(teachObjects.stream().map(TeacherRecommendExt::getExtValue).toArray(String[]::new));
        model.setBusinessLines(businessLines.stream().map(TeacherRecommendExt::getExtValue).toArray(String[]::new));
    }
}
