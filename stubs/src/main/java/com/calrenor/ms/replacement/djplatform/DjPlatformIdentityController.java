package com.calrenor.ms.replacement.djplatform;

import static com.calrenor.ms.replacement.MsAnswer.answer;
import static com.calrenor.ms.replacement.MsTables.params;

import java.util.List;
import java.util.Map;

import com.calrenor.ms.replacement.MsTables;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the party platform's sign-in service, its lookup of the signed-in user's identities by access token
 * (sync.user-identity-url, and its one-identity form in sync.user-identity-new), which the basic service's dj portal
 * asks. Nobody signs in here: the access token names the signed-in user by his id (K_USER), his identities are the
 * enabled ones the basic service holds for him (K_IDENTITY, the code standing for the name), each in the party
 * platform's module dj. The answer is the platform's {code, message, data}, code 0 on success; a token that names no
 * user is refused with code 1.
 */
@RestController
@RequestMapping("/dj-platform")
public class DjPlatformIdentityController {

    private static final String SYSTEM_CODE = "dj";

    private final MsTables tables;

    public DjPlatformIdentityController(MsTables tables) {
        this.tables = tables;
    }

    @GetMapping("/userIdentity")
    public Map<String, Object> listUserIdentity(@RequestParam("access_token") String accessToken) {
        if (!signedIn(accessToken)) {
            return answer(1, "no user signed in with this access token", null);
        }
        return answer(0, "success", identities(accessToken));
    }

    /** The user's first identity in the module, data null when he holds none. */
    @GetMapping("/userIdentityNew")
    public Map<String, Object> getUserIdentity(@RequestParam("access_token") String accessToken) {
        if (!signedIn(accessToken)) {
            return answer(1, "no user signed in with this access token", null);
        }
        List<Map<String, Object>> identities = identities(accessToken);
        return answer(0, "success", identities.isEmpty() ? null : identities.get(0));
    }

    private boolean signedIn(String accessToken) {
        return !tables.strings("SELECT USER_ID FROM K_USER WHERE USER_ID = :userId", params("userId", accessToken)).isEmpty();
    }

    private List<Map<String, Object>> identities(String userId) {
        return tables.rows("SELECT SYS_IDENTITY_CODE AS \"identityCode\", SYS_IDENTITY_CODE AS \"identityName\","
                + " :systemCode AS \"systemCode\" FROM K_IDENTITY WHERE USER_ID = :userId AND IS_ENABLE = TRUE"
                + " ORDER BY CREATE_DATE, SYS_IDENTITY_ID", params("userId", userId, "systemCode", SYSTEM_CODE));
    }
}
