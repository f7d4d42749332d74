/*
 * Rejects a user name already taken by someone else: check queries UserDao with the name and
 * throws CustomerUserException on a clash, otherwise returning true.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.user.impl.check;

import com.calrenor.pd.elearning.basic.ouser.user.dao.user.UserDao;
import com.calrenor.pd.elearning.basic.ouser.user.exception.CustomerUserException;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.User;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserPropertyCheck;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserQuery;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgUserModel;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户名校验，不能重复
 *
 */
@Service
public class UserNameCheck implements UserPropertyCheck {

    @Autowired
    private UserDao userDao;

    @Override
    public boolean check(OrgUserModel user) throws CustomerUserException {
        boolean flag = true;
        // A null or empty name skips the lookup and passes.
        if (user.getUserName() != null && !"".equals(user.getUserName())) {
            UserQuery<User> query = new UserQuery<>();
            query.setSearchFullUserName(user.getUserName());
            List<User> result = userDao.listUser(query);
            // Only the first match matters: equal userIds mean the same record is being updated,
            // while a null userId on the model, as for a new user, fails whenever any match
            // exists.
            flag = result.isEmpty() ? true : result.get(0).getUserId().equals(user.getUserId());
        }
        if (!flag) {
            throw new CustomerUserException("用户名[" + user.getUserName() + "]已存在！");
        }
        return flag;
    }
}
