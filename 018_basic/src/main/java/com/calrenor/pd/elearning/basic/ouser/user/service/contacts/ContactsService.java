/*
 * Contract for adding and updating Contacts, listing them by ContactsQuery, and deleting them by
 * an array of ids.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.contacts;

import java.util.List;

public interface ContactsService {

    void addContacts(Contacts contacts);

    void updateContacts(Contacts contacts);

    List<Contacts> listContacts(ContactsQuery userQuery);

    void deleteContacts(String[] contactsIds);
}
