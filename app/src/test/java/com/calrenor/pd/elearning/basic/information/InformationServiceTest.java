/*
 * Covers information from end to end: InformationService calls, workbench writes, and the portal
 * and mobile reads built on them. Helpers create a category under the root and look up its id by
 * code, then write information into it over the workbench and publish it with a second request, or
 * add it straight through the service. The tests then check category listings, news and course
 * links, ordering by reads, reader points, QR codes, workflow state changes and pinning. Titles
 * and codes carry random UUIDs, so rows left by earlier runs in the shared database do not disturb
 * the assertions.
 */
package com.calrenor.pd.elearning.basic.information;

import java.util.Date;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.calrenor.pd.elearning.basic.information.basic.information.service.AuthUser;
import com.calrenor.pd.elearning.basic.information.basic.information.service.Information;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationQuery;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationService;
import com.calrenor.pd.elearning.course.PublishedCourses;
import com.jayway.jsonpath.JsonPath;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.endsWith;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class InformationServiceTest {

    @Autowired
    private InformationService informationService;

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Matches published information by title; with UUID titles the result size is 0 or 1.
     */
    private InformationQuery byTitle(String title) {
        InformationQuery query = new InformationQuery();
        query.setSearchTitle(title);
        query.setSearchState(Information.STATE_PUBLISHED);
        return query;
    }

    /**
     * Adds a published, enabled information in a fixed category through the service, which fills
     * in its id on the object that callers then read.
     */
    private Information addInformation(String title) throws Exception {
        Information information = new Information();
        information.setTitle(title);
        information.setState(Information.STATE_PUBLISHED);
        information.setIsEnable(Information.IS_ENABLE_TRUE);
        information.setCategoryID("info-cat-1");
        informationService.addInformation(information, new AuthUser("info-user", "张三", null, null));
        return information;
    }

    /** A category under the root (the answer is an error when the code is there already) and its id. */
    private String category(String code) throws Exception {
        mockMvc.perform(post("/workbench/category").header("authService.USERID", "info-user").header("authService.SCOPECODE", "1/")
                .param("parentID", "ROOT").param("parentTreePath", "1/").param("categoryCode", code).param("categoryName", code));
        // The id is looked up by code afterwards, so this works whether the create succeeded or
        // the code already existed.
        return JsonPath.read(mockMvc.perform(get("/workbench/category/getCateIDByCode").param("queryTreePathHasChild", "2")
                .param("queryCategoryCode", code).param("queryRootCategoryCode", "informationCategory"))
                .andReturn().getResponse().getContentAsString(), "$.data[0].categoryID");
    }

    /** An information written on the workbench with the given fields, published when asked. */
    private String write(boolean publish, String... fields) throws Exception {
        MockHttpServletRequestBuilder request = post("/workbench/information").header("authService.USERID", "info-user")
                .header("authService.USERNAME", "info").header("authService.ROLES", "r").header("authService.SCOPECODE", "info")
                .header("authService.DEPARTID", "info-org");
        // fields are read as name/value pairs: ("title", t, "categoryID", c) sets title=t and
        // categoryID=c.
        for (int i = 0; i < fields.length; i += 2) {
            request.param(fields[i], fields[i + 1]);
        }
        String id = JsonPath.read(mockMvc.perform(request).andReturn().getResponse().getContentAsString(), "$.data.informationID");
        // Creating leaves the information unpublished; publishing is a second PUT with flag "5",
        // which must answer "2000".
        if (publish) {
            mockMvc.perform(put("/workbench/information/informationIsState").param("informationID", id).param("flag", "5"))
                    .andExpect(jsonPath("$.code").value("2000"));
        }
        return id;
    }

    @Test
    void theMobileListsThePublishedInformationOfACategoryCode() throws Exception {
        String code = "info-code-" + UUID.randomUUID(), category = category(code);
        String title = "资讯-" + UUID.randomUUID();
        write(true, "title", title, "categoryID", category, "informationRange", "1");
        // The unpublished sibling in the same category must be left out, because contains needs
        // exactly one match, the published title.
        write(false, "title", "资讯-" + UUID.randomUUID(), "categoryID", category, "informationRange", "1");

        mockMvc.perform(get("/mobile/open/information/getSpecificCategory").param("searchCategoryCode", code))
                .andExpect(jsonPath("$.data[*].title", contains(title)));
    }

    @Test
    void theMobileListsNothingForACategoryCodeThatMatchesNoCategory() throws Exception {
        // An unknown category code gives success with an empty array, not an error.
        mockMvc.perform(get("/mobile/open/information/getSpecificCategory").param("searchCategoryCode", "info-none-" + UUID.randomUUID()))
                .andExpect(jsonPath("$.code").value("2000")).andExpect(jsonPath("$.data", hasSize(0)));
    }

    @Test
    void thePortalShowsTheNewestLabelledInformationOfTheNewsCategoryWithItsLink() throws Exception {
        // The news category uses the fixed code "xxzx", so later runs reuse it; the random key in
        // each title singles out this run's two rows.
        String category = category("xxzx"), key = UUID.randomUUID().toString();
        String id = write(true, "title", "资讯-" + key, "categoryID", category, "label", "INFORMATION_LABEL_1", "informationRange", "1");
        // Range "3" with type "3" plus an informationUrl makes this second one an external link.
        write(true, "title", "外链-" + key, "categoryID", category, "label", "INFORMATION_LABEL_1", "informationRange", "3",
                "informationType", "3", "informationUrl", "http://elsewhere/" + key);

        // The internal one links to the portal page of its own id, while the external one's link
        // is its URL unchanged.
        mockMvc.perform(get("/portal/open/information/listNewInfo"))
                .andExpect(jsonPath("$.data[?(@.title == '资讯-" + key + "')].linkAddress", contains(endsWith("/portal/information/" + id))))
                .andExpect(jsonPath("$.data[?(@.title == '外链-" + key + "')].linkAddress", contains("http://elsewhere/" + key)));
    }

    @Test
    void thePortalListsTheNewestPublishedCoursesWithTheirLinks() throws Exception {
        String name = "课程-" + UUID.randomUUID(), courseID = PublishedCourses.published(mockMvc, name);

        // The course just published is expected first as the newest, linking to its portal course
        // page.
        mockMvc.perform(get("/portal/open/information/listNewCourse"))
                .andExpect(jsonPath("$.data[0].title").value(name))
                .andExpect(jsonPath("$.data[0].linkAddress", endsWith("/portal/course/" + courseID)));
    }

    @Test
    void theHotListOfACategoryPutsTheMostReadFirst() throws Exception {
        String category = category("info-hot-" + UUID.randomUUID());
        String calm = write(true, "title", "资讯-" + UUID.randomUUID(), "categoryID", category);
        String hot = write(true, "title", "资讯-" + UUID.randomUUID(), "categoryID", category);
        // One read raises hot's count from 0 to 1, while calm stays at 0.
        mockMvc.perform(put("/mobile/open/information/updateBrowserNum").param("informationID", hot))
                .andExpect(jsonPath("$.data.browserNum").value(1));

        // The hot list sorts by read count, so hot comes before calm even though both are
        // published.
        mockMvc.perform(get("/portal/open/information/getHotInformation").param("searchCategoryID", category))
                .andExpect(jsonPath("$.data[*].informationID", contains(hot, calm)));
    }

    @Test
    void anInformationIsStoredWithItsCategoryListedAndDeleted() throws Exception {
        String title = "资讯-" + UUID.randomUUID();
        Information information = new Information();
        information.setTitle(title);
        information.setState(Information.STATE_PUBLISHED);
        information.setIsEnable(Information.IS_ENABLE_TRUE);
        // Unlike addInformation, this also sets a publish date and a category name.
        information.setPublishDate(new Date());
        information.setCategoryID("info-cat-1");
        information.setCategoryName("要闻");
        informationService.addInformation(information, new AuthUser("info-user", "张三", null, null));

        // Reading the portal page does not count a view here (browserNum stays 0), and the answer
        // includes the linked category.
        mockMvc.perform(get("/portal/information/" + information.getInformationID()))
                .andExpect(jsonPath("$.data.title").value(title))
                .andExpect(jsonPath("$.data.browserNum").value(0))
                .andExpect(jsonPath("$.data.informationCateGory.categoryID").value("info-cat-1"));
        // The noCategory read returns the same information.
        mockMvc.perform(get("/portal/information/noCategory/" + information.getInformationID()))
                .andExpect(jsonPath("$.data.title").value(title));

        assertEquals(1, informationService.listInformation(byTitle(title)).size());
        // After deletion the same title query finds nothing.
        informationService.deleteInformation(new String[]{information.getInformationID()});
        assertEquals(0, informationService.listInformation(byTitle(title)).size());
    }

    @Test
    void readingAnInformationGivesTheReaderPoints() throws Exception {
        Information information = addInformation("资讯-" + UUID.randomUUID());
        String userId = "reader-" + UUID.randomUUID();
        // Reading with a user header raises browserNum to 1 and awards points to that user.
        mockMvc.perform(put("/portal/information/updateBrowserNum").param("informationID", information.getInformationID())
                .header("authService.USERID", userId)).andExpect(jsonPath("$.data.browserNum").value(1));

        // The points row stores the information's title as its business name.
        assertEquals(information.getTitle(), jdbc.queryForObject("SELECT BUSINESS_NAME FROM MS_CLASSES_POINTS"
                + " WHERE USER_ID = ? AND TYPE = 'ZX' AND ACTION = 'LL'", String.class, userId));
    }

    @Test
    void anInformationGetsTheQrCodeFileOfItsShareUrlOnceTheUrlIsSet() throws Exception {
        Information information = addInformation("资讯-" + UUID.randomUUID());
        // With no share URL configured, the QR code call gives an empty string.
        mockMvc.perform(get("/workbench/information/saveQrCode").param("id", information.getInformationID()))
                .andExpect(jsonPath("$.data").value(""));

        String typeId = JsonPath.read(mockMvc.perform(post("/workbench/dicttype").param("dictTypeCode", "SHARE_URL")
                .param("dictTypeName", "分享地址")).andReturn().getResponse().getContentAsString(), "$.data.dictTypeID");
        // The dict name holds the share URL pattern, with a {0} slot for the information id.
        mockMvc.perform(post("/workbench/dict").header("authService.USERID", "info-user").param("dictCode", "INFORMATION_SHARE_URL")
                .param("dictName", "http://localhost/portal/information/{0}").param("dictTypeID", typeId))
                .andExpect(jsonPath("$.code").value("2000"));
        // Once the URL exists, the call stores a QR image and answers with its file id.
        String fileId = JsonPath.read(mockMvc.perform(get("/workbench/information/saveQrCode").param("id", information.getInformationID()))
                .andReturn().getResponse().getContentAsString(), "$.data");

        assertEquals(fileId, informationService.getInformation(information.getInformationID()).getQrCode());
        // The file is saved as a PNG, and its id has become the information's qrCode.
        assertEquals("image/png", jdbc.queryForObject("SELECT TYPE FROM ELEARNING_FILE_INFO WHERE FILE_ID = ?", String.class, fileId));
    }

    @Test
    void anInformationTakesTheStateItsWorkflowReports() throws Exception {
        Information information = addInformation("流转-" + UUID.randomUUID());
        String id = information.getInformationID();
        // A message for another model is ignored, so the state stays at the published value "5".
        mockMvc.perform(post("/workbench/message/inforamtionState").param("modelCode", "otherModel")
                .param("businessID", id).param("fromState", "5").param("toState", "4"));
        mockMvc.perform(get("/portal/information/noCategory/" + id)).andExpect(jsonPath("$.data.state").value("5"));

        // With modelCode informationState, the information takes toState, here "3".
        mockMvc.perform(post("/workbench/message/inforamtionState").param("modelCode", "informationState")
                        .param("businessID", id).param("fromState", "5").param("toState", "3"))
                .andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get("/portal/information/noCategory/" + id)).andExpect(jsonPath("$.data.state").value("3"));
    }

    @Test
    void aPinnedInformationAdvertOrStarComesFirstAndCanStillBeDragged() throws Exception {
        // The same pin-and-drag check runs for information, adverts and stars, each under its own
        // workbench path.
        for (String kind : new String[]{"information", "cbadvert", "elearningstar"}) {
            String base = "/workbench/" + kind, category = category("top-" + UUID.randomUUID());
            String[] ids = new String[2];
            for (int i = 0; i < 2; i++) {
                // Two items go into a fresh category, and all three kinds return their id as
                // informationID.
                ids[i] = JsonPath.read(mockMvc.perform(post(base).header("authService.USERID", "info-user").header("authService.USERNAME", "aW5mbw==")
                        .header("authService.ROLES", "r").header("authService.SCOPECODE", "info").header("authService.DEPARTID", "info-org")
                        .param("title", kind + "-" + UUID.randomUUID()).param("categoryID", category))
                        .andReturn().getResponse().getContentAsString(), "$.data.informationID");
            }
            // The pin endpoint's name is the kind plus "IsTop"; flag 1 pins the second item.
            mockMvc.perform(put(base + "/" + kind + "IsTop").param("informationID", ids[1]).param("flag", "1"));

            // The pinned item is listed first despite being added later, with isTop 1.
            mockMvc.perform(get(base).param("searchCategoryID", category))
                    .andExpect(jsonPath("$.data[*].informationID", contains(ids[1], ids[0]))).andExpect(jsonPath("$.data[0].isTop").value(1));
            // Dragging the pinned item onto the other one must still succeed.
            mockMvc.perform(put(base + "/changOrderNum").param("informationID", ids[1]).param("endInforMationID", ids[0]))
                    .andExpect(jsonPath("$.code").value("2000"));
        }
    }
}
