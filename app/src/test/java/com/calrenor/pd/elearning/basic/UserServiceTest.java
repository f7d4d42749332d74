/*
 * Calls UserService, AccountService and IdentityService directly, with no HTTP layer, to check
 * what saving and deleting a user does to the account and identity records. The find helper lists
 * users by a single id through UserQuery. Both tests save an OrgUserModel with an empty Account
 * and read the account back through AccountQuery filtered by the same id. saveUser fills in the
 * model's userId, which every later lookup relies on.
 */
package com.calrenor.pd.elearning.basic;

import com.calrenor.pd.elearning.basic.ouser.user.service.account.Account;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountService;
import com.calrenor.pd.elearning.basic.ouser.user.service.identity.IdentityQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.identity.IdentityService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.User;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserService;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgUserModel;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest
@AutoConfigureMockMvc
class UserServiceTest {

    @Autowired
    private UserService userService;

    @Autowired
    private AccountService accountService;

    @Autowired
    private IdentityService identityService;

    /**
     * Wraps the one id in an array since the filter takes many; an empty list means the user is
     * gone from listUser.
     */
    private List<User> find(String userId) {
        UserQuery<User> query = new UserQuery<>();
        query.setSearchUserIds(new String[]{userId});
        return userService.listUser(query);
    }

    @Test
    void aNewUserGetsAnAccountWithItsPasswordAndTheUserIdentity() throws Exception {
        String login = "u" + UUID.randomUUID().toString().substring(0, 8);
        OrgUserModel model = new OrgUserModel();
        model.setName("张" + login);
        model.setAccount(new Account());
        model.setUserName(login);
        // Padded with spaces; the BCrypt check below matches the trimmed "secret1", so the
        // password is trimmed before it is hashed.
        model.setPasswd(" secret1 ");
        userService.saveUser(model);

        List<User> users = find(model.getUserId());
        assertEquals(1, users.size());
        assertEquals(login, users.get(0).getUserName());
        // The name set on the model comes back as the user's nick name.
        assertEquals("张" + login, users.get(0).getNickName());

        AccountQuery accountQuery = new AccountQuery();
        accountQuery.setSearchUserIds(new String[]{model.getUserId()});
        Account account = accountService.listAccount(accountQuery).get(0);
        // A new account has state 1; after deleteUser the next test expects 2.
        assertEquals(1, account.getState());
        assertTrue(new BCryptPasswordEncoder().matches("secret1", account.getPasswd()));

        IdentityQuery identityQuery = new IdentityQuery();
        identityQuery.setSearchUserIds(new String[]{model.getUserId()});
        // Saving gives the user the USER identity, read as the first identity listed for that id.
        assertEquals("USER", identityService.listIdentity(identityQuery).get(0).getSysIdentityCode());
    }

    @Test
    void aDeletedUserLeavesTheListsAndHisAccountIsDisabled() throws Exception {
        String login = "u" + UUID.randomUUID().toString().substring(0, 8);
        OrgUserModel model = new OrgUserModel();
        model.setName(login);
        model.setAccount(new Account());
        model.setUserName(login);
        model.setPasswd("secret1");
        userService.saveUser(model);

        // deleteUser takes an array of ids; the account row remains afterwards, since listAccount
        // still returns one whose state is checked.
        userService.deleteUser(new String[]{model.getUserId()});

        assertTrue(find(model.getUserId()).isEmpty());
        AccountQuery accountQuery = new AccountQuery();
        accountQuery.setSearchUserIds(new String[]{model.getUserId()});
        assertEquals(2, accountService.listAccount(accountQuery).get(0).getState());
    }
}
