/*
 * Keeps a mobile number unique among users: check searches UserDao by the submitted number and
 * throws CustomerUserException when another user id already holds it. Otherwise it returns true,
 * so callers see a conflict only as the exception.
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
 * 手机号校验，不能重复
 *
 */
@Service
public class MobileCheck implements UserPropertyCheck {

    @Autowired
    private UserDao userDao;

    @Override
    public boolean check(OrgUserModel user) throws CustomerUserException {
        boolean flag = true;
        if (user.getMobileNumber() != null && !"".equals(user.getMobileNumber())) {
            UserQuery<User> query = new UserQuery<>();
            query.setSearchFullMobile(user.getMobileNumber());
            List<User> result = userDao.listUser(query);
            // Only the first hit is compared; an equal userId means the user is re-saving its own
            // number, while a new user with a null userId fails on any hit.
            flag = result.isEmpty() ? true : result.get(0).getUserId().equals(user.getUserId());
        }
        if (!flag) {
            throw new CustomerUserException("手机号[" + user.getMobileNumber() + "]已存在！");
        }
        return flag;
    }
}
