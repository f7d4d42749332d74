package com.calrenor.pd.poor;

import com.calrenor.pd.dj.common.module.partyorg.service.OrganizationService;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.OrgQuery;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest
class OrganizationServiceTest {

    @Autowired
    private OrganizationService organizationService;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * With the drill type CONTAIN, a parent id gives the organisation itself and every organisation
     * beneath it, not only its direct children.
     */
    @Test
    @Transactional
    void listOrganizationDrillsBelowTheParent() {
        PoorTestData data = new PoorTestData(jdbc);
        String group = data.p + "-xz";
        jdbc.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME, PARENT_ID, DATA_PATH, ORG_STATE, ORDER_NUM) VALUES (?, ?, ?, ?, 1, 2)",
                group, "group " + data.p, data.branch, "/" + data.root + "/" + data.branch + "/" + group + "/");
        OrgQuery query = new OrgQuery();
        query.setParentId(data.root);
        query.setDrillType(OrgQuery.DrillTypeEnum.CONTAIN.getValue());
        List<String> ids = organizationService.listOrganization(query, null).stream()
                .map(org -> org.getValueAsString("orgId")).sorted().collect(Collectors.toList());
        assertEquals(List.of(data.root, group, data.branch), ids);
    }
}
