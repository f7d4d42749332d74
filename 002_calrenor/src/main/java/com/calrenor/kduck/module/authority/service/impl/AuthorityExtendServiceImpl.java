/*
 * Answers which organisations, grants and positions a user has under a menu, all built on one JDBC
 * query in listGrants over K_MENU_GROUP_AUTHORITY joined to K_MENU. listGrants matches every menu
 * whose DATA_PATH contains "/menuId/", can be narrowed to one organisation, and orders rows by
 * DATA_PATH. listAuthorityOrg loads each granted organisation once from K_ORGANIZATION and sorts
 * them by order number, and listAuthorityOrgIds projects that list to ids. listAllAuthority wraps
 * the same rows as MenuGroupAuthority. listAuthorityPositions uses the grant query only as a gate
 * before reading K_POSITION.
 */
package com.calrenor.kduck.module.authority.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.module.authority.service.AuthorityExtendService;
import com.calrenor.kduck.module.menugroup.service.MenuGroupAuthority;
import com.calrenor.kduck.module.organization.service.Organization;
import com.calrenor.kduck.module.position.service.Position;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Stand-in for the kduck extended authority service, over the menu-group grants in
 * K_MENU_GROUP_AUTHORITY (as the authority service stand-in reads them): a grant gives a user an
 * operation group (GROUP_ID) on a menu within an organisation (ORG_ID). "Under the menu group
 * menuId" means on menuId or a menu below it (K_MENU.DATA_PATH).
 */
@Service
public class AuthorityExtendServiceImpl extends DefaultService implements AuthorityExtendService {

    /**
     * The menu condition relies on each id in DATA_PATH sitting between slashes: with the pattern
     * "%/m1/%", a path "/root/m1/m2/" matches, so a grant on m2 counts as under m1.
     */
    private static final String GRANTS = "SELECT a.MENU_ID, a.GROUP_ID, a.ORG_ID FROM K_MENU_GROUP_AUTHORITY a"
            + " JOIN K_MENU m ON m.MENU_ID = a.MENU_ID WHERE m.DATA_PATH LIKE ? AND a.USER_ID = ?";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public List<Organization> listAuthorityOrg(String userId, String menuId) {
        // A user can hold several grants in one organisation; keying by orgId loads each
        // organisation once and keeps them in first-seen order.
        Map<String, Organization> orgs = new LinkedHashMap<>();
        for (ValueMap grant : listGrants(userId, null, menuId)) {
            String orgId = grant.getValueAsString("orgId");
            if (orgId != null && !orgs.containsKey(orgId)) {
                // Grants whose organisation row cannot be loaded are skipped rather than added as
                // empty entries.
                ValueMap org = super.get("K_ORGANIZATION", orgId);
                if (org != null) {
                    orgs.put(orgId, new Organization(org));
                }
            }
        }
        // Sorts by orderNum ascending, with unnumbered organisations last: orders 3, null, 1 come
        // out as 1, 3, null. The sort on this ordered stream is stable, so equal orders keep grant
        // order.
        return orgs.values().stream().sorted((o1, o2) -> Integer.compare(orderOf(o1), orderOf(o2)))
                .collect(Collectors.toList());
    }

    @Override
    public String[] listAuthorityOrgIds(String userId, String menuId) {
        // Same ids in the same order as listAuthorityOrg; an empty array when there is no user or
        // menu.
        return listAuthorityOrg(userId, menuId).stream().map(Organization::getOrgId).toArray(String[]::new);
    }

    @Override
    public List<MenuGroupAuthority> listAllAuthority(String orgId, String userId, String menuId, boolean distinct) {
        Map<String, MenuGroupAuthority> grants = new LinkedHashMap<>();
        int i = 0;
        for (ValueMap grant : listGrants(userId, orgId, menuId)) {
            // With distinct, the key menuId/groupId keeps only the first row of each pair, so rows
            // (m1,g1,o1) and (m1,g1,o2) give one entry. Without it, the counter makes every key
            // unique, so both rows are kept.
            String key = distinct ? grant.getValueAsString("menuId") + "/" + grant.getValueAsString("groupId") : String.valueOf(i++);
            grants.putIfAbsent(key, new MenuGroupAuthority(grant));
        }
        return new ArrayList<>(grants.values());
    }

    /**
     * The positions of the organisation, when the user holds a grant under the menu in it.
     */
    @Override
    public List<Position> listAuthorityPositions(String userId, String orgId, String menuId) {
        // A blank orgId, or no grant in that organisation under the menu, gives an empty list; any
        // one grant opens all the organisation's positions.
        if (!StringUtils.hasText(orgId) || listGrants(userId, orgId, menuId).isEmpty()) {
            return Collections.emptyList();
        }
        SelectBuilder selectBuilder = new SelectBuilder(getEntityDef("K_POSITION"), ParamMap.create("orgId", orgId).toMap());
        // Positions come back in ascending order_num.
        selectBuilder.where().and("org_id", ConditionBuilder.ConditionType.EQUALS, "orgId").orderBy().asc("order_num");
        return super.list(selectBuilder.build()).stream().map(Position::new).collect(Collectors.toList());
    }

    /**
     * The user's grants (menuId, groupId, orgId) on menuId and the menus below it, in orgId when
     * given; none without a user or menu.
     */
    private List<ValueMap> listGrants(String userId, String orgId, String menuId) {
        // With no user or no menu, no query runs and every public method gets an empty result.
        if (!StringUtils.hasText(userId) || !StringUtils.hasText(menuId)) {
            return Collections.emptyList();
        }
        // Arguments must follow the placeholder order: the LIKE pattern, then USER_ID, then ORG_ID
        // only when that condition is appended below.
        List<Object> args = new ArrayList<>(List.of("%/" + menuId + "/%", userId));
        String sql = GRANTS;
        if (StringUtils.hasText(orgId)) {
            sql += " AND a.ORG_ID = ?";
            args.add(orgId);
        }
        // ORDER BY is appended after the optional organisation condition so it stays the last
        // clause. Each row becomes a ValueMap keyed menuId, groupId and orgId, the keys that
        // listAuthorityOrg and listAllAuthority read.
        return jdbcTemplate.query(sql + " ORDER BY m.DATA_PATH", (rs, row) -> {
            ValueMap grant = new ValueMap();
            grant.setValue("menuId", rs.getString("MENU_ID"));
            grant.setValue("groupId", rs.getString("GROUP_ID"));
            grant.setValue("orgId", rs.getString("ORG_ID"));
            return grant;
        }, args.toArray());
    }

    /**
     * A null orderNum maps to Integer.MAX_VALUE so that organisation sorts last. Integer.compare
     * cannot overflow the way subtracting the values could.
     */
    private static int orderOf(Organization org) {
        Integer orderNum = org.getOrderNum();
        return orderNum == null ? Integer.MAX_VALUE : orderNum;
    }
}
