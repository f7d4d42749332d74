/*
 * Spring service that passes every call unchanged to the injected DjDao mapper, with no validation
 * or transformation, so null or empty arguments reach the mapper as given.
 */
package com.calrenor.pd.elearning.basic.dj.service.impl;

import com.calrenor.pd.elearning.basic.dj.dao.DjDao;
import com.calrenor.pd.elearning.basic.dj.service.DjService;
import com.calrenor.pd.elearning.basic.dj.service.RolePosition;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DjServiceImpl implements DjService {

    @Autowired
    private DjDao djDao;

    @Override
    public List<RolePosition> listRolePosition(String[] id) {
        return djDao.listRolePosition(id);
    }

    @Override
    public List<RolePosition> listRoleByUserName(String userName) {
        return djDao.listRoleByUserName(userName);
    }

    /**
     * Input checks happen in DjController, which skips this call when the ID array is empty or the
     * module has no text.
     */
    @Override
    public List<Map<String, String>> getOrgByBoeOrgIdAndBelongModule(String[] boeOrgIds, String belongModule) {
        return djDao.getOrgByBoeOrgIdAndBelongModule(boeOrgIds,belongModule);
    }
}
