/*
 * Service contract for information flash records; unlike the DAO, delete also takes a user ID, and
 * ordering can be set either from an Integer or from a String through updateOrderNumById.
 */
package com.calrenor.pd.elearning.basic.information.flash.service;

import java.util.List;

/**
 * @功能:信息快讯
 */
public interface InformationFlashService {

    void addInfoFlash(InformationFlash informationFlash);

    void updateInfoFlash(InformationFlash informationFlash);

    void deleteInfoFlash(String[] ids, String userID);

    InformationFlash getInfoFlash(String formationFlashId);

    List<InformationFlash> listInfoFlash(InformationFlashQuery query);

    Integer getMaxOrderNum(String infoId);

    void updateOrderNum(String infoFlashId, Integer orderNum);

    void updateOrderNumById(String infoFlashId, String orderNum);

}
