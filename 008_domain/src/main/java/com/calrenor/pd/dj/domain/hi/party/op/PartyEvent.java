/*
 * Spring application event carrying an organization and its archive record together, so that a
 * listener receives both from one publish.
 */
package com.calrenor.pd.dj.domain.hi.party.op;

import com.calrenor.pd.dj.domain.hi.party.entity.HiPartyOrg;
import com.calrenor.pd.dj.domain.hi.party.entity.HiPartyOrgArchive;

import org.springframework.context.ApplicationEvent;

/**
 * @description: 携带组织信息及其归档信息的事件
 *
 *
 */
public class PartyEvent extends ApplicationEvent {

    private static final long serialVersionUID = 1L;
    private HiPartyOrg hiPartyOrg;
    private HiPartyOrgArchive hiPartyOrgArchive;

    /**
     * The organization doubles as the event source, so getSource and getHiPartyOrg return the same
     * object, and a null organization is rejected by the superclass.
     */
    public PartyEvent(HiPartyOrg source, HiPartyOrgArchive hiPartyOrgArchive){
        super(source);
        this.hiPartyOrg = source;
        this.hiPartyOrgArchive = hiPartyOrgArchive;
    }

    public HiPartyOrg getHiPartyOrg(){
        return hiPartyOrg ;
    }

    public HiPartyOrgArchive getHiPartyOrgArchive(){
        return hiPartyOrgArchive;
    }
}
