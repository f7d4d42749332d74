/*
 * Excel import validator for the name column that fails a value already used as a user's name,
 * passing null or empty cells and values whose UserService lookup returns no users.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.user.impl.validator;

import com.calrenor.kcloud.core.utils.SpringBeanUtils;
import com.calrenor.ms.api.excel.validator.Validator;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.User;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserService;

import java.util.List;

/**
 * Excel校验器
 * 姓名
 *
 *
 */
public class NameValidator implements Validator {

    @Override
    public boolean isValid(String name, String value, List<?> beforeValidateList, Object current) {
        boolean flag = true;
        if (value != null && !"".equals(value)) {
            UserQuery<User> query = new UserQuery<>();
            query.setSearchFullName(value);
            // Not being a Spring bean, the class looks up UserService from the context each time
            // isValid runs.
            UserService userService = SpringBeanUtils.getBean(UserService.class);
            List<User> result = userService.listUser(query);
            // A null list is treated like an empty one.
            flag = result == null || result.isEmpty();
        }
        return flag;
    }
}
