package com.calrenor.ms.replacement.roleauth;

import static com.calrenor.ms.replacement.MsTables.params;

import java.util.Map;

import com.calrenor.ms.replacement.MsAnswer;
import com.calrenor.ms.replacement.MsTables;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ms-roleauth service (roles and their users), serving the endpoint the project's
 * Feign client calls, over the basic service's roles and role users (BASIC_ROLEAUTH_ROLE, BASIC_ROLEAUTH_ROLE_USER).
 */
@RestController
@RequestMapping("/ms-roleauth/workbench/role")
public class RoleauthReplacementController {

    private final MsTables tables;

    public RoleauthReplacementController(MsTables tables) {
        this.tables = tables;
    }

    /** One entry per role of each user: userId, roleId, roleName, roleCode. */
    @GetMapping("/listRoleUserByUserIds")
    public Map<String, Object> listRoleUserByUserIds(@RequestParam(name = "userIds", required = false) String[] userIds) {
        return MsAnswer.ok(tables.rows("SELECT RU.USER_ID, R.ROLE_ID, R.ROLE_NAME, R.ROLE_CODE FROM BASIC_ROLEAUTH_ROLE_USER RU"
                + " JOIN BASIC_ROLEAUTH_ROLE R ON R.ROLE_ID = RU.ROLE_ID WHERE RU.USER_ID IN (:userIds) ORDER BY RU.USER_ID, R.ROLE_NAME",
                params("userIds", MsTables.in(userIds))));
    }
}
