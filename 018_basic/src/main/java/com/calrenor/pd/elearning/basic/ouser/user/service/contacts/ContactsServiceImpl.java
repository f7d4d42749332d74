/*
 * Spring service that implements ContactsService by passing each call straight to ContactsDao. It
 * does no validation, defaulting or transaction handling of its own, so any rule about contacts
 * lives in the DAO or in the callers.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.contacts;

import com.calrenor.pd.elearning.basic.ouser.user.dao.contacts.ContactsDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ContactsServiceImpl implements ContactsService{

    @Autowired
    private ContactsDao contactsDao;

    @Override
    public void addContacts(Contacts contacts){
        contactsDao.addContacts(contacts);
    }

    @Override
    public void updateContacts(Contacts contacts){
        contactsDao.updateContacts(contacts);
    }

    @Override
    public List<Contacts> listContacts(ContactsQuery userQuery){
        return contactsDao.listContacts(userQuery);
    }

    @Override
    public void deleteContacts(String[] contactsIds){
        contactsDao.deleteContacts(contactsIds);
    }
}
