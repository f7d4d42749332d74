/*
 * Checks that adding a transfer configuration makes it the single active one and deactivates the
 * one before it. A helper adds a configuration with one detail and one org. The test calls it
 * twice with different org ids, reads both configs back through the service, counts active rows
 * with SQL, and lists the newer config's details and orgs by its id. The helper takes the config
 * id from the detail object, so the service is expected to fill it in on the details it is given.
 */
package com.calrenor.pd.domain;

import com.calrenor.pd.dj.domain.transfer.condition.TransferConfigOrgCondition;
import com.calrenor.pd.dj.domain.transfer.entity.TransferConfigDetail;
import com.calrenor.pd.dj.domain.transfer.entity.TransferConfigDetailCondition;
import com.calrenor.pd.dj.domain.transfer.entity.TransferConfigOrg;
import com.calrenor.pd.dj.domain.transfer.service.TransferConfigDetailService;
import com.calrenor.pd.dj.domain.transfer.service.TransferConfigOrgService;
import com.calrenor.pd.dj.domain.transfer.service.TransferConfigService;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * A new transfer configuration becomes the only active one and carries its details and orgs.
 */
@SpringBootTest
@AutoConfigureMockMvc
class TransferConfigTest {

    @Autowired
    private TransferConfigService transferConfigService;
    @Autowired
    private TransferConfigDetailService transferConfigDetailService;
    @Autowired
    private TransferConfigOrgService transferConfigOrgService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private String addConfig(String orgId) {
        TransferConfigDetail detail = TransferConfigDetail.builder().configDetailId("given").orgCategory("611")
                .configType("in").isApproval(1).orderNumber(1).build();
        TransferConfigOrg org = new TransferConfigOrg();
        org.setConfigOrgId("given");
        org.setOrgId(orgId);
        org.setApprovalIn(1);
        // The same four leading integer arguments go with both calls, so the two configurations
        // differ only in their org id.
        transferConfigService.addConfig(1, 0, 1, 0, Collections.singletonList(detail), Collections.singletonList(org));
        // addConfig's result is not used. The new configuration's id is read off the detail, which
        // the service must have set during the add.
        return detail.getConfigId();
    }

    @Test
    void theNewestConfigurationIsTheOnlyActiveOne() {
        String first = addConfig("org-a");
        String second = addConfig("org-b");

        // Adding the second configuration is expected to set the first one's active state from 1
        // to 0.
        assertEquals(0, transferConfigService.getTransferConfig(first).getActiveState());
        assertEquals(1, transferConfigService.getTransferConfig(second).getActiveState());
        // The count covers the whole TRANSFER_CONFIG table, not just these two rows. It therefore
        // also asserts that no configuration left by an earlier test stays active.
        assertEquals(1, jdbcTemplate.queryForObject("select count(*) from TRANSFER_CONFIG where ACTIVE_STATE = 1", Integer.class));

        // Filtering by the second id alone must leave out the first config's detail. A size of 1
        // shows that each detail was stored under its own configuration.
        List<TransferConfigDetail> details = transferConfigDetailService.listTransferConfigDetail(
                TransferConfigDetailCondition.builder().configId(second).build(), null);
        assertEquals(1, details.size());
        assertEquals("611", details.get(0).getOrgCategory());
        TransferConfigOrgCondition condition = new TransferConfigOrgCondition();
        condition.setConfigId(second);
        // The single org must be org-b, so the first configuration's org-a does not leak into the
        // newer one.
        List<TransferConfigOrg> orgs = transferConfigOrgService.list(condition, null);
        assertEquals(1, orgs.size());
        assertEquals("org-b", orgs.get(0).getOrgId());
    }
}
