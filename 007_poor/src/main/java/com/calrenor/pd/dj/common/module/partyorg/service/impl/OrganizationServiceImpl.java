/*
 * Reads K_ORGANIZATION rows through kduck select builders and derives tree facts from each
 * organisation's slash-separated DATA_PATH. The single lookups share selectById. getParentDw walks
 * the path from the nearest ancestor toward the root, loading each id and counting DANGWEI
 * organisations. listOrganization and buildDataPathName resolve path ids to names through find,
 * which caches every lookup, misses included, in a map local to the call. The listing queries
 * share select, whose conditions are each tied to one filter key.
 */
package com.calrenor.pd.dj.common.module.partyorg.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.base.ouser.api.constant.OrgCategory;
import com.calrenor.pd.dj.common.module.partyorg.service.OrganizationService;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.OrgQuery;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.Organization;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("partyOrganizationServiceImpl")
public class OrganizationServiceImpl extends DefaultService implements OrganizationService {

    @Override
    public Organization getOrganization(String orgId) {
        List<Organization> list = listForBean(selectById(orgId).build(), Organization::new);
        // An unknown id yields a new empty Organization rather than null; find relies on this when
        // it tests isEmpty.
        return list.isEmpty() ? new Organization() : list.get(0);
    }

    @Override
    public Organization getOrganizationPink(String orgId) {
        List<Organization> list = listForBean(selectById(orgId).build(), Organization::new);
        if (list.isEmpty()) {
            throw new IllegalArgumentException("组织不存在：" + orgId);
        }
        return list.get(0);
    }

    private SelectBuilder selectById(String orgId) {
        SelectBuilder builder = new SelectBuilder(getEntityDef(TABLE_CODE), ParamMap.create("orgId", orgId).toMap());
        // Equality on ORG_ID bound from the orgId key; both callers take only the first row of the
        // result.
        builder.where().and("ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId", true);
        return builder;
    }

    @Override
    public Organization getParentDw(String orgId, int level) {
        // getOrganizationPink throws for an unknown orgId, so the walk only starts from an
        // existing organisation.
        String dataPath = getOrganizationPink(orgId).getDataPath();
        // A null path gives no ids, so the loop never runs and the method returns null.
        String[] ids = dataPath == null ? new String[0] : dataPath.split("/");
        int found = 0;
        // Starts at the second-to-last element, skipping the last one, and moves toward the root;
        // e.g. "/a/b/c/" splits into "", a, b, c (split drops trailing empties), so i visits b,
        // then a, then skips the blank first element.
        for (int i = ids.length - 2; i > -1; i--) {
            if (StringUtils.isNotBlank(ids[i])) {
                Organization org = getOrganization(ids[i]);
                // ++found only runs for a DANGWEI match, since && short-circuits; with level 2 and
                // DANGWEI ancestors b then a, a is returned. A level of 0 or less never equals
                // found, so the result is null.
                if (OrgCategory.BaseCategory.DANGWEI.getValue().equals(org.getOrgCategory()) && ++found == level) {
                    return org;
                }
            }
        }
        return null;
    }

    @Override
    public List<Organization> listOrganizationByTree(ValueMap valueMap) {
        // The dataPath key of the caller's map drives the condition; BEGIN_WITH matches that path
        // and every longer path that starts with it.
        SelectBuilder builder = new SelectBuilder(getEntityDef(TABLE_CODE), valueMap);
        builder.where().and("DATA_PATH", ConditionBuilder.ConditionType.BEGIN_WITH, "dataPath", true)
                .orderBy().asc("ORDER_NUM");
        return listForBean(builder.build(), Organization::new);
    }

    @Override
    public List<Organization> listOrganization2(Organization organization, Page page) {
        // The Organization filter is itself a map, so its keys feed select directly; only keys
        // that select names produce conditions.
        return listForBean(select(organization).build(), page, Organization::new);
    }

    @Override
    public ValueMapList listOrganization(OrgQuery orgQuery, Page page) {
        ValueMap params = new ValueMap(orgQuery);
        // With drill type CONTAIN, the parent id moves from parentId (PARENT_ID equals) to
        // drillParentId (DATA_PATH contains). The result then covers every organisation whose path
        // holds that id, not just its direct children.
        if (OrgQuery.DrillTypeEnum.CONTAIN.getValue().equals(orgQuery.getValueAsInteger(OrgQuery.DRILL_TYPE))) {
            params.put("drillParentId", params.remove(OrgQuery.PARENT_ID));
        }
        ValueMapList list = list(select(params).build(), page);
        // byId is seeded with the page's own rows, and find adds parents and path members outside
        // the page, one lookup each.
        Map<String, ValueMap> byId = new HashMap<>();
        for (ValueMap org : list) {
            byId.put(org.getValueAsString("orgId"), org);
        }
        for (ValueMap org : list) {
            ValueMap parent = find(byId, org.getValueAsString("parentId"));
            // A blank or unknown parent id gives a null parentShortName.
            org.put("parentShortName", parent == null ? null : parent.getValueAsString("shortName"));
            List<String> names = new ArrayList<>();
            String path = org.getValueAsString("dataPath");
            // Blank ids from leading slashes and unknown ids are skipped, so allName joins only
            // the names found; e.g. path "/a/b" with names A and B gives "A/B".
            for (String id : path == null ? new String[0] : path.split("/")) {
                ValueMap node = StringUtils.isBlank(id) ? null : find(byId, id);
                if (node != null) {
                    names.add(node.getValueAsString("orgName"));
                }
            }
            org.put("allName", String.join("/", names));
        }
        return list;
    }

    @Override
    public <T> void buildDataPathName(List<T> items, Function<T, String> dataPath, BiConsumer<T, String> setter) {
        Map<String, ValueMap> byId = new HashMap<>();
        for (T item : items) {
            List<String> names = new ArrayList<>();
            String path = dataPath.apply(item);
            for (String id : path == null ? new String[0] : path.split("/")) {
                ValueMap node = StringUtils.isBlank(id) ? null : find(byId, id);
                if (node != null) {
                    names.add(node.getValueAsString("orgName"));
                }
            }
            setter.accept(item, String.join("/", names));
        }
    }

    /**
     * containsKey lets a cached null for an unknown id stop repeat queries within the same map.
     */
    private ValueMap find(Map<String, ValueMap> byId, String orgId) {
        if (StringUtils.isBlank(orgId)) {
            return null;
        }
        if (!byId.containsKey(orgId)) {
            Organization org = getOrganization(orgId);
            // The empty Organization for an unknown id is stored as null, so callers need only
            // test for null.
            byId.put(orgId, org.isEmpty() ? null : org);
        }
        return byId.get(orgId);
    }

    /**
     * Each condition is tied to one parameter key. drillParentId, a CONTAINS on DATA_PATH, is the
     * key that listOrganization's CONTAIN drill type switches to. orderByDynamic maps the
     * orderNumSort key to the ORDER_NUM column.
     */
    private SelectBuilder select(Map<String, Object> paramMap) {
        SelectBuilder builder = new SelectBuilder(getEntityDef(TABLE_CODE), paramMap);
        builder.where()
                .and("ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId")
                .and("ORG_ID", ConditionBuilder.ConditionType.IN, "orgIds")
                .and("PARENT_ID", ConditionBuilder.ConditionType.EQUALS, "parentId")
                .and("PARENT_ID", ConditionBuilder.ConditionType.IN, "parentIds")
                .and("ORG_NAME", ConditionBuilder.ConditionType.CONTAINS, "orgName")
                .and("ORG_STATE", ConditionBuilder.ConditionType.EQUALS, "orgState")
                .and("ORG_CATEGORY", ConditionBuilder.ConditionType.IN, "orgCategorys")
                .and("ORG_CATEGORY", ConditionBuilder.ConditionType.NOT_IN, "notInOrgCategorys")
                .and("DATA_PATH", ConditionBuilder.ConditionType.BEGIN_WITH, "dataPath")
                .and("DATA_PATH", ConditionBuilder.ConditionType.CONTAINS, "drillParentId")
                .orderByDynamic()
                .mapping("ORDER_NUM", "orderNumSort");
        return builder;
    }
}
