package com.calrenor.ms.replacement.ouser;

import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.calrenor.ms.replacement.MsTables.params;

import com.calrenor.ms.replacement.MsAnswer;
import com.calrenor.ms.replacement.MsTables;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ms-ouser service's organizations, users' managed organizations and teachers,
 * serving the endpoints the project's Feign clients call that no controller of this program serves,
 * over the tables MS_OUSER_ORGANIZATION, MS_OUSER_ORG_SCOPE and MS_OUSER_TEACHER (the other user
 * endpoints go to this program's own controllers, see ProjectForwardController; its teacher list
 * takes teacherIDs, not the searchUserIds the callers send).
 */
@RestController
@RequestMapping("/ms-ouser/workbench")
public class OuserReplacementController {

    private static final String ORG_COLUMNS = "SELECT O.* FROM MS_OUSER_ORGANIZATION O";

    private final MsTables tables;

    public OuserReplacementController(MsTables tables) {
        this.tables = tables;
    }

    @GetMapping("/organization/findOrgByScopeCode")
    public Map<String, Object> findOrgByScopeCode(@RequestParam(name = "scopeCodes", required = false) String[] scopeCodes) {
        return MsAnswer.ok(tables.rows(ORG_COLUMNS + " WHERE O.SCOPE_CODE IN (:scopeCodes) ORDER BY O.SCOPE_CODE",
                params("scopeCodes", MsTables.in(scopeCodes))));
    }

    @GetMapping("/organization/allOrgList")
    public Map<String, Object> allOrgList() {
        return MsAnswer.ok(tables.rows(ORG_COLUMNS + " ORDER BY O.SCOPE_CODE", params()));
    }

    /** The organizations of the scopes searchScopeCodes or of the ids searchOrgIds; pageSize above 0 caps them. */
    @GetMapping("/organization/listOrgByPage")
    public Map<String, Object> listOrgByPage(@RequestParam(name = "searchScopeCodes", required = false) String[] searchScopeCodes,
                                             @RequestParam(name = "searchOrgIds", required = false) String[] searchOrgIds,
                                             @RequestParam(name = "pageSize", required = false) Integer pageSize) {
        List<Map<String, Object>> orgs = tables.rows(ORG_COLUMNS + " WHERE O.SCOPE_CODE IN (:scopeCodes)"
                        + " OR O.ORGANIZATION_ID IN (:orgIds) ORDER BY O.SCOPE_CODE",
                params("scopeCodes", MsTables.in(searchScopeCodes), "orgIds", MsTables.in(searchOrgIds)));
        return MsAnswer.ok(firstPage(orgs, pageSize));
    }

    /**
     * The teachers who are the users searchUserIds: sysIdentityId (the user), teacherName, teacherDesc,
     * position; pageSize above 0 caps them.
     */
    @GetMapping("/user/teacher/listTeacher")
    public Map<String, Object> listTeacher(@RequestParam(name = "searchUserIds", required = false) String[] searchUserIds,
                                           @RequestParam(name = "pageSize", required = false) Integer pageSize) {
        return MsAnswer.ok(firstPage(tables.rows("SELECT T.* FROM MS_OUSER_TEACHER T WHERE T.SYS_IDENTITY_ID IN (:userIds)"
                + " ORDER BY T.TEACHER_NAME", params("userIds", MsTables.in(searchUserIds))), pageSize));
    }

    private static List<Map<String, Object>> firstPage(List<Map<String, Object>> rows, Integer pageSize) {
        return pageSize != null && pageSize > 0 && rows.size() > pageSize ? rows.subList(0, pageSize) : rows;
    }

    /** The organizations whose name holds searchOrgName, within the scope searchScopeCode when given. */
    @GetMapping("/organization/listOrgByName")
    public Map<String, Object> listOrgByName(@RequestParam(name = "searchOrgName") String searchOrgName,
                                             @RequestParam(name = "searchScopeCode", required = false) String searchScopeCode) {
        boolean anyScope = searchScopeCode == null || searchScopeCode.isEmpty();
        return MsAnswer.ok(tables.rows(ORG_COLUMNS + " WHERE O.ORGANIZATION_NAME LIKE :name"
                + (anyScope ? "" : " AND O.SCOPE_CODE LIKE :scope") + " ORDER BY O.SCOPE_CODE",
                params("name", "%" + searchOrgName + "%", "scope", searchScopeCode + "%")));
    }

    @GetMapping("/organization/{orgId}")
    public Map<String, Object> getOrganization(@PathVariable("orgId") String orgId) {
        return MsAnswer.ok(organization(orgId));
    }

    /** A unit (type 1) is its own unit, a department takes its parent's; the scope code extends the parent's. */
    @PostMapping("/organization/feignSaveOrg")
    public Map<String, Object> feignSaveOrg(@RequestParam(name = "organizationName") String organizationName,
                                            @RequestParam(name = "organizationShortName", required = false) String organizationShortName,
                                            @RequestParam(name = "organizationCode", required = false) String organizationCode,
                                            @RequestParam(name = "parentId", required = false) String parentId,
                                            @RequestParam(name = "organizationType", required = false) Integer organizationType,
                                            @RequestParam(name = "contacts", required = false) String contacts,
                                            @RequestParam(name = "contactInfo", required = false) String contactInfo,
                                            @RequestParam(name = "userId", required = false) String userId) {
        String organizationId = MsTables.newId();
        boolean top = parentId == null || parentId.isEmpty();
        Map<String, Object> parent = top ? null : organization(parentId);
        String parentScope = parent == null ? "/0/" : (String) parent.get("scopeCode");
        int type = organizationType == null ? 1 : organizationType;
        String unitId = type == 1 || parent == null ? organizationId : (String) parent.get("unitId");
        Map<String, Object> row = params("organizationId", organizationId, "parentId", top ? "-1" : parentId,
                "organizationCode", organizationCode, "organizationName", organizationName,
                "organizationShortName", organizationShortName, "scopeCode", parentScope + organizationId + "/",
                "organizationType", type, "unitId", unitId, "contacts", contacts, "contactInfo", contactInfo,
                "createUser", userId, "createDate", new Date());
        tables.update("INSERT INTO MS_OUSER_ORGANIZATION (ORGANIZATION_ID, PARENT_ID, ORGANIZATION_CODE, ORGANIZATION_NAME,"
                + " ORGANIZATION_SHORT_NAME, SCOPE_CODE, ORGANIZATION_TYPE, UNIT_ID, CONTACTS, CONTACT_INFO, IS_ENABLE,"
                + " CREATE_USER, CREATE_DATE) VALUES (:organizationId, :parentId, :organizationCode, :organizationName,"
                + " :organizationShortName, :scopeCode, :organizationType, :unitId, :contacts, :contactInfo, TRUE,"
                + " :createUser, :createDate)", row);
        return MsAnswer.ok(organization(organizationId));
    }

    @GetMapping("/organization/orgScope")
    public Map<String, Object> orgScope(@RequestParam(name = "searchUserIds", required = false) String[] searchUserIds) {
        return MsAnswer.ok(tables.rows("SELECT S.USER_ID, O.ORGANIZATION_ID, O.ORGANIZATION_NAME, O.SCOPE_CODE"
                + " FROM MS_OUSER_ORG_SCOPE S JOIN MS_OUSER_ORGANIZATION O ON O.ORGANIZATION_ID = S.ORGANIZATION_ID"
                + " WHERE S.USER_ID IN (:userIds) ORDER BY S.USER_ID, O.SCOPE_CODE", params("userIds", MsTables.in(searchUserIds))));
    }

    /** Every listed user manages every listed organization. */
    @PutMapping("/organization/addUserOrgScope")
    public Map<String, Object> addUserOrgScope(@RequestParam(name = "userIds") String[] userIds,
                                               @RequestParam(name = "orgIds") String[] orgIds) {
        for (String userId : userIds) {
            for (String orgId : orgIds) {
                tables.update("INSERT INTO MS_OUSER_ORG_SCOPE (USER_ID, ORGANIZATION_ID) SELECT :userId, :orgId FROM DUAL"
                        + " WHERE NOT EXISTS (SELECT 1 FROM MS_OUSER_ORG_SCOPE WHERE USER_ID = :userId AND ORGANIZATION_ID = :orgId)",
                        params("userId", userId, "orgId", orgId));
            }
        }
        return MsAnswer.ok(null);
    }

    @DeleteMapping("/organization/deleteUserOrgScope")
    public Map<String, Object> deleteUserOrgScope(@RequestParam(name = "userIds") String[] userIds) {
        tables.update("DELETE FROM MS_OUSER_ORG_SCOPE WHERE USER_ID IN (:userIds)", params("userIds", MsTables.in(userIds)));
        return MsAnswer.ok(null);
    }

    private Map<String, Object> organization(String organizationId) {
        return tables.row(ORG_COLUMNS + " WHERE O.ORGANIZATION_ID = :organizationId", params("organizationId", organizationId));
    }
}
