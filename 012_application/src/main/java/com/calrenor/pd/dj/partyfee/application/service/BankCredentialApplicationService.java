/*
 * Declares bank-credential operations: adding, reading and updating credentials, adding, listing,
 * updating and deleting their items, and generating credentials or item lists from existing ones.
 * Items are looked up by organization ids. Writes carry Creator or Modifier value objects.
 */
package com.calrenor.pd.dj.partyfee.application.service;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.partyfee.domain.entity.BankCredential;
import com.calrenor.pd.dj.partyfee.domain.entity.BankCredentialItem;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BillOrigin;

import java.util.List;
import java.util.Map;

/**
 * Callers see only this contract. Some reads return domain entities, and one returns a raw
 * ValueMapList.
 */
public interface BankCredentialApplicationService {

    void addBankCredential(BankCredential bankCredential, Creator creator);

    BankCredential getBankCredential(String id);

    /**
     * A single OriginType from BillOrigin applies to the whole item list in one call.
     */
    void addCredentialItem(List<BankCredentialItem> bankCredentialItem, Creator creator, BillOrigin.OriginType originType);

    List<BankCredentialItem> getBankCredentialItem(String[] orgIds);

    void  updateItem(BankCredentialItem bankCredentialItem, Modifier modifier);

    BankCredential generateBankCredential(BankCredential bankCredential, Creator creator);

    /**
     * Takes a list of items and returns a list of items, so the result has to be used by the
     * caller.
     */
    List<BankCredentialItem> generTwoBankCredentialItem(List<BankCredentialItem> items);

    List<BankCredential> listBankCredentials(String[] orgIds);

    void updateBankCredential(BankCredential bankCredential, Modifier modifier);

    /**
     * Takes a free-form parameter map and a Page and returns untyped ValueMapList rows.
     * listBankCredentials, which differs by one letter, takes org ids and returns entities.
     */
    ValueMapList listBankCredential(Map<String , Object> params, Page page);

    void deleteItem(String id);
}
