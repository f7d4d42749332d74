package com.calrenor.pd.elearning.exam.feignclient.orguser;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.FeignDate;

import java.util.List;

/**
 * 用户服务按账号或编码查人员的应答
 */
public class UserModel extends FeignDate<List<User>> {
}
