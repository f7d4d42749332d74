/*
 * Integration tests that call the partyfee domain services directly, with the full Spring context
 * and its database. They cover budget applies, bank numbers, bank credentials, balance accounts,
 * expense applies, partyfee years and activity plans. Most tests key their rows by a fresh random
 * UUID, such as an org or owner id, so lookups and counts see only what that test wrote. The
 * partyfee year test is the exception and uses the fixed year 1999. No test reads another test's
 * rows, so they can run in any order.
 */
package com.calrenor.pd.partyfee;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.base.core.util.jodamoney.CNYMoney;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityBudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityPlan;
import com.calrenor.pd.dj.partyfee.domain.entity.BalanceAccount;
import com.calrenor.pd.dj.partyfee.domain.entity.BankCredential;
import com.calrenor.pd.dj.partyfee.domain.entity.BankCredentialItem;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetApply;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetApplyItem;
import com.calrenor.pd.dj.partyfee.domain.entity.FeeExpenseApply;
import com.calrenor.pd.dj.partyfee.domain.entity.config.PartyfeeYear;
import com.calrenor.pd.dj.partyfee.domain.entity.condition.ActivityPlanCondition;
import com.calrenor.pd.dj.partyfee.domain.entity.condition.BudgetApplyCondition;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ActivityState;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BalanceAccountType;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BudgetApplyState;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.OwnerType;
import com.calrenor.pd.dj.partyfee.domain.service.ActivityPlanDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.BalanceAccountDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.BankCredentialDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.BudgetDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.ExpenseDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.IBankNum;
import com.calrenor.pd.dj.partyfee.domain.service.PartyfeeConfigDomainService;
import org.joda.money.Money;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Starts the whole application context, so every injected service below is the real bean working
 * against the real datasource.
 */
@SpringBootTest
@AutoConfigureMockMvc
class PartyfeeDomainServicesTest {

    @Autowired
    private BudgetDomainService budgetDomainService;
    @Autowired
    private BalanceAccountDomainService balanceAccountDomainService;
    @Autowired
    private ExpenseDomainService expenseDomainService;
    @Autowired
    private PartyfeeConfigDomainService partyfeeConfigDomainService;
    @Autowired
    private IBankNum bankNum;
    @Autowired
    private BankCredentialDomainService bankCredentialDomainService;
    @Autowired
    private ActivityPlanDomainService activityPlanDomainService;

    /**
     * Passed to every add call as the author; its first value "u1" is what the budget test expects
     * back as the apply's create user.
     */
    private final Creator creator = new Creator("u1", "user one", "o1", "org one");

    @Test
    void budgetApplyKeepsItsItemsAndState() {
        // A fresh org id guarantees the later listing by this org finds exactly the one apply made
        // here.
        String orgId = UUID.randomUUID().toString();
        BudgetApply apply = new BudgetApply();
        apply.setApplyOrgId(orgId);
        apply.setFinancialYear(2026);
        apply.setApplyState(BudgetApplyState.UNCOMMITTED.name());
        BudgetApplyItem item = new BudgetApplyItem();
        item.setItemCode("A1");
        // The item is attached before the add, so the test expects the service to store the items
        // together with their apply.
        apply.setApplyItems(Collections.singletonList(item));
        budgetDomainService.addBudgetApply(apply, creator);

        BudgetApplyCondition condition = new BudgetApplyCondition();
        condition.setApplyOrgId(orgId);
        // The service assigns the apply's id, so the test takes it from the listing rather than
        // from the object it built.
        List<BudgetApply> found = budgetDomainService.listBudgetApply(condition, new Page());
        assertEquals(1, found.size());
        String applyId = found.get(0).getBudgetApplyId();
        assertEquals("A1", found.get(0).getApplyItems().get(0).getItemCode());
        assertEquals("u1", found.get(0).getCreateUser());

        // A blank Modifier is enough here; the check is only that the stored state becomes
        // REGISTERED.
        budgetDomainService.modifyBudgetApplyState(applyId, BudgetApplyState.REGISTERED, new Modifier());
        assertEquals(BudgetApplyState.REGISTERED.name(), budgetDomainService.getBudgetApply(applyId).getApplyState());

        // Deleting the apply is expected to remove its items as well, which the item listing by
        // apply id with a null page checks.
        budgetDomainService.deleteBudgetApply(applyId);
        BudgetApplyItem byApply = new BudgetApplyItem();
        byApply.setBudgetApplyId(applyId);
        assertTrue(budgetDomainService.listBudgetApplyItem(byApply, null).isEmpty());
    }

    @Test
    void bankNumbersStartAtTheYearAndCountUp() {
        // A fresh org has no numbers yet, so its sequence starts at the first value.
        String orgId = UUID.randomUUID().toString();
        String first = bankNum.getNextBankNum(orgId);
        // The first number is the current year followed by "001"; for example, in 2026 it is
        // "2026001".
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "001", first);
        // Each further call returns one more, parsed as an int; for example, "2026001" is followed
        // by "2026002".
        assertEquals(String.valueOf(Integer.parseInt(first) + 1), bankNum.getNextBankNum(orgId));
        // An empty org id must throw instead of returning a number.
        assertThrows(RuntimeException.class, () -> bankNum.getNextBankNum(""));
    }

    @Test
    void bankCredentialsAreListedAPageAtATime() {
        String orgId = UUID.randomUUID().toString();
        for (int i = 0; i < 2; i++) {
            BankCredential credential = new BankCredential();
            credential.setOrgId(orgId);
            credential.setItems(Collections.singletonList(new BankCredentialItem()));
            bankCredentialDomainService.addBankCredential(credential, creator);
        }
        Page page = new Page();
        // With a page size of 1 and two stored credentials, the list holds one row, while the
        // service writes the total of 2 back into this Page.
        page.setPageSize(1);
        assertEquals(1, bankCredentialDomainService.listBankCredential(ParamMap.create("orgId", orgId).toMap(), page).size());
        assertEquals(2, page.getCount());
    }

    @Test
    void balanceAccountStartsAtZeroAndTakesTheNewBalance() {
        String owner = UUID.randomUUID().toString();
        // Before the add there is no account for the owner, and the lookup gives null rather than
        // throwing.
        assertNull(balanceAccountDomainService.getBalanceAccount(owner));
        // Uses the enum's first constant; the type only has to be valid.
        BalanceAccount account = balanceAccountDomainService.addBalanceAccount(owner, OwnerType.ORG, BalanceAccountType.values()[0]);
        assertTrue(balanceAccountDomainService.getBalanceAccount(owner).getBalance().isZero());

        // Money.of with a BigDecimal keeps the exact amount, 30.50 in the CNY unit that CNYMoney
        // supplies.
        balanceAccountDomainService.updateBalance(account.getBalanceAccountId(), Money.of(CNYMoney.currencyUnit(), new BigDecimal("30.50")), new Date());
        Money balance = balanceAccountDomainService.getBalanceAccountById(account.getBalanceAccountId()).getBalance();
        // compareTo ignores scale, so a stored 30.5 and 30.50 both pass, where BigDecimal.equals
        // would not.
        assertEquals(0, balance.getAmount().compareTo(new BigDecimal("30.50")));
    }

    @Test
    void expenseApplyIsFoundByItsIdAndAMissingOneIsRefused() {
        FeeExpenseApply apply = new FeeExpenseApply();
        apply.setApplyOrgId(UUID.randomUUID().toString());
        // The add returns the new id, and the read back by that id must keep the org.
        String id = expenseDomainService.addFeeExpenseApply(apply, creator);
        assertEquals(apply.getApplyOrgId(), expenseDomainService.getFeeExpenseApply(id).getApplyOrgId());
        // An unknown id is refused with IllegalArgumentException rather than giving null.
        assertThrows(IllegalArgumentException.class, () -> expenseDomainService.getFeeExpenseApply("no-such-apply"));
    }

    @Test
    void partyfeeYearIsReadByItsYear() {
        PartyfeeYear year = new PartyfeeYear();
        // The year is fixed, so repeated runs save 1999 again; the check needs only that reading
        // by the year finds it.
        year.setFinancialYear(1999);
        year.setStartDate(new Date());
        partyfeeConfigDomainService.savePartyfeeYear(year);
        assertEquals(1999, partyfeeConfigDomainService.getPartyfeeYear(1999).getFinancialYear());
        // A null year is refused before any lookup happens.
        assertThrows(IllegalArgumentException.class, () -> partyfeeConfigDomainService.getPartyfeeYear(null));
    }

    @Test
    void activityPlanIsListedByItsConditionsWithItsBudgetItems() {
        String orgId = UUID.randomUUID().toString();
        ActivityPlan plan = new ActivityPlan();
        plan.setOrgId(orgId);
        plan.setActivityPlanName("spring study");
        // The plan starts UNCOMMITTED, so only the state change below lets the PASS filter find
        // it.
        plan.setActivityState(ActivityState.UNCOMMITTED);
        ActivityBudgetItem item = new ActivityBudgetItem();
        item.setItemCode("B1");
        item.setItemMoney(Money.of(CNYMoney.currencyUnit(), new BigDecimal("12.00")));
        plan.setItemList(Collections.singletonList(item));
        activityPlanDomainService.addActivityPlan(plan, creator);

        // The add fills the plan's id into the passed object, which is why the test can use
        // plan.getActivityPlanId() here.
        activityPlanDomainService.updateActivityState(plan.getActivityPlanId(), ActivityState.PASS);
        ActivityPlanCondition condition = new ActivityPlanCondition();
        // One org has the plan and the other has no rows, so a match proves the array filter
        // accepts any listed org.
        condition.setOrgIds(new String[]{orgId, "another org"});
        // "study" is only part of the stored name "spring study", so the name filter must match
        // part of a name.
        condition.setActivityPlanName("study");
        condition.setActivityState(ActivityState.PASS);
        Page page = new Page();
        List<ActivityPlan> plans = activityPlanDomainService.listActivityPlan(condition, page);
        assertEquals(1, plans.size());
        // The total written into the Page equals the single match.
        assertEquals(1, page.getCount());
        // Budget items are listed by plan ids; the stored 12.00 is compared with compareTo, so its
        // scale does not matter.
        List<ActivityBudgetItem> items = activityPlanDomainService.listActivityBudget(new String[]{plan.getActivityPlanId()});
        assertEquals(0, items.get(0).getItemMoney().getAmount().compareTo(new BigDecimal("12.00")));

        // The same filters with REJECTED must find nothing, which shows the state condition is
        // applied.
        condition.setActivityState(ActivityState.REJECTED);
        assertTrue(activityPlanDomainService.listActivityPlan(condition, new Page()).isEmpty());
    }
}
