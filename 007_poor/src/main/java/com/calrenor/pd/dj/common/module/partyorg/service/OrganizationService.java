package com.calrenor.pd.dj.common.module.partyorg.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.OrgQuery;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.Organization;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * The party organisations (K_ORGANIZATION).
 */
public interface OrganizationService {

    String TABLE_CODE = "k_organization";

    /**
     * The organisation of the id; an unknown id gives an empty Organization.
     */
    Organization getOrganization(String orgId);

    /**
     * As getOrganization; an unknown id is an error.
     */
    Organization getOrganizationPink(String orgId);

    /**
     * The level-th DANGWEI above the organisation, counted from its direct parent (level 1 the
     * nearest); null when the path holds fewer.
     */
    Organization getParentDw(String orgId, int level);

    /**
     * The organisation whose data path is the given "dataPath" and every organisation beneath it.
     */
    List<Organization> listOrganizationByTree(ValueMap valueMap);

    /**
     * Organisations matching the non-empty fields of the filter.
     */
    List<Organization> listOrganization2(Organization organization, Page page);

    /**
     * Organisations matching the query, each with its parent's short name as parentShortName and
     * its full path name as allName.
     */
    ValueMapList listOrganization(OrgQuery orgQuery, Page page);

    /**
     * For each item, the names of the organisations on its data path (from the top down, joined
     * by "/") handed to the setter.
     */
    <T> void buildDataPathName(List<T> items, Function<T, String> dataPath, BiConsumer<T, String> setter);
}
