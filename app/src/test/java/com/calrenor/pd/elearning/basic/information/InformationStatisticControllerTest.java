/*
 * Checks that the information classify statistic adds up each item's count and browse number under
 * the first-level category of its branch, including items filed in a deeper sub-category.
 * Categories are inserted straight into the table through JDBC, and information is created through
 * the service. The web endpoint then reads back what the test wrote. A random key makes every
 * category ID, code and name unique, so the assertions find this run's rows among whatever else
 * the shared database holds.
 */
package com.calrenor.pd.elearning.basic.information;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import com.calrenor.pd.elearning.basic.information.basic.information.service.AuthUser;
import com.calrenor.pd.elearning.basic.information.basic.information.service.Information;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationService;

import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class InformationStatisticControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private InformationService informationService;

    /**
     * Writes a category row directly, always with order number 1 and enabled. treePath must list
     * the IDs from the root down to this category between slashes, e.g. "/root/branch/leaf/",
     * matching the parentId chain.
     */
    private void category(String id, String code, String name, String parentId, String treePath) {
        jdbcTemplate.update("INSERT INTO BASIC_CATEGORY (CATEGORY_ID, CATEGORY_CODE, CATEGORY_NAME, PARENT_ID, TREE_PATH, ORDER_NUM, IS_ENABLE)"
                + " VALUES (?, ?, ?, ?, ?, 1, TRUE)", id, code, name, parentId, treePath);
    }

    /**
     * Adds an enabled information item in the given category as a fixed test user. The browse
     * count is then applied by a separate update on the same object after it has been added.
     */
    private void information(String categoryId, int browserNum) throws Exception {
        Information information = new Information();
        information.setTitle("统计资讯");
        information.setIsEnable(Information.IS_ENABLE_TRUE);
        information.setCategoryID(categoryId);
        informationService.addInformation(information, new AuthUser("stat-user", "统计", null, null));
        information.setBrowserNum(browserNum);
        informationService.updateInformation(information);
    }

    @Test
    void informationIsCountedUnderTheFirstLevelCategoryOfItsBranch() throws Exception {
        // Eight characters of a random UUID are enough to keep this run's categories apart from
        // earlier runs and other tests.
        String key = UUID.randomUUID().toString().substring(0, 8);
        String root = "stat-root-" + key, branch = "stat-branch-" + key, leaf = "stat-leaf-" + key;
        // The root has no parent and the code "informationCategory". The branch sits one level
        // under it and the leaf two levels, so the leaf's information must be credited to the
        // branch.
        category(root, "informationCategory", "资讯", null, "/" + root + "/");
        category(branch, "branch" + key, "分类" + key, root, "/" + root + "/" + branch + "/");
        category(leaf, "leaf" + key, "子分类" + key, branch, "/" + root + "/" + branch + "/" + leaf + "/");
        // Expected totals for the branch: 2 items, and browse number 3 + 4 = 7.
        information(branch, 3);
        information(leaf, 4);

        // A JSONPath filter yields a list even when only one category matches, hence hasItem
        // rather than a plain value check.
        mockMvc.perform(get("/workbench/information/statistic/informationClassifyStatistic"))
                .andExpect(jsonPath("$.data[?(@.categoryName == '分类" + key + "')].informationNum", hasItem(2)))
                .andExpect(jsonPath("$.data[?(@.categoryName == '分类" + key + "')].browserNum", hasItem(7)));
    }
}
