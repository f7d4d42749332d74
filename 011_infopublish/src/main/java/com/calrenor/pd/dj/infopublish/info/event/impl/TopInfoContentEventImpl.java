/*
 * On a TopInfoContent event, evicts the cache entry keyed by one category's code.
 */
package com.calrenor.pd.dj.infopublish.info.event.impl;

import com.calrenor.kduck.cache.CacheHelper;
import com.calrenor.kduck.event.EventListener;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.infopublish.category.service.InfoCategory;

import org.springframework.stereotype.Component;

@Component
public class TopInfoContentEventImpl extends DefaultService implements EventListener<String> {


    public String eventCode() {
        return "TopInfoContent";
    }

    @Override
    public void onEvent(String eventObject) {
        // Unlike the publish and revoke listeners, the payload is used directly as an
        // INFO_CATEGORY ID, with no content lookup first.
        InfoCategory category = super.getForBean("INFO_CATEGORY", eventObject, InfoCategory::new);
        CacheHelper.evict(category.getCategoryCode());
    }
}
