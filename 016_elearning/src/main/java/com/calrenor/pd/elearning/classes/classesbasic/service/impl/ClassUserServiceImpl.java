/*
 * Implements the class-student service by forwarding each call unchanged to ClassUserDao. It adds
 * no checks, caching or transactions of its own, so behaviour on a missing ID or a null query is
 * whatever the DAO mapping does.
 */
package com.calrenor.pd.elearning.classes.classesbasic.service.impl;

import com.calrenor.pd.elearning.classes.classesbasic.dao.ClassUserDao;
import com.calrenor.pd.elearning.classes.classesbasic.service.ClassUser;
import com.calrenor.pd.elearning.classes.classesbasic.service.ClassUserQuery;
import com.calrenor.pd.elearning.classes.classesbasic.service.ClassUserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClassUserServiceImpl implements ClassUserService {

    @Autowired
    private ClassUserDao classUserDao;

    @Override
    public List<ClassUser> listClassUser(ClassUserQuery query) {
        return classUserDao.listClassUser(query);
    }

    @Override
    public List<ClassUser> listClassUserBasic(ClassUserQuery query) {
        return classUserDao.listClassUserBasic(query);
    }

    /**
     * Looks a record up by the student record's own ID. The overload below instead looks it up by
     * the pair of class and user.
     */
    @Override
    public ClassUser getClassUser(String classUserID) {
        return classUserDao.getClassUser(classUserID);
    }

    @Override
    public ClassUser getClassUser(String classID, String userID) {
        // The two-argument overload maps to a differently named DAO method, getClassUserOfUser,
        // which receives the class ID and user ID in that order.
        return classUserDao.getClassUserOfUser(classID, userID);
    }

    @Override
    public Integer getClassUserNum(String classID) {
        // The count comes straight from the DAO as a boxed Integer; no default is substituted
        // here.
        return classUserDao.getClassUserNum(classID);
    }

    @Override
    public void updateClassUser(ClassUser classUser) {
        // Writes straight through; which columns change is decided entirely by the DAO's update
        // mapping.
        classUserDao.updateClassUser(classUser);
    }
}
