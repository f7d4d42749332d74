package com.calrenor.ms.replacement.ouser;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import static com.calrenor.ms.replacement.MsTables.params;

import com.calrenor.ms.replacement.MsAnswer;
import com.calrenor.ms.replacement.MsTables;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.context.ApplicationContext;
import org.springframework.util.ReflectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ms-ouser service's organizations, users' managed organizations, teachers and paged
 * organization users, serving the endpoints the project's Feign clients call that no controller of this
 * program serves: organizations are the basic service's K_ORGANIZATION (saved through its organization
 * service), teachers its K_TEACHER, organization users K_ORGANIZATION_USER with K_USER; the managed
 * organizations, which no part holds, are kept in MS_OUSER_ORG_SCOPE (the other user endpoints go to this
 * program's own controllers, see ProjectForwardController; its teacher list takes teacherIDs, not the
 * searchUserIds the callers send).
 */
@RestController
@RequestMapping("/ms-ouser/workbench")
public class OuserReplacementController {

    private static final String ORG_COLUMNS = "SELECT O.ORG_ID AS ORGANIZATION_ID, O.PARENT_ID, O.ORG_CODE AS ORGANIZATION_CODE,"
            + " O.ORG_NAME AS ORGANIZATION_NAME, O.SHORT_NAME AS ORGANIZATION_SHORT_NAME, O.SCOPE_CODE, O.ORGANIZATION_TYPE, O.UNIT_ID,"
            + " O.CONTACTS, O.CONTACT_INFO, O.ORDER_NUM, O.IS_ENABLE, O.BOE_ORG_ID, O.BOE_PARENT_ID, O.BELONG_MODULE, O.CREATE_USER,"
            + " O.CREATE_DATE FROM K_ORGANIZATION O";

    private final MsTables tables;
    private final ApplicationContext context;

    public OuserReplacementController(MsTables tables, ApplicationContext context) {
        this.tables = tables;
        this.context = context;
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
                        + " OR O.ORG_ID IN (:orgIds) ORDER BY O.SCOPE_CODE",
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
        return MsAnswer.ok(firstPage(tables.rows("SELECT T.SYS_IDENTITY_ID, T.NAME AS TEACHER_NAME, T.TEACHER_DESC, T.POSITION"
                + " FROM K_TEACHER T WHERE T.SYS_IDENTITY_ID IN (:userIds) ORDER BY T.NAME",
                params("userIds", MsTables.in(searchUserIds))), pageSize));
    }

    /**
     * A page (currentPage, pageSize; -1 all) of the organization users: userId, name, scopeCode, orgName (the unit's),
     * deptName (a department's) and positionClass, narrowed by the users searchUserIds, the scope searchScopeCodelike
     * begins with, the person's name searchName holds, the login name (K_ACCOUNT) searchUserName holds, the unit or
     * department name searchOrgName holds and the position classes searchPositionClass; the rows in data, count,
     * pageSize, currentPage and maxPage beside it.
     */
    @SuppressWarnings("unchecked")
    @GetMapping("/orguser/listOrgUserByPage")
    public Map<String, Object> listOrgUserByPage(@RequestParam(name = "searchUserIds", required = false) String[] searchUserIds,
                                                 @RequestParam(name = "searchScopeCodelike", required = false) String searchScopeCodelike,
                                                 @RequestParam(name = "searchName", required = false) String searchName,
                                                 @RequestParam(name = "searchUserName", required = false) String searchUserName,
                                                 @RequestParam(name = "searchOrgName", required = false) String searchOrgName,
                                                 @RequestParam(name = "searchPositionClass", required = false) String[] searchPositionClass,
                                                 @RequestParam(name = "currentPage", defaultValue = "1") int currentPage,
                                                 @RequestParam(name = "pageSize", defaultValue = "10") int pageSize) {
        List<Map<String, Object>> rows = tables.rows("SELECT U.USER_ID, U.USER_NAME AS NAME, O.SCOPE_CODE,"
                + " COALESCE(UNIT.ORG_NAME, O.ORG_NAME) AS ORG_NAME, CASE WHEN O.ORGANIZATION_TYPE = 2 THEN O.ORG_NAME END AS DEPT_NAME,"
                + " U.POSITION_CLASS FROM K_ORGANIZATION_USER OU JOIN K_ORGANIZATION O ON O.ORG_ID = OU.ORG_ID"
                + " JOIN K_USER U ON U.USER_ID = OU.USER_ID LEFT JOIN K_ORGANIZATION UNIT ON UNIT.ORG_ID = O.UNIT_ID WHERE 1 = 1"
                + (searchUserIds == null ? "" : " AND OU.USER_ID IN (:userIds)")
                + (StringUtils.hasText(searchScopeCodelike) ? " AND O.SCOPE_CODE LIKE :scope" : "")
                + (StringUtils.hasText(searchName) ? " AND U.USER_NAME LIKE :name" : "")
                + (StringUtils.hasText(searchUserName)
                        ? " AND U.USER_ID IN (SELECT A.USER_ID FROM K_ACCOUNT A WHERE A.USER_NAME LIKE :userName)" : "")
                + (StringUtils.hasText(searchOrgName) ? " AND (O.ORG_NAME LIKE :orgName OR UNIT.ORG_NAME LIKE :orgName)" : "")
                + (searchPositionClass == null ? "" : " AND U.POSITION_CLASS IN (:positionClasses)") + " ORDER BY O.SCOPE_CODE, U.USER_ID",
                params("userIds", MsTables.in(searchUserIds), "scope", searchScopeCodelike + "%", "name", "%" + searchName + "%",
                        "userName", "%" + searchUserName + "%", "orgName", "%" + searchOrgName + "%",
                        "positionClasses", MsTables.in(searchPositionClass)));
        Map<String, Object> page = (Map<String, Object>) MsAnswer.page(new LinkedHashMap<>(), rows, currentPage, pageSize).get("data");
        Map<String, Object> answer = MsAnswer.ok(page.remove("resultList"));
        answer.putAll(page);
        return answer;
    }

    private static List<Map<String, Object>> firstPage(List<Map<String, Object>> rows, Integer pageSize) {
        return pageSize != null && pageSize > 0 && rows.size() > pageSize ? rows.subList(0, pageSize) : rows;
    }

    /** The organizations whose name holds searchOrgName, within the scope searchScopeCode when given. */
    @GetMapping("/organization/listOrgByName")
    public Map<String, Object> listOrgByName(@RequestParam(name = "searchOrgName") String searchOrgName,
                                             @RequestParam(name = "searchScopeCode", required = false) String searchScopeCode) {
        boolean anyScope = searchScopeCode == null || searchScopeCode.isEmpty();
        return MsAnswer.ok(tables.rows(ORG_COLUMNS + " WHERE O.ORG_NAME LIKE :name"
                + (anyScope ? "" : " AND O.SCOPE_CODE LIKE :scope") + " ORDER BY O.SCOPE_CODE",
                params("name", "%" + searchOrgName + "%", "scope", searchScopeCode + "%")));
    }

    @GetMapping("/organization/{orgId}")
    public Map<String, Object> getOrganization(@PathVariable("orgId") String orgId) {
        return MsAnswer.ok(organization(orgId));
    }

    /**
     * Saved by the basic service's organization service, which numbers it in the tree under its parent (the
     * root BASIC_ROOT when none is given), gives its scope code and its unit.
     */
    @PostMapping("/organization/feignSaveOrg")
    public Map<String, Object> feignSaveOrg(HttpServletRequest request, @RequestParam(name = "userId", required = false) String userId) {
        Object service = context.getBean("organizationServiceImpl");
        Method save = ReflectionUtils.findMethod(service.getClass(), "saveOrganization", (Class<?>[]) null);
        BeanWrapper organization = new BeanWrapperImpl(BeanUtils.instantiateClass(save.getParameterTypes()[0]));
        new ServletRequestDataBinder(organization.getWrappedInstance()).bind(request);
        organization.setPropertyValue("createUser", userId);
        if (!StringUtils.hasText((String) organization.getPropertyValue("parentId"))) {
            organization.setPropertyValue("parentId", "BASIC_ROOT");
        }
        ReflectionUtils.invokeMethod(save, service, organization.getWrappedInstance());
        return MsAnswer.ok(organization((String) organization.getPropertyValue("organizationId")));
    }

    @GetMapping("/organization/orgScope")
    public Map<String, Object> orgScope(@RequestParam(name = "searchUserIds", required = false) String[] searchUserIds) {
        return MsAnswer.ok(tables.rows("SELECT S.USER_ID, S.ORGANIZATION_ID, O.ORG_NAME AS ORGANIZATION_NAME, O.SCOPE_CODE"
                + " FROM MS_OUSER_ORG_SCOPE S JOIN K_ORGANIZATION O ON O.ORG_ID = S.ORGANIZATION_ID"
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
        return tables.row(ORG_COLUMNS + " WHERE O.ORG_ID = :organizationId", params("organizationId", organizationId));
    }
}
