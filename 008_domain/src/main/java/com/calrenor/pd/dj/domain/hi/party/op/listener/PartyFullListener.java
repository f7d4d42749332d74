/*
 * Spring component registered for each PartyEvent published in the application context; on each
 * event it takes the organization and its archive record out of the event.
 */
package com.calrenor.pd.dj.domain.hi.party.op.listener;

import com.calrenor.pd.dj.domain.hi.party.entity.HiPartyOrg;
import com.calrenor.pd.dj.domain.hi.party.entity.HiPartyOrgArchive;
import com.calrenor.pd.dj.domain.hi.party.op.PartyEvent;
import com.calrenor.pd.dj.domain.hi.party.service.HiPartyOrgService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

/**
 * @description: 监听组织事件
 *
 */
@Component
public class PartyFullListener implements ApplicationListener<PartyEvent> {
    /**
     * Spring injects this field, so it is set only after the container has built the bean.
     */
    @Autowired
    private HiPartyOrgService hiPartyOrgService;
    @Override
    public void onApplicationEvent(PartyEvent partyEvent) {
        HiPartyOrg hiPartyOrg =  partyEvent.getHiPartyOrg();
        HiPartyOrgArchive hiPartyOrgArchive = partyEvent.getHiPartyOrgArchive();
    }
}
