/*
 * On a PublishInfoContent event, loads the content by its ID, then its category, and evicts the
 * cache entry keyed by that category's code.
 */
package com.calrenor.pd.dj.infopublish.info.event.impl;

import com.calrenor.kduck.cache.CacheHelper;
import com.calrenor.kduck.event.EventListener;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.infopublish.category.service.InfoCategory;
import com.calrenor.pd.dj.infopublish.info.service.InfoContent;

import org.springframework.stereotype.Component;

@Component
public class PublishInfoContentEventImpl extends DefaultService implements EventListener<String> {


    public String eventCode() {
        return "PublishInfoContent";
    }

    @Override
    public void onEvent(String eventObject) {

        // The content row must be readable here, since its categoryId is the only route to the
        // category code.
        InfoContent infoContent = super.getForBean("INFO_CONTENT", eventObject, InfoContent::new);
        InfoCategory category = super.getForBean("INFO_CATEGORY", infoContent.getCategoryId(), InfoCategory::new);
        CacheHelper.evict(category.getCategoryCode());

    }
}
