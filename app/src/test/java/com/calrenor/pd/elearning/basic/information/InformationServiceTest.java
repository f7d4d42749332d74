package com.calrenor.pd.elearning.basic.information;

import java.util.Date;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import com.calrenor.pd.elearning.basic.information.basic.information.service.AuthUser;
import com.calrenor.pd.elearning.basic.information.basic.information.service.Information;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationQuery;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationService;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class InformationServiceTest {

    @Autowired
    private InformationService informationService;

    @Autowired
    private MockMvc mockMvc;

    private InformationQuery byTitle(String title) {
        InformationQuery query = new InformationQuery();
        query.setSearchTitle(title);
        query.setSearchState(Information.STATE_PUBLISHED);
        return query;
    }

    @Test
    void anInformationIsStoredWithItsCategoryListedAndDeleted() throws Exception {
        String title = "资讯-" + UUID.randomUUID();
        Information information = new Information();
        information.setTitle(title);
        information.setState(Information.STATE_PUBLISHED);
        information.setIsEnable(Information.IS_ENABLE_TRUE);
        information.setPublishDate(new Date());
        information.setCategoryID("info-cat-1");
        information.setCategoryName("要闻");
        informationService.addInformation(information, new AuthUser("info-user", "张三", null, null));

        mockMvc.perform(get("/portal/information/" + information.getInformationID()))
                .andExpect(jsonPath("$.data.title").value(title))
                .andExpect(jsonPath("$.data.browserNum").value(0))
                .andExpect(jsonPath("$.data.informationCateGory.categoryID").value("info-cat-1"));
        mockMvc.perform(get("/portal/information/noCategory/" + information.getInformationID()))
                .andExpect(jsonPath("$.data.title").value(title));

        assertEquals(1, informationService.listInformation(byTitle(title)).size());
        informationService.deleteInformation(new String[]{information.getInformationID()});
        assertEquals(0, informationService.listInformation(byTitle(title)).size());
    }
}
