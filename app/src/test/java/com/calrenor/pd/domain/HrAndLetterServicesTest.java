/*
 * Tests the HR org sync config and sync log, then the certification letters, through their domain
 * services, with JdbcTemplate setting up the rows those services only read. The config test
 * deletes and re-inserts the fixed config row, so its steps depend on that order. Log records and
 * letters are told apart from other data by random operator and user ids.
 */
package com.calrenor.pd.domain;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.hr.entity.HrDataSyncConfig;
import com.calrenor.pd.dj.domain.hr.entity.HrDataSyncLog;
import com.calrenor.pd.dj.domain.hr.entity.valueobject.SyncOrigin;
import com.calrenor.pd.dj.domain.hr.entity.valueobject.SyncType;
import com.calrenor.pd.dj.domain.hr.service.HrBasicDomainService;
import com.calrenor.pd.dj.domain.introduceLetter.entity.CertLetter;
import com.calrenor.pd.dj.domain.introduceLetter.service.CertLetterService;

import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * The HR synchronisation settings and log, and the certification letters with their org.
 */
@SpringBootTest
@AutoConfigureMockMvc
class HrAndLetterServicesTest {

    @Autowired
    private HrBasicDomainService hrBasicDomainService;
    @Autowired
    private CertLetterService certLetterService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void theOrgSyncConfigIsEmptyUntilStoredAndItsLogListsNewestFirst() {
        // The config row has a fixed code, so the test first removes any copy left by another run.
        jdbcTemplate.update("delete from HR_DATA_SYNC_CONFIG where DATA_SYNC_CONFIG_CODE = 'hr_org_sync_config'");
        // With no row, the service still returns a config object; only its code is null.
        assertNull(hrBasicDomainService.getHrOrgSyncConfig().getDataSyncConfigCode());

        // The stored text 'excel' is read back as the enum value SyncOrigin.excel.
        jdbcTemplate.update("insert into HR_DATA_SYNC_CONFIG (DATA_SYNC_CONFIG_CODE, SYNC_ORIGIN, TEMPLATE_NAME) values ('hr_org_sync_config', 'excel', 'org.xlsx')");
        HrDataSyncConfig config = hrBasicDomainService.getHrOrgSyncConfig();
        assertEquals(SyncOrigin.excel, config.getSyncOrigin());
        config.setTemplateName("org-2.xlsx");
        hrBasicDomainService.updateHrDataSyncConfig(config);
        assertEquals("org-2.xlsx", hrBasicDomainService.getHrOrgSyncConfig().getTemplateName());

        // The log list is not filtered by user here, so a random operator id picks out only this
        // run's entries.
        String operator = UUID.randomUUID().toString();
        for (int i = 1; i <= 2; i++) {
            HrDataSyncLog log = new HrDataSyncLog();
            log.setDataSyncLogId(UUID.randomUUID().toString());
            log.setOperateUserId(operator);
            // One and two seconds ahead, so the second entry is strictly newer than the first.
            log.setOperateTime(new Date(System.currentTimeMillis() + i * 1000L));
            log.setSyncType(SyncType.hr_org);
            log.setOperateDesc("第" + i + "次");
            hrBasicDomainService.saveSyncLog(log);
        }
        List<String> descriptions = hrBasicDomainService.listSyncLog("hr_org", null).stream()
                .filter(log -> operator.equals(log.getOperateUserId())).map(HrDataSyncLog::getOperateDesc)
                .collect(Collectors.toList());
        // Newest first: the second entry comes out first.
        assertEquals(List.of("第2次", "第1次"), descriptions);
    }

    @Test
    void certificationLettersAreListedWithTheirOrgName() {
        String orgId = UUID.randomUUID().toString();
        // The org row supplies the name the letters will show, with a data path made of its own id
        // between slashes.
        jdbcTemplate.update("insert into k_organization (ORG_ID, ORG_NAME, DATA_PATH, ORG_CATEGORY) values (?, '第九支部', ?, '党支部')",
                orgId, "/" + orgId + "/");
        String userId = UUID.randomUUID().toString();
        CertLetter letter = new CertLetter();
        letter.setUserId(userId);
        letter.setUserName("吴九");
        letter.setOrgId(orgId);
        // Stored with a stale org name on purpose.
        letter.setOrgName("旧名称");
        letter.setTargetOrgName("第十支部");
        letter.setCertDate(new Date());
        certLetterService.addCertLetter(letter);

        ValueMap byUser = new ValueMap();
        byUser.put("userId", userId);
        List<CertLetter> letters = certLetterService.listCertLetter(byUser);
        assertEquals(1, letters.size());
        // The list shows the current name from the organization row, not the name saved on the
        // letter, while the target org name stays as it was given.
        assertEquals("第九支部", letters.get(0).getOrgName());
        assertEquals("第十支部", letters.get(0).getTargetOrgName());
        // The id taken from the list fetches the same letter on its own.
        assertEquals("吴九", certLetterService.getCertLetter(letters.get(0).getUserCertLetterId()).getUserName());
    }
}
