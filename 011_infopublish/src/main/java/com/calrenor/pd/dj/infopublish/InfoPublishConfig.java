package com.calrenor.pd.dj.infopublish;

import com.calrenor.pd.dj.infopublish.category.service.CategoryAuthorization;
import com.calrenor.pd.dj.infopublish.handler.DictInfoReturnValueHandler;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.method.support.HandlerMethodReturnValueHandler;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerAdapter;

/**
 * Puts the module's handler and authorization pieces in force: DictInfoReturnValueHandler answers
 * the @DictFields methods ahead of the plain body writer, and the categories a user may maintain
 * are those authorized to the user's organization.
 */
@Configuration
public class InfoPublishConfig {

    @Autowired
    public void addDictInfoReturnValueHandler(RequestMappingHandlerAdapter adapter) {
        List<HandlerMethodReturnValueHandler> handlers = new ArrayList<>(adapter.getReturnValueHandlers());
        handlers.add(0, new DictInfoReturnValueHandler(adapter.getMessageConverters()));
        adapter.setReturnValueHandlers(handlers);
    }

    @Bean
    public CategoryAuthConditionEditor categoryAuthConditionEditor(OrgUserInfoProvider orgUserInfoProvider) {
        return builder -> {
            String orgId = orgUserInfoProvider.getUserInfo().getOrgId();
            // a user in no organization adds no condition, and the builder refuses an empty list
            if (orgId != null) {
                builder.orCondition(CategoryAuthorization.OBJECT_TYPE_GROUP, orgId)
                        .orCondition(CategoryAuthorization.OBJECT_TYPE_AREA, orgId);
            }
        };
    }
}
