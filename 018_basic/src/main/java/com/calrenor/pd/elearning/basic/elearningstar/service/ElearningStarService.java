/*
 * Defines the contract for managing ElearningStar items. Writes, single reads and filtered lists
 * use the same ElearningStar and ElearningStarQuery types as the mapper. Only creation receives
 * the acting AuthUser, and it alone may throw a checked Exception.
 */
package com.calrenor.pd.elearning.basic.elearningstar.service;

import com.calrenor.pd.elearning.basic.information.basic.information.service.AuthUser;

import java.util.List;

public interface ElearningStarService {

    /**
     * This is the only method here that declares a checked exception, so callers must catch or
     * rethrow Exception.
     */
    public void addElearningStar(ElearningStar elearningStar,AuthUser authUser) throws Exception;

    public void updateElearningStar(ElearningStar elearningStar);

    public void updateElearningStarPrderNum(ElearningStar elearningStar);
    
    public void deleteElearningStar(String[] ids);

    public ElearningStar getElearningStar(String informationID);

    public ElearningStar getElearningStarNoCategory(String informationID);

    public List<ElearningStar> listElearningStar(ElearningStarQuery query);

    public List<ElearningStar> listInfo(ElearningStarQuery query);

    public List<ElearningStar> listElearningStarNoCategory(ElearningStarQuery query);

    void updateElearningStarRecommendState(String informationId, String displayStatus);
    
    List<ElearningStar> listElearningStarHasChild(ElearningStarQuery query);
    
    String saveQrCode(String url);

}
