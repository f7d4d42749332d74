/*
 * Implements HrDataSyncDomainService by converting domain entities to POs and passing them to
 * DefaultService's batchAdd, update and delete under the entity names HR_ORG and HR_ORG_USER.
 */
package com.calrenor.pd.dj.domain.hr.service.Impl;

import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.domain.hr.entity.HrOrg;
import com.calrenor.pd.dj.domain.hr.entity.HrOrgUser;
import com.calrenor.pd.dj.domain.hr.service.HrDataSyncDomainService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class HrDataSyncDomainServiceImpl  extends DefaultService  implements HrDataSyncDomainService{

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchSaveHrOrg(List<HrOrg> hrOrgList) {
        // The whole list is converted before the insert starts, and rollbackFor set to Exception
        // undoes the batch if any part of it fails.
        batchAdd(HrDataSyncDomainService.HR_ORG, hrOrgList.stream().map(HrOrg::toPO).collect(Collectors.toList()));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchModifyHrOrg(List<HrOrg> hrOrgList) {
        // Updates run one entity at a time inside one transaction, so a failure on any entity
        // rolls back the updates made before it.
        hrOrgList.forEach(hrOrg -> {update(HR_ORG, hrOrg.toPO());});
    }

    @Override
    public void deleteHrOrg(String[] hrOrgIds) {
        // This method has no @Transactional of its own and passes the id array straight to delete.
        delete(HR_ORG, hrOrgIds);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchSaveHrUser(List<HrOrgUser> hrUserList) {
        // Mirrors batchSaveHrOrg for members; an empty list still reaches batchAdd as an empty PO
        // list.
        batchAdd(HrDataSyncDomainService.HR_ORG_USER, hrUserList.stream().map(HrOrgUser::toPO).collect(Collectors.toList()));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchModifyHrUser(List<HrOrgUser> hrUserList) {
        // Applies the same per-entity update as batchModifyHrOrg to member records, also inside a
        // single transaction.
        hrUserList.forEach(hrOrg -> {update(HR_ORG_USER, hrOrg.toPO());});
    }

    @Override
    public void deleteHrUser(String[] hrOrgUserIds) {
        // Like deleteHrOrg, this runs without its own transaction annotation.
        delete(HR_ORG_USER, hrOrgUserIds);
    }
}
