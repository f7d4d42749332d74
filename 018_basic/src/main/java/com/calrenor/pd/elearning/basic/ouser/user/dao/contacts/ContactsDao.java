package com.calrenor.pd.elearning.basic.ouser.user.dao.contacts;

import com.calrenor.pd.elearning.basic.ouser.user.service.contacts.Contacts;
import com.calrenor.pd.elearning.basic.ouser.user.service.contacts.ContactsQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 通讯录数据表操作Dao
 *
 */
@Mapper
public interface ContactsDao {

    /**
     * 添加通讯录
     * @param contacts 通讯录信息
     */
    void addContacts(Contacts contacts);

    /**
     * 更新通讯录
     * @param contacts 通讯录信息
     */
    void updateContacts(Contacts contacts);

    /**
     * 根据用户id获取通讯录列表
     * @param query 查询参数
     * @return 通讯录列表
     */
    List<Contacts> listContacts(@Param("query") ContactsQuery query);

    /**
     * 删除通讯录
     * @param ids 通讯录id数组
     */
    void deleteContacts(@Param("ids") String[] ids);
}
